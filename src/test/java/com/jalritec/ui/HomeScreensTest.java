/*
 * Each test enters a screen the way the app does, by calling an IntentUtils helper or clicking
 * through HomeFragment, then builds the recorded intent with Robolectric and checks what the
 * screen shows or starts. Results from the picker and the paper-width screen are fed back through
 * the activity shadows' receiveResult, so no system UI is involved. Saved state goes through
 * SPUtils and the Config singleton, which the screens read and write.
 */
package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.ui.fragment.HomeFragment;
import com.lordefen.device.ui.device.DeviceDetailBean;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Jobs of screens the older home page opens: the A4 picture chooser, the printer details and the
 * paper width.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads a view's current text; the id must name a TextView or the cast throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseA4ImageActivity() throws Exception {
        IntentUtils.goChooseIMG(app);
        ChooseA4ImageActivity screen = Robolectric.buildActivity(ChooseA4ImageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The import area is visible as soon as the chooser opens, before any picture is picked.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_import_documents).getVisibility());

        screen.findViewById(R.id.btn_import_documents).performClick();
        // The import button starts a picker for a result; its intent is answered with a file URI
        // for a PNG in the cache, as a gallery would return it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picked = ImageJobsTest.png(new File(app.getCacheDir(), "sticker.png"));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // One imported picture makes the selection count read 1.
        assertEquals("1", text(screen, R.id.tv_select_number));
        RecyclerView rows = screen.findViewById(R.id.rv_data);
        // Measuring and laying out the list creates its first row so it can be clicked; that row
        // opens print settings with the picked file.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        Intent print = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lordefen.device.ui.printsetting.PrintSettingActivity", print.getComponent().getClassName());
        assertEquals("sticker.png", print.<ChooseFileBean>getParcelableExtra("file_bean").getFileName());
    }

    @Test
    public void detailPageActivity() {
        // The printer name comes from SPUtils under this key, not from the detail extras.
        SPUtils.get().putString("bltNAme", "JD-328_0001");
        DeviceDetailBean detail = new DeviceDetailBean();
        detail.setBattery(80);
        detail.setFirmware("1.0.7");
        Bundle extras = new Bundle();
        extras.putSerializable("detailDevice", detail);
        IntentUtils.goMoreSysSettings(extras);
        DetailPageActivity screen = Robolectric.buildActivity(DetailPageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("JD-328_0001", text(screen, R.id.detail_device_name));
        assertEquals("80", text(screen, R.id.tv_detail_power));
        assertEquals("1.0.7", text(screen, R.id.tv_detail_version));
        // The shutdown time is not in the extras, so this text is the screen's own value.
        assertEquals("30min", text(screen, R.id.tv_detail_shutdown));
    }

    @Test
    public void pageWidthActivity() {
        // With an A4 label type, the home page's size label opens the paper-width screen for a
        // result.
        Config.get().setLabelType(Config.LabelType.A4);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        host.findViewById(R.id.tv_label_size).performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        PageWidthActivity screen = Robolectric.buildActivity(PageWidthActivity.class, request).setup().get();
        // Picking the fourth width and the fold paper type, then pressing the title's right
        // button, stores both in Config.
        screen.findViewById(R.id.page_width_choose_4).performClick();
        screen.findViewById(R.id.page_width_type_fold).performClick();
        screen.findViewById(R.id.img_right_title).performClick();
        assertEquals(210, Config.get().getLabelWidth());
        assertEquals(PaperType.FOLD, Config.get().getPaperType());

        // Even a cancelled result makes the home page show the width now in Config, 210 mm.
        shadowOf(host).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("210mm", text(host, R.id.tv_label_size));
    }
}
