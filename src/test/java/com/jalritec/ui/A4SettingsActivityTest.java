package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_network.ApiCallTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: the page print settings preview the first page, keep the chosen mode and label height,
 * offer a page range within the pages, count copies and, with no printer, open the printer list;
 * with a printer connected, the page is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class A4SettingsActivityTest {

    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    private static String text(A4SettingsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen on 120 x 80 pictures at a 40 mm label width, once the first page is previewed. */
    private static A4SettingsActivity openWithPages(String... names) throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Application app = RuntimeEnvironment.getApplication();
        Config.get().setLabelWidth(40);
        ArrayList<FileBean> files = new ArrayList<>();
        for (String name : names) {
            files.add(FileUtils.convertFileBean(ImageJobsTest.png(new File(app.getCacheDir(), name))));
        }
        A4SettingsActivity screen = Robolectric.buildActivity(A4SettingsActivity.class,
                new Intent(app, A4SettingsActivity.class).putParcelableArrayListExtra("file_beans", files)).setup().get();
        ImageView preview = screen.findViewById(R.id.iv_print_settings_img);
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return preview.getDrawable() != null;
        });
        return screen;
    }

    @Test
    public void pagesPreviewedSettingsKeptAndPrinterAskedFor() throws Exception {
        A4SettingsActivity screen = openWithPages("p1.png", "p2.png");
        // 40 mm is 316 dots at 7.9 a millimetre; a 120 x 80 page is 211 dots high, 26 mm
        assertEquals(26, Config.get().getLabelHeight());
        assertEquals("Dynamic Text Mode", text(screen, R.id.tv_print_setting_mode));

        screen.findViewById(R.id.tv_print_setting_height).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.ll_data);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 2000);
        choices.getChildAt(0).performClick();
        assertEquals("A4 paper length", text(screen, R.id.tv_print_setting_height));
        // A4 paper is 297 mm long
        assertEquals(297, Config.get().getDeviceLabelHeight());

        // the range opens once the second page is loaded
        CompoundButton range = screen.findViewById(R.id.tv_print_settings_A4range);
        ApiCallTest.await(() -> {
            range.setChecked(false);
            range.setChecked(true);
            return screen.findViewById(R.id.ll_print_setting_page_A4custom).getVisibility() == View.VISIBLE;
        });
        assertEquals("1", text(screen, R.id.tv_print_setting_page_A4start));
        ((TextView) screen.findViewById(R.id.tv_print_setting_page_A4end)).setText("5");
        assertEquals("2", text(screen, R.id.tv_print_setting_page_A4end));

        screen.findViewById(R.id.tv_print_setting_copies_add).performClick();
        assertEquals("2", text(screen, R.id.tv_print_setting_copies));

        screen.findViewById(R.id.tv_print).performClick();
        Intent list = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DeviceListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("A4", list.getStringExtra("from_scan_type"));
    }

    @Test
    public void pagePrintedOnTheConnectedPrinter() throws Exception {
        BluetoothPrinterRig rig = events.connect("PD-A4 0001", StandInPrinter.Language.ESC);
        // Bluetooth on, as the main screen finds it
        PrintService.getInstance().bleOn = true;
        PrintService.getInstance().bleBond = true;
        A4SettingsActivity screen = openWithPages("p1.png");

        screen.findViewById(R.id.tv_print).performClick();
        ApiCallTest.await(() -> rig.printer.pages().size() == 1);
        // 37 mm of the 40 mm label at 7.9 dots a millimetre is 292 dots, sent in whole bytes;
        // the page is 26 mm, 205 dots high
        StandInPrinter.Page page = rig.printer.pages().get(0);
        assertEquals(296, page.width);
        assertEquals(205, page.height);
    }
}
