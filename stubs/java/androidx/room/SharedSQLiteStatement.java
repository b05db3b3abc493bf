/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

/** A write statement compiled on the database's connection. */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    protected abstract String a();

    /** Acquires the compiled statement. */
    public androidx.g.a.f c() {
        // Compiles anew on each call; Room reuses one cached statement.
        return new androidx.g.a.f(database.b().getWritableDatabase().compileStatement(a()));
    }

    /** Releases a statement that c() gave. */
    public void a(androidx.g.a.f statement) {
        statement.close();
    }
}
