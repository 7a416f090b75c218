/*
 * Checks three per-model paper-setting screens: the A4 paper size screen, the JD-24 screen, and
 * the D11 screen. Each test connects a printer rig by name through PrintSettingTest.connect, which
 * also saves the device record that is later read back by name and Bluetooth address. Taps go
 * through the real views, and dialog lists are tapped with tapRow. Background work is driven with
 * until, which steps the main looper until the rig's printer or a view shows the expected state.
 * Each screen is built from the intent the previous screen started, and results between screens
 * are handed back by hand. The D11 case also reads the label editor's size from the intent that
 * opens it.
 */
package com.lordefen.device.ui.printsetting;

import static com.lordefen.device.ui.printsetting.PrintSettingTest.connect;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.tapRow;
import static com.lordefen.device.ui.printsetting.PrintSettingTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.MainActivity2;
import com.jalritec.MainActivity2Test;

import com.lordefen.device.R;
import com.lordefen.device.ui.device.HomeTabTest;
import com.lordefen.device.ui.labelpaper.SelectLabelPaperActivity;
import com.lordefen.device.ui.note.LongNoteActivity;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_network.standin.ApiServer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Jobs of the per-model paper settings: the paper type goes to the printer at once, the paper
 * and the auto power-off time are kept for the printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperSettingTest {

    /**
     * A new instance, and so a new registration, is made for each test; connect uses it to open
     * the rig, and tearDown pairs it with one unregister.
     */
    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    /** The main screen on the home tab (the printer already connected). */
    private static MainActivity2 homeScreen() {
        // The API server is started before the main screen is built, because setup() creates the
        // screen, and anything it requests on creation, at once.
        ApiServer.start();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /** The home tab's feature tiles, laid out. */
    private static RecyclerView tiles(MainActivity2 main) {
        RecyclerView tiles = HomeTabTest.homeTab(main).findViewById(R.id.recyclerView);
        // The list binds rows only once it is measured and laid out. A width of exactly 1080 and a
        // height of at most 1920 gives the tiles room; without this, findViewById finds no tile.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 1920);
        return tiles;
    }

    @Test
    public void a4PaperTypeAndAutoPowerOffAreSetAndKept() throws Exception {
        BluetoothPrinterRig rig = connect(events, "PD-A4_0001", StandInPrinter.Language.ESC);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPaperSizeSetting(home, 2, "", C.INTENT_PAPER_SIZE);
        PaperSizeSettingActivity paper = Robolectric.buildActivity(PaperSizeSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        paper.findViewById(R.id.rb_fold_paper).performClick();
        // The fold-paper choice reaches the printer at once, seen as paper type 1, before anything
        // is confirmed.
        until(() -> rig.printer.paperType() == 1);
        paper.findViewById(R.id.rl_auto_power_off).performClick();
        // Row 1 is the second entry of the power-off dialog. The check below expects the second
        // string of R.array.power, so the dialog list and that array must share one order.
        tapRow(1);
        paper.findViewById(R.id.ivRight).performClick();

        // The kept values are read from the record saved by connect, looked up by device name and
        // the rig's address.
        FixDeviceBean kept = FixDeviceBeanUtils.getDataByNameAddress("PD-A4_0001", rig.device.getAddress());
        String[] times = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.power);
        assertEquals(times[1], kept.getAutoPowerTime());
        assertEquals(PaperType.FOLD, kept.getPaperType());
        assertEquals(PaperType.FOLD, Config.get().getPaperType());
    }

    @Test
    public void jd24GapLabelIsChosenFromTheLabelPapersAndTakenByTheHomeTab() throws Exception {
        BluetoothPrinterRig rig = connect(events, "JD-24_0001", StandInPrinter.Language.ESC);
        MainActivity2 main = homeScreen();
        // the paper setting of the home tab's device sheet
        HomeTabTest.homeTab(main).findViewById(R.id.rl_choose_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_device_paper_setting).performClick();
        // The device sheet's paper row must have started the JD-24 screen, which is built from
        // that intent.
        JD24PaperSettingActivity jd24 = Robolectric.buildActivity(JD24PaperSettingActivity.class, started(main, JD24PaperSettingActivity.class)).setup().get();

        jd24.findViewById(R.id.iv_gap_paper).performClick();
        Intent choose = shadowOf(jd24).getNextStartedActivity();
        assertEquals(SelectLabelPaperActivity.class.getName(), choose.getComponent().getClassName());
        SelectLabelPaperActivity labels = Robolectric.buildActivity(SelectLabelPaperActivity.class, choose).setup().visible().get();
        // the fourth colour label: scratch cards, 60 x 40 mm
        tapRow(labels.findViewById(R.id.recycler), 3);
        labels.findViewById(R.id.ivRight).performClick();
        // Confirming the fourth label sends paper type 3 to the printer.
        until(() -> rig.printer.paperType() == 3);
        // Robolectric passes no result between screens built separately, so the label screen's
        // result intent is delivered to the JD-24 screen by hand, as a return to it would.
        shadowOf(jd24).receiveResult(choose, Activity.RESULT_OK, shadowOf(labels).getResultIntent());

        // the home tab keeps the label for the printer and shows it on its first tile
        String scratch = RuntimeEnvironment.getApplication().getString(R.string.string_scratch_card);
        UnitSizeBean kept = FixDeviceBeanUtils.getDataByNameAddress("JD-24_0001", rig.device.getAddress()).getUnitSizeBean();
        // Width 60, height 40 and the scratch-card name end up in the device record's size.
        assertEquals(List.of(60, 40, scratch), List.of(kept.getWidth(), kept.getHeight(), kept.getRemark()));
        assertEquals(PaperType.FOLD, FixDeviceBeanUtils.getDataByNameAddress("JD-24_0001", rig.device.getAddress()).getPaperType());
        assertEquals(60, Config.get().getLabelWidth());
        TextView size = tiles(main).findViewById(R.id.tv_jd24_size);
        // The tile shows the size in inches, height first: 40 / 25.4 = 1.5748 gives 1.57, and 60 /
        // 25.4 = 2.362 gives 2.36.
        assertEquals(scratch + "(1.57\"/2.36\")", size.getText().toString());
    }

    /**
     * D11: the home tab reads the paper from the printer; its print tile opens the screen on that
     * paper, whose confirm opens the label editor at that size. Without a size (the paper setting
     * tile before a read) the screen starts from the last size read, the width kept within the
     * 50 mm the D11 takes.
     */
    @Test
    public void d11PaperReadFromThePrinterOrEnteredOpensTheLabelEditor() throws Exception {
        connect(events, "D11 0001", StandInPrinter.Language.ESC);
        // Millimetres are chosen so sizes show as mm values such as 40*74mm.
        Config.get().setLabelUnit("mm");
        MainActivity2 main = homeScreen();
        // the start's printer queries go out together and may take each other's replies; once they
        // are answered, a return to the home tab asks for the paper alone
        for (int i = 0; i < 25; i++) {
            // Twenty-five steps of 100 ms on the looper plus 100 ms of real sleep give about 2.5 s
            // for the start queries and their replies to settle before the tab switch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        List<CommonPagerTitleView> tabs = MainActivity2Test.tabs(main.findViewById(R.id.magic_indicator));
        // Leaving for the last tab and returning to the first brings the home tab back, which asks
        // the printer for the paper on its own.
        tabs.get(tabs.size() - 1).performClick();
        tabs.get(0).performClick();
        // the paper: 40 mm wide, kept 74 mm long for this kind, 300 of 400 mm left
        until(() -> tiles(main).<TextView>findViewById(R.id.tv_print_sheets).getText().toString().startsWith("75%"));
        RecyclerView tiles = tiles(main);
        // The tile is tapped through its row's item view, which is found from the text view inside
        // it.
        tiles.findContainingViewHolder(tiles.findViewById(R.id.tv_print_sheets)).itemView.performClick();
        D11PaperSettingActivity read = Robolectric.buildActivity(D11PaperSettingActivity.class, started(main, D11PaperSettingActivity.class)).setup().get();
        assertEquals("40*74mm", read.<TextView>findViewById(R.id.tv_label_size).getText().toString());
        assertTrue(read.<TextView>findViewById(R.id.tv_label_residue).getText().toString().startsWith("75% "));
        read.findViewById(R.id.ivRight).performClick();
        // Confirming the read paper opens the editor at width 74 and height 40, with isHorizontal
        // true, so the 74 mm length becomes the editor's width. Config keeps the 40 by 74 that was
        // read.
        assertEquals(List.of(74, 40, true), editorSize(read));
        assertEquals(List.of(40, 74), List.of(Config.get().getLabelWidth(), Config.get().getLabelHeight()));

        // An empty bundle gives the screen no size, as the paper setting tile does before any
        // read.
        IntentUtils.goD11PaperSetting(main, new Bundle());
        D11PaperSettingActivity typed = Robolectric.buildActivity(D11PaperSettingActivity.class, started(main, D11PaperSettingActivity.class)).setup().get();
        EditText width = typed.findViewById(R.id.ed_width);
        // Both fields start from the last size read, 40 by 74.
        assertEquals(List.of("40", "74"), List.of(width.getText().toString(), typed.<EditText>findViewById(R.id.ed_height).getText().toString()));
        width.setText("60");
        // Typing 60 is cut back to the D11's 50 mm limit, and the field is rewritten in
        // one-decimal form.
        assertEquals("50.0", width.getText().toString());
        typed.findViewById(R.id.iv_vertical).performClick();
        typed.findViewById(R.id.ivRight).performClick();
        // For a vertical label, width 50 and height 74 pass through unswapped, with isHorizontal
        // false.
        assertEquals(List.of(50, 74, false), editorSize(typed));
    }

    /** The next screen started, which must be {@code screen} (the start's permission request skipped). */
    private static Intent started(Activity from, Class<?> screen) {
        Intent next;
        do {
            // Starts with no component, such as the permission request at start, are skipped. A
            // start with a component must be the expected screen, and the loop relies on such a
            // start having been recorded.
            next = shadowOf(from).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The label editor opened by the screen: its width, height and orientation. */
    private static List<Object> editorSize(Activity screen) {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The screen's next start must be the label editor. Its extras give width, height and
        // orientation, in that order.
        assertEquals(LongNoteActivity.class.getName(), opened.getComponent().getClassName());
        Bundle size = opened.getExtras();
        return List.of(size.getInt("labelWidth"), size.getInt("labelHeight"), size.getBoolean("isHorizontal"));
    }
}
