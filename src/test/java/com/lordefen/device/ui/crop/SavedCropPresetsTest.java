/*
 * Tests of saved crop presets, which PresetBeanUtils stores and ImageEditViewModel manages. The
 * first test works on models alone: presets saved through one model are read by a fresh one.
 * There, getDataPreset(width, height) offers only the presets that fit the picture and publishes
 * them on presetLiveData once the main looper runs. The second test goes through the crop screen.
 * It saves a dragged crop window under a name, applies it from the preset sheet, deletes it from
 * the sheet's row, and checks the picture that comes out.
 */
package com.lordefen.device.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Saved crop presets: saved on the crop screen, kept across screens, offered only for pages they fit, applied, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedCropPresetsTest {

    @Test
    public void savedPresetsAreOfferedOnlyForPagesTheyFitAndCanBeDeleted() {
        ImageEditViewModel model = new ImageEditViewModel(RuntimeEnvironment.getApplication());
        // This preset is saved with delete enabled and a rotation of 90, both of which are read
        // back below.
        model.addNewPreset(new PresetBean("label", true, 20, 10, 120, 60, 90));
        model.addNewPreset(new PresetBean("page", true, 0, 0, 800, 1000, 0));

        // a fresh model, as the next crop screen has, reads what was saved
        ImageEditViewModel next = new ImageEditViewModel(RuntimeEnvironment.getApplication());
        // For a 100 x 100 picture only "label" is offered; "page" does not fit.
        next.getDataPreset(100, 100);
        // The list is published to the main thread, so the looper must run before presetLiveData
        // holds it.
        ShadowLooper.idleMainLooper();
        List<PresetBean> offered = next.presetLiveData.getValue();
        assertEquals(1, offered.size());
        assertEquals("label", offered.get(0).getName());
        assertEquals(90, offered.get(0).getRotation());
        assertTrue(offered.get(0).isDel());

        // A 1000 x 1200 picture fits both presets, so both are offered.
        next.getDataPreset(1000, 1200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, next.presetLiveData.getValue().size());

        // The index refers to the offered list, so this removes "label". It is removed from the
        // store too, as the last assertion shows.
        next.removePreset(0);
        ShadowLooper.idleMainLooper();
        assertEquals("page", next.presetLiveData.getValue().get(0).getName());
        assertEquals(1, PresetBeanUtils.getDataList().size());
    }

    /** Drags a corner of the crop window from (x, y) by (dx, dy), as a finger does. */
    private static void drag(View overlay, float x, float y, float dx, float dy) {
        // DOWN lands at (x, y); MOVE and UP land at (x + dx, y + dy). All events have time 0 and
        // no meta state.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            float f = i == 0 ? 0 : 1;
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], x + f * dx, y + f * dy, 0));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void presetSavedOnTheCropScreenCutsThePictureAndIsDeletedFromItsSheet() throws Exception {
        // Saved before the screen opens. At 800 x 1000 it does not fit the 120 x 80 picture, so
        // the sheet never lists it.
        new ImageEditViewModel(RuntimeEnvironment.getApplication()).addNewPreset(new PresetBean("page", true, 0, 0, 800, 1000, 0));
        File picture = ImageJobsTest.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "label.png")); // 120 x 80
        ImageEditActivity crop = CropSplitTest.openCrop(picture);

        // the crop window's lower right corner is dragged to the picture's middle: 60 x 40 at 0, 0
        ViewGroup cropView = crop.findViewById(R.id.cropImageView);
        // Fits the 120 x 80 picture into the view and centers it. right and bottom are the
        // picture's lower-right corner on screen, and dragging that corner by half of each side
        // leaves 60 x 40.
        float scale = Math.min(cropView.getWidth() / 120f, cropView.getHeight() / 80f);
        float right = (cropView.getWidth() + 120 * scale) / 2;
        float bottom = (cropView.getHeight() + 80 * scale) / 2;
        drag(cropView.getChildAt(1), right, bottom, -60 * scale, -40 * scale);
        // Adding a preset opens a naming dialog. The window is saved as "half" only once
        // tv_custom_ensure is tapped.
        crop.findViewById(R.id.ll_crop_add_preset).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.ed_size)).setText("half");
        naming.findViewById(R.id.tv_custom_ensure).performClick();

        crop.findViewById(R.id.iv_crop_preset).performClick();
        RecyclerView saved = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView2);
        // Tapping the only row applies "half", which sets the crop window to 60 x 40.
        tapRow(saved, 1, 0, null); // only "half" fits the picture
        crop.findViewById(R.id.iv_crop_preset).performClick();
        // The sheet is opened again, and the same list view is used to confirm the delete in row
        // 0.
        tapRow(saved, 1, 0, R.id.iv_del_yes);
        assertEquals("page", PresetBeanUtils.getDataList().get(0).getName()); // the hidden one stays
        assertEquals(1, PresetBeanUtils.getDataList().size());
        assertEquals(0, saved.getAdapter().getItemCount()); // "page" stays hidden

        // The crop window applied from the preset stays after the preset is deleted, so the cut is
        // still 60 x 40.
        crop.findViewById(R.id.ivRight).performClick();
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            return crop.isFinishing();
        });
        ArrayList<ChooseFileBean> cut = shadowOf(crop).getResultIntent().getParcelableArrayListExtra("image_edit_beans");
        Bitmap made = BitmapFactory.decodeFile(cut.get(0).getFilePath());
        assertEquals(60, made.getWidth());
        assertEquals(40, made.getHeight());
    }

    /** Taps a row of the sheet's list once it shows the rows (or the given view of the row). */
    private static void tapRow(RecyclerView list, int rows, int position, Integer child) {
        // Dialog contents are not laid out by the test, so every poll measures and lays out the
        // list. The click waits until the adapter holds exactly the given number of rows and the
        // holder is bound.
        ApiCallTest.await(() -> {
            OcrJobTest.idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1000);
            return list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child == null ? row : row.findViewById(child)).performClick();
        // Idling lets whatever the click posted, such as applying or deleting, run before the
        // caller continues.
        OcrJobTest.idle();
    }
}
