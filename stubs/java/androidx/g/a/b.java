/* Stand-in for the SQLite layer that Room calls under shrunk names (androidx.g.a), which no
 * registry here serves under these names. Android's android.database.sqlite does the work. */
package androidx.g.a;

import android.database.sqlite.SQLiteDatabase;

/** An open database connection. */
public class b {
    public final SQLiteDatabase database;

    public b(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one SQL statement that returns no rows. */
    public void c(String sql) {
        database.execSQL(sql);
    }
}
