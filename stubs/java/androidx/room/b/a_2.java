/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room.b;

import android.database.Cursor;

public class a_2 {
    /** The index of a column of the cursor; throws when there is none. */
    public static int a(Cursor cursor, String column) {
        // Unlike Room, a backquoted column name is not tried as well.
        return cursor.getColumnIndexOrThrow(column);
    }
}
