/*
 * Checks the barcode tool's save and history jobs across the scan, camera, barcode and history
 * screens. Scan results are fed straight into the camera screen's callback or the custom scanner.
 * Each next screen is found with OcrJobTest.started and built from that intent. Saved codes are
 * kept by HistoryBeanUtils under the printer address that printer() stores in preferences. Reading
 * that list back ties each tap on the screens to what was kept.
 */
package com.lordefen.device.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalritec.ui.BarCodeActivity;
import com.jalritec.ui.QRActivity;
import com.lordefen.device.R;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.history.BarCodeHistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.maning.mlkitscanner.scan.MNScanManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs of the barcode tool: scan a code and keep it; list, reopen and delete the codes kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeToolTest {

    /**
     * The printer address under which the history is kept. printer() stores it as bltAddress
     * before each test, and the history list is read back by it.
     */
    private static final String PRINTER = "DC:0D:30:00:00:02";

    @Before
    public void printer() {
        SPUtils.get().putString("bltAddress", PRINTER);
        // Camera permission is granted up front so the scanner screens open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void tapFirst(Activity screen, int list) {
        OcrJobTest.idle();
        RecyclerView grid = screen.findViewById(list);
        // measure(0, 0) passes unspecified specs of size 0, letting rows size themselves. Laying
        // out at 1080 by 1000 then creates the first row to click, and the idle before it lets any
        // posted list update land.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        grid.getChildAt(0).performClick();
    }

    private static BarCodeActivity barcodeScreen() {
        // Each call consumes the next BarCodeActivity start from any screen.
        return Robolectric.buildActivity(BarCodeActivity.class, OcrJobTest.started(BarCodeActivity.class)).setup().get();
    }

    @Test
    public void scannedCodeIsKeptAndReopenedFromTheList() {
        IntentUtils.goBarcodeScan(Robolectric.buildActivity(Activity.class).setup().get(), null);
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class,
                OcrJobTest.started(ScanActivity.class)).setup();
        // The controller is kept so the scan screen can later be paused and resumed.
        scan.get().findViewById(R.id.iv_go_qr_code).performClick();
        Intent camera = OcrJobTest.started(QRActivity.class);
        // The QR button opens the camera screen with type 1.
        assertEquals(1, camera.getIntExtra("type", 0));
        QRActivity scanner = Robolectric.buildActivity(QRActivity.class, camera).setup().get();
        // The camera screen's callback is fed a CODE_128 read of LP-0042 directly, with no raw
        // bytes or points.
        scanner.onScanResultCallback(new Result("LP-0042", null, null, BarcodeFormat.CODE_128));

        BarCodeActivity result = barcodeScreen();
        assertEquals("LP-0042", ((TextView) result.findViewById(com.jalritec.R.id.et_barcode_value)).getText().toString());
        ((TextView) result.findViewById(com.jalritec.R.id.et_barcode_name)).setText("Parcel");
        result.findViewById(com.jalritec.R.id.tv_barcode_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.jalritec.R.id.tv_barcode_type_code128).performClick();
        result.findViewById(com.jalritec.R.id.tv_save).performClick();
        // The saved code is listed under the address set in printer(), with the type name chosen
        // in the dialog.
        List<BarCodeHistoryBean> kept = HistoryBeanUtils.getBarCodeHistoryList(PRINTER);
        assertEquals(1, kept.size());
        assertEquals("Code 128", kept.get(0).getBrType());

        // The scan screen is paused and resumed, as on returning to it, before its list is tapped.
        scan.pause().resume();
        tapFirst(scan.get(), R.id.rv_code_list);
        BarCodeActivity reopened = barcodeScreen();
        assertEquals("Parcel", ((TextView) reopened.findViewById(com.jalritec.R.id.et_barcode_name)).getText().toString());
        assertEquals("LP-0042", ((TextView) reopened.findViewById(com.jalritec.R.id.et_barcode_value)).getText().toString());
    }

    @Test
    public void keptCodesAreReopenedAndDeletedFromTheHistory() {
        BarCodeHistoryBean code = new BarCodeHistoryBean();
        code.setName("Shelf");
        code.setBrType("QR Code");
        code.setBarValue("A-17");
        code.setBleAddress(PRINTER);
        // The code is added straight into storage under the same address, so the history lists it
        // without any scan.
        HistoryBeanUtils.addBarCodeData(code);
        IntentUtils.goBarcodeHistory(Robolectric.buildActivity(Activity.class).setup().get());
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class,
                OcrJobTest.started(ScanHistoryActivity.class)).setup().get();
        tapFirst(history, R.id.recyclerView);
        assertEquals("A-17", ((TextView) barcodeScreen().findViewById(com.jalritec.R.id.et_barcode_value)).getText().toString());

        // The right title button, then check-all, then delete, selects every kept code; the idle
        // lets the selection apply before deletion.
        history.findViewById(R.id.ivRight).performClick();
        history.findViewById(R.id.iv_check_all).performClick();
        OcrJobTest.idle();
        history.findViewById(R.id.iv_del).performClick();
        // Nothing is deleted until the alert's ensure button is tapped.
        ShadowDialog.getLatestDialog().findViewById(com.lordefen.module_base.R.id.tv_custom_alert_dialog_ensure).performClick();
        OcrJobTest.idle();
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Both the on-screen list and the stored history must end up empty.
        assertTrue(HistoryBeanUtils.getBarCodeHistoryList(PRINTER).isEmpty());
    }

    @Test
    public void customScannerShowsWhatItReadsOrThatItWasCancelled() {
        MNScanManager.setScanText("LP-0043");
        Robolectric.buildActivity(CustomScanActivity.class).setup();
        OcrJobTest.idle();
        // The read text shows in a toast, wrapped in brackets.
        assertEquals("[LP-0043]", ShadowToast.getTextOfLatestToast());

        // With the text cleared, the test leaves through the dialog's back button, and the latest
        // toast must be the cancellation text.
        MNScanManager.setScanText(null);
        Robolectric.buildActivity(CustomScanActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_back).performClick();
        assertEquals("取消扫码", ShadowToast.getTextOfLatestToast());
    }
}
