/*
 * Shows the pictures recorded in the choose-file history for the current device address in a
 * three-column grid, filtered by the search box and ordered by isDesc. getFileList is the single
 * refresh path: onCreate calls it once, and the sort label, the search icon, every text change and
 * a finished import call it again, each time rebuilding the grid from history. Importing goes
 * through the system content picker; onActivityResult resolves the returned Uri to a path, copies
 * the picture into the app file directory, records it in history under the same device address,
 * then refreshes. Tapping a cell opens print settings for that bean only if its file still exists.
 */
package com.jalritec.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalritec.R;
import com.jalritec.adapter.A4ImageListItemAdapter;
import com.jalritec.databinding.ActivityChooseA4ImageBinding;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A4 图片选择：pictures imported into the app, in a grid; a tap opens print settings.
 */
@Route(path = "/app/ChooseA4ImageActivity")
public class ChooseA4ImageActivity extends BaseActivity {
    private static final String TAG = "ChooseA4ImageActivity";
    /**
     * Matched in onActivityResult so that results from any other request are ignored.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;

    private ActivityChooseA4ImageBinding binding;
    private A4ImageListItemAdapter imageAdapter;
    /**
     * Sort order handed to getChooseFileList; it starts true and each tap on the sort label flips
     * it and reloads.
     */
    private boolean isDesc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseA4ImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_image));
        binding.mainToolbar.setLeftTitleClickListener(v -> finish());

        binding.rvData.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new A4ImageListItemAdapter(new ArrayList<>());
        binding.rvData.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes the adapter's list, which is the filtered list from the last
            // getFileList, not the full history.
            ChooseFileBean bean = imageAdapter.getFileBeans().get(position);
            // History entries can outlive their files, so the path is checked before the bean is
            // passed on.
            if (!new File(bean.getFilePath()).exists()) {
                ToastUtils.showLong(getResources().getString(R.string.string_not_file));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("file_bean", bean);
            IntentUtils.goNewPrintSetting(bundle);
        });

        binding.btnImportDocuments.setOnClickListener(v -> {
            // CATEGORY_OPENABLE limits the picker to items whose content can be opened as a
            // stream; the choice comes back in onActivityResult.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, IMPORT_REQUEST_CODE);
        });
        binding.tvSort.setOnClickListener(v -> {
            isDesc = !isDesc;
            getFileList();
        });
        binding.ivSearch.setOnClickListener(v -> getFileList());
        binding.etvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, so each typed character re-reads the whole history
                // list.
                getFileList();
            }
        });
        binding.llDeleteSelect.setVisibility(View.GONE);
        getFileList();
    }

    /**
     * The imported pictures, sorted by time and narrowed by the search text.
     */
    private void getFileList() {
        // History is keyed by the address stored under "bltAddress", so another device shows a
        // different list.
        List<ChooseFileBean> files = HistoryBeanUtils.getChooseFileList(SPUtils.get().getString("bltAddress"), "Image", isDesc);
        List<ChooseFileBean> shown = new ArrayList<>();
        String search = binding.etvSearch.getText().toString();
        for (ChooseFileBean bean : files) {
            // Case-sensitive substring match on the file name, and an empty search keeps
            // everything; for example "IMG" matches "IMG_01.jpg" but not "img_01.jpg".
            if (TextUtils.isEmpty(search) || bean.getFileName().contains(search)) {
                shown.add(bean);
            }
        }
        imageAdapter.addAllData(shown);
        binding.tvSelectNumber.setText(String.valueOf(shown.size()));
        // The import placeholder shows only when history has no pictures and no search is typed; a
        // search that matches nothing keeps the browse area with an empty grid.
        boolean empty = files.isEmpty() && TextUtils.isEmpty(search);
        binding.flImportDocuments.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llBrowseFiles.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results of other requests, a cancelled picker, and results that carry no Uri.
        if (requestCode != IMPORT_REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = FileUtils.getFileAbsolutePath(this, data.getData());
        // The Uri may not resolve to a file path, or may point to something that isn't a picture.
        if (TextUtils.isEmpty(path) || !FileUtils.isImageFile(path)) {
            ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
            return;
        }
        File source = new File(path);
        // The copy keeps the source name, so importing another picture with the same name
        // overwrites the earlier copy.
        File target = new File(getAppFilePath(), source.getName());
        try {
            // Creates the app directory on the first import; a failure here shows up as an
            // exception from FileOutputStream.
            target.getParentFile().mkdirs();
            FileUtils.copyStream(new FileInputStream(source), new FileOutputStream(target));
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + e.getMessage());
            // On a failed copy nothing is added to history and the grid stays as it was.
            return;
        }
        ChooseFileBean bean = FileUtils.convertChooseFileBean(target);
        // Tagging the bean with the current address makes getFileList find it under the same key.
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        HistoryBeanUtils.addChooseBean(bean);
        getFileList();
    }
}
