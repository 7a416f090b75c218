/*
 * Maps this module's three data-bound activity layouts to their generated binding classes. A
 * global R.layout id is first reduced to a local number (1 to 3) through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is then checked against the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId runs the reverse lookup from
 * tag to layout id, and InnerBrLookup names the property ids from BR.
 */
package com.jalritec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalritec.databinding.ActivityChooseA4FileBindingImpl;
import com.jalritec.databinding.ActivityGuidanceBindingImpl;
import com.jalritec.databinding.ActivityMain2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null or 0 for a layout, tag or id it does not know leaves that lookup to the other
 * mappers in the merged chain.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, because SparseIntArray.get returns 0 for a missing key; 0 therefore
   * means "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCHOOSEA4FILE = 1;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 2;

  private static final int LAYOUT_ACTIVITYMAIN2 = 3;

  /**
   * Initial capacity 3 matches the three layouts registered below; a new layout needs a constant,
   * a put here, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_a4_file, LAYOUT_ACTIVITYCHOOSEA4FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, LAYOUT_ACTIVITYGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, skips this block and yields null.
    if(localizedLayoutId > 0) {
      // The tag is written on the layout root by the generated layout file; a matching layout
      // whose root has no tag cannot be bound and fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEA4FILE: {
          // The "_0" suffix tags the default layout variant; any other tag value for this layout
          // throws rather than returning null.
          if ("layout/activity_choose_a4_file_0".equals(tag)) {
            return new ActivityChooseA4FileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_a4_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDANCE: {
          if ("layout/activity_guidance_0".equals(tag)) {
            return new ActivityGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has multiple roots, so the switch has no cases and every path ends in null
      // after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one absent from the map, gives 0, which the runtime treats as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 follow BR; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependencies are returned so the runtime also loads the base adapters, the adapter library
    // and the base module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lordefen.module_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_choose_a4_file_0", R.layout.activity_choose_a4_file);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
    }
  }
}
