/*
 * Shows previews of the files passed in the launching intent as a two-column grid, under a toolbar
 * whose right button forwards the intent's extras to the print settings screen. onCreate reads the
 * "file_beans" parcelable list and, when it holds at least one entry, hands it to TaskLoadPreview
 * on a new single-thread executor. The task renders every page of each PDF and decodes each image
 * file into bitmaps off the UI thread, then posts back to the UI thread to attach the grid and its
 * adapter. Files that are neither PDF nor image produce no bitmap and are skipped.
 */
package com.jalritec.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.ImageListItemAdapter;
import com.jalritec.databinding.ActivityImageEditListBinding;
import com.jalritec.utils.BitmapUtils;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_common.FileBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ImageEditListActivity extends BaseActivity {
    ActivityImageEditListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageEditListBinding.inflate(getLayoutInflater());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText("Edit");
        binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
        //返回按钮
        binding.mainToolbar.setLeftTitleClickListener(view -> {
            finish();
        });

        binding.mainToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same extras this screen received, including the file list, are handed on
                // unchanged to the print settings screen.
                IntentUtils.goNewPrintSetting(getIntent().getExtras());
            }
        });

        setContentView(binding.getRoot());

        List<FileBean> fileBeans = getIntent().getParcelableArrayListExtra("file_beans");
        // An empty list starts no background work, so the grid is left without a layout manager or
        // adapter.
        if(fileBeans.size() > 0){
            // Decoding PDFs and images can be slow, so it runs on a background thread and the UI
            // thread stays responsive.
            Executors.newSingleThreadExecutor().execute(new TaskLoadPreview(fileBeans));
        }
    }

    /**
     * Holds the file list it was built with and is run exactly once by the executor; it touches
     * views only through runOnUiThread.
     */
    private class TaskLoadPreview implements Runnable {

        private List<FileBean> fileBeans;

        public TaskLoadPreview(List<FileBean> fileBeans) {
            this.fileBeans = fileBeans;
        }

        @Override
        public void run() {
            List<Bitmap> bitmaps = new ArrayList<>();

            for (FileBean fileBean : fileBeans) {
                if (FileUtils.isPDFFile(fileBean.getFilePath())) {

                    // Pages are rendered by zero-based index, so a three-page PDF yields bitmaps
                    // for pages 0, 1 and 2.
                    int pdfPageCount = BitmapUtils.pdfPageCount(getBaseContext(), fileBean.getFilePath());
                    for (int i = 0; i < pdfPageCount; i++) {
                        Bitmap bitmap = BitmapUtils.pdfToBitmap(getBaseContext(), fileBean.getFilePath(), i);
                        // Appending keeps each PDF's pages after bitmaps from files read earlier,
                        // in the same order as the files.
                        bitmaps.add(bitmap);
                    }
                } else if (FileUtils.isImageFile(fileBean.getFilePath())) {
                    Bitmap bitmap = BitmapUtils.getLoacalBitmap(fileBean.getFilePath());
                    bitmaps.add(bitmap);
                }
            }

            // RecyclerView changes must happen on the UI thread; if no file yielded a bitmap the
            // view is left untouched.
            runOnUiThread(() -> {
                if(bitmaps.size() > 0){
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
                    binding.rvData.setLayoutManager(gridLayoutManager);

                    ImageListItemAdapter imageListItemAdapter = new ImageListItemAdapter(bitmaps);
                    binding.rvData.setAdapter(imageListItemAdapter);
                }

            });
        }
    }
}
