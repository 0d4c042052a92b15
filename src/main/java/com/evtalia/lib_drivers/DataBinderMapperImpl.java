/*
 * Turns layout resource ids, layout tag strings and binding-variable ids into the objects and
 * names the data-binding library asks this module for. A layout id is first mapped to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, and a positive number picks a switch case. That
 * case accepts the view only if its tag matches one exact string. getLayoutId and
 * convertBrIdToString work in the reverse direction, from nested holder classes that Java loads
 * the first time they are used. collectDependencies names three other mappers.
 */
package com.evtalia.lib_drivers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalia.lib_drivers.databinding.A3LayoutBindRandomBasicApplicationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive: SparseIntArray.get gives 0 for an unknown key, and 0 is what the checks
   * below treat as a layout that is not this module's.
   */
  private static final int LAYOUT_A3LAYOUTBINDRANDOMBASICAPPLICATIONITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtalia.lib_drivers.R.layout.a3_layout_bind_random_basic_application_item, LAYOUT_A3LAYOUTBINDRANDOMBASICAPPLICATIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, any layout id other than a3_layout_bind_random_basic_application_item gives 0,
    // skips the block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_A3LAYOUTBINDRANDOMBASICAPPLICATIONITEM: {
          // Only this exact tag builds the binding; any other non-null tag for this layout throws
          // instead of binding views of the wrong shape.
          if ("layout/a3_layout_bind_random_basic_application_item_0".equals(tag)) {
            return new A3LayoutBindRandomBasicApplicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a3_layout_bind_random_basic_application_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No case here binds from several root views, so every path returns null or throws on an
    // untagged first view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtalia.common.DataBinderMapperImpl());
    result.add(new com.evtalia.framework.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/a3_layout_bind_random_basic_application_item_0", com.evtalia.lib_drivers.R.layout.a3_layout_bind_random_basic_application_item);
    }
  }
}
