/*
 * Sends each query the ESC and TSPL services offer to a connected rig. It checks the readMark the
 * service leaves behind and the ReceiveFLAG bytes that come back. The ESC test covers the paper
 * tag, the remaining length and a state query made with the lid open. The TSPL test covers state,
 * battery and the version string, which comes back both to the caller and on EventBus.
 */
package com.lordefen.module_base.base_common.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordefen.module_base.base_common.ReadMark;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Job: ask the printer about its paper and its state; each answer comes back marked with what was
 * asked.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryPaperAndStatusTest {

    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        events.unregister();
    }

    @Test
    public void paperTagLengthsAndStatusComeBack() throws Exception {
        BluetoothPrinterRig rig = events.connect("D11 0001", StandInPrinter.Language.ESC);
        ESCService esc = ESCService.getInstance();

        esc.getPaperInfo();
        assertEquals(ReadMark.OPERATE_NFC_PAPER, ESCService.readMark);
        assertEquals("A26300042|40|30|white|A26300042",
                new String(events.reply(ESCService.ReceiveFLAG), StandardCharsets.US_ASCII));
        esc.getPaPerRestLength();
        assertEquals(ReadMark.OPERATE_NFC_REST_LENGTH, ESCService.readMark);
        assertArrayEquals(new byte[]{1, 44}, events.reply(ESCService.ReceiveFLAG));

        // A nonzero state is set first so that the reset to 0 after escState below can be seen.
        PrintService.getInstance().setPrintState(4);
        rig.printer.openLid();
        // Waiting for the lid status makes sure the printer is open before escState asks.
        events.reply(ESCService.StatusFLAG);
        // With the lid open escState returns -1, and the printer's own answer, {2}, arrives
        // separately as a ReceiveFLAG reply.
        assertEquals(-1, esc.escState());
        // asking resets the state until the answer is read
        assertEquals(0, PrintService.getInstance().getPrintState());
        assertTrue(PrintService.getInstance().getPrintStateIsOk());
        assertEquals(ReadMark.OPERATE_STATUS, ESCService.readMark);
        assertArrayEquals(new byte[]{2}, events.reply(ESCService.ReceiveFLAG));
    }

    @Test
    public void labelPrinterStatusBatteryAndVersionComeBack() throws Exception {
        BluetoothPrinterRig rig = events.connect("BY-C10_0001", StandInPrinter.Language.TSPL);
        TSPLService tspl = TSPLService.getInstance();
        rig.printer.openLid();
        assertArrayEquals(new byte[]{-1, 2}, events.reply(ESCService.StatusFLAG));

        assertEquals(-1, tspl.tsplState());
        assertEquals(ReadMark.OPERATE_STATUS, ESCService.readMark);
        assertArrayEquals(new byte[]{2}, events.reply(ESCService.ReceiveFLAG));
        // powerTspl is answered in the same two-byte form, led by 0x50, that powerESC gets in
        // ConnectToPrinterTest.
        tspl.powerTspl();
        assertEquals(ReadMark.OPERATE_BATVOL, ESCService.readMark);
        assertArrayEquals(new byte[]{0x50, 80}, events.reply(ESCService.ReceiveFLAG));
        // the version comes back to the caller itself (and to the listeners as a reply)
        assertEquals("V1.2_3", tspl.sversionTspl());
        assertEquals("V1.2_3", new String(events.reply(ESCService.ReceiveFLAG), StandardCharsets.US_ASCII));
    }
}
