/*
 * Maps layout resource IDs and layout tags to the binding classes for this module's five layouts,
 * and lists the mappers of the modules it depends on. getDataBinder first turns the R.layout ID
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag to
 * choose the implementation class, so the two tables and the switch must agree. getLayoutId goes
 * the other way, from a tag string to the R.layout ID, and convertBrIdToString turns property IDs
 * into names. Layouts that are not listed here yield null or 0.
 */
package com.evtalia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalia.main.databinding.ActivityHomePage1BindingImpl;
import com.evtalia.main.databinding.ActivityHomePage1BindingLandImpl;
import com.evtalia.main.databinding.ActivityHomePageBindingImpl;
import com.evtalia.main.databinding.FragmentProgramUnitBindingImpl;
import com.evtalia.main.databinding.ItemPermissionsBannerBindingImpl;
import com.evtalia.main.databinding.LayoutM2MonitorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

  private static final int LAYOUT_ACTIVITYHOMEPAGE1 = 2;

  private static final int LAYOUT_FRAGMENTPROGRAMUNIT = 3;

  private static final int LAYOUT_ITEMPERMISSIONSBANNER = 4;

  private static final int LAYOUT_LAYOUTM2MONITORITEM = 5;

  /**
   * Keyed by R.layout ID, with the local code as the value; sized for the five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page1, LAYOUT_ACTIVITYHOMEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_unit, LAYOUT_FRAGMENTPROGRAMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permissions_banner, LAYOUT_ITEMPERMISSIONSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_m2_monitor_item, LAYOUT_LAYOUTM2MONITORITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_program_unit gives 3 and reaches the LAYOUT_FRAGMENTPROGRAMUNIT
    // case, while an ID from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file the view was inflated from; a known layout with
      // no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE1: {
          // activity_home_page1 has a landscape and a default variant, and the tag tells which one
          // was inflated, so each gets its own binding class; any other tag throws.
          if("layout-land/activity_home_page1_0".equals(tag)) {
            return new ActivityHomePage1BindingLandImpl(component, view);
          }
          if("layout/activity_home_page1_0".equals(tag)) {
            return new ActivityHomePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMUNIT: {
          if("layout/fragment_program_unit_0".equals(tag)) {
            return new FragmentProgramUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONSBANNER: {
          if("layout/item_permissions_banner_0".equals(tag)) {
            return new ItemPermissionsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permissions_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTM2MONITORITEM: {
          if("layout/layout_m2_monitor_item_0".equals(tag)) {
            return new LayoutM2MonitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_m2_monitor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup, since every known ID either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; no case here builds a binding from several roots, so
    // even a known layout with a tagged first view gets null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The landscape and default tags of activity_home_page1 map to the same R.layout ID, so this
    // table holds six keys for five layouts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0, since only _all is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper followed by the mappers of four other modules, in
    // the order they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtalia.common.DataBinderMapperImpl());
    result.add(new com.evtalia.framework.DataBinderMapperImpl());
    result.add(new com.evtalia.lib_drivers.DataBinderMapperImpl());
    result.add(new com.evtalia.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 matches BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the layout folder and the _0 suffix that the switch
     * in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_home_page_0", com.evtalia.main.R.layout.activity_home_page);
      sKeys.put("layout-land/activity_home_page1_0", com.evtalia.main.R.layout.activity_home_page1);
      sKeys.put("layout/activity_home_page1_0", com.evtalia.main.R.layout.activity_home_page1);
      sKeys.put("layout/fragment_program_unit_0", com.evtalia.main.R.layout.fragment_program_unit);
      sKeys.put("layout/item_permissions_banner_0", com.evtalia.main.R.layout.item_permissions_banner);
      sKeys.put("layout/layout_m2_monitor_item_0", com.evtalia.main.R.layout.layout_m2_monitor_item);
    }
  }
}
