/* Stand-in for the SQLite layer that Room calls under shrunk names (androidx.g.a), which no
 * registry here serves under these names. Android's android.database.sqlite does the work. */
package androidx.g.a;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement; indices start at 1. */
public class f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
