/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A table's columns, foreign keys and indices, as the schema check compares them. */
public record c(String name, Map<String, c.a_2> columns, Set<c.b> foreignKeys, Set<c.d> indices) {

    /** Reads a table's description from SQLite's table_info, foreign_key_list and index PRAGMAs. */
    public static c a(androidx.g.a.b connection, String tableName) {
        final SQLiteDatabase db = connection.database;
        final String[] table = {tableName};
        final Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0),
                        new a_2(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        }
        final Map<Integer, b> foreignKeys = new HashMap<>();
        try (Cursor cursor = db.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\""
                + " FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (cursor.moveToNext()) {
                final b key = foreignKeys.computeIfAbsent(cursor.getInt(0), id -> new b(cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(cursor.getString(4));
                key.referenceColumnNames().add(cursor.getString(5));
            }
        }
        final Set<d> indices = new HashSet<>();
        try (Cursor cursor = db.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?",
                new String[]{tableName, "c"})) {
            while (cursor.moveToNext()) {
                final List<String> indexColumns = new ArrayList<>();
                try (Cursor info = db.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno",
                        new String[]{cursor.getString(0)})) {
                    while (info.moveToNext()) {
                        indexColumns.add(info.getString(0));
                    }
                }
                indices.add(new d(cursor.getString(0), cursor.getInt(1) != 0, indexColumns));
            }
        }
        return new c(tableName, columns, new HashSet<>(foreignKeys.values()), indices);
    }

    /**
     * Equality needs the exact declared type and has no default value; Room's column compares type
     * affinity and the default.
     */
    public record a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    public record b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                    List<String> referenceColumnNames) {
    }

    /**
     * Equality needs the exact index name; Room counts any two names starting with index_ as
     * matching.
     */
    public record d(String name, boolean unique, List<String> columns) {
    }
}
