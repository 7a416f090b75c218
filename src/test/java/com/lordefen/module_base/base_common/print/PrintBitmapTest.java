/*
 * Prints one test bitmap twice on an ESC printer and twice on a TSPL label printer, then compares
 * every dot the printer recorded with a brightness threshold applied to the bitmap. The ESC job
 * sets density and folded paper once, before both copies. Each copy waits for the OK reply before
 * the next one is sent. The recorded pages must carry the chosen density and paper type, while the
 * TSPL job passes its position and density on every call.
 */
package com.lordefen.module_base.base_common.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.ReadMark;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: print a bitmap on a small ESC printer and on a TSPL label printer, with copies, density
 * and paper type; the printer gets the dots of that bitmap.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintBitmapTest {

    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    /** A 21 x 9 picture: a black frame, a grey diagonal and a light pixel that stays blank. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(21, 9, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 21; x++) {
                boolean frame = x == 0 || y == 0 || x == 20 || y == 8;
                // The diagonal follows x = 2y, so inside the frame it runs from (2,1) to (14,7);
                // (5,5) is not on it and gets its light grey on the next line.
                bitmap.setPixel(x, y, frame ? Color.BLACK : x == 2 * y ? Color.GRAY : Color.WHITE);
            }
        }
        bitmap.setPixel(5, 5, Color.rgb(200, 200, 200));
        return bitmap;
    }

    private static void assertPrinted(Bitmap bitmap, StandInPrinter.Page page) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // A pixel counts as dark when 0.299R + 0.587G + 0.114B is below 190, scaled by
                // 1000 to stay in integers. Black gives 0 and is dark. Color.GRAY, with 136 per
                // channel, gives 136000 and is dark. The light pixel at 200 gives 200000 and stays
                // blank.
                boolean dark = Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114 < 190 * 1000;
                assertEquals("dot " + x + "," + y, dark, page.dot(x, y));
            }
        }
        // The page height must equal the bitmap's, so a page with extra or missing rows fails
        // here.
        assertEquals(bitmap.getHeight(), page.height);
    }

    @Test
    public void escPrinterPrintsTheBitmapOnTheChosenPaper() throws Exception {
        BluetoothPrinterRig rig = events.connect("D11 0001", StandInPrinter.Language.ESC);
        Bitmap bitmap = picture();
        ESCService esc = ESCService.getInstance();
        esc.densityESC(3);
        esc.foldedPaperESC();
        for (int copy = 0; copy < 2; copy++) {
            // Each copy is its own printESC call, and its OK reply is awaited inside the loop
            // before the next copy goes out.
            esc.printESC(bitmap, PaperType.FOLD, bitmap.getWidth(), 0, 1);
            assertEquals(ReadMark.OPERATE_PRINT, ESCService.readMark);
            // folded paper: the job ends on the next mark, and the printer answers OK
            assertArrayEquals("OK".getBytes(), events.reply(ESCService.ReceiveFLAG));
        }
        List<StandInPrinter.Page> pages = rig.printer.pages();
        assertEquals(2, pages.size());
        for (StandInPrinter.Page page : pages) {
            assertPrinted(bitmap, page);
            assertEquals(3, page.density);
            assertEquals(1, page.paperType);
        }
    }

    @Test
    public void labelPrinterPrintsTheBitmapAtItsPlace() throws Exception {
        BluetoothPrinterRig rig = events.connect("BY-C10_0001", StandInPrinter.Language.TSPL);
        Bitmap bitmap = picture();
        for (int copy = 0; copy < 2; copy++) {
            // Of these arguments, the asserts below tie 8 and 16 to the page position and 10 to
            // its density.
            TSPLService.getInstance().printTSPL(bitmap, 40, 30, 8, 16, 4, 10);
            assertEquals(ReadMark.OPERATE_PRINT_LABEL, ESCService.readMark);
            assertArrayEquals("OK".getBytes(), events.reply(ESCService.ReceiveFLAG));
        }
        List<StandInPrinter.Page> pages = rig.printer.pages();
        assertEquals(2, pages.size());
        StandInPrinter.Page page = pages.get(1);
        assertPrinted(bitmap, page);
        assertEquals(8, page.x);
        assertEquals(16, page.y);
        assertEquals(10, page.density);
        // labels with gaps
        assertEquals(3, page.paperType);
    }
}
