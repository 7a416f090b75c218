package com.lordefen.device.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Saved crop presets: kept across screens, offered only for pages they fit, deleted by position. */
@RunWith(RobolectricTestRunner.class)
public class SavedCropPresetsTest {

    @Test
    public void savedPresetsAreOfferedOnlyForPagesTheyFitAndCanBeDeleted() {
        ImageEditViewModel model = new ImageEditViewModel(RuntimeEnvironment.getApplication());
        model.addNewPreset(new PresetBean("label", true, 20, 10, 120, 60, 90));
        model.addNewPreset(new PresetBean("page", true, 0, 0, 800, 1000, 0));

        // a fresh model, as the next crop screen has, reads what was saved
        ImageEditViewModel next = new ImageEditViewModel(RuntimeEnvironment.getApplication());
        next.getDataPreset(100, 100);
        ShadowLooper.idleMainLooper();
        List<PresetBean> offered = next.presetLiveData.getValue();
        assertEquals(1, offered.size());
        assertEquals("label", offered.get(0).getName());
        assertEquals(90, offered.get(0).getRotation());
        assertTrue(offered.get(0).isDel());

        next.getDataPreset(1000, 1200);
        ShadowLooper.idleMainLooper();
        assertEquals(2, next.presetLiveData.getValue().size());

        next.removePreset(0);
        ShadowLooper.idleMainLooper();
        assertEquals("page", next.presetLiveData.getValue().get(0).getName());
        assertEquals(1, PresetBeanUtils.getDataList().size());
    }
}
