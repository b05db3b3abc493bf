/* Stand-in for the SQLite layer that Room calls under shrunk names (androidx.g.a), which no
 * registry here serves under these names. Android's android.database.sqlite does the work. */
package androidx.g.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** An open helper: opens the named database file and hands each connection to its callback. */
public class c extends SQLiteOpenHelper {
    private final a callback;

    public c(b configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    /** Closes the open database. */
    public void b() {
        close();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(new androidx.g.a.b(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new androidx.g.a.b(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change throws here, bypassing the callback; the library's helper hands it to
        // the callback's onUpgrade so migrations can run.
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new androidx.g.a.b(db));
    }

    /** Makes an open helper from a configuration. */
    public interface Factory {
        c a(b configuration);
    }

    /** What happens to a connection as the helper configures, creates and opens it. */
    public abstract static class a {
        public final int version;

        protected a(int version) {
            this.version = version;
        }

        public abstract void onConfigure(androidx.g.a.b db);

        public abstract void onCreate(androidx.g.a.b db);

        public abstract void onOpen(androidx.g.a.b db);
    }

    /** The helper's configuration: context, file name and callback. */
    public static class b {
        final Context context;
        final String name;
        final a callback;

        b(Context context, String name, a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder a(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;
            private String name;
            private a callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder a(String name) {
                this.name = name;
                return this;
            }

            public Builder a(a callback) {
                this.callback = callback;
                return this;
            }

            /**
             * Unlike the library's builder, which throws IllegalArgumentException when no callback
             * was set, this one accepts a missing callback; the helper's constructor then fails on
             * it.
             */
            public b a() {
                return new b(context, name, callback);
            }
        }
    }
}
