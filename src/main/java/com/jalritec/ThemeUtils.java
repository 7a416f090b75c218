/*
 * Chooses bottom-tab icons by tab position. Whether the shop tab is shown is worked out again on
 * every call, from the saved "bltNAme" value and the country checks, so the icons follow changes
 * to those values without any caching.
 */
package com.jalritec;

import android.text.TextUtils;

import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.CountryUtils;

/**
 * The icons of the home screen's bottom tabs: Home, then Shop (only with a saved printer in the
 * shop countries), then Profile.
 */
public class ThemeUtils {

    private static final int[] SELECTED = {R.drawable.ic_tab_home_selected, R.drawable.ic_tab_shop_selected, R.drawable.ic_tab_mine_selected};
    private static final int[] DESELECTED = {R.drawable.ic_tab_home_normal, R.drawable.ic_tab_shop_normal, R.drawable.ic_tab_mine_normal};

    public static int getSelectedTab(int index) {
        return SELECTED[iconIndex(index)];
    }

    public static int getDeselectedTab(int index) {
        return DESELECTED[iconIndex(index)];
    }

    /** Without the shop tab the second tab is Profile. */
    private static int iconIndex(int index) {
        // The shop tab needs a non-empty saved "bltNAme" and one of the five country checks to
        // pass.
        boolean shopTab = !TextUtils.isEmpty(SPUtils.get().getString("bltNAme"))
                && (CountryUtils.isUs() || CountryUtils.isUK() || CountryUtils.isFrance() || CountryUtils.isGermany() || CountryUtils.isJapan());
        // Without the shop tab, position 1 is Profile: index 1 becomes icon 2. With the shop tab,
        // index 1 stays 1, and index 5 is clamped to 2.
        if (!shopTab && index >= 1) {
            return 2;
        }
        return Math.min(index, 2);
    }
}
