/*
 * Fills the shared print history under H_KEY with four adds and reads it back through
 * PrintHistoryViewModel for one printer address. getPrintHistoryType turns that printer's entries
 * into flat rows: each group heading (item type 1) is followed by its entries (item type 2), and
 * the newest group comes first. With true, true as its flags, every entry row comes back selected
 * and in edit mode. Deleting the selected entries through HistoryBeanUtils and asking again leaves
 * this printer with no rows, while the other printer's entry stays stored.
 */
package com.lordefen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordefen.device.ui.printhistory.PrintHistoryTypeBean;
import com.lordefen.device.ui.printhistory.PrintHistoryViewModel;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

/**
 * Job: print history by type. Entries are grouped per printer under their group heading, newest first; a
 * reprint moves an entry instead of repeating it, and the selected entries are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintHistoryTest {

    private static final String PRINTER = "DC:0D:30:00:00:01";

    @Test
    public void historyIsGroupedPerPrinterAndDeleted() throws Exception {
        File image = File.createTempFile("print", ".png");
        // one print a second: the history lists the newest first
        long now = System.currentTimeMillis();
        // The photo entry carries a real file path; the label entries carry none.
        HistoryBeanUtils.addData(HistoryBeanUtils.H_KEY, entry("photo", "Image", "Images", image.getPath(), PRINTER, now - 3000));
        HistoryBeanUtils.addData(HistoryBeanUtils.H_KEY, entry("label", "Label", "Labels", null, PRINTER, now - 2000));
        HistoryBeanUtils.addData(HistoryBeanUtils.H_KEY, entry("other", "Label", "Labels", null, "DC:0D:30:00:00:02", now - 1000));
        // printed again: moved, not added twice
        HistoryBeanUtils.addData(HistoryBeanUtils.H_KEY, entry("photo", "Image", "Images", image.getPath(), PRINTER, now));

        PrintHistoryViewModel viewModel = new PrintHistoryViewModel(RuntimeEnvironment.getApplication());
        viewModel.getPrintHistoryType(PRINTER, true, true);
        ShadowLooper.idleMainLooper();
        List<PrintHistoryTypeBean> rows = viewModel.printHistoryTypeBeans.getValue();
        // Four rows: the Images heading, photo, the Labels heading and label; the other printer's
        // label is left out by its address.
        assertEquals(4, rows.size());
        assertEquals(1, rows.get(0).getItemType());
        assertEquals("Images", rows.get(0).getGroup());
        assertEquals("photo", rows.get(1).getHistoryBean().getName());
        assertEquals("Labels", rows.get(2).getGroup());
        assertEquals("label", rows.get(3).getHistoryBean().getName());
        assertTrue(rows.get(3).getSelect() && rows.get(3).getEdit());

        // delete all selected, as the screen does
        for (PrintHistoryTypeBean row : rows) {
            // Only entry rows (type 2) hold a bean, so the headings are skipped.
            if (row.getItemType() == 2 && row.getSelect()) {
                HistoryBeanUtils.removeData(HistoryBeanUtils.H_KEY, row.getHistoryBean());
            }
        }
        // The history is reloaded after the deletes.
        viewModel.getPrintHistoryType(PRINTER, false, false);
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.printHistoryTypeBeans.getValue().isEmpty());
        // Only the other printer's entry remains under H_KEY.
        assertEquals(1, HistoryBeanUtils.getDataList(HistoryBeanUtils.H_KEY).size());
    }

    /**
     * Builds one history entry; path may be null for entries without a file.
     */
    private static HistoryBean entry(String name, String type, String group, String path, String printer, long time) {
        HistoryBean bean = new HistoryBean();
        bean.setName(name);
        bean.setType(type);
        bean.setGroup(group);
        bean.setPath(path);
        bean.setBleAddress(printer);
        bean.setLastUpdateTime(time);
        return bean;
    }
}
