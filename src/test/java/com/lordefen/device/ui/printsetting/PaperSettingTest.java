package com.lordefen.device.ui.printsetting;

import static com.lordefen.device.ui.printsetting.PrintSettingTest.connect;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.tapRow;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lordefen.device.R;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperActivity;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.constant.C;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Jobs of the per-model paper settings: the paper type goes to the printer at once, the paper
 * and the auto power-off time are kept for the printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperSettingTest {

    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void a4PaperTypeAndAutoPowerOffAreSetAndKept() throws Exception {
        BluetoothPrinterRig rig = connect(events, "PD-A4_0001", StandInPrinter.Language.ESC);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPaperSizeSetting(home, 2, "", C.INTENT_PAPER_SIZE);
        PaperSizeSettingActivity paper = Robolectric.buildActivity(PaperSizeSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        paper.findViewById(R.id.rb_fold_paper).performClick();
        until(() -> rig.printer.paperType() == 1);
        paper.findViewById(R.id.rl_auto_power_off).performClick();
        tapRow(1);
        paper.findViewById(R.id.ivRight).performClick();

        FixDeviceBean kept = FixDeviceBeanUtils.getDataByNameAddress("PD-A4_0001", rig.device.getAddress());
        String[] times = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.power);
        assertEquals(times[1], kept.getAutoPowerTime());
        assertEquals(PaperType.FOLD, kept.getPaperType());
        assertEquals(PaperType.FOLD, Config.get().getPaperType());
    }

    @Test
    public void jd24GapLabelIsChosenFromTheLabelPapers() throws Exception {
        BluetoothPrinterRig rig = connect(events, "JD-24_0001", StandInPrinter.Language.ESC);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.Jd24PaperSetting(home);
        JD24PaperSettingActivity jd24 = Robolectric.buildActivity(JD24PaperSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        jd24.findViewById(R.id.iv_gap_paper).performClick();
        Intent choose = shadowOf(jd24).getNextStartedActivity();
        assertEquals(SelectLabelPaperActivity.class.getName(), choose.getComponent().getClassName());
        SelectLabelPaperActivity labels = Robolectric.buildActivity(SelectLabelPaperActivity.class, choose).setup().visible().get();
        // the fourth colour label: scratch cards
        tapRow(labels.findViewById(R.id.recycler), 3);
        labels.findViewById(R.id.ivRight).performClick();
        until(() -> rig.printer.paperType() == 3);
        shadowOf(jd24).receiveResult(choose, Activity.RESULT_OK, shadowOf(labels).getResultIntent());

        // the home tab takes the chosen label from here
        SelectLabelPaperBean chosen = LiveDataBus.get().with("change_jd24", SelectLabelPaperBean.class).getValue();
        assertEquals(60, chosen.getPaperWith());
        assertEquals(40, chosen.getPaperHeight());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.string_scratch_card), chosen.getName());
    }
}
