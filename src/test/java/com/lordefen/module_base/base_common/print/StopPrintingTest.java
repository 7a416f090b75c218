/*
 * Prints one all-black page on an A4 ESC printer and waits for the end-of-page reply. It then
 * presses the printer's stop button and expects two StartOrStopFLAG replies, stopped and then
 * cleared, in that order.
 */
package com.lordefen.module_base.base_common.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: stop printing. The printer's stop button clears the job and the app hears "stopped" and
 * "cleared", which the print screens act on.
 */
@RunWith(RobolectricTestRunner.class)
public class StopPrintingTest {

    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void stopButtonReachesTheApp() throws Exception {
        BluetoothPrinterRig rig = events.connect("PD-A4_0001", StandInPrinter.Language.ESC);
        Bitmap page = Bitmap.createBitmap(16, 4, Bitmap.Config.ARGB_8888);
        // The 16 by 4 bitmap is erased to black, so every dot is set.
        page.eraseColor(Color.BLACK);
        ESCService.getInstance().printESC_116(page, 1);
        // continuous paper: the printer answers AA when the page is out
        assertArrayEquals(new byte[]{(byte) 0xaa}, events.reply(ESCService.ReceiveFLAG));

        rig.printer.pressStop();
        assertArrayEquals(new byte[]{(byte) 0xfd, 1}, events.reply(ESCService.StartOrStopFLAG));
        assertArrayEquals(new byte[]{(byte) 0xfd, 2}, events.reply(ESCService.StartOrStopFLAG));
        // Pressing stop after the job has finished leaves the one printed page as it is, and no
        // second page appears.
        assertEquals(1, rig.printer.pages().size());
    }
}
