/*
 * Turns a layout resource id and a view into the matching data-binding class for twenty app
 * layouts, and turns a tag string back into a layout id. layoutIdToCode first maps a layout id to
 * a code from 1 to 20; getDataBinder then checks the root view's tag, which names the layout
 * folder and file, to choose between portrait and landscape binding classes. getLayoutId uses the
 * separate InnerLayoutIdLookup table for the reverse direction, and collectDependencies names one
 * more mapper from the base adapters library.
 */
package com.apps.adrcotfas.goodtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apps.adrcotfas.goodtime.databinding.ActivityAddEditLabelsBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ActivityAddEditLabelsHeaderBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ActivityDonateBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ActivityMainBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ActivityMainIntroBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ActivityMainIntroBindingLandImpl;
import com.apps.adrcotfas.goodtime.databinding.DialogAddEntryBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.DialogBackupBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.DialogSelectLabelBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.DrawerMainBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.GenericMainBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.MiFragmentSimpleSlideBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.MiFragmentSimpleSlideBindingLandImpl;
import com.apps.adrcotfas.goodtime.databinding.MiFragmentSimpleSlideScrollableBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.MiFragmentSimpleSlideScrollableBindingLandImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsActivityMainBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsAllSessionsRowBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsFragmentAllSessionsBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsFragmentMainBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsHistoryBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsOverviewBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.StatisticsProductiveHoursBindingImpl;
import com.apps.adrcotfas.goodtime.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a small code used by the switch in getDataBinder; the capacity
   * 20 matches the twenty entries.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(20);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean an
    // unknown layout.
    layoutIdToCode.put(R.layout.activity_add_edit_labels, 1);
    layoutIdToCode.put(R.layout.activity_add_edit_labels_header, 2);
    layoutIdToCode.put(R.layout.activity_donate, 3);
    layoutIdToCode.put(R.layout.activity_main, 4);
    layoutIdToCode.put(R.layout.activity_main_intro, 5);
    layoutIdToCode.put(R.layout.dialog_add_entry, 6);
    layoutIdToCode.put(R.layout.dialog_backup, 7);
    layoutIdToCode.put(R.layout.dialog_select_label, 8);
    layoutIdToCode.put(R.layout.drawer_main, 9);
    layoutIdToCode.put(R.layout.generic_main, 10);
    layoutIdToCode.put(R.layout.mi_fragment_simple_slide, 11);
    layoutIdToCode.put(R.layout.mi_fragment_simple_slide_scrollable, 12);
    layoutIdToCode.put(R.layout.statistics_activity_main, 13);
    layoutIdToCode.put(R.layout.statistics_all_sessions_row, 14);
    layoutIdToCode.put(R.layout.statistics_fragment_all_sessions, 15);
    layoutIdToCode.put(R.layout.statistics_fragment_main, 16);
    layoutIdToCode.put(R.layout.statistics_history, 17);
    layoutIdToCode.put(R.layout.statistics_overview, 18);
    layoutIdToCode.put(R.layout.statistics_productive_hours, 19);
    layoutIdToCode.put(R.layout.toolbar, 20);
  }

  /**
   * Builds the binding for a single root view, returning null for layouts outside the table and
   * throwing when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.toolbar gives code 20, while a layout id not in the table gives 0.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Only known layouts need a tag; for any other id the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag comes from the view passed in; for R.layout.activity_main it must be
      // "layout/activity_main_0".
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException of its own, separate from the per-layout
      // IllegalArgumentException for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags must match exactly, so for code 20 a tag of "layout/toolbar_1" is rejected even
      // though it names the same file.
      switch(localizedLayoutId) {
        // Layouts with one variant accept a single tag under layout/ and map it to one binding
        // class.
        case  1: {
          if("layout/activity_add_edit_labels_0".equals(tag)) {
            return new ActivityAddEditLabelsBindingImpl(bindingComponent, view);
          }
          // Any other non-null tag ends here, with the layout name and the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for activity_add_edit_labels is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_add_edit_labels_header_0".equals(tag)) {
            return new ActivityAddEditLabelsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_labels_header is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_donate_0".equals(tag)) {
            return new ActivityDonateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main_intro has a portrait and a landscape file, so two tags lead to two
        // different binding classes.
        case  5: {
          if("layout/activity_main_intro_0".equals(tag)) {
            return new ActivityMainIntroBindingImpl(bindingComponent, view);
          }
          // Example: code 5 with tag "layout-land/activity_main_intro_0" returns
          // ActivityMainIntroBindingLandImpl.
          if("layout-land/activity_main_intro_0".equals(tag)) {
            return new ActivityMainIntroBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_intro is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_add_entry_0".equals(tag)) {
            return new DialogAddEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_entry is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_backup_0".equals(tag)) {
            return new DialogBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_select_label_0".equals(tag)) {
            return new DialogSelectLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_label is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/drawer_main_0".equals(tag)) {
            return new DrawerMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/generic_main_0".equals(tag)) {
            return new GenericMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for generic_main is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested first; the order does not change the result, since at
        // most one exact string can match.
        case  11: {
          if("layout-land/mi_fragment_simple_slide_0".equals(tag)) {
            return new MiFragmentSimpleSlideBindingLandImpl(bindingComponent, view);
          }
          if("layout/mi_fragment_simple_slide_0".equals(tag)) {
            return new MiFragmentSimpleSlideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mi_fragment_simple_slide is invalid. Received: " + tag);
        }
        // Same two-variant pattern as code 11, for the scrollable slide layout.
        case  12: {
          if("layout-land/mi_fragment_simple_slide_scrollable_0".equals(tag)) {
            return new MiFragmentSimpleSlideScrollableBindingLandImpl(bindingComponent, view);
          }
          if("layout/mi_fragment_simple_slide_scrollable_0".equals(tag)) {
            return new MiFragmentSimpleSlideScrollableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mi_fragment_simple_slide_scrollable is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/statistics_activity_main_0".equals(tag)) {
            return new StatisticsActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_activity_main is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/statistics_all_sessions_row_0".equals(tag)) {
            return new StatisticsAllSessionsRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_all_sessions_row is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/statistics_fragment_all_sessions_0".equals(tag)) {
            return new StatisticsFragmentAllSessionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment_all_sessions is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/statistics_fragment_main_0".equals(tag)) {
            return new StatisticsFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_fragment_main is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/statistics_history_0".equals(tag)) {
            return new StatisticsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_history is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/statistics_overview_0".equals(tag)) {
            return new StatisticsOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_overview is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/statistics_productive_hours_0".equals(tag)) {
            return new StatisticsProductiveHoursBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for statistics_productive_hours is invalid. Received: " + tag);
        }
        // Last code in the table; adding a layout means a new put in layoutIdToCode, a new case
        // here and a new key in InnerLayoutIdLookup.
        case  20: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdToCode.
    return null;
  }

  /**
   * Multi-view variant: it rejects a missing tag on the first view of a known layout but builds no
   * binding for any of the twenty codes, so it returns null unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag also end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both the portrait and landscape tags of a layout map to the same id, e.g. either
    // activity_main_intro tag gives R.layout.activity_main_intro.
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Returns the mappers this one depends on: here only the base adapters mapper from the data
   * binding library, in a list sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout table in a nested class, so it is built only when getLayoutId first
   * reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 23 entries: twenty layouts plus an extra landscape tag for activity_main_intro,
     * mi_fragment_simple_slide and mi_fragment_simple_slide_scrollable.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must equal the tags tested in getDataBinder, otherwise the forward and reverse
      // lookups disagree.
      sKeys.put("layout/activity_add_edit_labels_0", R.layout.activity_add_edit_labels);
      sKeys.put("layout/activity_add_edit_labels_header_0", R.layout.activity_add_edit_labels_header);
      sKeys.put("layout/activity_donate_0", R.layout.activity_donate);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_intro_0", R.layout.activity_main_intro);
      // activity_main_intro is listed twice, once per folder, both pointing at the same id.
      sKeys.put("layout-land/activity_main_intro_0", R.layout.activity_main_intro);
      sKeys.put("layout/dialog_add_entry_0", R.layout.dialog_add_entry);
      sKeys.put("layout/dialog_backup_0", R.layout.dialog_backup);
      sKeys.put("layout/dialog_select_label_0", R.layout.dialog_select_label);
      sKeys.put("layout/drawer_main_0", R.layout.drawer_main);
      sKeys.put("layout/generic_main_0", R.layout.generic_main);
      sKeys.put("layout-land/mi_fragment_simple_slide_0", R.layout.mi_fragment_simple_slide);
      sKeys.put("layout/mi_fragment_simple_slide_0", R.layout.mi_fragment_simple_slide);
      sKeys.put("layout-land/mi_fragment_simple_slide_scrollable_0", R.layout.mi_fragment_simple_slide_scrollable);
      sKeys.put("layout/mi_fragment_simple_slide_scrollable_0", R.layout.mi_fragment_simple_slide_scrollable);
      sKeys.put("layout/statistics_activity_main_0", R.layout.statistics_activity_main);
      sKeys.put("layout/statistics_all_sessions_row_0", R.layout.statistics_all_sessions_row);
      sKeys.put("layout/statistics_fragment_all_sessions_0", R.layout.statistics_fragment_all_sessions);
      sKeys.put("layout/statistics_fragment_main_0", R.layout.statistics_fragment_main);
      sKeys.put("layout/statistics_history_0", R.layout.statistics_history);
      sKeys.put("layout/statistics_overview_0", R.layout.statistics_overview);
      sKeys.put("layout/statistics_productive_hours_0", R.layout.statistics_productive_hours);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
