/*
 * Stand-in for a Bluetooth thermal printer (a device, not a library). It sits on the far end of a
 * Bluetooth serial link: under Robolectric a test or the start wires it to a shadow
 * BluetoothSocket's streams, so the printer SDK connects, queries and prints through its real
 * code. It understands the commands the SDK sends: ESC for the small printers (10 FF queries and
 * settings, ESC a, ESC J, GS v 0, the compressed 1F 10 raster, GS FF) or TSPL for label printers
 * (SIZE ... PRINT, BITMAP, ESC ! ?, GETBATTERY/GETSN/GETVERSION), and the boot loader frames of a
 * firmware update. It keeps every byte received, the pages it printed (as dots) and the firmware
 * it was flashed with, answers queries the way the app parses them, and sends the notices a
 * printer sends on its own (lid, paper, battery, stop button).
 */
package standin.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StandInPrinter {

    public enum Language { ESC, TSPL }

    /**
     * One printed image: its size in dots and which dots are black, with the copies, density and
     * paper it was printed with.
     */
    public static final class Page {
        public final int width;
        public final int height;
        public final int x;
        public final int y;
        public final int copies;
        public final int density;
        public final int paperType;
        private final boolean[] dots;

        Page(int width, int height, int x, int y, boolean[] dots, int copies, int density, int paperType) {
            this.width = width;
            this.height = height;
            this.x = x;
            this.y = y;
            this.dots = dots;
            this.copies = copies;
            this.density = density;
            this.paperType = paperType;
        }

        public boolean dot(int px, int py) {
            return dots[py * width + px];
        }
    }

    private static final Charset GBK = Charset.forName("GBK");

    private final String name;
    private final Language language;
    private final InputStream fromApp;
    private final OutputStream toApp;
    private final Queue<byte[]> notices = new ConcurrentLinkedQueue<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<Page> pages = new ArrayList<>();
    private volatile boolean on;
    private Thread thread;

    private volatile boolean lidOpen;
    private volatile boolean paperOut;
    private volatile boolean overheated;
    private volatile int battery = 80;
    private String serial = "SN20240001";
    private String version = "V1.2_3";
    private String paper = "A26300042|40|30|white|A26300042";
    private int restLength = 300;
    private int usedLength = 100;

    private int density = -1;
    private int paperType = 2;
    private boolean positioned;
    private Page pending;
    private byte[] flash;
    private boolean boot;

    public StandInPrinter(String name, Language language, InputStream fromApp, OutputStream toApp) {
        this.name = name;
        this.language = language;
        this.fromApp = fromApp;
        this.toApp = toApp;
    }

    public synchronized void switchOn() {
        on = true;
        thread = new Thread(this::run, "stand-in printer " + name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Switches off: the link drops as it does when a printer is turned off.
     */
    public void switchOff() throws InterruptedException {
        on = false;
        thread.join(2000);
    }

    // ---- what a person does to the printer; each sends the notice the printer sends ----

    public void openLid() {
        lidOpen = true;
        notices.add(new byte[]{(byte) 0xff, status()});
    }

    public void closeLid() {
        lidOpen = false;
        notices.add(new byte[]{(byte) 0xff, status()});
    }

    public void runOutOfPaper() {
        paperOut = true;
        notices.add(new byte[]{(byte) 0xff, status()});
        notices.add(new byte[]{(byte) 0xfe, 4});
    }

    public void setBattery(int level) {
        battery = level;
        if (level < 20) {
            notices.add(new byte[]{(byte) 0xff, status()});
        }
    }

    /**
     * The stop button: the printer clears its job (FD 01) and reports when it is done (FD 02).
     */
    public void pressStop() {
        pending = null;
        notices.add(new byte[]{(byte) 0xfd, 1});
        notices.add(new byte[]{(byte) 0xfd, 2});
    }

    // ---- what the printer got ----

    public synchronized byte[] received() {
        return received.toByteArray();
    }

    public synchronized List<Page> pages() {
        return new ArrayList<>(pages);
    }

    public synchronized int density() {
        return density;
    }

    public synchronized int paperType() {
        return paperType;
    }

    public synchronized byte[] flashed() {
        return flash;
    }

    // ---- the printer's loop ----

    private void run() {
        try {
            while (on) {
                if (language == Language.ESC) {
                    escCommand(next());
                } else {
                    tsplCommand(next());
                }
            }
        } catch (IOException | RuntimeException e) {
            // switched off, or the link went away
        } finally {
            try {
                toApp.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Waits for the next byte, sending queued notices meanwhile.
     */
    private int next() throws IOException {
        while (true) {
            byte[] notice;
            while ((notice = notices.poll()) != null) {
                send(notice);
                // each notice is a packet of its own
                pause(20);
            }
            if (fromApp.available() > 0) {
                int b = fromApp.read();
                synchronized (this) {
                    received.write(b);
                }
                return b;
            }
            if (!on) {
                throw new IOException("switched off");
            }
            // a pipe's writer waiting for room is woken only by a read that blocks (which this
            // loop never does) or after a second: wake it, or a page over the pipe's 1 KB crawls
            synchronized (fromApp) {
                fromApp.notifyAll();
            }
            pause(1);
        }
    }

    private static void pause(long millis) throws IOException {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private byte[] next(int count) throws IOException {
        byte[] data = new byte[count];
        for (int i = 0; i < count; i++) {
            data[i] = (byte) next();
        }
        return data;
    }

    private void send(byte[] data) throws IOException {
        toApp.write(data);
        toApp.flush();
    }

    private void send(String text) throws IOException {
        send(text.getBytes(GBK));
    }

    private byte status() {
        return (byte) ((lidOpen ? 2 : 0) | (paperOut ? 4 : 0) | (battery < 20 ? 8 : 0) | (overheated ? 16 : 0));
    }

    private boolean canPrint() {
        return !lidOpen && !paperOut;
    }

    // ---- ESC ----

    private void escCommand(int b) throws IOException {
        switch (b) {
            case 0x10:
                if (next() == 0xff) {
                    escVendor(next());
                }
                break;
            case 0x1b:
                int op = next();
                if (op == 0x61 || op == 0x4a) {
                    next();
                }
                break;
            case 0x1d:
                int gs = next();
                if (gs == 0x0c) {
                    positioned = true;
                } else if (gs == 0x76 && next() == 0x30) {
                    next();
                    int w = next() | next() << 8;
                    int h = next() | next() << 8;
                    escPage(w, h, next(w * h));
                }
                break;
            case 0x1f:
                if (next() == 0x10) {
                    int w = next() | next() << 8;
                    int h = next() | next() << 8;
                    int len = next() | next() << 8 | next() << 16 | next() << 24;
                    escPage(w, h, unpackBits(next(len), w * h));
                }
                break;
            default:
                // wake-up zeros and anything unknown
                break;
        }
    }

    private void escVendor(int op) throws IOException {
        switch (op) {
            case 0xfe:
                if (next() == 0x45) {
                    endJob();
                }
                break;
            case 0x30:
                next();
                send("DC:0D:30:00:00:01");
                break;
            case 0x20:
                int what = next();
                send(what == 0xf0 ? name : what == 0xf1 ? version : serial);
                break;
            case 0x40:
                send(new byte[]{status()});
                break;
            case 0x70:
                send(name + "|BT|" + language + "|" + version + "|" + serial + "|" + battery);
                break;
            case 0x50:
                next();
                send(new byte[]{0x50, (byte) battery});
                break;
            case 0x10:
                next();
                synchronized (this) {
                    density = next();
                }
                break;
            case 0x84:
                synchronized (this) {
                    paperType = next();
                }
                break;
            case 0x90:
                int tag = next();
                if (tag == 1) {
                    send(paper);
                } else {
                    int length = tag == 2 ? restLength : usedLength;
                    send(new byte[]{(byte) (length >> 8), (byte) length});
                }
                break;
            default:
                break;
        }
    }

    private void escPage(int widthBytes, int height, byte[] raster) {
        boolean[] dots = new boolean[widthBytes * 8 * height];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = (raster[i / 8] & (0x80 >> (i % 8))) != 0;
        }
        pending = new Page(widthBytes * 8, height, 0, 0, dots, 1, density, paperType);
    }

    private void endJob() throws IOException {
        Page page = pending;
        pending = null;
        boolean wasPositioned = positioned;
        positioned = false;
        if (!canPrint()) {
            send(new byte[]{(byte) 0xff, status()});
            return;
        }
        if (page != null) {
            synchronized (this) {
                pages.add(page);
            }
        }
        // a job that ends on the next label or mark answers OK, one on continuous paper AA
        if (wasPositioned) {
            send("OK");
        } else {
            send(new byte[]{(byte) 0xaa});
        }
    }

    // ---- TSPL ----

    private void tsplCommand(int first) throws IOException {
        if (first == 0x1b) {
            // ESC ! ? status
            next(2);
            send(new byte[]{status()});
            return;
        }
        if (first == 0x55 && boot) {
            bootFrame();
            return;
        }
        StringBuilder line = new StringBuilder();
        int commas = 0;
        int b = first;
        while (b != '\n') {
            if (b != '\r') {
                line.append((char) b);
            }
            // BITMAP x,y,w,h,mode, is followed by binary data
            if (b == ',' && ++commas == 5 && line.length() > 7 && line.substring(0, 7).equals("BITMAP ")) {
                bitmap(line.toString());
                return;
            }
            b = next();
        }
        tsplLine(line.toString().trim());
    }

    private void bitmap(String header) throws IOException {
        String[] f = header.substring("BITMAP ".length()).split(",");
        int x = Integer.parseInt(f[0].trim());
        int y = Integer.parseInt(f[1].trim());
        int w = Integer.parseInt(f[2].trim());
        int h = Integer.parseInt(f[3].trim());
        int mode = Integer.parseInt(f[4].trim());
        byte[] raster;
        if (mode == 3) {
            StringBuilder len = new StringBuilder();
            int b;
            while ((b = next()) != ',') {
                len.append((char) b);
            }
            raster = unpackBits(next(Integer.parseInt(len.toString().trim())), w * h);
        } else {
            raster = next(w * h);
        }
        boolean[] dots = new boolean[w * 8 * h];
        for (int i = 0; i < dots.length; i++) {
            // TSPL BITMAP: a 0 bit is a dot
            dots[i] = (raster[i / 8] & (0x80 >> (i % 8))) == 0;
        }
        pending = new Page(w * 8, h, x, y, dots, 1, density, paperType);
        // the line ends after the data
        while (next() != '\n') {
            // CR
        }
    }

    private void tsplLine(String line) throws IOException {
        if (line.equals("GETBATTERY")) {
            send(new byte[]{0x50, (byte) battery});
        } else if (line.equals("GETSN")) {
            send(serial);
        } else if (line.equals("GETVERSION")) {
            send(version);
        } else if (line.startsWith("DENSITY ")) {
            synchronized (this) {
                density = Integer.parseInt(line.substring(8).trim());
            }
        } else if (line.startsWith("GAP ")) {
            synchronized (this) {
                paperType = line.startsWith("GAP 0") ? 2 : 3;
            }
        } else if (line.equals("CLS")) {
            pending = null;
        } else if (line.startsWith("PRINT ")) {
            int copies = Integer.parseInt(line.substring(6).split(",")[0].trim());
            if (!canPrint()) {
                send(new byte[]{(byte) 0xff, status()});
                return;
            }
            Page page = pending;
            if (page != null) {
                synchronized (this) {
                    pages.add(new Page(page.width, page.height, page.x, page.y, page.dots, copies, density, paperType));
                }
            }
            send("OK");
        } else if (line.startsWith("INIAP ")) {
            // boot loader: firmware frames follow
            boot = true;
        }
    }

    // ---- boot loader (firmware update) ----

    private final ByteArrayOutputStream image = new ByteArrayOutputStream();

    private void bootFrame() throws IOException {
        if (next() != 0xaa) {
            return;
        }
        int cmd = next();
        int len = next() << 8 | next();
        byte[] data = next(len);
        int check = next();
        int sum = cmd + (len >> 8) + (len & 0xff);
        for (byte d : data) {
            sum += d & 0xff;
        }
        if ((sum & 0xff) != check) {
            return;
        }
        switch (cmd) {
            case 2:
                bootReply(2, new byte[0]);
                break;
            case 3:
                image.reset();
                bootReply(3, new byte[0]);
                break;
            case 4:
                image.write(data, 7, data.length - 7);
                bootReply(4, new byte[0]);
                break;
            case 6:
                int total = 0;
                for (byte d : image.toByteArray()) {
                    total += d & 0xff;
                }
                bootReply(6, new byte[]{0, (byte) (total >>> 24), (byte) (total >>> 16), (byte) (total >>> 8), (byte) total});
                break;
            case 7:
                // run the new firmware: leave the boot loader
                boot = false;
                synchronized (this) {
                    flash = image.toByteArray();
                }
                break;
            default:
                break;
        }
    }

    private void bootReply(int cmd, byte[] data) throws IOException {
        byte[] frame = new byte[data.length + 6];
        frame[0] = 0x55;
        frame[1] = (byte) 0xaa;
        frame[2] = (byte) cmd;
        frame[3] = (byte) (data.length >> 8);
        frame[4] = (byte) data.length;
        System.arraycopy(data, 0, frame, 5, data.length);
        int sum = 0;
        for (int i = 2; i < frame.length - 1; i++) {
            sum += frame[i] & 0xff;
        }
        frame[frame.length - 1] = (byte) sum;
        send(frame);
    }

    /**
     * Undoes PackBits run-length coding.
     */
    private static byte[] unpackBits(byte[] packed, int size) {
        byte[] out = new byte[size];
        int o = 0;
        int i = 0;
        while (i < packed.length && o < size) {
            int n = packed[i++];
            if (n >= 0) {
                for (int k = 0; k <= n && o < size; k++) {
                    out[o++] = packed[i++];
                }
            } else if (n != -128) {
                byte value = packed[i++];
                for (int k = 0; k < 1 - n && o < size; k++) {
                    out[o++] = value;
                }
            }
        }
        return out;
    }
}
