/*
 * Lists saved print history and reopens an entry in the editor that matches its type. Entries come
 * from HistoryBeanUtils, are filtered when Config is in label mode, and are handed to
 * HistoryListAdapter. The click listener routes by type and closes this screen. An empty list,
 * either at start or after the adapter reports it has no data, swaps the list area for the import
 * view.
 */
package com.jalritec.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.HistoryListAdapter;
import com.jalritec.databinding.ActivityPrintListBinding;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrintListActivity extends BaseActivity {

    private static final String TAG = "PrintListActivity";

    ActivityPrintListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPrintListBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setTitleText("Print List");
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(layoutManager);

        // Loads the history entries stored under the key "HistoryBeanUtils".
        List<HistoryBean> data = HistoryBeanUtils.getDataList("HistoryBeanUtils");

        // In label mode only non-document entries stay: Word, PowerPoint, Excel and Text types are
        // dropped, so an entry of type "Image" or "Label" is kept.
        if (Config.get().getLabelType() == Config.LabelType.LABEL) {
            List<HistoryBean> labelList = new ArrayList<>();
            for (HistoryBean historyBean : data) {
                if (!"Word".equals(historyBean.getType()) && !"PowerPoint".equals(historyBean.getType()) && !"Excel".equals(historyBean.getType()) && !"Text".equals(historyBean.getType())){
                    labelList.add(historyBean);
                }
            }
            // The list returned by getDataList is emptied before the variable is pointed at the
            // filtered copy.
            data.clear();
            data = labelList;
        }

        HistoryListAdapter historyListAdapter = new HistoryListAdapter(data);
        historyListAdapter.setOnItemClickListener((view, mData) -> {
            // Types not listed here, such as the document types, do nothing on tap, and the screen
            // stays open.
            switch (mData.getType()) {
                case "Image":
                case "Pdf":
                    // Image and Pdf entries open by file path. If the file is gone a toast is
                    // shown, and the screen closes in both cases.
                    if (new File(mData.getPath()).exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", mData.getPath());
                        bundle.putString("type", mData.getType());
                        startActivity(ImageEditActivity.class, bundle);
                    } else {
                        ToastUtils.showToast("file not exists");
                    }
                    finish();
                    break;
                case "Barcode":
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("from_barcode_list", mData);
                    startActivity(BarCodeActivity.class, bundle);
                    finish();
                    break;
                case "Label":
                    Bundle bd = new Bundle();
                    bd.putParcelable("historybean", mData);
                    startActivity(LabelEditActivity.class, bd);
                    finish();
                    break;
            }
        });
        // Called by the adapter when it runs out of items, so the empty view can appear even after
        // the list was first shown with data.
        historyListAdapter.setOnNoDataCallback(() -> {
            binding.flImportDocuments.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        });
        binding.rvData.setAdapter(historyListAdapter);

        // Sets the initial view state from the starting count; later changes depend on the
        // callback above.
        if (data.size() > 0) {
            binding.flImportDocuments.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
        } else {
            binding.flImportDocuments.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
