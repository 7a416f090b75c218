/*
 * Writes one value into each store, then reads each back the way a later screen or a restarted
 * process would: the token through the raw preferences file, the user after the key-value store is
 * initialised again, and the language both as a Locale and as its saved code. The bus check comes
 * after the others because it needs a value posted before any observer attaches. Logout runs last,
 * since it clears the user that the earlier assertions read.
 */
package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.database.MMkvHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: LiveDataBus, SPUtils, MMkvHelper and LanguageManager keep what they are given across screens and restarts. */
@RunWith(RobolectricTestRunner.class)
public class StorePersistenceTest {

    @Test
    public void storesKeepWhatTheyAreGiven() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        SPUtils.get().putString("Token", "t-1");
        UserInfo user = new UserInfo();
        user.setUser(new UserInfo.UserBean());
        user.getUser().setEmail("a@b.example");
        MMkvHelper.getInstance().saveUserInfo(user);
        // The assertions below expect this label to be read back as Locale.GERMAN and saved under
        // "language" as "de".
        LanguageManager.GetInstance(app).setLanguage(app, "Germany");
        // Posted while nothing observes the channel, so the observer attached later must not
        // receive it and the expected list holds only the later 1.
        LiveDataBus.get().with("skip_tab", Integer.class).setValue(2);

        // what the HTTP header reads, from the same file
        assertEquals("t-1", app.getSharedPreferences("jd_printPreference", Context.MODE_PRIVATE).getString("Token", ""));
        // a restart opens the key-value store again
        MMKV.initialize(app);
        assertEquals("a@b.example", MMkvHelper.getInstance().getUserInfo().getUser().getEmail());
        assertEquals(Locale.GERMAN, LanguageManager.getSetLocale(app));
        assertEquals("de", SPUtils.get().getString("language"));
        // a screen that starts observing later hears the next value, not the one set before
        List<Integer> seen = new ArrayList<>();
        LiveDataBus.get().with("skip_tab", Integer.class).observeForever(seen::add);
        LiveDataBus.get().with("skip_tab", Integer.class).setValue(1);
        assertEquals(List.of(1), seen);

        // After logout the stored user is gone entirely, so getUserInfo gives null rather than an
        // empty user.
        MMkvHelper.getInstance().logout();
        assertNull(MMkvHelper.getInstance().getUserInfo());
    }
}
