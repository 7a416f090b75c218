package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.jalritec.ui.LogoActivity;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.database.MMkvHelper;
import com.quanoza.module_login.login.EmailLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job: splash, after 800 ms login on first launch with no user, else the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensLoginFirstThenMain() {
        // first launch, no user: the login screen
        ActivityController<LogoActivity> first = Robolectric.buildActivity(LogoActivity.class).create();
        long created = SystemClock.uptimeMillis();
        first.start().resume().visible();
        shadowOf(first.get().getMainLooper()).idleFor(Duration.ofMillis(created + 799 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        shadowOf(first.get().getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        // a stored user: the main screen
        UserInfo user = new UserInfo();
        user.setUser(new UserInfo.UserBean());
        MMkvHelper.getInstance().saveUserInfo(user);
        ActivityController<LogoActivity> next = Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(next.get().getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent started = shadowOf(next.get()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
    }
}
