/*
 * Exercises the Room database under Robolectric through its shared instance, its session and label
 * DAOs, and raw SQL on the database file. Each test takes the instance in open() and calls
 * clearData in close(), so the next getInstance builds a new object over the same file. LiveData
 * queries are read by observing forever and taking the last emitted value. Foreign keys being on
 * is what makes writes with unknown labels fail and what carries label renames and deletes into
 * sessions.
 */
package com.apps.adrcotfas.goodtime.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.LiveData;

import com.apps.adrcotfas.goodtime.NamedCount;
import com.apps.adrcotfas.goodtime.TimedEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;
    private AppDatabase db;
    private SessionDao sessions;
    private LabelDao labels;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = AppDatabase.getInstance(context);
        sessions = db.getSessionDao();
        labels = db.getLabelDao();
    }

    @After
    public void close() {
        AppDatabase.clearData();
    }

    /** Observes the LiveData and returns every value it emits. */
    private static <T> List<T> emitted(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // The observer is never removed, so it stays attached for the rest of the test and keeps
        // appending later emissions; the last test depends on this.
        liveData.observeForever(values::add);
        return values;
    }

    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    /**
     * This needs at least one emission by the time observeForever returns; otherwise last() calls
     * get(-1) and throws.
     */
    private static <T> T value(LiveData<T> liveData) {
        return last(emitted(liveData));
    }

    private static List<Long> endTimes(List<TimedEntry> entries) {
        List<Long> endTimes = new ArrayList<>();
        for (TimedEntry entry : entries) {
            endTimes.add(entry.endTime);
        }
        return endTimes;
    }

    private String query(String sql) {
        // Only the first column of the first row is read, so a query returning no rows would make
        // getString throw.
        try (Cursor cursor = db.b().getWritableDatabase().rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void getInstanceCreatesTheNamedDatabaseOnce() {
        assertTrue(db instanceof AppDatabase_Impl);
        assertTrue(db.d());
        assertSame(db, AppDatabase.getInstance(context));
        assertTrue(context.getDatabasePath("goodtime-db").exists());
        // The journal mode must be truncate, and foreign keys must report 1, because the
        // constraint tests below rely on them.
        assertEquals("truncate", query("PRAGMA journal_mode"));
        assertEquals("1", query("PRAGMA foreign_keys"));
        assertEquals("cd3862456a38baf72d3870447aab2395", query("SELECT identity_hash FROM room_master_table"));
        // query reads only the first row, so this expects index_Session_label to be the first
        // index listed for Session.
        assertEquals("index_Session_label", query("SELECT name FROM sqlite_master WHERE tbl_name = 'Session' AND type = 'index'"));
    }

    @Test
    public void reopeningChecksTheStoredHashAndTheSchema() {
        // A column added outside Room must make the next getInstance fail its schema check with
        // IllegalStateException.
        db.b().getWritableDatabase().execSQL("ALTER TABLE LabelAndColor ADD COLUMN icon TEXT");
        // clearData drops the instance, so the following getInstance reopens the file and runs the
        // checks again.
        AppDatabase.clearData();
        assertThrows(IllegalStateException.class, () -> AppDatabase.getInstance(context));

        // Deleting the file lets getInstance build a valid database again before the stored hash
        // is altered, which must fail the same way.
        context.deleteDatabase("goodtime-db");
        db = AppDatabase.getInstance(context);
        db.b().getWritableDatabase().execSQL("UPDATE room_master_table SET identity_hash = 'changed'");
        AppDatabase.clearData();
        assertThrows(IllegalStateException.class, () -> AppDatabase.getInstance(context));
    }

    @Test
    public void clearDataClosesAndTheNextInstanceKeepsTheRows() {
        // The label written before clearData is read back through a new instance, showing that
        // clearData leaves the rows in the file.
        labels.insertLabel(new NamedCount("work", 1));
        AppDatabase.clearData();
        assertFalse(db.d());

        AppDatabase reopened = AppDatabase.getInstance(context);
        assertNotSame(db, reopened);
        assertTrue(reopened.d());
        assertEquals("work", value(reopened.getLabelDao().getAllLabels()).get(0).label);
    }

    @Test
    public void sessionsAreInsertedNewestFirstAndReplacedById() {
        labels.insertLabel(new NamedCount("work", 1));
        // Passing id 0 gets ids 1, 2 and 3 in insert order. The list is ordered by end time,
        // newest first, so 300, 200 and 100 come back with ids 2, 3 and 1.
        sessions.insertSession(new TimedEntry(0, 100, 25, "work"));
        sessions.insertSession(new TimedEntry(0, 300, 50, null));
        sessions.insertSession(new TimedEntry(0, 200, 25, "work"));
        List<TimedEntry> all = value(sessions.getAllSessions());
        assertEquals(Arrays.asList(300L, 200L, 100L), endTimes(all));
        assertEquals(Arrays.asList(2L, 3L, 1L), Arrays.asList(all.get(0).id, all.get(1).id, all.get(2).id));

        // Inserting with the existing id 1 replaces that row: end time 100 becomes 150, total 30
        // and label null, and there are still three rows.
        sessions.insertSession(new TimedEntry(1, 150, 30, null));
        assertEquals(Arrays.asList(300L, 200L, 150L), endTimes(value(sessions.getAllSessions())));
        TimedEntry replaced = value(sessions.getSessionById(1));
        assertEquals(30, replaced.totalTime);
        assertNull(replaced.label);
        // An unknown id emits null rather than nothing.
        assertNull(value(sessions.getSessionById(99)));
    }

    @Test
    public void sessionsAreFilteredByLabel() {
        labels.insertLabel(new NamedCount("work", 1));
        sessions.insertSession(new TimedEntry(0, 100, 25, "work"));
        sessions.insertSession(new TimedEntry(0, 200, 25, null));
        sessions.insertSession(new TimedEntry(0, 300, 25, "work"));

        assertEquals(Arrays.asList(300L, 100L), endTimes(value(sessions.getSessionsByLabel("work"))));
        // Passing null to getSessionsByLabel matches no rows even though a null-labelled session
        // exists; getUnlabeledSessions is the way to reach it.
        assertTrue(value(sessions.getSessionsByLabel(null)).isEmpty());
        assertEquals(Arrays.asList(200L), endTimes(value(sessions.getUnlabeledSessions())));
    }

    @Test
    public void sessionsAreUpdatedRelabeledAndDeleted() {
        labels.insertLabel(new NamedCount("work", 1));
        labels.insertLabel(new NamedCount("study", 2));
        sessions.insertSession(new TimedEntry(0, 100, 25, "work"));
        sessions.insertSession(new TimedEntry(0, 200, 25, "work"));

        // updateSession sets the end time, total time and label together, so passing null clears
        // the label.
        sessions.updateSession(1, 400, 45, null);
        TimedEntry updated = value(sessions.getSessionById(1));
        // totalTime is widened to long so both values compare in a single list.
        assertEquals(Arrays.asList(400L, 45L), Arrays.asList(updated.endTime, (long) updated.totalTime));
        assertNull(updated.label);
        sessions.updateSessionLabel(2, "study");
        assertEquals("study", value(sessions.getSessionById(2)).label);
        // Deleting id 1 leaves only the session ending at 200.
        sessions.deleteSession(1);
        assertEquals(Arrays.asList(200L), endTimes(value(sessions.getAllSessions())));
    }

    @Test
    public void writesWithAnUnknownLabelAreRefusedAndLeaveNothing() {
        sessions.insertSession(new TimedEntry(0, 100, 25, null));
        // Subscribing before the failing writes means any emission they caused would show up here.
        List<List<TimedEntry>> all = emitted(sessions.getAllSessions());

        // No label named missing exists, so both the insert and the relabel are rejected with a
        // constraint error.
        assertThrows(SQLiteConstraintException.class, () -> sessions.insertSession(new TimedEntry(0, 200, 25, "missing")));
        assertThrows(SQLiteConstraintException.class, () -> sessions.updateSessionLabel(1, "missing"));
        // No transaction is left open, and the list still holds only its first emission.
        assertFalse(db.b().getWritableDatabase().inTransaction());
        assertEquals(1, all.size());
        // Session 1 keeps its null label, and no second row was added.
        assertNull(value(sessions.getSessionById(1)).label);
        assertEquals(1, value(sessions.getAllSessions()).size());
    }

    @Test
    public void labelsAreInsertedOnceRecoloredAndLookedUp() {
        labels.insertLabel(new NamedCount("work", 1));
        // The second insert of work is ignored rather than replacing the row: two labels remain,
        // and work keeps colour 1.
        labels.insertLabel(new NamedCount("work", 2));
        labels.insertLabel(new NamedCount("study", 3));
        assertEquals(2, value(labels.getAllLabels()).size());
        assertEquals(Integer.valueOf(1), value(labels.getColorByLabel("work")));
        // An unknown label gives a null colour.
        assertNull(value(labels.getColorByLabel("missing")));

        // updateColor changes only work's colour, from 1 to 5.
        labels.updateColor("work", 5);
        assertEquals(Integer.valueOf(5), value(labels.getColorByLabel("work")));
    }

    @Test
    public void renamingOrDeletingALabelCarriesIntoItsSessions() {
        labels.insertLabel(new NamedCount("work", 1));
        labels.insertLabel(new NamedCount("study", 2));
        sessions.insertSession(new TimedEntry(0, 100, 25, "work"));

        // Renaming work to focus carries into session 1's label.
        labels.updateLabel("work", "focus");
        assertEquals("focus", value(sessions.getSessionById(1)).label);
        // Renaming focus to study, a label that already exists, fails with a constraint error and
        // leaves focus with colour 1.
        assertThrows(SQLiteConstraintException.class, () -> labels.updateLabel("focus", "study"));
        assertEquals(Integer.valueOf(1), value(labels.getColorByLabel("focus")));

        // Deleting focus keeps its session but clears its label, so the session now counts among
        // the unlabelled ones.
        labels.deleteLabel("focus");
        assertNull(value(labels.getColorByLabel("focus")));
        assertEquals(1, value(sessions.getUnlabeledSessions()).size());
    }

    @Test
    public void observedQueriesRerunAfterWritesToTheirTables() {
        labels.insertLabel(new NamedCount("work", 1));
        sessions.insertSession(new TimedEntry(0, 100, 25, "work"));
        List<List<TimedEntry>> byLabel = emitted(sessions.getSessionsByLabel("work"));
        List<List<NamedCount>> allLabels = emitted(labels.getAllLabels());
        // Both lists were filled on subscription, and byLabel holds one emission with one session.
        assertEquals(1, last(byLabel).size());

        // A session insert reruns the session query, which now has two rows, but not the label
        // query, which stays at one emission.
        sessions.insertSession(new TimedEntry(0, 200, 25, "work"));
        assertEquals(2, last(byLabel).size());
        assertEquals(1, allLabels.size());

        // The rename touches both tables, so byLabel gets a third, empty emission because its
        // sessions now say focus, and allLabels shows focus.
        labels.updateLabel("work", "focus");
        assertEquals(3, byLabel.size());
        assertTrue(last(byLabel).isEmpty());
        assertEquals("focus", last(allLabels).get(0).label);
    }
}
