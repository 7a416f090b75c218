/*
 * Starts the local ApiServer, gives the Robolectric device an Android id and restarts the app so
 * the id is read, then sends operation logs through AddDeviceViewModel.submitOperLog. Two logs of
 * the same kind in a row reach the server once, a log of another kind still goes through, and a
 * null printer name is sent under the placeholder. The server and its store live across tests in
 * the same JVM, so counts are taken against a baseline and filtered to this test's kinds.
 */
package com.lordefen.device;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.lordefen.device.ui.adddevice.AddDeviceViewModel;
import com.lordefen.module_network.ApiCallTest;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job (home tab): device operations are logged to the server, and the same kind of event is not
 * sent again within two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceOperationLogTest {

    @Test
    public void connectResultsReachTheServerOncePerTwoSeconds() {
        ApiServer server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the device's id (Robolectric's device has none), read at the next start of the app
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.onCreate();
        AddDeviceViewModel viewModel = new AddDeviceViewModel(app);
        int before = operLogs(server).size(); // the server outlives each test's app

        viewModel.submitOperLog(app, "D11 0001", 0, 0, "BLECONNECT_SUCCESS");
        // a second one of the same kind right away is held back
        viewModel.submitOperLog(app, "D11 0001", 0, 0, "BLECONNECT_SUCCESS");
        // Sending happens asynchronously, so the test polls until exactly one new log of these
        // kinds has arrived; the second call fell inside the two-second window and was dropped.
        ApiCallTest.await(() -> operLogs(server).size() == before + 1);
        // Index before is the first log this test added, because the filtered list keeps the
        // store's order.
        JsonObject log = operLogs(server).get(before);
        assertEquals("D11 0001", log.get("printName").getAsString());
        assertEquals(0, log.get("status").getAsInt());
        assertEquals("android", log.get("deviceType").getAsString());
        // The id field carries the Android id written above.
        assertEquals("a1b2c3d4e5f60718", log.get("id").getAsString());

        // another kind goes; a nameless printer is logged under the placeholder name
        viewModel.submitOperLog(app, null, 1, 0, "BLECONNECT_ERROR");
        ApiCallTest.await(() -> operLogs(server).size() == before + 2);
        assertEquals("未知", operLogs(server).get(before + 1).get("printName").getAsString());
        // failReason carries the event kind passed as the last argument of submitOperLog.
        assertEquals("BLECONNECT_ERROR", operLogs(server).get(before + 1).get("failReason").getAsString());
    }

    /**
     * Copies the matching logs while holding the lock on the store's list, so no add from the
     * server's side interleaves with the read.
     */
    private static List<JsonObject> operLogs(ApiServer server) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (server.store.logs) {
            for (JsonObject log : server.store.logs) {
                // only this test's kinds: screens of earlier tests in this JVM may still log theirs
                if ("deviceOperLog".equals(log.get("kind").getAsString())
                        && log.get("failReason").getAsString().matches("BLECONNECT_(SUCCESS|ERROR)")) {
                    found.add(log);
                }
            }
        }
        return found;
    }
}
