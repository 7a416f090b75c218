/*
 * The print settings screen is opened through IntentUtils.goPrintSetting and driven only by clicks
 * and text entry. Pressing print with a backwards range must leave it open. A second press with a
 * forward range must finish it with RESULT_OK, with copies, density and range written into Config.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalritec.R;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: copies, density and a page range are set for the next print and kept; a range that runs
 * backwards is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingsActivityTest {

    @Test
    public void settingsKeptForTheNextPrint() {
        Application app = RuntimeEnvironment.getApplication();
        IntentUtils.goPrintSetting(app);
        PrintSettingsActivity settings = Robolectric.buildActivity(PrintSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Density is read first because its starting value is not set here, so the check below is
        // relative.
        int density = Config.get().getDensity();
        settings.findViewById(R.id.tv_print_setting_copies_add).performClick();
        settings.findViewById(R.id.tv_print_setting_density_add).performClick();
        ((CompoundButton) settings.findViewById(R.id.tv_print_settings_range)).setChecked(true);
        ((TextView) settings.findViewById(R.id.tv_print_setting_page_start)).setText("3");
        ((TextView) settings.findViewById(R.id.tv_print_setting_page_end)).setText("2");
        // A start of 3 with an end of 2 is refused, so the screen stays open.
        settings.findViewById(R.id.tv_print).performClick();
        assertFalse(settings.isFinishing());

        ((TextView) settings.findViewById(R.id.tv_print_setting_page_start)).setText("2");
        ((TextView) settings.findViewById(R.id.tv_print_setting_page_end)).setText("3");
        settings.findViewById(R.id.tv_print).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // One tap on add from the starting count gives 2 copies.
        assertEquals(2, Config.get().getCopyNum());
        assertEquals(density + 1, Config.get().getDensity());
        // The range is stored as start, dash, end, so 2 and 3 give "2-3".
        assertEquals("2-3", Config.get().getPrintRange());
    }
}
