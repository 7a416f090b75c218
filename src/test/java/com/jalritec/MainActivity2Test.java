package com.jalritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import com.jalritec.ui.ChooseA4FileActivity;
import com.jalritec.ui.ImageEditActivity;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_network.standin.ApiServer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Job: the home screen shows its tabs by saved printer and country, asks for the Bluetooth
 * permissions and to switch it on, offers a newer version, routes a file forwarded from another
 * app and relays the printer's status.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private final Application app = ApplicationProvider.getApplicationContext();

    private MainActivity2 open(Intent intent) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static int tabs(MainActivity2 activity) {
        MagicIndicator indicator = activity.findViewById(R.id.magicIndicator);
        return indicator.getNavigator() == null ? 0 : ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
                indicator.getNavigator()).getAdapter().getCount();
    }

    @Test
    public void tabsFollowTheSavedPrinterAndCountry() {
        assertEquals(2, tabs(open(new Intent(app, MainActivity2.class))));
        SPUtils.get().putString("bltNAme", "JD-328 01");
        SPUtils.get().putString("country_bean", "Germany");
        MainActivity2 main = open(new Intent(app, MainActivity2.class));
        assertEquals(3, tabs(main));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
        // Bluetooth is off: the user is asked to switch it on
        Intent enable = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
    }

    @Test
    public void aNewerVersionIsOffered() {
        ApiServer.start();
        MainActivity2 main = open(new Intent(app, MainActivity2.class));
        await(() -> main.viewModel.appVersion.getValue() != null);
        assertEquals("1.2.0", main.viewModel.appVersion.getValue().getNewVersion());
    }

    @Test
    public void aForwardedFileGoesByPrinterModel() {
        SPUtils.get().putString("bltNAme", "JD-328 01");
        Bundle data = new Bundle();
        data.putBoolean("thirdApp", true);
        data.putString("type", "Image");
        data.putString("path", app.getFilesDir() + "/Cache_Files/a.png.jpg");
        MainActivity2 main = open(new Intent(app, MainActivity2.class).putExtras(data));
        assertEquals(ImageEditActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SPUtils.get().putString("bltNAme", "PD-A4 01");
        data.putString("type", "docx");
        data.putString("path", app.getFilesDir() + "/Cache_Files/letter.docx");
        main = open(new Intent(app, MainActivity2.class).putExtras(data));
        assertEquals(ChooseA4FileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void printerStatusIsRelayed() {
        MainActivity2 main = open(new Intent(app, MainActivity2.class));
        Message message = Message.obtain();
        message.what = 17;
        message.obj = new byte[]{-1, 4};
        // as the printer service posts a status reply: out of paper
        EventBus.getDefault().post(MsgEvent.buildMsg(MsgEvent.MsgType.PRINT_RECI, MsgEvent.MsgData.buildData(message)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, PrintService.getInstance().getPrintState());
        assertEquals(message, LiveDataBus.get().with("paper_error").getValue());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
