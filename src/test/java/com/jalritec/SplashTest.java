/*
 * One Robolectric test that walks LogoActivity through three stored states and checks which screen
 * it starts after the splash delay. It controls time by idling the main looper for exact
 * durations. Between runs it changes state through SPUtils and MMkvHelper, and sets firstlaunch
 * back to true before the stored-user case.
 */
package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.jalritec.ui.LogoActivity;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.quanoza.module_login.login.EmailLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job: splash, after 800 ms login on first launch with no user, else (a later launch or a stored user) the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensLoginFirstThenMain() {
        // first launch, no user: the login screen
        ActivityController<LogoActivity> first = Robolectric.buildActivity(LogoActivity.class).create();
        // Time right after onCreate, taken as the start of the delay.
        long created = SystemClock.uptimeMillis();
        first.start().resume().visible();
        // Idles up to 799 ms after creation, 1 ms short of the delay, so nothing may have started
        // yet. If no time passed during start and resume, it idles the full 799 ms.
        shadowOf(first.get().getMainLooper()).idleFor(Duration.ofMillis(created + 799 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        // One more millisecond reaches 800 ms, and the delayed start runs.
        shadowOf(first.get().getMainLooper()).idleFor(Duration.ofMillis(1));
        // At 800 ms the login screen has been started and the splash is finishing itself.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        // the main screen was shown once (it marks the first launch done), still no user: the main screen
        SPUtils.get().putBoolean("firstlaunch", false);
        ActivityController<LogoActivity> again = Robolectric.buildActivity(LogoActivity.class).setup();
        // Idles the full 800 ms at once, since only the target screen matters here.
        shadowOf(again.get().getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(MainActivity2.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
        // Restores the flag, so in the last run only the stored user can send the splash to the
        // main screen.
        SPUtils.get().putBoolean("firstlaunch", true);

        // a stored user: the main screen
        UserInfo user = new UserInfo();
        // An empty UserBean is enough to count as a stored user.
        user.setUser(new UserInfo.UserBean());
        MMkvHelper.getInstance().saveUserInfo(user);
        ActivityController<LogoActivity> next = Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(next.get().getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent started = shadowOf(next.get()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
    }
}
