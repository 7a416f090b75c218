package com.lordefen.device.ui.printsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.data.UnitSizeModel;
import com.lordefen.device.ui.pdfshow.PdfShowActivity;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Jobs of the print settings: an image chosen for printing is printed on the connected printer
 * in the copies, density and paper size chosen on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintSettingTest {

    private final PrinterEvents events = PrinterEvents.register();

    @Before
    public void setUp() {
        // the printing dialog's icon bobs forever: frames run only as the test moves the clock
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        events.unregister();
    }

    /** Runs the main looper in bounded steps (the screens keep posting frame work) until done. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A printer switched on and connected as the home tab connects it, with its saved record. */
    static BluetoothPrinterRig connect(PrinterEvents events, String name, StandInPrinter.Language language) throws Exception {
        BluetoothPrinterRig rig = events.connect(name, language);
        // Bluetooth on, as the main screen finds it
        PrintService.getInstance().bleOn = true;
        FixDeviceBeanUtils.addData(new FixDeviceBean(name, rig.device.getAddress(), UnitSizeModel.get4inch().get(0), false, true, false, false));
        return rig;
    }

    /** A PNG of 200 x {@code height} pixels: black on the left half, white on the right. */
    static File halfBlackPng(String name, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < 100; x++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Taps row {@code index} of the list in the latest bottom dialog. */
    static void tapRow(int index) {
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), index);
    }

    /** Lays out the list and taps its row {@code index}. */
    static void tapRow(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** Opens print settings on a half-black picture, as the image chooser hands one on, once it shows. */
    private static ActivityController<PrintSettingActivity> openImage(String name) throws Exception {
        ChooseFileBean file = new ChooseFileBean();
        file.setFilePath(halfBlackPng(name, 100).getPath());
        file.setFileType("Image");
        file.setFileName(name);
        Bundle bundle = new Bundle();
        bundle.putParcelable("file_bean", file);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPrintSetting(home, bundle);
        ActivityController<PrintSettingActivity> screen = Robolectric.buildActivity(PrintSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        until(() -> screen.get().<ImageView>findViewById(R.id.iv_print_img).getDrawable() != null);
        return screen;
    }

    /** Waits until the first of six pages the screen sent is recycled; no public view shows them, so its list is read. */
    private static void firstOfSixSentPagesRecycled(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("printBitmaps");
        field.setAccessible(true);
        List<?> printed = (List<?>) field.get(screen);
        until(() -> printed.size() == 6 && ((Bitmap) printed.get(0)).isRecycled());
    }

    @Test
    public void imageIsPrintedInTheChosenCopiesDensityAndPaperSize() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "JD-168_0001", StandInPrinter.Language.TSPL);
        ActivityController<PrintSettingActivity> screen = openImage("half.png");
        PrintSettingActivity settings = screen.get();

        // paper 50 x 50 mm from the printer's size list, 2 copies, dark
        settings.findViewById(R.id.rl_paper_setting).performClick();
        tapRow(3);
        settings.findViewById(R.id.numadj_col).findViewById(R.id.btn_add).performClick();
        settings.findViewById(R.id.rb_desity_dark).performClick();
        settings.findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 2);

        List<StandInPrinter.Page> pages = rig.printer.pages();
        for (StandInPrinter.Page page : pages) {
            assertEquals(15, page.density);
            // the picture at the paper width: 400 x 200 dots, centred on the 50 mm label
            assertEquals(400, page.width);
            assertEquals(200, page.height);
            assertEquals(100, page.y);
            assertTrue(page.dot(10, 100) && page.dot(190, 10));
            assertTrue(!page.dot(210, 100) && !page.dot(390, 190));
        }
        assertTrue(new String(rig.printer.received(), StandardCharsets.ISO_8859_1).contains("SIZE 50 mm,50 mm"));
        // the size chosen is kept for this printer
        assertEquals(50, FixDeviceBeanUtils.getDataByNameAddress("JD-168_0001", rig.device.getAddress()).getUnitSizeBean().getHeight());

        // with the printer gone, Print says so and offers to connect one
        BlueToothUtils.getInstance().disConectESC();
        settings.findViewById(R.id.tv_print).performClick();
        assertEquals("Printer not connected", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_dialog_content)).getText().toString());
        screen.destroy();
    }

    /** Past five printed pages, the pages already sent are released. */
    @Test
    public void printedPagesAreReleasedAfterFivePages() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "JD-168_0001", StandInPrinter.Language.TSPL);
        PrintSettingActivity settings = openImage("six.png").get();

        // 6 copies
        for (int i = 0; i < 5; i++) {
            settings.findViewById(R.id.numadj_col).findViewById(R.id.btn_add).performClick();
        }
        settings.findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 6);
        firstOfSixSentPagesRecycled(settings);
    }

    /**
     * Preview: a template opened from the A4 template list is shown as one page, and its
     * confirm button prints it. (PDF pages can't be drawn here: Android's PdfRenderer and the
     * viewer's pdfium have no native part under Robolectric.)
     */
    @Test
    public void previewedTemplateIsPrinted() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "JD-168_0001", StandInPrinter.Language.TSPL);
        TemplateItemBean template = new TemplateItemBean();
        template.setServerUrl(halfBlackPng("card.png", 100).getPath());
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", template);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPdfShow(list, bundle);
        PdfShowActivity preview = Robolectric.buildActivity(PdfShowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView pages = preview.findViewById(R.id.tv_paper_hint);
        until(() -> "1/1".contentEquals(pages.getText()));

        preview.findViewById(R.id.ivRight).performClick();
        Intent print = shadowOf(preview).getNextStartedActivity();
        PrintSettingActivity settings = Robolectric.buildActivity(PrintSettingActivity.class, print).setup().get();
        until(() -> settings.<ImageView>findViewById(R.id.iv_print_img).getDrawable() != null);
        settings.findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 1);
        // the card at the 100 mm paper width, black on its left half
        StandInPrinter.Page page = rig.printer.pages().get(0);
        assertEquals(800, page.width);
        assertTrue(page.dot(100, 200) && !page.dot(700, 200));
    }

    /** Preschool cards chosen together are printed in one go, the last frame of each. */
    @Test
    public void selectedCardsArePrintedAsABatch() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "PD-Q2_0001", StandInPrinter.Language.ESC);
        ArrayList<EarlyMaterialRes.RowsBean> cards = new ArrayList<>();
        for (String name : new String[]{"cat", "dog"}) {
            cards.add(card(name, 100));
        }
        PreStudyPrintActivity batch = openBatch(cards);

        batch.findViewById(R.id.tv_print).performClick();
        // roll paper: all pages at once
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 2);
        for (StandInPrinter.Page page : rig.printer.pages()) {
            // 48 mm roll, the card's left half black
            assertEquals(384, page.width);
            assertEquals(192, page.height);
            assertTrue(page.dot(20, 10) && !page.dot(360, 10));
        }
    }

    /** Cards of different shapes printed together each keep their own shape. */
    @Test
    public void cardsOfDifferentShapesArePrintedEachInItsShape() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "PD-Q2_0001", StandInPrinter.Language.ESC);
        ArrayList<EarlyMaterialRes.RowsBean> cards = new ArrayList<>();
        int[] heights = {100, 200, 100};
        for (int i = 0; i < heights.length; i++) {
            cards.add(card("card" + i, heights[i]));
        }
        PreStudyPrintActivity batch = openBatch(cards);

        batch.findViewById(R.id.tv_print).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 3);
        // 48 mm roll: 384 dots wide, as high as each card's shape asks
        assertEquals(192, rig.printer.pages().get(0).height);
        assertEquals(384, rig.printer.pages().get(1).height);
        assertEquals(192, rig.printer.pages().get(2).height);
    }

    /** Past five cards printed in a batch, the pages already sent are released. */
    @Test
    public void batchPagesAreReleasedAfterFivePages() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        BluetoothPrinterRig rig = connect(events, "PD-Q2_0001", StandInPrinter.Language.ESC);
        ArrayList<EarlyMaterialRes.RowsBean> cards = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            cards.add(card("six" + i, 100));
        }
        PreStudyPrintActivity batch = openBatch(cards);

        batch.findViewById(R.id.tv_print).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_print).performClick();
        until(() -> rig.printer.pages().size() == 6);
        firstOfSixSentPagesRecycled(batch);
    }

    /** A preschool card with a light and a dark frame, each a half-black picture this high. */
    private static EarlyMaterialRes.RowsBean card(String name, int height) throws Exception {
        List<EarlyMaterialRes.RowsBean.FrameListBean> frames = new ArrayList<>();
        for (String label : new String[]{"Light", "Dark"}) {
            EarlyMaterialRes.RowsBean.FrameListBean frame = new EarlyMaterialRes.RowsBean.FrameListBean();
            frame.setLabel(label);
            frame.setContent(halfBlackPng(name + label + ".png", height).getPath());
            frames.add(frame);
        }
        EarlyMaterialRes.RowsBean card = new EarlyMaterialRes.RowsBean();
        card.setName(name);
        card.setFrameList(frames);
        return card;
    }

    /** Opens the batch print screen for these cards, as the card list does, once its preview shows. */
    private static PreStudyPrintActivity openBatch(ArrayList<EarlyMaterialRes.RowsBean> cards) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pre_study_beans", cards);
        Activity select = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goPreStudyPrint(select, bundle);
        PreStudyPrintActivity batch = Robolectric.buildActivity(PreStudyPrintActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        until(() -> batch.<ImageView>findViewById(R.id.iv_print_img).getDrawable() != null);
        return batch;
    }
}
