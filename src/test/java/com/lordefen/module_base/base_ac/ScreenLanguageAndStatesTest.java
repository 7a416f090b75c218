package com.lordefen.module_base.base_ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.welvovio.module_setting.setting.NewSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Job: every screen comes in the chosen language, in portrait, with its loading and empty states. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLanguageAndStatesTest {

    /** Whether a text of the screen's resources is on show. */
    private static boolean shows(BaseActivity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    @Test
    public void screensComeInTheChosenLanguageInPortraitWithTheirStates() {
        // chosen as the language screen does
        Application app = RuntimeEnvironment.getApplication();
        LanguageManager.GetInstance(app).SetCurLocalKind(app, LanguageManager.LocalKind.de);

        ActivityController<NewSettingActivity> controller = Robolectric.buildActivity(NewSettingActivity.class).setup();
        NewSettingActivity screen = controller.get();
        assertEquals("de", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

        screen.showLoading();
        assertTrue(shows(screen, R.string.base_loading));
        screen.showEmpty();
        assertFalse(shows(screen, R.string.base_loading));
        assertTrue(shows(screen, R.string.base_empty));
        screen.showSuccess();
        assertFalse(shows(screen, R.string.base_empty));
        assertTrue(shows(screen, R.string.string_language));
        controller.destroy();
    }
}
