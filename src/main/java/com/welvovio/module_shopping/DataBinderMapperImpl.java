/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's layouts, and answers the reverse lookups the data binding library asks a mapper for. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which
 * selects a switch case. That case checks the root view's tag before it constructs the binding.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a BR number into its field name. Layouts and ids this mapper does not know produce null or 0,
 * and collectDependencies lists further mappers for those.
 */
package com.welvovio.module_shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_shopping.databinding.ActivityAddAddressBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAfterSellBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAfterSellDetailsBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAfterSellNextBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAfterSellOptionsBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAppraiseBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityAppraiseHistoryBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityCommentBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityCouponCenterBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityMyOrdersBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityMyOrdersDetailsBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityMySplitOrderDetailsBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityPlaceOrderBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityRecommendBindingImpl;
import com.welvovio.module_shopping.databinding.ActivitySearchProductBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityServiceBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityShoppingAddressListBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityShoppingCartBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityShoppingDetailsBindingImpl;
import com.welvovio.module_shopping.databinding.ActivityTrackShipmentBindingImpl;
import com.welvovio.module_shopping.databinding.FragmentAfterSellListBindingImpl;
import com.welvovio.module_shopping.databinding.FragmentOrderItemBindingImpl;
import com.welvovio.module_shopping.databinding.FragmentShoppingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * any instance reads the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23 with no gaps or repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above 0
   * as known. Adding a layout takes a new positive number here, an entry in the lookup below, a
   * switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYAFTERSELL = 2;

  private static final int LAYOUT_ACTIVITYAFTERSELLDETAILS = 3;

  private static final int LAYOUT_ACTIVITYAFTERSELLNEXT = 4;

  private static final int LAYOUT_ACTIVITYAFTERSELLOPTIONS = 5;

  private static final int LAYOUT_ACTIVITYAPPRAISE = 6;

  private static final int LAYOUT_ACTIVITYAPPRAISEHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCOMMENT = 8;

  private static final int LAYOUT_ACTIVITYCOUPONCENTER = 9;

  private static final int LAYOUT_ACTIVITYMYORDERS = 10;

  private static final int LAYOUT_ACTIVITYMYORDERSDETAILS = 11;

  private static final int LAYOUT_ACTIVITYMYSPLITORDERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 13;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 14;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYSERVICE = 16;

  private static final int LAYOUT_ACTIVITYSHOPPINGADDRESSLIST = 17;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 18;

  private static final int LAYOUT_ACTIVITYSHOPPINGDETAILS = 19;

  private static final int LAYOUT_ACTIVITYTRACKSHIPMENT = 20;

  private static final int LAYOUT_FRAGMENTAFTERSELLLIST = 21;

  private static final int LAYOUT_FRAGMENTORDERITEM = 22;

  private static final int LAYOUT_FRAGMENTSHOPPING = 23;

  /**
   * Keys are R.layout ids and values are the local numbers above. The capacity of 23 equals the
   * entry count, so the array does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialized. Every R.layout id listed must be distinct, since a
    // repeated key would overwrite the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sell, LAYOUT_ACTIVITYAFTERSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sell_details, LAYOUT_ACTIVITYAFTERSELLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sell_next, LAYOUT_ACTIVITYAFTERSELLNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sell_options, LAYOUT_ACTIVITYAFTERSELLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appraise, LAYOUT_ACTIVITYAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appraise_history, LAYOUT_ACTIVITYAPPRAISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders_details, LAYOUT_ACTIVITYMYORDERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_split_order_details, LAYOUT_ACTIVITYMYSPLITORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_address_list, LAYOUT_ACTIVITYSHOPPINGADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_details, LAYOUT_ACTIVITYSHOPPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_shipment, LAYOUT_ACTIVITYTRACKSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sell_list, LAYOUT_FRAGMENTAFTERSELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item, LAYOUT_FRAGMENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
  }

  /**
   * Builds the binding for a single root view. If layoutId is one of this module's layouts and the
   * view's tag names that same layout, it returns a new binding. It throws when the tag is missing
   * or names another layout, and returns null for any layout id it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_comment maps to 8, which picks the LAYOUT_ACTIVITYCOMMENT
    // case; an id from another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers; 0 means the layout is not one of this module's.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts may carry no
      // tag without causing an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its own layout, so a view inflated
      // from one layout is not bound with another layout's binding class even when the id lookup
      // matches. Tracing activity_comment: local number 8, tag "layout/activity_comment_0" equal,
      // so an ActivityCommentBindingImpl is built around the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // Reached when the view has a tag other than this layout's string, such as a plain tag
          // set elsewhere; the message includes the received value.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSELL: {
          if ("layout/activity_after_sell_0".equals(tag)) {
            return new ActivityAfterSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSELLDETAILS: {
          if ("layout/activity_after_sell_details_0".equals(tag)) {
            return new ActivityAfterSellDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sell_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSELLNEXT: {
          if ("layout/activity_after_sell_next_0".equals(tag)) {
            return new ActivityAfterSellNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sell_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSELLOPTIONS: {
          if ("layout/activity_after_sell_options_0".equals(tag)) {
            return new ActivityAfterSellOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sell_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRAISE: {
          if ("layout/activity_appraise_0".equals(tag)) {
            return new ActivityAppraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRAISEHISTORY: {
          if ("layout/activity_appraise_history_0".equals(tag)) {
            return new ActivityAppraiseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appraise_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCENTER: {
          if ("layout/activity_coupon_center_0".equals(tag)) {
            return new ActivityCouponCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERSDETAILS: {
          if ("layout/activity_my_orders_details_0".equals(tag)) {
            return new ActivityMyOrdersDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSPLITORDERDETAILS: {
          if ("layout/activity_my_split_order_details_0".equals(tag)) {
            return new ActivityMySplitOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_split_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/activity_recommend_0".equals(tag)) {
            return new ActivityRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGADDRESSLIST: {
          if ("layout/activity_shopping_address_list_0".equals(tag)) {
            return new ActivityShoppingAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGDETAILS: {
          if ("layout/activity_shopping_details_0".equals(tag)) {
            return new ActivityShoppingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKSHIPMENT: {
          if ("layout/activity_track_shipment_0".equals(tag)) {
            return new ActivityTrackShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERSELLLIST: {
          if ("layout/fragment_after_sell_list_0".equals(tag)) {
            return new FragmentAfterSellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_sell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERITEM: {
          if ("layout/fragment_order_item_0".equals(tag)) {
            return new FragmentOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; the data binding library
    // can then ask the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Variant for bindings that cover several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view is untagged still throws, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a known layout with a tagged first view falls
      // through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/activity_service_0" returns
   * R.layout.activity_service. A null tag, or any string not in InnerLayoutIdLookup, returns 0,
   * the same value used for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry directly would throw a NullPointerException, so the null check
    // comes before the int is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR number into its field name, for example 2 into "viewModel". A number outside 0
   * to 2 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this module's layouts build on, in the order
   * added. A fresh list and fresh mapper objects are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lordefen.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the name table is built only when convertBrIdToString first touches
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys and names must match the constants in BR; renaming or adding a BR field needs the
      // same change here.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Built lazily for the same reason as InnerBrLookup. It holds the same 23 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of local number.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must equal the string that the matching switch case in getDataBinder compares
      // against, so that getLayoutId and getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_after_sell_0", R.layout.activity_after_sell);
      sKeys.put("layout/activity_after_sell_details_0", R.layout.activity_after_sell_details);
      sKeys.put("layout/activity_after_sell_next_0", R.layout.activity_after_sell_next);
      sKeys.put("layout/activity_after_sell_options_0", R.layout.activity_after_sell_options);
      sKeys.put("layout/activity_appraise_0", R.layout.activity_appraise);
      sKeys.put("layout/activity_appraise_history_0", R.layout.activity_appraise_history);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_coupon_center_0", R.layout.activity_coupon_center);
      sKeys.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      sKeys.put("layout/activity_my_orders_details_0", R.layout.activity_my_orders_details);
      sKeys.put("layout/activity_my_split_order_details_0", R.layout.activity_my_split_order_details);
      sKeys.put("layout/activity_place_order_0", R.layout.activity_place_order);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_shopping_address_list_0", R.layout.activity_shopping_address_list);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_details_0", R.layout.activity_shopping_details);
      sKeys.put("layout/activity_track_shipment_0", R.layout.activity_track_shipment);
      sKeys.put("layout/fragment_after_sell_list_0", R.layout.fragment_after_sell_list);
      sKeys.put("layout/fragment_order_item_0", R.layout.fragment_order_item);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
    }
  }
}
