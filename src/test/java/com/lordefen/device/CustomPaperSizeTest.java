/*
 * Checks how PaperSizeListViewModel and PaperSizeUtils share a per-printer list of paper sizes.
 * Asking the view model for a printer's sizes, by address and name, fills its LiveData once the
 * main looper is idled, and it also stores the model's default sizes for that address.
 * PaperSizeUtils then adds, updates and deletes single entries in that stored list. When the
 * stored list has been emptied, the next request stores the defaults again.
 */
package com.lordefen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordefen.device.ui.papersizelist.PaperSizeListViewModel;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_common.UnitSizeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Job: custom paper sizes. Each printer starts from its model's sizes; a size added, edited or
 * deleted is kept for that printer only.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPaperSizeTest {

    /**
     * Two addresses are used, so a size saved for one can be shown to be absent for the other.
     */
    private static final String PRINTER = "DC:0D:30:00:00:01";
    private static final String OTHER = "DC:0D:30:00:00:02";

    @Test
    public void sizesAreAddedEditedAndDeletedPerPrinter() {
        PaperSizeListViewModel viewModel = new PaperSizeListViewModel(RuntimeEnvironment.getApplication());
        viewModel.getPagerSize(PRINTER, "JD-328 0001");
        // The view model posts its result, so the main looper is idled before the LiveData value
        // is read.
        ShadowLooper.idleMainLooper();
        List<UnitSizeBean> sizes = viewModel.paperSizeLiveData.getValue();
        // a 3-inch printer starts with the 3-inch sizes, stored for its address
        assertEquals(4, sizes.size());
        assertEquals(75, sizes.get(0).getWidth());
        assertEquals(4, PaperSizeUtils.getPaperSizeList(PRINTER).size());

        // A size 60 wide and 40 high, in the same unit as the width of 75 above, with its display
        // string.
        UnitSizeBean custom = new UnitSizeBean("9", 60, 40, "", "2.36\"x1.57\"", false, true);
        custom.setBleAddress(PRINTER);
        PaperSizeUtils.addPaperSizeBean(custom);
        custom.setHeight(45);
        // upPaperSizeData replaces the stored entry for this bean, so the list stays at five with
        // the new height of 45 instead of gaining a sixth.
        PaperSizeUtils.upPaperSizeData(custom);
        List<UnitSizeBean> stored = PaperSizeUtils.getPaperSizeList(PRINTER);
        assertEquals(5, stored.size());
        assertEquals(45, stored.get(4).getHeight());
        assertTrue(stored.get(4).isCustom());
        // Nothing is stored for the other address, because no request was ever made for it.
        assertTrue(PaperSizeUtils.getPaperSizeList(OTHER).isEmpty());

        PaperSizeUtils.delPaperSizeData(custom);
        viewModel.getPagerSize(PRINTER, "JD-328 0001");
        ShadowLooper.idleMainLooper();
        // With the custom size deleted, the view model's list is back to the model's four.
        assertEquals(4, viewModel.paperSizeLiveData.getValue().size());
    }

    @Test
    public void modelSizesComeBackAfterAllSizesWereDeleted() {
        PaperSizeListViewModel viewModel = new PaperSizeListViewModel(RuntimeEnvironment.getApplication());
        viewModel.getPagerSize(PRINTER, "JD-328 0001");
        ShadowLooper.idleMainLooper();
        // Empties the printer's stored list one entry at a time.
        for (UnitSizeBean size : PaperSizeUtils.getPaperSizeList(PRINTER)) {
            PaperSizeUtils.delPaperSizeData(size);
        }
        viewModel.getPagerSize(PRINTER, "JD-328 0001");
        ShadowLooper.idleMainLooper();
        // the model's sizes are stored again for the printer
        assertEquals(4, PaperSizeUtils.getPaperSizeList(PRINTER).size());
    }
}
