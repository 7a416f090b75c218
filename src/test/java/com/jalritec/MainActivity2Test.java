/*
 * A Robolectric test of the tabs of the main screen. tabs collects the tab views from the
 * magic_indicator tree. After each tap, assertSelected idles the main looper and checks two
 * things: exactly the tapped tab's fragment, found by its index as tag, is added and visible, and
 * the tab's icon came from the selected drawable. Stored preferences decide how many tabs appear,
 * so the test writes them before building each activity.
 */
package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lordefen.device.ui.device.DeviceFragment;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_network.standin.ApiServer;
import com.welvovio.module_setting.NewSettingFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the main screen shows its tabs (home, shop, profile) and switches between them as they are tapped. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    /**
     * A depth-first walk that returns tab views in tree order, which the test treats as tab order.
     * It does not descend into a CommonPagerTitleView. StartTest reuses it.
     */
    public static List<CommonPagerTitleView> tabs(View view) {
        List<CommonPagerTitleView> found = new ArrayList<>();
        if (view instanceof CommonPagerTitleView) {
            found.add((CommonPagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(tabs(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Only the page of the selected tab shows, and that tab has its selected icon. */
    private static Fragment assertSelected(MainActivity2 main, List<CommonPagerTitleView> tabs, int index, int icon) {
        // Tab clicks post fragment transactions; idling the main looper lets them run before the
        // pages are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < tabs.size(); i++) {
            // Pages are looked up by a tag equal to their tab index, for example "2" for the third
            // tab. A missing, detached or hidden page counts as not shown.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            assertEquals("page " + i, i == index, page != null && page.isAdded() && !page.isHidden());
        }
        ImageView icons = tabs.get(index).findViewById(R.id.iv);
        // getCreatedFromResId reports the drawable resource the icon was loaded from, so the check
        // is on the resource, not the pixels.
        assertEquals(icon, shadowOf(icons.getDrawable()).getCreatedFromResId());
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    @Test
    public void mainScreenSwitchesBetweenItsTabs() {
        // Starts ApiServer before any screen is built, so calls made during setup get answers.
        ApiServer.start();
        // Saved before the first build; the three-tab case relies on this US country staying
        // stored.
        SPUtils.get().putString("country_bean", "United States");
        // no printer saved yet: home and profile
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        List<CommonPagerTitleView> tabs = tabs(screen.get().findViewById(R.id.magic_indicator));
        assertEquals(2, tabs.size());
        // With two tabs, index 1 is profile, which starts with its normal icon.
        assertEquals(R.drawable.ic_tab_mine_normal, shadowOf(((ImageView) tabs.get(1).findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        // Destroys the first activity, so the next build reads the new preference from a fresh
        // start.
        screen.destroy();

        // a printer was saved, in the US: home, shop and profile
        SPUtils.get().putString("bltNAme", "JD-328 01");
        screen = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = screen.get();
        tabs = tabs(main.findViewById(R.id.magic_indicator));
        assertEquals(3, tabs.size());
        // Home is selected first, and its page is a DeviceFragment.
        assertEquals(DeviceFragment.class, assertSelected(main, tabs, 0, R.drawable.ic_tab_home_selected).getClass());

        // Visits tabs in the order 2, 1, 0, so each page is shown once and home, hidden in
        // between, must show again.
        tabs.get(2).performClick();
        assertEquals(NewSettingFragment.class, assertSelected(main, tabs, 2, R.drawable.ic_tab_mine_selected).getClass());
        tabs.get(1).performClick();
        assertSelected(main, tabs, 1, R.drawable.ic_tab_shop_selected);
        tabs.get(0).performClick();
        assertSelected(main, tabs, 0, R.drawable.ic_tab_home_selected);
        screen.destroy();
    }
}
