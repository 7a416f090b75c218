package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalritec.R;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_network.standin.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * Job: a document is imported for the A4 printer, an Office file turned into PDF by the server,
 * and listed by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseA4FileActivityTest {

    @Test
    public void officeFileImportedConvertedAndListed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ApiServer.start();
        SPUtils.get().putString("bltNAme", "PD-A4 01");
        SPUtils.get().putString("bltAddress", "00:11:22:33:44:55");
        File doc = new File(app.getCacheDir(), "letter.docx");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("Dear customer".getBytes());
        }

        ChooseA4FileActivity screen = Robolectric.buildActivity(ChooseA4FileActivity.class,
                new Intent(app, ChooseA4FileActivity.class).putExtra("source", "router").putExtra("path", doc.getPath()))
                .setup().get();
        long end = System.currentTimeMillis() + 10000;
        List<ChooseFileBean> files;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            files = HistoryBeanUtils.getChooseFileList("", "Word", true);
        } while ((files.isEmpty() || files.get(0).getPdfFilePath() == null) && System.currentTimeMillis() < end);

        assertEquals("letter.docx", files.get(0).getFileName());
        assertTrue(new String(Files.readAllBytes(new File(files.get(0).getPdfFilePath()).toPath())).startsWith("%PDF"));
        RecyclerView rows = screen.findViewById(R.id.rv_data);
        assertEquals(1, rows.getAdapter().getItemCount());
        // the PDF tab holds no Word file
        screen.findViewById(R.id.pdf_a4).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
