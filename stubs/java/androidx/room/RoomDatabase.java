/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class RoomDatabase {
    /** The open connection, set when the database opens. */
    protected volatile androidx.g.a.b a;
    /** Called on create (a) and on open (b); may stay null. */
    protected List<Callback> c_3;

    private androidx.g.a.c openHelper;
    private InvalidationTracker invalidationTracker;

    protected abstract androidx.g.a.c b(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker c();

    /** Starts tracking writes on a newly opened connection. */
    protected void a(androidx.g.a.b db) {
        invalidationTracker.start(db);
    }

    public androidx.g.a.c b() {
        return openHelper;
    }

    public boolean d() {
        final androidx.g.a.b db = a;
        return db != null && db.database.isOpen();
    }

    public void f() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** Ends the transaction; once the outermost one ends, observers of the written tables rerun. */
    public void g() {
        final SQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            // This refresh, and any query it reruns, runs synchronously on this thread; Room
            // schedules it on a background executor.
            invalidationTracker.refresh();
        }
    }

    public void i() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public InvalidationTracker j() {
        return invalidationTracker;
    }

    public enum JournalMode {
        TRUNCATE
    }

    public abstract static class Callback {
        public void a(androidx.g.a.b db) {
        }

        public void b(androidx.g.a.b db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        /**
         * Stays null unless setJournalMode is called, where Room defaults to AUTOMATIC.
         */
        private JournalMode journalMode;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> setJournalMode(JournalMode journalMode) {
            this.journalMode = journalMode;
            return this;
        }

        /** Creates the generated class (the database class's name plus _Impl) and opens it. */
        @SuppressWarnings("unchecked")
        public T a() {
            final RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
            }
            database.invalidationTracker = database.c();
            database.openHelper = database.b(new DatabaseConfiguration(androidx.g.a.c::new, context, name, journalMode));
            // Opens the database at once, where Room opens it on first access.
            database.openHelper.getWritableDatabase();
            return (T) database;
        }
    }
}
