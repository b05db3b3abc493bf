/*
 * A concrete database with two tables, Session and LabelAndColor, in which each session's optional
 * label refers to a LabelAndColor row. An anonymous delegate supplies the schema hooks: it drops
 * the tables, creates them with an index and a master row, turns on foreign-key enforcement when a
 * connection is handed over, and checks that the stored tables match the expected layout. The two
 * access objects are created lazily, one each per database instance.
 */
package com.apps.adrcotfas.goodtime.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile SessionDao _sessionDao;

  private volatile LabelDao _labelDao;

  @Override
  protected androidx.g.a.c b(DatabaseConfiguration configuration) {
    // The first of the two strings after the delegate is the same value that b writes into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(androidx.g.a.b _db) {
        // IF EXISTS lets this run even when either table is absent.
        _db.c("DROP TABLE IF EXISTS `Session`");
        _db.c("DROP TABLE IF EXISTS `LabelAndColor`");
      }

      @Override
      public void b(androidx.g.a.b _db) {
        // The foreign key makes each non-null session label name an existing LabelAndColor row:
        // renaming a label cascades into sessions, and deleting a label sets their label to NULL.
        _db.c("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `label` TEXT, FOREIGN KEY(`label`) REFERENCES `LabelAndColor`(`label`) ON UPDATE CASCADE ON DELETE SET NULL )");
        _db.c("CREATE  INDEX `index_Session_label` ON `Session` (`label`)");
        _db.c("CREATE TABLE IF NOT EXISTS `LabelAndColor` (`label` TEXT NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`label`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cd3862456a38baf72d3870447aab2395\")");
      }

      @Override
      public void c(androidx.g.a.b _db) {
        AppDatabase_Impl.this.a = _db;
        _db.c("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.a(_db);
        // b(_db) is called on every entry of c_3 only after field a is set and a(_db) has run; a
        // null list is skipped.
        if (AppDatabase_Impl.this.c_3 != null) {
          final int _size = AppDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.c_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void d(androidx.g.a.b _db) {
        if (AppDatabase_Impl.this.c_3 != null) {
          final int _size = AppDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.c_3.get(_i).a(_db);
          }
        }
      }

      @Override
      protected void e(androidx.g.a.b _db) {
        // Expected layout of Session: each column entry mirrors the CREATE statement, with true
        // for the NOT NULL columns, false for the nullable label, and 1 only for the primary-key
        // id.
        final HashMap<String, androidx.room.b.c.a_2> _columnsSession = new HashMap<String, androidx.room.b.c.a_2>(4);
        _columnsSession.put("id", new androidx.room.b.c.a_2("id", "INTEGER", true, 1));
        _columnsSession.put("endTime", new androidx.room.b.c.a_2("endTime", "INTEGER", true, 0));
        _columnsSession.put("totalTime", new androidx.room.b.c.a_2("totalTime", "INTEGER", true, 0));
        _columnsSession.put("label", new androidx.room.b.c.a_2("label", "TEXT", false, 0));
        final HashSet<androidx.room.b.c.b> _foreignKeysSession = new HashSet<androidx.room.b.c.b>(1);
        // The arguments follow the foreign-key clause: the referenced table, SET NULL on delete,
        // CASCADE on update, then the child and parent column lists.
        _foreignKeysSession.add(new androidx.room.b.c.b("LabelAndColor", "SET NULL", "CASCADE", Arrays.asList("label"), Arrays.asList("label")));
        final HashSet<androidx.room.b.c.d> _indicesSession = new HashSet<androidx.room.b.c.d>(1);
        _indicesSession.add(new androidx.room.b.c.d("index_Session_label", false, Arrays.asList("label")));
        final androidx.room.b.c _infoSession = new androidx.room.b.c("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final androidx.room.b.c _existingSession = androidx.room.b.c.a(_db, "Session");
        // A stored table whose columns, keys or indices differ from this layout throws here, so
        // any edit to the CREATE statements in b must be mirrored in these descriptions.
        if (! _infoSession.equals(_existingSession)) {
          throw new IllegalStateException("Migration didn't properly handle Session(com.apps.adrcotfas.goodtime.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, androidx.room.b.c.a_2> _columnsLabelAndColor = new HashMap<String, androidx.room.b.c.a_2>(2);
        _columnsLabelAndColor.put("label", new androidx.room.b.c.a_2("label", "TEXT", true, 1));
        _columnsLabelAndColor.put("color", new androidx.room.b.c.a_2("color", "INTEGER", true, 0));
        // LabelAndColor has no foreign keys or indices of its own, so both sets are empty and the
        // stored table must have none either.
        final HashSet<androidx.room.b.c.b> _foreignKeysLabelAndColor = new HashSet<androidx.room.b.c.b>(0);
        final HashSet<androidx.room.b.c.d> _indicesLabelAndColor = new HashSet<androidx.room.b.c.d>(0);
        final androidx.room.b.c _infoLabelAndColor = new androidx.room.b.c("LabelAndColor", _columnsLabelAndColor, _foreignKeysLabelAndColor, _indicesLabelAndColor);
        final androidx.room.b.c _existingLabelAndColor = androidx.room.b.c.a(_db, "LabelAndColor");
        if (! _infoLabelAndColor.equals(_existingLabelAndColor)) {
          throw new IllegalStateException("Migration didn't properly handle LabelAndColor(com.apps.adrcotfas.goodtime.LabelAndColor).\n"
                  + " Expected:\n" + _infoLabelAndColor + "\n"
                  + " Found:\n" + _existingLabelAndColor);
        }
      }

      @Override
      public void f(androidx.g.a.b db) {
        androidx.room.b.b.a(db);
      }

      @Override
      public void g(androidx.g.a.b db) {
      }
    }, "cd3862456a38baf72d3870447aab2395", "a1a08b45d92f626e3c9c09d610525b4d");
    final androidx.g.a.c.b _sqliteConfig = androidx.g.a.c.b.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final androidx.g.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are registered by name; the empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Session","LabelAndColor");
  }

  /**
   * Lazy double-checked creation on a volatile field: callers share one SessionDaoImpl per
   * database, and the lock on this stops two threads from each building one.
   */
  @Override
  public SessionDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public LabelDao getLabelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDaoImpl(this);
        }
        return _labelDao;
      }
    }
  }
}
