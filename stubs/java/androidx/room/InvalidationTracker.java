/* Stand-in for the Room runtime under the shrunk names that the generated code calls, which no
 * registry here serves. Android's android.database.sqlite does the work. */
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Temporary triggers log each write to a tracked table; after a transaction the observed queries
 * on the logged tables run again.
 */
public class InvalidationTracker {
    private final RoomDatabase database;
    private final String[] tableNames;
    private final Set<QueryLiveData<?>> observed = new CopyOnWriteArraySet<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
                               Map<String, Set<String>> viewTables, String... tableNames) {
        // Both maps are ignored, so an observer of a view's name never reruns; Room resolves views
        // to their base tables.
        this.database = database;
        this.tableNames = tableNames;
    }

    /** Installs the logging triggers on a newly opened connection. */
    void start(androidx.g.a.b db) {
        db.c("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_name TEXT)");
        for (String table : tableNames) {
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.c("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + operation
                        + "` AFTER " + operation + " ON `" + table + "` BEGIN INSERT INTO"
                        + " room_table_modification_log VALUES('" + table + "'); END");
            }
        }
    }

    /** Reruns the observed queries on the tables written since the last refresh. */
    void refresh() {
        final SQLiteDatabase db = database.b().getWritableDatabase();
        final Set<String> written = new HashSet<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT table_name FROM room_table_modification_log", null)) {
            while (cursor.moveToNext()) {
                written.add(cursor.getString(0));
            }
        }
        if (written.isEmpty()) {
            return;
        }
        db.execSQL("DELETE FROM room_table_modification_log");
        for (QueryLiveData<?> liveData : observed) {
            if (!Collections.disjoint(liveData.tables, written)) {
                liveData.run();
            }
        }
    }

    /** A LiveData that runs the query when observed and after each write to the tables. */
    public <T> LiveData<T> a(String[] tableNames, Callable<T> computeFunction) {
        // Table names are not checked here, while Room throws IllegalArgumentException for a name
        // it does not track.
        return new QueryLiveData<>(Arrays.asList(tableNames), computeFunction);
    }

    private final class QueryLiveData<T> extends LiveData<T> {
        private final List<String> tables;
        private final Callable<T> computeFunction;

        QueryLiveData(List<String> tables, Callable<T> computeFunction) {
            this.tables = tables;
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            observed.add(this);
            // The query runs at once on the observing thread, usually the main one; Room computes
            // on its query executor instead.
            run();
        }

        @Override
        protected void onInactive() {
            observed.remove(this);
        }

        void run() {
            final T value;
            try {
                value = computeFunction.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
