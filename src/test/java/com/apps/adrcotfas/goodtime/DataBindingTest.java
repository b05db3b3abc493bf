/*
 * Checks the app's data-binding mapper under Robolectric. Each portrait and landscape layout must
 * bind to its own class, with a root tag of folder/name_0 that maps back to the layout id. Wrong,
 * missing and unknown tags, and view arrays, must give exactly the results asserted. Finally, the
 * base-adapters mapper must come first among the dependencies, and a layout without binding must
 * yield no binding through DataBindingUtil.
 */
package com.apps.adrcotfas.goodtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * These are the default-folder layouts expected to bind; a new binding layout is only tested
     * once it is added here.
     */
    private static final String[] LAYOUTS = {"activity_add_edit_labels", "activity_add_edit_labels_header",
            "activity_donate", "activity_main", "activity_main_intro", "dialog_add_entry", "dialog_backup",
            "dialog_select_label", "drawer_main", "generic_main", "mi_fragment_simple_slide",
            "mi_fragment_simple_slide_scrollable", "statistics_activity_main", "statistics_all_sessions_row",
            "statistics_fragment_all_sessions", "statistics_fragment_main", "statistics_history",
            "statistics_overview", "statistics_productive_hours", "toolbar"};
    /**
     * Only these three have layout-land variants, and they are tested under the land qualifier.
     */
    private static final String[] LAND_LAYOUTS = {"activity_main_intro", "mi_fragment_simple_slide",
            "mi_fragment_simple_slide_scrollable"};

    /**
     * This resolves to the app package's own mapper, not the merged one DataBindingUtil holds, so
     * the lookups below ask it directly.
     */
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static int layoutId(String name) {
        // getIdentifier gives 0 for an unknown name, which would make inflate and setContentView
        // fail.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View inflate(String name) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId(name), null);
    }

    /** activity_main_intro gives ActivityMainIntro. */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated word gets its first letter upper-cased, so activity_main
        // becomes ActivityMain; an empty word from a doubled underscore would make charAt(0)
        // throw.
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    /** Sets each layout as an activity's content and checks its binding class and tag. */
    private static void assertBinds(String[] layouts, String folder, String suffix) {
        // One activity is reused for every layout, and each setContentView replaces the previous
        // content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layoutId(layout));
            assertEquals(className(layout) + suffix, binding.getClass().getSimpleName());
            // In the land test the expected tag becomes, for example,
            // layout-land/activity_main_intro_0: the folder, the layout name, then _0.
            String tag = folder + "/" + layout + "_0";
            assertEquals(tag, binding.getRoot().getTag());
            assertEquals(layoutId(layout), mapper.getLayoutId(tag));
        }
    }

    @Test
    public void everyLayoutBindsToItsOwnClass() {
        assertBinds(LAYOUTS, "layout", "BindingImpl");
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantsBindToTheirLandClasses() {
        assertBinds(LAND_LAYOUTS, "layout-land", "BindingLandImpl");
    }

    @Test
    public void wrongMissingOrUnknownTagsAreHandled() {
        View view = inflate("statistics_history");
        // The statistics_history view is given the toolbar's tag, so the mapper must refuse it and
        // name the layout it expected.
        view.setTag("layout/toolbar_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.statistics_history));
        assertTrue(wrong.getMessage().contains("statistics_history"));
        // With no tag at all the mapper must also throw instead of returning null.
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.statistics_history));
        // A layout id the app mapper does not handle gives null, not an exception.
        assertNull(mapper.getDataBinder(null, inflate("mal_material_about_title_item"), R.layout.mal_material_about_title_item));
        // Null and unknown tags give 0, the value MergedDataBinderMapper treats as no answer.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void viewArraysOnlyCheckTheFirstTag() {
        // An empty array and a correctly tagged toolbar view both give null, yet an untagged first
        // view still throws.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.toolbar));
        assertNull(mapper.getDataBinder(null, new View[]{inflate("toolbar")}, R.layout.toolbar));
        View untagged = inflate("toolbar");
        untagged.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{untagged}, R.layout.toolbar));
    }

    @Test
    public void baseAdaptersMapperIsADependency() {
        // MergedDataBinderMapper adds dependencies after their owner, so this base-adapters mapper
        // is asked right after the app's mapper.
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                mapper.collectDependencies().get(0).getClass());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The merged mapper finds no binding for the about library's layout, so DataBindingUtil
        // returns null rather than throwing.
        assertNull(DataBindingUtil.setContentView(activity, R.layout.mal_material_about_title_item));
    }
}
