/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

import android.content.Context;

public class DatabaseConfiguration {
    /** Makes the open helper. */
    public final androidx.g.a.c.Factory a;
    public final Context b;
    /** The database file's name. */
    public final String c;
    public final RoomDatabase.JournalMode journalMode;

    DatabaseConfiguration(androidx.g.a.c.Factory factory, Context context, String name, RoomDatabase.JournalMode journalMode) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.journalMode = journalMode;
    }
}
