/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

import android.database.Cursor;

/** Creates the schema on a new file and checks the stored identity hash and schema on each open. */
public class RoomOpenHelper extends androidx.g.a.c.a {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onConfigure(androidx.g.a.b db) {
        // PRAGMA journal_mode answers with a row, so it runs as a query.
        try (Cursor cursor = db.database.rawQuery("PRAGMA journal_mode = " + configuration.journalMode, null)) {
            cursor.moveToFirst();
        }
    }

    @Override
    public void onCreate(androidx.g.a.b db) {
        delegate.b(db);
        delegate.d(db);
    }

    @Override
    public void onOpen(androidx.g.a.b db) {
        String storedHash = null;
        // Without room_master_table this query throws SQLiteException; Room instead validates such
        // a file's schema and writes the hash.
        try (Cursor cursor = db.database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", new String[]{"42"})) {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        }
        if (!identityHash.equals(storedHash) && !legacyHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: expected identity hash "
                    + identityHash + ", found " + storedHash);
        }
        // The schema is checked on every open here; Room checks it only after a migration or when
        // the master table is missing.
        delegate.e(db);
        delegate.c(db);
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Drops all tables. */
        public abstract void a(androidx.g.a.b db);

        /** Creates all tables. */
        public abstract void b(androidx.g.a.b db);

        /** Runs on every open. */
        public abstract void c(androidx.g.a.b db);

        /** Runs after the tables are created. */
        protected abstract void d(androidx.g.a.b db);

        /** Checks the schema; throws IllegalStateException when a table differs. */
        protected abstract void e(androidx.g.a.b db);

        /** Runs before a migration. */
        public abstract void f(androidx.g.a.b db);

        /** Runs after a migration. */
        public abstract void g(androidx.g.a.b db);
    }
}
