package com.lordefen.device.ui.printsetting;

import static com.lordefen.device.ui.printsetting.PrintSettingTest.connect;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.tapRow;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.MainActivity2;

import com.lordefen.device.R;
import com.lordefen.device.ui.device.HomeTabTest;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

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
    public void jd24GapLabelIsChosenFromTheLabelPapersAndTakenByTheHomeTab() throws Exception {
        BluetoothPrinterRig rig = connect(events, "JD-24_0001", StandInPrinter.Language.ESC);
        ApiServer.start();
        HomeTabTest.blankShopPage();
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // the paper setting of the home tab's device sheet
        HomeTabTest.homeTab(main).findViewById(R.id.rl_choose_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_device_paper_setting).performClick();
        JD24PaperSettingActivity jd24 = Robolectric.buildActivity(JD24PaperSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        jd24.findViewById(R.id.iv_gap_paper).performClick();
        Intent choose = shadowOf(jd24).getNextStartedActivity();
        assertEquals(SelectLabelPaperActivity.class.getName(), choose.getComponent().getClassName());
        SelectLabelPaperActivity labels = Robolectric.buildActivity(SelectLabelPaperActivity.class, choose).setup().visible().get();
        // the fourth colour label: scratch cards, 60 x 40 mm
        tapRow(labels.findViewById(R.id.recycler), 3);
        labels.findViewById(R.id.ivRight).performClick();
        until(() -> rig.printer.paperType() == 3);
        shadowOf(jd24).receiveResult(choose, Activity.RESULT_OK, shadowOf(labels).getResultIntent());

        // the home tab keeps the label for the printer and shows it on its first tile
        String scratch = RuntimeEnvironment.getApplication().getString(R.string.string_scratch_card);
        UnitSizeBean kept = FixDeviceBeanUtils.getDataByNameAddress("JD-24_0001", rig.device.getAddress()).getUnitSizeBean();
        assertEquals(List.of(60, 40, scratch), List.of(kept.getWidth(), kept.getHeight(), kept.getRemark()));
        assertEquals(PaperType.FOLD, FixDeviceBeanUtils.getDataByNameAddress("JD-24_0001", rig.device.getAddress()).getPaperType());
        assertEquals(60, Config.get().getLabelWidth());
        RecyclerView tiles = HomeTabTest.homeTab(main).findViewById(R.id.recyclerView);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 1920);
        TextView size = tiles.findViewById(R.id.tv_jd24_size);
        assertEquals(scratch + "(1.57\"/2.36\")", size.getText().toString());
    }
}
