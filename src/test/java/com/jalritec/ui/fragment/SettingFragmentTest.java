/*
 * Seeds the print history with a Word entry and a Barcode entry, opens SettingFragment in a bare
 * host and walks two of its rows. The unit dialog's first row sets Config's unit to mm. The
 * print-list row starts an intent, which is replayed into a real PrintListActivity. With the label
 * type set to LABEL, that list holds one row, and tapping it starts BarCodeActivity with the
 * stored bean as an extra.
 */
package com.jalritec.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.ui.BarCodeActivity;
import com.jalritec.ui.PrintListActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Job: the older settings page switches the label unit to millimetres and opens the print history,
 * which on a label printer leaves out documents and reopens a barcode in its editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Robolectric does not lay views out on its own, so a RecyclerView has no child rows until it
     * is measured and laid out; 1000 by 2000 pixels leaves room for the few rows these tests read.
     */
    private static void layout(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
    }

    @Test
    public void unitChosenAndPrintHistoryReopensABarcode() throws Exception {
        // This is set before either screen opens; with LABEL the history leaves the Word entry
        // out, so one row remains of the two stored.
        Config.get().setLabelType(Config.LabelType.LABEL);
        for (String type : new String[]{"Word", "Barcode"}) {
            HistoryBean printed = new HistoryBean();
            printed.setType(type);
            printed.setName(type + " 1");
            printed.setBarValue("4006381333931");
            // Each entry gets an existing temporary PDF path, and both share the same bar value.
            printed.setPdfFilePath(File.createTempFile("letter", ".pdf").getPath());
            // Both go under the one key the history screen lists from, as the single row found
            // later shows.
            HistoryBeanUtils.addData("HistoryBeanUtils", printed);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();

        host.findViewById(R.id.ll_setting_unit).performClick();
        // The unit choices live in a dialog, not among the host's views, so they are found through
        // the latest dialog Robolectric has recorded.
        RecyclerView units = ShadowDialog.getLatestDialog().findViewById(R.id.ll_data);
        layout(units);
        // Row 0 is the millimetre choice: after the click, both Config and the page's unit label
        // read mm.
        units.getChildAt(0).performClick();
        assertEquals("mm", Config.get().getLabelUnit());
        assertEquals("mm", ((TextView) host.findViewById(R.id.tv_setting_unit)).getText().toString());

        host.findViewById(R.id.ll_setting_print_list).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        // The fragment only starts an intent; building PrintListActivity from that same intent
        // keeps whatever extras it carries.
        PrintListActivity history = Robolectric.buildActivity(PrintListActivity.class, opened).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_data);
        layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.tv_item_view).performClick();
        // The tap's handling runs on the main looper, so the looper is drained before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent reopened = shadowOf(history).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), reopened.getComponent().getClassName());
        // The bar value comes through as a parcelable HistoryBean under the from_barcode_list
        // extra.
        assertEquals("4006381333931", reopened.<HistoryBean>getParcelableExtra("from_barcode_list").getBarValue());
    }
}
