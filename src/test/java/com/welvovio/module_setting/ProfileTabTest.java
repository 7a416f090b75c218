package com.welvovio.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_network.ApiCallTest;
import com.welvovio.module_setting.balance.ShippingBalanceActivity;
import com.welvovio.module_setting.bucks.MyBucksActivity;
import com.welvovio.module_setting.coupon.MyCouponActivity;
import com.welvovio.module_setting.help.HelpActivity;
import com.welvovio.module_setting.setting.NewSettingActivity;
import com.welvovio.module_setting.user.UserActivity;
import com.welvovio.module_setting.version.VersionActivity;
import com.welvovio.module_setting.video.VideoTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile tab, as MainActivity2 gets it by its route: the user, counters, version, sub-screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /** The tab rebuilds its views when "AppState" is posted, so each look-up takes the current ones. */
    private static View view(Fragment tab, int id) {
        return tab.requireView().findViewById(id);
    }

    @Test
    public void profileTabShowsTheUserAndOpensEverySubScreen() {
        UserInfo user = SettingSession.logIn("profile@example.com");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/setting/SettingFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the server's version (1.2.0) differs from the installed 1.0.0: the badge shows
        ApiCallTest.await(() -> view(tab, R.id.iv_setting_version).getVisibility() == View.VISIBLE);
        assertEquals(user.getUser().getNickName(), ((TextView) view(tab, R.id.tv_user_name)).getText().toString());
        assertEquals("profile@example.com", ((TextView) view(tab, R.id.tv_user_email)).getText().toString());
        ApiCallTest.await(() -> "0".contentEquals(((TextView) view(tab, R.id.tv_my_bucks_number)).getText()));
        assertEquals(View.GONE, view(tab, R.id.tv_unpaid_number).getVisibility());

        int[] rows = {R.id.rl_user_info, R.id.rl_version, R.id.rl_wallet, R.id.rl_help, R.id.rl_video_tutorial,
                R.id.rl_my_coupon, R.id.rl_my_bucks, R.id.iv_user_setting};
        Class<?>[] screens = {UserActivity.class, VersionActivity.class, ShippingBalanceActivity.class, HelpActivity.class,
                VideoTutorialActivity.class, MyCouponActivity.class, MyBucksActivity.class, NewSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(view(tab, rows[i]).performClick());
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
