/*
 * Collects the MsgEvent posts from the default EventBus into one queue for the print tests. A test
 * registers it, uses connect to switch on a rig and wait for a successful PRINT_CONNECT, and uses
 * next or reply to take events off in arrival order. Unregistering is required afterwards because
 * the bus is shared. Events that next or reply pass over are thrown away, so each test must read
 * its replies in the order the printer sends them.
 */
package com.lordefen.module_base.base_common.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Message;

import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.printer.BluetoothPrinterRig;
import standin.printer.StandInPrinter;

/**
 * Collects the printer events the app posts on EventBus, the way the screens receive them.
 */
public class PrinterEvents {

    private final BlockingQueue<MsgEvent> events = new LinkedBlockingQueue<>();

    public static PrinterEvents register() {
        PrinterEvents events = new PrinterEvents();
        EventBus.getDefault().register(events);
        return events;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Last in line: what the screens' subscribers hand to the main thread is queued before a test wakes. */
    @Subscribe(priority = -1)
    public void onEvent(MsgEvent event) {
        events.add(event);
    }

    /**
     * The next event of this type, skipping others.
     */
    public MsgEvent next(MsgEvent.MsgType type) throws InterruptedException {
        // Each lookup gives up after about six seconds in all, polling in 100 ms steps so the
        // deadline is still checked while no event arrives.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            MsgEvent event = events.poll(100, TimeUnit.MILLISECONDS);
            if (event != null && event.getMsgType() == type) {
                return event;
            }
        }
        throw new AssertionError("no " + type + " event");
    }

    /**
     * The bytes of the next printer message of this kind (ESCService's ...FLAG codes).
     */
    public byte[] reply(int what) throws InterruptedException {
        while (true) {
            // Every printer message arrives as a PRINT_RECI event whose data wraps an
            // android.os.Message. Messages with another what are discarded, and the loop only ends
            // when next throws after its timeout.
            Message msg = (Message) next(MsgEvent.MsgType.PRINT_RECI).getData().getMsg();
            if (msg.what == what) {
                return (byte[]) msg.obj;
            }
        }
    }

    /**
     * Switches on a stand-in printer and connects to it as the device list does.
     */
    public BluetoothPrinterRig connect(String name, StandInPrinter.Language language) throws Exception {
        // Every rig gets the same fixed address. The connect only counts as done once a
        // PRINT_CONNECT event with SUCCESS arrives, and any other code fails the test here.
        BluetoothPrinterRig rig = BluetoothPrinterRig.switchOn(name, "DC:0D:30:00:00:01", language);
        BlueToothUtils.getInstance().connectESC(rig.device, name);
        MsgEvent connected = next(MsgEvent.MsgType.PRINT_CONNECT);
        assertNotNull(connected.getData());
        assertEquals(MsgEvent.MsgCode.SUCCESS, connected.getData().getCode());
        return rig;
    }
}
