/*
 * Clears process-wide state around the real application start, so that each test begins as if it
 * were in a new process. Schedulers, pending requests, the image loader and the printer link are
 * torn down before super.onCreate, so nothing left over from the last test runs into the new
 * start. The reflective resets come after it and overwrite what is still bound to an earlier
 * Application. Any lookup that fails stops start-up with an IllegalStateException, so no test runs
 * on stale state.
 */
package com.jalritec;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_manage.Preferences;
import com.lordefen.module_base.base_common.connect.BlueToothUtils;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_network.api2.RetrofitCreateHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Robolectric uses this in place of MainApplication (it looks for "Test" + the manifest's name). Each test
 * gets a new Application in the same JVM, while on a device each start is a new process: the singletons
 * that keep the first Application (the router's context, the network module's preferences) are pointed
 * at this one; the language manager and its preferences and the Bluetooth entry are built anew and the message channels start
 * empty, as in a new process. So do the image loader's cache and the event bus: a fresh one, with none of the last test's screens
 * subscribed and no delivery to the main thread left pending from the last test's looper, and so do the
 * background schedulers; no printer is connected.
 */
public class TestMainApplication extends MainApplication {

    /** The JVM's locale before any test chose a language (the language manager sets the default). */
    private static final Locale START_LOCALE = Locale.getDefault();

    @Override
    public void onCreate() {
        // Restored before anything else, so that super.onCreate and the test see the locale
        // captured when this class loaded and not the last test's language.
        Locale.setDefault(START_LOCALE);
        // the last test's background work and timers (a notice that closes itself seconds later, a
        // printer query a second after a connect) end with it, as they would with its process; the
        // app uses RxJava 2 and 3
        Schedulers.shutdown();
        // shutdown stops the current scheduler threads along with their queued tasks, and start
        // brings up new ones so this test can still schedule work; each RxJava version is handled
        // separately.
        Schedulers.start();
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        // and its requests still on their way are cancelled: no answer of theirs reaches this test's screens
        RetrofitCreateHelper.getInstance().getOkHttpClient().dispatcher().cancelAll();
        // the image loader starts without the last test's pictures (one sized for another list)
        Glide.tearDown();
        // and the last test's printer link ends with it: a connection kept while the print service and the
        // preferences start anew makes the home tab save a printer with no address, and then no other
        BlueToothUtils.getInstance().disConectESC();
        super.onCreate();
        try {
            // _ARouter holds the context in a static field, so it is set with a null target.
            Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            routerContext.setAccessible(true);
            routerContext.set(null, this);

            // the network module keeps its preferences in a constant: re-point that one's fields
            // (a replaced constant may be folded into compiled code)
            Constructor<?> preferences = com.lordefen.module_network.util.SPUtils.class.getDeclaredConstructor(Context.class);
            preferences.setAccessible(true);
            // A new instance built on this Application supplies the two fields copied into the
            // existing constant; the constant stays the same object, so code that already holds it
            // sees the new preferences.
            Object fresh = preferences.newInstance(this);
            for (String name : new String[]{"preference", "preferenceEditor"}) {
                Field field = com.lordefen.module_network.util.SPUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(com.lordefen.module_network.util.SPUtils.get(), field.get(fresh));
            }

            for (Class<?> kept : new Class<?>[]{LanguageManager.class, Preferences.class}) {
                Field instance = kept.getDeclaredField("mInstance");
                instance.setAccessible(true);
                // Nulling the static holder drops the instance that was bound to the previous
                // Application.
                instance.set(null, null);
            }
            // the Bluetooth entry listens for scan results on the Application it was started with
            for (String kept : new String[]{"context", "adapter"}) {
                Field field = com.printer.psdk.device.bluetooth.Bluetooth.class.getDeclaredField(kept);
                field.setAccessible(true);
                // The singleton object is kept and only its context and adapter are emptied, so it
                // has to be initialised again on this Application before use, as the printer
                // connection test does.
                field.set(com.printer.psdk.device.bluetooth.Bluetooth.getInstance(), null);
            }
            // the print service starts unknowing of Bluetooth, as in a new process
            Field printService = PrintService.class.getDeclaredField("printService");
            printService.setAccessible(true);
            printService.set(null, null);
            // a tap in the last test is not a double tap in this one
            Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // With a last click time of zero, the first tap in this test is always far enough from
            // the previous one.
            lastClick.set(null, 0L);
            Field channels = LiveDataBus.class.getDeclaredField("bus");
            channels.setAccessible(true);
            ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
            Field events = EventBus.class.getDeclaredField("defaultInstance");
            events.setAccessible(true);
            // With the default instance cleared, the next EventBus.getDefault() builds a new bus
            // that has no subscribers.
            events.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a renamed or missing field fails at start-up instead of
            // leaving the last test's state behind.
            throw new IllegalStateException(e);
        }
    }
}
