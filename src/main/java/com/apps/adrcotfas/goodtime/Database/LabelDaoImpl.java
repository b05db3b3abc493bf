/*
 * Runs the SQL for the label table. Reads return observable results from a callable that maps each
 * row to a NamedCount. Writes bind arguments into statements kept in fields. Every write brackets
 * its work the same way: f() first, i() only after the work finishes without throwing, and g() in
 * a finally block; the shared-statement writes then call a(_stmt) on the statement taken from c().
 * Because Session.label is a cascading foreign key to this table, renames and deletes here also
 * change session rows.
 */
package com.apps.adrcotfas.goodtime.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.apps.adrcotfas.goodtime.NamedCount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDaoImpl implements LabelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NamedCount> insertionAdapter;

  private final SharedSQLiteStatement updateLabelStatement;

  private final SharedSQLiteStatement updateColorStatement;

  private final SharedSQLiteStatement deleteStatement;

  // Prepared but not used by any method of this DAO.
  private final SharedSQLiteStatement updateLabelAndColorStatement;

  public LabelDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<NamedCount>(db) {
      @Override
      public String a() {
        // label is the primary key, so inserting an existing label leaves the stored color
        // unchanged. OR IGNORE also skips a row whose null label breaks NOT NULL, without an error.
        return "INSERT OR IGNORE INTO `LabelAndColor`(`label`,`color`) VALUES (?,?)";
      }

      @Override
      public void a(androidx.g.a.f stmt, NamedCount value) {
        if (value.label == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.label);
        }
        stmt.a(2, value.color);
      }
    };
    this.updateLabelStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "update LabelAndColor SET label = ? WHERE label = ?";
        return _query;
      }
    };
    this.updateColorStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "update LabelAndColor SET color = ? WHERE label = ?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "delete from LabelAndColor where label = ?";
        return _query;
      }
    };
    this.updateLabelAndColorStatement = new SharedSQLiteStatement(db) {
      @Override
      public String a() {
        final String _query = "update LabelAndColor SET label = ?, color = ? WHERE label = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<NamedCount>> getAllLabels() {
    final String _sql = "select * from LabelAndColor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    // The callable does the read and maps rows to NamedCount in cursor order; the table array
    // names LabelAndColor as the table the result depends on.
    return db.j().a(new String[]{"LabelAndColor"}, new Callable<List<NamedCount>>() {
      @Override
      public List<NamedCount> call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop, so the column order of
          // select * does not matter.
          final int _cursorIndexOfLabel = androidx.room.b.a_2.a(_cursor, "label");
          final int _cursorIndexOfColor = androidx.room.b.a_2.a(_cursor, "color");
          final List<NamedCount> _result = new ArrayList<NamedCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NamedCount _item;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new NamedCount(_tmpLabel,_tmpColor);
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
  public LiveData<Integer> getColorByLabel(String label) {
    // A null label binds as NULL, and label = NULL matches no row in SQL, so the result is then
    // null, the same as for an unknown label.
    final String _sql = "select color from LabelAndColor where label = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 1);
    int _argIndex = 1;
    if (label == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, label);
    }
    return db.j().a(new String[]{"LabelAndColor"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.b.b.a(db, _statement, false);
        try {
          final Integer _result;
          // When no row matches, the result is null rather than an exception, so callers must
          // handle a missing color.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Goes through the insertion adapter, so there is no shared statement to release; only the f/i/g
  // bracket applies.
  @Override
  public void insertLabel(NamedCount label) {
    db.f();
    try {
      insertionAdapter.a(label);
      db.i();
    } finally {
      db.g();
    }
  }

  @Override
  public void updateColor(String label, int color) {
    // The shared statement is taken before f() and passed to a(_stmt) after g() in the finally
    // block, so this happens whether or not the update throws.
    final androidx.g.a.f _stmt = updateColorStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      _stmt.a(_argIndex, color);
      _argIndex = 2;
      if (label == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, label);
      }
      _stmt.a();
      db.i();
    } finally {
      db.g();
      updateColorStatement.a(_stmt);
    }
  }

  // Renaming to a label that already exists breaks the primary key and throws; a successful rename
  // cascades to every session that carries the old label.
  @Override
  public void updateLabel(String oldLabel, String label) {
    final androidx.g.a.f _stmt = updateLabelStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      if (label == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, label);
      }
      _argIndex = 2;
      if (oldLabel == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, oldLabel);
      }
      _stmt.a();
      db.i();
    } finally {
      db.g();
      updateLabelStatement.a(_stmt);
    }
  }

  // With foreign keys on, deleting a label sets the label of its sessions to NULL rather than
  // removing them; an unknown label changes nothing.
  @Override
  public void deleteLabel(String label) {
    final androidx.g.a.f _stmt = deleteStatement.c();
    db.f();
    try {
      int _argIndex = 1;
      if (label == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, label);
      }
      _stmt.a();
      db.i();
    } finally {
      db.g();
      deleteStatement.a(_stmt);
    }
  }
}
