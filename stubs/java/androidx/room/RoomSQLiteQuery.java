/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** A query with its bound arguments; indices start at 1. */
public class RoomSQLiteQuery {
    private final String sql;
    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery a(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Releases the query; without a pool there is nothing to hand back. */
    public void a() {
    }

    public void a(int index) {
        args[index - 1] = null;
    }

    public void a(int index, long value) {
        args[index - 1] = value;
    }

    public void a(int index, String value) {
        // A null string is bound as NULL here, where Room passes it to bindString, which throws.
        args[index - 1] = value;
    }

    public Cursor query(SQLiteDatabase db) {
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    query.bindNull(i + 1);
                } else if (args[i] instanceof Long) {
                    query.bindLong(i + 1, (Long) args[i]);
                } else {
                    query.bindString(i + 1, (String) args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }
}
