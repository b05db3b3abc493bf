/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's fields to the statement. */
    protected abstract void a(androidx.g.a.f statement, T entity);

    /** Inserts one entity. */
    public final void a(T entity) {
        final androidx.g.a.f statement = c();
        try {
            a(statement, entity);
            statement.a();
        } finally {
            a(statement);
        }
    }
}
