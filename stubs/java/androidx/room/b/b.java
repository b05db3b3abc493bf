/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room.b;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public class b {
    /** Runs the query on the database's connection. */
    public static Cursor a(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy) {
        // maybeCopy is ignored here; Room may copy the result into memory and close the cursor.
        return query.query(db.b().getWritableDatabase());
    }

    /** Drops the triggers that keep full-text tables in step with their content tables. */
    public static void a(androidx.g.a.b db) {
        final List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?",
                new String[]{"trigger", "room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.c("DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
