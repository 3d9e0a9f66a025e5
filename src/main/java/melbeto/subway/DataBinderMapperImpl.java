/*
 * Turns Android layout resource ids into view-binding objects for 18 app layouts. A static
 * `SparseIntArray` maps each `R.layout` id to a local code from 1 to 18. `getDataBinder` switches
 * on that code, checks that the root view's tag equals the matching "layout/<name>_0" string, and
 * builds the matching `*BindingImpl`. `getLayoutId` goes the other way, from tag string to
 * `R.layout` id, through the lazily built `InnerLayoutIdLookup` map. `convertBrIdToString`
 * resolves binding-variable ids through `InnerBrLookup`, and `collectDependencies` names the
 * androidx base-adapters mapper as the one other mapper.
 */
package melbeto.subway;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.databinding.ActivityBookmarkBindingImpl;
import melbeto.subway.databinding.ActivityCourseBindingImpl;
import melbeto.subway.databinding.ActivityMapCourseBindingImpl;
import melbeto.subway.databinding.ActivityMylocationBindingImpl;
import melbeto.subway.databinding.ActivitySearchBindingImpl;
import melbeto.subway.databinding.ActivityStationAroundBindingImpl;
import melbeto.subway.databinding.ActivityTimelistBindingImpl;
import melbeto.subway.databinding.CalloutBindingImpl;
import melbeto.subway.databinding.ItemCourseGrapBindingImpl;
import melbeto.subway.databinding.ItemMapInfoBindingImpl;
import melbeto.subway.databinding.ItemMyLocationListBindingImpl;
import melbeto.subway.databinding.ItemSearchListBindingImpl;
import melbeto.subway.databinding.ItemTimeListBindingImpl;
import melbeto.subway.databinding.MainActivityBindingImpl;
import melbeto.subway.databinding.PanelArriveListBindingImpl;
import melbeto.subway.databinding.PanelBindingImpl;
import melbeto.subway.databinding.PanelInfoBindingImpl;
import melbeto.subway.databinding.PanelLineIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because `SparseIntArray.get` returns 0 for an absent key,
   * and `getDataBinder` treats any code of 0 or below as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 1;

  private static final int LAYOUT_ACTIVITYCOURSE = 2;

  private static final int LAYOUT_ACTIVITYMAPCOURSE = 3;

  private static final int LAYOUT_ACTIVITYMYLOCATION = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSTATIONAROUND = 6;

  private static final int LAYOUT_ACTIVITYTIMELIST = 7;

  private static final int LAYOUT_CALLOUT = 8;

  private static final int LAYOUT_ITEMCOURSEGRAP = 9;

  private static final int LAYOUT_ITEMMAPINFO = 10;

  private static final int LAYOUT_ITEMMYLOCATIONLIST = 11;

  private static final int LAYOUT_ITEMSEARCHLIST = 12;

  private static final int LAYOUT_ITEMTIMELIST = 13;

  private static final int LAYOUT_MAINACTIVITY = 14;

  private static final int LAYOUT_PANEL = 15;

  private static final int LAYOUT_PANELARRIVELIST = 16;

  private static final int LAYOUT_PANELINFO = 17;

  private static final int LAYOUT_PANELLINEICON = 18;

  /**
   * Capacity 18 matches the 18 entries put below. Keys are `R.layout` resource ids and values are
   * the local codes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each `R.layout` id must map to a distinct code that has a case in the switch of
    // `getDataBinder`. Adding a layout needs an entry here, a new case there, and a tag entry in
    // `InnerLayoutIdLookup`, or the lookups in the two directions disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_map_course, LAYOUT_ACTIVITYMAPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_mylocation, LAYOUT_ACTIVITYMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_station_around, LAYOUT_ACTIVITYSTATIONAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.activity_timelist, LAYOUT_ACTIVITYTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.callout, LAYOUT_CALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.item_course_grap, LAYOUT_ITEMCOURSEGRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.item_map_info, LAYOUT_ITEMMAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.item_my_location_list, LAYOUT_ITEMMYLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.item_time_list, LAYOUT_ITEMTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.panel, LAYOUT_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.panel_arrive_list, LAYOUT_PANELARRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.panel_info, LAYOUT_PANELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(melbeto.subway.R.layout.panel_line_icon, LAYOUT_PANELLINEICON);
  }

  /**
   * Resolves `layoutId` to a local code, then returns the binding for that layout built over
   * `view`. The result is null only when the layout id is not in the table; a known id with a
   * missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a resource id that is not one of the 18 keys, `get` yields 0, the `if` is skipped and
    // the method returns null. For example, `R.layout.panel` yields 15.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, so a known layout whose
      // view has no tag is treated as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. Code 15 (`panel`) accepts only the tag "layout/panel_0";
      // any other tag throws `IllegalArgumentException` with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMARK: {
          // `equals` is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw, without a `ClassCastException`.
          if ("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSE: {
          if ("layout/activity_course_0".equals(tag)) {
            return new ActivityCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCOURSE: {
          if ("layout/activity_map_course_0".equals(tag)) {
            return new ActivityMapCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLOCATION: {
          if ("layout/activity_mylocation_0".equals(tag)) {
            return new ActivityMylocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONAROUND: {
          if ("layout/activity_station_around_0".equals(tag)) {
            return new ActivityStationAroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_around is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELIST: {
          if ("layout/activity_timelist_0".equals(tag)) {
            return new ActivityTimelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timelist is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLOUT: {
          if ("layout/callout_0".equals(tag)) {
            return new CalloutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for callout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEGRAP: {
          if ("layout/item_course_grap_0".equals(tag)) {
            return new ItemCourseGrapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_course_grap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPINFO: {
          if ("layout/item_map_info_0".equals(tag)) {
            return new ItemMapInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_map_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLOCATIONLIST: {
          if ("layout/item_my_location_list_0".equals(tag)) {
            return new ItemMyLocationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELIST: {
          if ("layout/item_time_list_0".equals(tag)) {
            return new ItemTimeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PANEL: {
          if ("layout/panel_0".equals(tag)) {
            return new PanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELARRIVELIST: {
          if ("layout/panel_arrive_list_0".equals(tag)) {
            return new PanelArriveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for panel_arrive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELINFO: {
          if ("layout/panel_info_0".equals(tag)) {
            return new PanelInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for panel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELLINEICON: {
          if ("layout/panel_line_icon_0".equals(tag)) {
            return new PanelLineIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for panel_line_icon is invalid. Received: " + tag);
        }
      }
    }
    // Every case of the switch returns or throws, and the table only holds codes 1 to 18. So this
    // line is reached only when `layoutId` was not found.
    return null;
  }

  /**
   * Variant for a layout whose binding is built from several root views. Null or empty `views`
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout this method checks the tag and then
      // returns null. None of the 18 layouts here gets a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the `R.layout` id for a binding tag. Both a null tag and an unknown tag give 0, so
   * callers see 0 as "no such layout". For example, "layout/panel_0" gives `R.layout.panel`.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching `InnerLayoutIdLookup` here first triggers its static initializer, so the tag map is
    // built only when a tag lookup is first needed. Unboxing is guarded by the null check on the
    // next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is known ("_all"); `SparseArray.get` returns
   * null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. It holds a fresh instance of the androidx
   * base-adapters mapper, so layouts or variables from that library can be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of the `BR` constants. Its single entry matches `BR._all`, so if `BR` gains
   * ids this table must gain the same entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must be exactly the tag strings that `getDataBinder` compares against. Otherwise
   * `getLayoutId` returns 0 for a tag that `getDataBinder` would accept. Capacity 18 matches the
   * entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_bookmark_0", melbeto.subway.R.layout.activity_bookmark);
      sKeys.put("layout/activity_course_0", melbeto.subway.R.layout.activity_course);
      sKeys.put("layout/activity_map_course_0", melbeto.subway.R.layout.activity_map_course);
      sKeys.put("layout/activity_mylocation_0", melbeto.subway.R.layout.activity_mylocation);
      sKeys.put("layout/activity_search_0", melbeto.subway.R.layout.activity_search);
      sKeys.put("layout/activity_station_around_0", melbeto.subway.R.layout.activity_station_around);
      sKeys.put("layout/activity_timelist_0", melbeto.subway.R.layout.activity_timelist);
      sKeys.put("layout/callout_0", melbeto.subway.R.layout.callout);
      sKeys.put("layout/item_course_grap_0", melbeto.subway.R.layout.item_course_grap);
      sKeys.put("layout/item_map_info_0", melbeto.subway.R.layout.item_map_info);
      sKeys.put("layout/item_my_location_list_0", melbeto.subway.R.layout.item_my_location_list);
      sKeys.put("layout/item_search_list_0", melbeto.subway.R.layout.item_search_list);
      sKeys.put("layout/item_time_list_0", melbeto.subway.R.layout.item_time_list);
      sKeys.put("layout/main_activity_0", melbeto.subway.R.layout.main_activity);
      sKeys.put("layout/panel_0", melbeto.subway.R.layout.panel);
      sKeys.put("layout/panel_arrive_list_0", melbeto.subway.R.layout.panel_arrive_list);
      sKeys.put("layout/panel_info_0", melbeto.subway.R.layout.panel_info);
      sKeys.put("layout/panel_line_icon_0", melbeto.subway.R.layout.panel_line_icon);
    }
  }
}
