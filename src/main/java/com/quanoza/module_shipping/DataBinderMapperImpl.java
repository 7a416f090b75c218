/*
 * Maps this module's layout resource ids to their generated binding classes for the data-binding
 * framework. getDataBinder turns a resource id into a module-local constant, checks the root
 * view's tag against the expected tag for that layout, and only then builds the binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names variable
 * ids. collectDependencies returns the mappers of the libraries this module builds on. The two
 * nested tables and the lookup below must list the same eight layouts with matching tags.
 */
package com.quanoza.module_shipping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanoza.module_shipping.databinding.ActivityAddPresetBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityAddShipAddressBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityChooseLogisticsBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityCreateShipmentBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityOrderAllBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityOrderDetailsBindingImpl;
import com.quanoza.module_shipping.databinding.ActivityPresetListBindingImpl;
import com.quanoza.module_shipping.databinding.FragmentShippingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYADDPRESET = 1;

  private static final int LAYOUT_ACTIVITYADDSHIPADDRESS = 2;

  private static final int LAYOUT_ACTIVITYCHOOSELOGISTICS = 3;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENT = 4;

  private static final int LAYOUT_ACTIVITYORDERALL = 5;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYPRESETLIST = 7;

  private static final int LAYOUT_FRAGMENTSHIPPING = 8;

  /**
   * Sized for the eight layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_preset, LAYOUT_ACTIVITYADDPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ship_address, LAYOUT_ACTIVITYADDSHIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_logistics, LAYOUT_ACTIVITYCHOOSELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_shipment, LAYOUT_ACTIVITYCREATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_all, LAYOUT_ACTIVITYORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preset_list, LAYOUT_ACTIVITYPRESETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping, LAYOUT_FRAGMENTSHIPPING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module yields 0, skips the switch and ends in a null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error here, not a null result, because the tag is
      // what confirms which layout variant was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPRESET: {
          // Only the "_0" tag is accepted; any other tag for a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_add_preset_0".equals(tag)) {
            return new ActivityAddPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHIPADDRESS: {
          if ("layout/activity_add_ship_address_0".equals(tag)) {
            return new ActivityAddShipAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ship_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOGISTICS: {
          if ("layout/activity_choose_logistics_0".equals(tag)) {
            return new ActivityChooseLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESHIPMENT: {
          if ("layout/activity_create_shipment_0".equals(tag)) {
            return new ActivityCreateShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERALL: {
          if ("layout/activity_order_all_0".equals(tag)) {
            return new ActivityOrderAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESETLIST: {
          if ("layout/activity_preset_list_0".equals(tag)) {
            return new ActivityPresetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPING: {
          if ("layout/fragment_shipping_0".equals(tag)) {
            return new FragmentShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so even a known id with a tagged first view
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_shipping_0" maps to R.layout.fragment_shipping; a tag not in
    // the table yields 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 3, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lordefen.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when first accessed, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These entries must match the constants in BR: 0 is _all, 1 is toolbarViewModel, 2 is
      // viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags tested in getDataBinder, or a layout found by tag would be rejected
     * when bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_add_preset_0", com.quanoza.module_shipping.R.layout.activity_add_preset);
      sKeys.put("layout/activity_add_ship_address_0", com.quanoza.module_shipping.R.layout.activity_add_ship_address);
      sKeys.put("layout/activity_choose_logistics_0", com.quanoza.module_shipping.R.layout.activity_choose_logistics);
      sKeys.put("layout/activity_create_shipment_0", com.quanoza.module_shipping.R.layout.activity_create_shipment);
      sKeys.put("layout/activity_order_all_0", com.quanoza.module_shipping.R.layout.activity_order_all);
      sKeys.put("layout/activity_order_details_0", com.quanoza.module_shipping.R.layout.activity_order_details);
      sKeys.put("layout/activity_preset_list_0", com.quanoza.module_shipping.R.layout.activity_preset_list);
      sKeys.put("layout/fragment_shipping_0", com.quanoza.module_shipping.R.layout.fragment_shipping);
    }
  }
}
