/*
 * Runs two flows through the barcode screen. The first enters through the router's scan path with
 * a scanned value, names and types it, and saves it. It then opens the history for a result, picks
 * the saved row, and feeds that result back to the screen with its value cleared, which must
 * restore the value. The second opens a history entry directly and checks that a pause and resume
 * does not load the entry again over the user's edit.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalritec.R;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a barcode from scanned or typed text is saved to its history and reopened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

    @Test
    public void barcodeFromTextSavedAndReopenedFromHistory() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.get().putString("bltAddress", "00:11:22:33:44:55");
        ARouter.getInstance().build("/app/Scan").withString("result", "ABC-123").navigation(app);
        // The router starts the activity on the application, so the intent is taken from the
        // application's shadow and used to build the screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        BarCodeActivity barcode = Robolectric.buildActivity(BarCodeActivity.class, started).setup().get();
        assertEquals("ABC-123", ((EditText) barcode.findViewById(R.id.et_barcode_value)).getText().toString());

        ((EditText) barcode.findViewById(R.id.et_barcode_name)).setText("Shelf 4");
        barcode.findViewById(R.id.tv_barcode_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_barcode_type_code128).performClick();
        // Saved after a name and the Code 128 type are chosen; the history list below must then
        // hold exactly this one entry.
        barcode.findViewById(R.id.tv_save).performClick();

        // the history list, as the toolbar opens it for a result
        barcode.startActivityForResult(BarCodeListActivity.class, null, 0x65);
        // The same request intent is used to build the list and, later, to route its result back
        // to the barcode screen.
        Intent request = shadowOf(barcode).getNextStartedActivityForResult().intent;
        BarCodeListActivity list = Robolectric.buildActivity(BarCodeListActivity.class, request).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_data);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.tv_item_view).performClick();
        ShadowActivity shadowList = shadowOf(list);
        assertEquals(Activity.RESULT_OK, shadowList.getResultCode());

        ((EditText) barcode.findViewById(R.id.et_barcode_value)).setText("");
        shadowOf(barcode).receiveResult(request, Activity.RESULT_OK, shadowList.getResultIntent());
        // Drains any work the result posted to the main thread before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ABC-123", ((EditText) barcode.findViewById(R.id.et_barcode_value)).getText().toString());
    }

    @Test
    public void editsOfAReopenedBarcodeKeptWhenTheScreenComesBack() {
        HistoryBean saved = new HistoryBean();
        saved.setName("Shelf 4");
        saved.setBarValue("ABC-123");
        saved.setBrType("Code 128");
        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), BarCodeActivity.class).putExtra("from_barcode_list", saved);
        ActivityController<BarCodeActivity> screen = Robolectric.buildActivity(BarCodeActivity.class, reopen).setup();
        EditText value = screen.get().findViewById(R.id.et_barcode_value);
        assertEquals("ABC-123", value.getText().toString());

        value.setText("ABC-124");
        // Pausing and then resuming replays the resume path, where loading the passed entry again
        // would overwrite the edit.
        screen.pause().resume();
        assertEquals("ABC-124", value.getText().toString());
    }
}
