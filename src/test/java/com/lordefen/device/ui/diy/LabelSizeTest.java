/*
 * Robolectric tests for the paper-setting screen. open() remembers a printer name, lets
 * IntentUtils start PaperSettingActivity from a bare activity and builds it with that intent. Each
 * test types a name and size, presses the confirm button and drains the main looper. It then
 * checks the LongNoteActivity intent started, with sizes in whole millimetres, or the hint shown
 * when a size is missing.
 */
package com.lordefen.device.ui.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.note.LongNoteActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.widget.InputViewRound;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: choose the label's name and size (inches become whole millimetres), then open the label editor with it; a size left empty
 * stops with a hint.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelSizeTest {

    private static PaperSettingActivity open() {
        // A printer name is stored before the screen opens.
        SPUtils.get().putString("bltNAme", "JD-168_0001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPaperSetting(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        // Built from the intent the helper started, so its extras are the ones the app passes.
        return Robolectric.buildActivity(PaperSettingActivity.class, started).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((InputViewRound) screen.findViewById(id)).setInputString(text);
    }

    @Test
    public void chosenSizeOpensTheLabelEditor() {
        PaperSettingActivity screen = open();
        type(screen, R.id.input_label_name, "Jars");
        // inches, the unit until one is chosen
        type(screen, R.id.input_width, "2");
        // With inches, 2 × 25.4 = 50.8 and 1.5 × 25.4 = 38.1, and the fraction is dropped: 50 and
        // 38.
        type(screen, R.id.input_height, "1.5");
        screen.findViewById(R.id.ivRight).performClick();
        // Drains the main looper so the work the confirm press posted runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(LongNoteActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Jars", editor.getStringExtra("labelName"));
        // whole millimetres
        assertEquals(50, editor.getIntExtra("labelWidth", 0));
        assertEquals(38, editor.getIntExtra("labelHeight", 0));
        // The width is also kept in Config, and the height is stored in preferences as the string
        // "38".
        assertEquals(50, Config.get().getLabelWidth());
        assertEquals("38", SPUtils.get().getString("label_height_create"));
    }

    @Test
    public void sizeTypedInTheChosenMillimetresOpensTheEditorAsTyped() {
        PaperSettingActivity screen = open();
        screen.findViewById(R.id.tv_select_unit).performClick();
        // The unit picker opens as a dialog whose list fills in later. The test waits until at
        // least two rows are laid out.
        ApiCallTest.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 1);
        Dialog units = ShadowDialog.getLatestDialog();
        // inch, mm
        ((RecyclerView) units.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // In millimetres the values pass through unchanged.
        type(screen, R.id.input_width, "50");
        type(screen, R.id.input_height, "30");
        screen.findViewById(R.id.ivRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(50, editor.getIntExtra("labelWidth", 0));
        assertEquals(30, editor.getIntExtra("labelHeight", 0));
    }

    @Test
    public void emptyHeightStopsWithAHint() {
        PaperSettingActivity screen = open();
        type(screen, R.id.input_width, "40");
        // An empty height is a missing value.
        type(screen, R.id.input_height, "");
        screen.findViewById(R.id.ivRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is started, and the toast shows the hint asking for the label height.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.string_pls_lable_height), ShadowToast.getTextOfLatestToast());
    }
}
