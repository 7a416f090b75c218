/*
 * The scan screen is opened through IntentUtils.goQRScan with type 1, and a decoded result is
 * handed straight to its callback with no camera involved. The screen it starts must be the
 * barcode screen, carrying the scanned text.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lordefen.device.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a code read by the scanner, opened from the scan screen, opens the barcode screen with its
 * text.
 */
@RunWith(RobolectricTestRunner.class)
public class QRActivityTest {

    @Test
    public void scannedTextOpensTheBarcodeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        IntentUtils.goQRScan(app, type);
        QRActivity scanner = Robolectric.buildActivity(QRActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the camera's analyser hands over what it read
        scanner.onScanResultCallback(new Result("SKU-7781", null, null, BarcodeFormat.QR_CODE));
        // The next activity started on the application is the one the callback opened, with the
        // text under "result".
        Intent barcode = shadowOf(app).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), barcode.getComponent().getClassName());
        assertEquals("SKU-7781", barcode.getStringExtra("result"));
    }
}
