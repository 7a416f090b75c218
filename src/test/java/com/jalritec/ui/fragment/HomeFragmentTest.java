/*
 * Drives HomeFragment inside a bare FragmentActivity under Robolectric and checks how it reacts to
 * connect events sent through a registered PrinterEvents. The first test follows the page from its
 * unconnected frame, through a connect event drained from the main looper, to the connected frame
 * and then the label maker. The second test detaches the page before the event, which shows the
 * label size still reaches Config. Each test builds its own host, and the events hub is
 * unregistered after every test.
 */
package com.jalritec.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalritec.R;
import com.jalritec.ui.LabelCreateActivity;
import com.jalritec.ui.StartConnActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.print.PrinterEvents;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.printer.StandInPrinter;

/**
 * Job: the older home page offers to set up a printer, shows the printer once it connects, with
 * its label size, and opens the label maker.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * JUnit builds a new instance per test, so each test registers its own hub; connect calls on
     * it are what the fragment sees as a printer connecting.
     */
    private final PrinterEvents events = PrinterEvents.register();

    @After
    public void tearDown() {
        // Unregistering after each test keeps a later test's connect from reaching listeners left
        // behind by this one.
        events.unregister();
    }

    @Test
    public void printerSetUpShownAndLabelMakerOpened() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view before the asserts below run, so
        // findViewById on the host finds the fragment's views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_unconnect).getVisibility());
        host.findViewById(R.id.img_print_add).performClick();
        assertEquals(StartConnActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        events.connect("JD-328_0001", StandInPrinter.Language.TSPL);
        // The connect event is handled through the main looper, and idling it runs that work
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.fl_connected).getVisibility());
        assertEquals("JD-328_0001", ((TextView) host.findViewById(R.id.text_device)).getText().toString());
        // For a TSPL printer of this name, the page shows the 3"x5" label size, and the name is
        // kept in SPUtils under the key as it is spelled.
        assertEquals("3\"x5\"", ((TextView) host.findViewById(R.id.tv_label_size)).getText().toString());
        assertEquals("JD-328_0001", SPUtils.get().getString("bltNAme"));

        host.findViewById(R.id.ll_btn_diy).performClick();
        assertEquals(LabelCreateActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void printerConnectedWhileThePageIsAwayStillSetsItsLabel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Detaching removes the fragment's view but leaves the fragment added, so the next event
        // arrives while the page has no views.
        host.getSupportFragmentManager().beginTransaction().detach(home).commitNow();

        events.connect("JD-328_0001", StandInPrinter.Language.TSPL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3\"x5\"", Config.get().getDeviceSize());
        // 75 is the label width Config holds alongside the 3"x5" size after the connect.
        assertEquals(75, Config.get().getDeviceLabelWidth());
    }
}
