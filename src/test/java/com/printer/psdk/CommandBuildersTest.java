package com.printer.psdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.printer.psdk.cpcl.args.CPage;
import com.printer.psdk.cpcl.args.CPageMode;
import com.printer.psdk.cpcl.args.CPrint;
import com.printer.psdk.cpcl.args.CQRCode;
import com.printer.psdk.cpcl.args.CStatus;
import com.printer.psdk.cpcl.args.CText;
import com.printer.psdk.device.adapter.ConnectedDevice;
import com.printer.psdk.device.adapter.ReadOptions;
import com.printer.psdk.device.adapter.types.ConnectionState;
import com.printer.psdk.esc.ESC;
import com.printer.psdk.esc.args.ELocation;
import com.printer.psdk.esc.mark.Location;
import com.printer.psdk.frame.father.PSDK;
import com.printer.psdk.frame.father.args.BasicArg;
import com.printer.psdk.frame.father.command.print.Commander;
import com.printer.psdk.tspl.args.TPutImage;
import com.printer.psdk.tspl.args.TText;
import com.printer.psdk.wifi.WIFI;
import com.printer.psdk.wifi.args.WSetSSID;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Job: the SDK's CPCL, TSPL and ESC builders and the Wi-Fi settings commands give the bytes their
 * printer takes.
 */
public class CommandBuildersTest {

    /** A connected device that keeps what is written to it. */
    private static final class Wire extends ConnectedDevice {
        final ByteArrayOutputStream written = new ByteArrayOutputStream();

        @Override public String deviceName() { return "wire"; }
        @Override public ConnectionState connectionState() { return ConnectionState.CONNECTED; }
        @Override public void disconnect() { }
        @Override public void write(byte[] data) { written.write(data, 0, data.length); }
        @Override public byte[] read(ReadOptions options) { return new byte[0]; }
    }

    /** The bytes an argument is sent as, through PSDK.push. */
    private static String sent(BasicArg<?> arg) {
        Commander commander = Commander.make();
        new PSDK<PSDK, Void>() {
            @Override public ConnectedDevice connectedDevice() { return new Wire(); }
            @Override public Commander commander() { return commander; }
            @Override public Void printer() { return null; }
        }.push(arg);
        return new String(commander.command().binary(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void cpclPageTextCodeAndPrint() {
        assertEquals("! 0 200 200 400 2\r\nPAGE-WIDTH 576\r\n",
                sent(CPage.builder().height(400).width(576).copies(2).build()));
        assertEquals("FORM\r\nGAP-SENSE\r\n", sent(CPageMode.builder().location(CPageMode.Location.SKIP).build()));
        assertEquals("SETBOLD 1\r\nT 55 0 10 20 Hi\r\n",
                sent(CText.builder().textX(10).textY(20).content("Hi").bold(true).build()));
        assertEquals("SETQRVER 1\nB QR 10 20 M 2 U 6\nLA,abc\nENDQR\r\n",
                sent(CQRCode.builder().x(10).y(20).width(6).content("abc").build()));
        assertEquals("POPRINT\r\n", sent(CPrint.builder().mode(CPrint.Mode.MIRROR).build()));
        assertEquals("\u0010\u0004\u0005", sent(CStatus.builder().build()));
    }

    @Test
    public void tsplTextQuotesItsContent() {
        assertEquals("TEXT 10,20,\"TSS16.BF2\",0,1,1,B1,\"say \\[\"]hi\\[\"]\"\r\n",
                sent(TText.builder().x(10).y(20).isBold(true).content("say \"hi\"").build()));
        assertEquals("PUTBMP 5,6,\"logo.bmp\"\r\n", sent(TPutImage.builder().x(5).y(6).filename("logo.bmp").build()));
    }

    @Test
    public void escCommandsAreWrittenInOrder() {
        Wire wire = new Wire();
        ESC.generic(wire).enable().location(ELocation.builder().location(Location.CENTER).build())
                .lineDot(90).stopJob().write();
        assertArrayEquals(new byte[]{0x10, -1, -2, 0x01, 0x1b, 0x61, 1, 0x1b, 0x4a, 90, 0x10, -1, -2, 0x45},
                wire.written.toByteArray());
    }

    @Test
    public void wifiSettingsGoOutAsOneLineEach() {
        Wire wire = new Wire();
        WIFI.generic(wire).setSSID(WSetSSID.builder().name("office").password("secret").build())
                .getSSID().state().write();
        assertEquals("BLUETOOTH SETSSID office,secret\r\nBLUETOOTH GETSSID\r\nBLUETOOTH GETLINKSTATE\r\n",
                new String(wire.written.toByteArray(), StandardCharsets.US_ASCII));
    }
}
