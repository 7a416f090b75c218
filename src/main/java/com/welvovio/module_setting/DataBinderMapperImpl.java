/*
 * Turns layout resource ids and view tags into concrete binding objects for this module's 24
 * layouts, and maps property ids back to names. getDataBinder first converts the resource id to a
 * dense local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one tag string that layout accepts before constructing its binding. getLayoutId runs the other
 * way, from tag string to resource id, via InnerLayoutIdLookup, and convertBrIdToString resolves
 * BR ids through InnerBrLookup. All tables are static and filled once in static initializers.
 */
package com.welvovio.module_setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvovio.module_setting.databinding.ActivityBucksDetailsBindingImpl;
import com.welvovio.module_setting.databinding.ActivityBuyBucksBindingImpl;
import com.welvovio.module_setting.databinding.ActivityChangePasswordBindingImpl;
import com.welvovio.module_setting.databinding.ActivityDelectVerifyBindingImpl;
import com.welvovio.module_setting.databinding.ActivityDeleteAccountHintBindingImpl;
import com.welvovio.module_setting.databinding.ActivityFeaturesBindingImpl;
import com.welvovio.module_setting.databinding.ActivityFeedbackBindingImpl;
import com.welvovio.module_setting.databinding.ActivityHelpBindingImpl;
import com.welvovio.module_setting.databinding.ActivityLanguageBindingImpl;
import com.welvovio.module_setting.databinding.ActivityMyBucksBindingImpl;
import com.welvovio.module_setting.databinding.ActivityMyCouponBindingImpl;
import com.welvovio.module_setting.databinding.ActivityNewSettingBindingImpl;
import com.welvovio.module_setting.databinding.ActivityPaymentDetailsBindingImpl;
import com.welvovio.module_setting.databinding.ActivityRechargeDetailsBindingImpl;
import com.welvovio.module_setting.databinding.ActivityRegionBindingImpl;
import com.welvovio.module_setting.databinding.ActivityShippingBalanceBindingImpl;
import com.welvovio.module_setting.databinding.ActivityUserBindingImpl;
import com.welvovio.module_setting.databinding.ActivityVersionBindingImpl;
import com.welvovio.module_setting.databinding.ActivityVideoTutorialBindingImpl;
import com.welvovio.module_setting.databinding.ActivityWalletRechargeBindingImpl;
import com.welvovio.module_setting.databinding.ActivityWatchVideoBindingImpl;
import com.welvovio.module_setting.databinding.FragmentBucksDetailsBindingImpl;
import com.welvovio.module_setting.databinding.FragmentMyCouponBindingImpl;
import com.welvovio.module_setting.databinding.FragmentNewSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, so creating several
 * mappers costs only the object allocation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 24, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout this
   * mapper does not handle. Adding a layout means a new constant, a lookup entry, a switch case
   * and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYBUCKSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBUYBUCKS = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDELECTVERIFY = 4;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTHINT = 5;

  private static final int LAYOUT_ACTIVITYFEATURES = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYMYBUCKS = 10;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 11;

  private static final int LAYOUT_ACTIVITYNEWSETTING = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAILS = 14;

  private static final int LAYOUT_ACTIVITYREGION = 15;

  private static final int LAYOUT_ACTIVITYSHIPPINGBALANCE = 16;

  private static final int LAYOUT_ACTIVITYUSER = 17;

  private static final int LAYOUT_ACTIVITYVERSION = 18;

  private static final int LAYOUT_ACTIVITYVIDEOTUTORIAL = 19;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 20;

  private static final int LAYOUT_ACTIVITYWATCHVIDEO = 21;

  private static final int LAYOUT_FRAGMENTBUCKSDETAILS = 22;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 23;

  private static final int LAYOUT_FRAGMENTNEWSETTING = 24;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; it is created with room for
   * all 24 entries, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Put order does not matter. Each resource id must appear once, because a second put with the
    // same key would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bucks_details, LAYOUT_ACTIVITYBUCKSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_bucks, LAYOUT_ACTIVITYBUYBUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delect_verify, LAYOUT_ACTIVITYDELECTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_hint, LAYOUT_ACTIVITYDELETEACCOUNTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features, LAYOUT_ACTIVITYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bucks, LAYOUT_ACTIVITYMYBUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_setting, LAYOUT_ACTIVITYNEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_details, LAYOUT_ACTIVITYRECHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region, LAYOUT_ACTIVITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_balance, LAYOUT_ACTIVITYSHIPPINGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tutorial, LAYOUT_ACTIVITYVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_video, LAYOUT_ACTIVITYWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bucks_details, LAYOUT_FRAGMENTBUCKSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_setting, LAYOUT_FRAGMENTNEWSETTING);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts, and otherwise either a new
   * binding or an exception. Example: R.layout.activity_help looks up to 8, the tag must equal
   * layout/activity_help_0, and the result is an ActivityHelpBindingImpl built on the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper owns, so an untagged view of a foreign
      // layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 24 has a case, and each case either returns or throws, so no case
      // falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUCKSDETAILS: {
          // equals is called on the literal, so a tag of another type, such as an Integer,
          // compares false and reaches the throw rather than a ClassCastException.
          if ("layout/activity_bucks_details_0".equals(tag)) {
            return new ActivityBucksDetailsBindingImpl(component, view);
          }
          // The same pattern repeats in each case below: only the exact tag string for that layout
          // is accepted, and anything else throws IllegalArgumentException naming the layout and
          // the tag received.
          throw new IllegalArgumentException("The tag for activity_bucks_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYBUCKS: {
          if ("layout/activity_buy_bucks_0".equals(tag)) {
            return new ActivityBuyBucksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_bucks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELECTVERIFY: {
          if ("layout/activity_delect_verify_0".equals(tag)) {
            return new ActivityDelectVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delect_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTHINT: {
          if ("layout/activity_delete_account_hint_0".equals(tag)) {
            return new ActivityDeleteAccountHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATURES: {
          if ("layout/activity_features_0".equals(tag)) {
            return new ActivityFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUCKS: {
          if ("layout/activity_my_bucks_0".equals(tag)) {
            return new ActivityMyBucksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bucks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETTING: {
          if ("layout/activity_new_setting_0".equals(tag)) {
            return new ActivityNewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDETAILS: {
          if ("layout/activity_recharge_details_0".equals(tag)) {
            return new ActivityRechargeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGION: {
          if ("layout/activity_region_0".equals(tag)) {
            return new ActivityRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGBALANCE: {
          if ("layout/activity_shipping_balance_0".equals(tag)) {
            return new ActivityShippingBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTUTORIAL: {
          if ("layout/activity_video_tutorial_0".equals(tag)) {
            return new ActivityVideoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECHARGE: {
          if ("layout/activity_wallet_recharge_0".equals(tag)) {
            return new ActivityWalletRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHVIDEO: {
          if ("layout/activity_watch_video_0".equals(tag)) {
            return new ActivityWatchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUCKSDETAILS: {
          if ("layout/fragment_bucks_details_0".equals(tag)) {
            return new FragmentBucksDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bucks_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPON: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. Its local id 24 is also the size passed to both lookup
        // tables, which must grow together when a layout is added.
        case  LAYOUT_FRAGMENTNEWSETTING: {
          if ("layout/fragment_new_setting_0".equals(tag)) {
            return new FragmentNewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every nonzero local id returns or throws
    // inside the switch.
    return null;
  }

  /**
   * In this multi-view variant, null or empty arrays give null at once. For a known layout,
   * views[0] must carry a tag or a RuntimeException is thrown. No path here constructs a binding,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same resource-to-local translation as the single-view method; 0 means the layout is not
    // handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and beyond are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a root view tag to its layout resource id. Example: layout/activity_region_0 gives
   * R.layout.activity_region, while null or any tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested class, which triggers its static initializer on first
    // use, so the map is built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for missing keys, so 2 yields viewModel while 3, or any other id
   * outside 0 to 2, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, sized for exactly the three mappers added; the order of the
   * adds sets the order in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lordefen.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the constants in BR id for id. A property added to BR needs a matching entry here, or
   * convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0, 1 and 2 match BR._all, BR.toolbarViewModel and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Held in its own nested class so the map is built lazily by class initialization, which the JVM
   * runs once under a lock.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 becomes a table of 32 with a 0.75 load factor, giving a resize threshold
     * of exactly 24, so all 24 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys must match, character for character, the tag literals checked in getDataBinder. The
      // values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_bucks_details_0", R.layout.activity_bucks_details);
      sKeys.put("layout/activity_buy_bucks_0", R.layout.activity_buy_bucks);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_delect_verify_0", R.layout.activity_delect_verify);
      sKeys.put("layout/activity_delete_account_hint_0", R.layout.activity_delete_account_hint);
      sKeys.put("layout/activity_features_0", R.layout.activity_features);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_my_bucks_0", R.layout.activity_my_bucks);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_new_setting_0", R.layout.activity_new_setting);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_recharge_details_0", R.layout.activity_recharge_details);
      sKeys.put("layout/activity_region_0", R.layout.activity_region);
      sKeys.put("layout/activity_shipping_balance_0", R.layout.activity_shipping_balance);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_video_tutorial_0", R.layout.activity_video_tutorial);
      sKeys.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
      sKeys.put("layout/activity_watch_video_0", R.layout.activity_watch_video);
      sKeys.put("layout/fragment_bucks_details_0", R.layout.fragment_bucks_details);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_new_setting_0", R.layout.fragment_new_setting);
    }
  }
}
