/*
 * Runs the SQL for the Session table in the same way as the label access object. Each read builds
 * TimedEntry objects from cursor rows inside a callable tied to the Session table. Each write
 * binds parameters into a statement held in a field, with f() first, i() only on success and g()
 * in finally. Lists come back ordered by endTime, newest first. Any label written here must be
 * null or name an existing LabelAndColor row, because the foreign key is enforced.
 */
package com.apps.adrcotfas.goodtime.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.apps.adrcotfas.goodtime.TimedEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDaoImpl implements SessionDao {
  // Database passed in by the caller; every statement and query here is built against it, and the
  // f/i/g bracket is called on it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TimedEntry> insertionAdapter;

  private final SharedSQLiteStatement updateSessionStatement;

  private final SharedSQLiteStatement updateSessionLabelStatement;

  private final SharedSQLiteStatement deleteStatement;

  // Prepared but not used by any method of this DAO.
  private final SharedSQLiteStatement deleteAllStatement;

  public SessionDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TimedEntry>(db) {
      @Override
      public String a() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id; a non-zero
        // id such as 5 meets the primary key instead, and OR REPLACE overwrites row 5. A session
        // built with id 0 is therefore always added as a new row.
        return "INSERT OR REPLACE INTO `Session`(`id`,`endTime`,`totalTime`,`label`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void a(androidx.g.a.f stmt, TimedEntry value) {
        stmt.a(1, value.id);
        stmt.a(2, value.endTime);
        stmt.a(3, value.totalTime);
        // A null label is stored as SQL NULL, which the foreign key allows; a non-null label
        // missing from LabelAndColor makes the insert throw.
        if (value.label == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.label);
        }
      }
    };
    this.updateSessionStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        // Parameters bind in text order: endTime, totalTime and label, then id in the WHERE clause
        // at position 4.
        final String _query = "update Session SET endTime = ?, totalTime = ?, label = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateSessionLabelStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "update Session SET label = ? WHERE id = ?";
        return _query;
      }
    };
    // Each statement's SQL is fixed text; only the bound arguments vary between calls.
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "delete from Session where id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "delete from Session";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<TimedEntry>> getAllSessions() {
    // Newest end time first; the table array names Session as the table this result depends on.
    final String _sql = "select * from Session ORDER BY endTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    return db.j().a(new String[]{"Session"}, new Callable<List<TimedEntry>>() {
      @Override
      public List<TimedEntry> call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          // Column indices are found by name once per run, so the loop reads by position and the
          // column order of select * does not matter.
          final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfEndTime = androidx.room.b.a_2.a(_cursor, "endTime");
          final int _cursorIndexOfTotalTime = androidx.room.b.a_2.a(_cursor, "totalTime");
          final int _cursorIndexOfLabel = androidx.room.b.a_2.a(_cursor, "label");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimedEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item = new TimedEntry(_tmpId,_tmpEndTime,_tmpTotalTime,_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims the callable, which ties the statement's
      // a() call to the callable's lifetime.
      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  @Override
  public LiveData<TimedEntry> getSessionById(long sessionId) {
    // id is the primary key, so at most one row matches.
    final String _sql = "select * from Session where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 1);
    int _argIndex = 1;
    // id binds straight as a long; unlike the label queries, there is no null case.
    _statement.a(_argIndex, sessionId);
    return db.j().a(new String[]{"Session"}, new Callable<TimedEntry>() {
      @Override
      public TimedEntry call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfEndTime = androidx.room.b.a_2.a(_cursor, "endTime");
          final int _cursorIndexOfTotalTime = androidx.room.b.a_2.a(_cursor, "totalTime");
          final int _cursorIndexOfLabel = androidx.room.b.a_2.a(_cursor, "label");
          final TimedEntry _result;
          // An unknown id gives null instead of throwing, so observers must handle a missing
          // session, such as one just deleted.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _result = new TimedEntry(_tmpId,_tmpEndTime,_tmpTotalTime,_tmpLabel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  @Override
  public LiveData<List<TimedEntry>> getSessionsByLabel(String label) {
    // label = ? never matches a NULL label in SQL, so a null argument returns an empty list;
    // unlabeled sessions come from getUnlabeledSessions instead.
    final String _sql = "select * from Session where label = ? ORDER BY endTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 1);
    int _argIndex = 1;
    if (label == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, label);
    }
    return db.j().a(new String[]{"Session"}, new Callable<List<TimedEntry>>() {
      @Override
      public List<TimedEntry> call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfEndTime = androidx.room.b.a_2.a(_cursor, "endTime");
          final int _cursorIndexOfTotalTime = androidx.room.b.a_2.a(_cursor, "totalTime");
          final int _cursorIndexOfLabel = androidx.room.b.a_2.a(_cursor, "label");
          final List<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimedEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item = new TimedEntry(_tmpId,_tmpEndTime,_tmpTotalTime,_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  @Override
  public void updateSession(long id, long endTime, long totalTime, String label) {
    // The shared statement is taken before f() and passed to a(_stmt) after g() in the finally
    // block, so this happens even when the update throws.
    final androidx.g.a.f _stmt = updateSessionStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      _stmt.a(_argIndex, endTime);
      _argIndex = 2;
      _stmt.a(_argIndex, totalTime);
      _argIndex = 3;
      if (label == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, label);
      }
      _argIndex = 4;
      // id binds last because it sits in the WHERE clause; an id with no row updates nothing and
      // raises no error.
      _stmt.a(_argIndex, id);
      _stmt.a();
      db.i();
    } finally {
      db.g();
      updateSessionStatement.a(_stmt);
    }
  }

  // Setting a label that is not in LabelAndColor breaks the foreign key and throws; null clears
  // the label.
  @Override
  public void updateSessionLabel(long sessionId, String label) {
    final androidx.g.a.f _stmt = updateSessionLabelStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      if (label == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, label);
      }
      _argIndex = 2;
      _stmt.a(_argIndex, sessionId);
      _stmt.a();
      db.i();
    } finally {
      db.g();
      updateSessionLabelStatement.a(_stmt);
    }
  }

  @Override
  public void insertSession(TimedEntry session) {
    // The insert runs between f() and g() like the updates, and i() is reached only if the adapter
    // does not throw; there is no shared statement to release.
    db.f();
    try {
      insertionAdapter.a(session);
      db.i();
    } finally {
      db.g();
    }
  }

  @Override
  public LiveData<List<TimedEntry>> getUnlabeledSessions() {
    // IS NULL is needed because equality with NULL is never true; this also catches sessions whose
    // label was cleared when that label was deleted.
    final String _sql = "select * from Session where label is NULL ORDER BY endTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    return db.j().a(new String[]{"Session"}, new Callable<List<TimedEntry>>() {
      @Override
      public List<TimedEntry> call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
          final int _cursorIndexOfEndTime = androidx.room.b.a_2.a(_cursor, "endTime");
          final int _cursorIndexOfTotalTime = androidx.room.b.a_2.a(_cursor, "totalTime");
          final int _cursorIndexOfLabel = androidx.room.b.a_2.a(_cursor, "label");
          final List<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimedEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item = new TimedEntry(_tmpId,_tmpEndTime,_tmpTotalTime,_tmpLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  // Removes at most one row, keyed by id; an unknown id changes nothing.
  @Override
  public void deleteSession(long sessionId) {
    final androidx.g.a.f _stmt = deleteStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      _stmt.a(_argIndex, sessionId);
      _stmt.a();
      db.i();
    } finally {
      db.g();
      deleteStatement.a(_stmt);
    }
  }

}
