/*
 * Lists the documents imported for the saved printer and sends each one to the right print screen.
 * onCreate wires the tab, sort, search, manage and share controls, and most of them end in
 * getFileList, which reloads the list from HistoryBeanUtils for the current fileType, isDesc and
 * search text. Imports come from the picker through onActivityResult, or from a path forwarded in
 * the intent. Both go through importFile, which copies the file into getAppFilePath and records
 * it. Files that FileUtils.isNeedUpload accepts then pass through convertToPdf, whose download
 * runs on its own thread and posts back through mainHandler. openFile and printSelected hand
 * entries on in a Bundle.
 */
package com.jalritec.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalritec.R;
import com.jalritec.adapter.ItemChooseFileAdapter;
import com.jalritec.databinding.ActivityChooseA4FileBinding;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.Word2PdfRes;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.factory.ApiCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A4 文件选择：documents (PDF, Word, Excel, PowerPoint, text) imported into the app, listed by kind;
 * Office files are turned into PDF by the server before they are previewed and printed.
 */
@Route(path = "/app/ChooseA4FileActivity")
public class ChooseA4FileActivity extends BaseActivity {
    private static final String TAG = "ChooseA4FileActivity";
    /**
     * Matched in onActivityResult so that results from other requests are ignored.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;

    private ActivityChooseA4FileBinding binding;
    private ItemChooseFileAdapter itemFileAdapter;
    /** The kind shown: "" all documents (A4) or pictures and PDFs (label printers). */
    private String fileType = "";
    /**
     * Set once in onCreate from the saved printer name. It chooses which tab row is shown, the
     * MIME types offered by the picker, and the filter passed to getChooseFileList.
     */
    private boolean isA4;
    /**
     * Sort direction passed to getChooseFileList; it starts true and flips with each tap on the
     * sort control.
     */
    private boolean isDesc = true;
    /**
     * While true, checkboxes are shown and tapping a row opens nothing.
     */
    private boolean isManage = false;
    /**
     * Set to "router" when the screen was started with a forwarded file; the back button then
     * opens the main screen before finishing.
     */
    private String source = "";
    /**
     * A new dialog is created for each conversion, so dismissProgress only closes the most recent
     * one.
     */
    private CustomProgress mProgress;
    /**
     * The download thread and the request callbacks post their UI work through this main-looper
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseA4FileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_choose_file));
        binding.mainToolbar.setLeftTitleClickListener(v -> {
            // Opened from another app there may be nothing beneath this screen.
            if ("router".equals(source)) {
                IntentUtils.goMain(ChooseA4FileActivity.this, null);
            }
            finish();
        });

        // Uses the same "bltNAme" key that decides the tab icons; with no saved name, the result
        // depends on DeviceParameterUtils.isA4.
        isA4 = DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"));
        binding.llA4.setVisibility(isA4 ? View.VISIBLE : View.GONE);
        binding.llLabel.setVisibility(isA4 ? View.GONE : View.VISIBLE);

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the getFileList call near the end of onCreate fills it.
        itemFileAdapter = new ItemChooseFileAdapter(new ArrayList<>());
        // Checkboxes stay hidden until manage mode is switched on.
        itemFileAdapter.abelCheckbox(false);
        binding.rvData.setAdapter(itemFileAdapter);
        itemFileAdapter.setOnItemClickListener(new ItemChooseFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isManage) {
                    // The position indexes the adapter's current list, which is the filtered list
                    // that getFileList last supplied.
                    openFile(itemFileAdapter.getFileBeans().get(position));
                }
            }

            @Override
            public void onItemCheck(View view, boolean isCheck) {
                // Keeps the select-all box in step with the rows after each single toggle.
                binding.cbSelectAll.setChecked(itemFileAdapter.isSelectAll());
            }
        });

        TextView[] a4Tabs = {binding.allA4, binding.pdfA4, binding.word, binding.excel, binding.ppt, binding.txt};
        // Matches a4Tabs by index, where "" means all kinds. Adding a tab needs an entry in both
        // arrays.
        String[] a4Types = {"", "Pdf", "Word", "Excel", "PowerPoint", "Text"};
        for (int i = 0; i < a4Tabs.length; i++) {
            // A final copy of the loop index is captured, so each listener keeps its own position.
            final int index = i;
            a4Tabs[i].setOnClickListener(v -> selectTab(a4Tabs, index, a4Types[index]));
        }
        TextView[] labelTabs = {binding.tvAll, binding.tvPdf, binding.image};
        String[] labelTypes = {"", "Pdf", "Image"};
        for (int i = 0; i < labelTabs.length; i++) {
            final int index = i;
            labelTabs[i].setOnClickListener(v -> selectTab(labelTabs, index, labelTypes[index]));
        }

        binding.btnImportDocuments.setOnClickListener(v -> pickFile());
        binding.llFile.setOnClickListener(v -> pickFile());
        binding.tvSort.setOnClickListener(v -> {
            // Each tap reverses the order and reloads.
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
                // Every keystroke reloads from storage and filters again.
                getFileList();
            }
        });
        binding.tvManage.setOnClickListener(v -> {
            isManage = !isManage;
            itemFileAdapter.abelCheckbox(isManage);
            binding.llDeleteSelect.setVisibility(isManage ? View.VISIBLE : View.GONE);
            binding.tvManage.setText(getResources().getString(isManage ? R.string.cancel : R.string.string_manage));
            // Leaving manage mode clears every selection, so nothing selected earlier carries
            // over.
            if (!isManage) {
                itemFileAdapter.setUnSelectAll();
            }
        });
        // The row forwards the tap to the checkbox, so one listener handles both.
        binding.llSelectAll.setOnClickListener(v -> binding.cbSelectAll.performClick());
        binding.cbSelectAll.setOnClickListener(v -> {
            // By the time this click listener runs, the checkbox has already toggled, so isChecked
            // is the new state.
            if (binding.cbSelectAll.isChecked()) {
                itemFileAdapter.setSelectAll();
            } else {
                itemFileAdapter.setUnSelectAll();
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            // Deleting needs at least one selected row; otherwise only a toast is shown.
            if (itemFileAdapter.isUnSelectAll()) {
                ToastUtils.showLong(getResources().getString(R.string.string_please_select_file));
            } else {
                itemFileAdapter.deleteSelectItem(this);
            }
        });
        binding.ivSelectPrint.setOnClickListener(v -> printSelected());
        // Each share row opens a fixed package and activity; startApp falls back to the store page
        // when launching fails.
        binding.llWhatsapp.setOnClickListener(v -> startApp(this, "com.whatsapp", "com.whatsapp.Main"));
        binding.llFacebook.setOnClickListener(v -> startApp(this, "com.facebook.katana", "com.facebook.katana.LoginActivity"));
        binding.llIns.setOnClickListener(v -> startApp(this, "com.instagram.android", "com.instagram.android.activity.MainTabActivity"));
        binding.llMessage.setOnClickListener(v -> startApp(this, "com.facebook.orca", "com.facebook.orca.auth.StartScreenActivity"));
        // Observed with this activity as owner, so every "delect_item" event reloads the list only
        // while the screen is active.
        LiveDataBus.get().with("delect_item").observe(this, o -> getFileList());

        // The delete bar starts hidden, matching isManage false.
        binding.llDeleteSelect.setVisibility(View.GONE);
        getFileList();

        // A file forwarded from another app (RouterActivity or the main screen) is imported at once.
        Bundle extras = getIntent().getExtras();
        // A file is imported automatically only when source is "router"; other starts just show
        // the list.
        if (extras != null && "router".equals(extras.getString("source"))) {
            source = "router";
            String path = extras.getString("path");
            // A missing or empty path shows the not-found toast, and nothing is imported.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                importFile(new File(path));
            } else {
                ToastUtils.showLong(getResources().getString(R.string.string_not_file));
            }
        }
    }

    /**
     * For example, tapping Word (index 2) in the A4 row gives that tab white text on the blue
     * background, clears the other tabs, and sets fileType to "Word".
     */
    private void selectTab(TextView[] tabs, int index, String type) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == index ? "#FFFFFF" : "#3172A1"));
            if (i == index) {
                tabs[i].setBackgroundResource(R.drawable.bg_bluetooth_list_blue2);
            } else {
                tabs[i].setBackground(null);
            }
        }
        fileType = type;
        getFileList();
    }

    /**
     * The imported files of the chosen kind, sorted by time and narrowed by the search text.
     */
    private void getFileList() {
        // Each call rereads storage for the saved printer address, so the list always reflects the
        // latest imports and deletions.
        List<ChooseFileBean> files = HistoryBeanUtils.getChooseFileList(SPUtils.get().getString("bltAddress"), fileType, isDesc, isA4);
        List<ChooseFileBean> shown = new ArrayList<>();
        String search = binding.etvSearch.getText().toString();
        for (ChooseFileBean bean : files) {
            // Selection flags are reset on every reload, so any earlier selection is dropped.
            bean.setSelect(false);
            // The match is a case-sensitive substring of the file name: "rep" matches "report.pdf"
            // but not "Report.pdf".
            if (TextUtils.isEmpty(search) || bean.getFileName().contains(search)) {
                shown.add(bean);
            }
        }
        itemFileAdapter.addAllData(shown);
        binding.cbSelectAll.setChecked(false);
        // The import prompt appears only when storage holds nothing, the All tab is active and the
        // search is empty. An empty Word tab, or a search with no hits, shows the empty list
        // instead.
        boolean empty = files.isEmpty() && TextUtils.isEmpty(fileType) && TextUtils.isEmpty(search);
        binding.flImportDocuments.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llBrowseFiles.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, isA4 ? new String[]{"application/pdf", "text/plain", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"}
                : new String[]{"image/*", "application/pdf"});
        // Restricts results to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, IMPORT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, canceled picks and results with no URI are all ignored.
        if (requestCode != IMPORT_REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The URI is turned into a file path; if no path comes back, or the file is missing, the
        // import is refused with a toast.
        String path = FileUtils.getFileAbsolutePath(this, data.getData());
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
            return;
        }
        importFile(new File(path));
    }

    /**
     * Copies the file into the app's folder and records it; Office files are converted first.
     */
    private void importFile(File file) {
        // The copy keeps the source's file name, so importing another file with the same name
        // overwrites the earlier copy.
        File target = new File(getAppFilePath(), file.getName());
        // The copy is skipped when the file already sits at the target path, since copying it onto
        // itself is not needed.
        if (!target.getAbsolutePath().equals(file.getAbsolutePath())) {
            target.getParentFile().mkdirs();
            try {
                FileUtils.copyStream(new FileInputStream(file), new FileOutputStream(target));
            } catch (Exception e) {
                Log.e(TAG, "copy failed: " + e.getMessage());
                ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                // After a failed copy nothing is recorded, so the list is unchanged.
                return;
            }
        }
        // The entry is built from the copy, not the source, so later opens use the app's own file.
        ChooseFileBean bean = FileUtils.convertChooseFileBean(target);
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        HistoryBeanUtils.addChooseBean(bean);
        if (FileUtils.isNeedUpload(target.getAbsolutePath())) {
            // With open false, the list is refreshed once the PDF is saved, inside convertToPdf,
            // rather than here.
            convertToPdf(bean, false);
        } else {
            getFileList();
        }
    }

    /**
     * Uploads an Office file to the conversion service and keeps the PDF it returns beside it;
     * open shows the preview when done.
     */
    private void convertToPdf(ChooseFileBean bean, boolean open) {
        File file = new File(bean.getFilePath());
        // The whole file is sent as a multipart part named "file" with a generic binary type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        mProgress = new CustomProgress(this);
        mProgress.show("", false, null);
        ApiUtil.getDeviceApi().uploadPrintFile(part).enqueue(new ApiCallback<Word2PdfRes>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ApiResponse<Word2PdfRes> response) {
                // A reply with no URL is routed through onError, which shows the server's message,
                // or the generic error when the message is empty.
                if (response.getData() == null || TextUtils.isEmpty(response.getData().getUrl())) {
                    onError(null, response.getMsg());
                    return;
                }
                String url = response.getData().getUrl();
                // The PDF is saved in the "pdf" subfolder with ".pdf" added to the full name:
                // "plan.docx" becomes "plan.docx.pdf".
                File pdf = new File(getAppFilePath() + "/pdf", file.getName() + ".pdf");
                // download blocks, so it runs on a new thread; the callback thread is not held up.
                new Thread(() -> {
                    boolean done = download(url, pdf);
                    // The UI and the record are updated only on the main thread, after the
                    // download finishes.
                    mainHandler.post(() -> {
                        dismissProgress();
                        if (!done) {
                            ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                            return;
                        }
                        bean.setPdfUrl(url);
                        bean.setDownPdf(true);
                        bean.setPdfFilePath(pdf.getAbsolutePath());
                        // The bean now carries the PDF's URL and path, so a later openFile finds
                        // the PDF and skips converting again.
                        HistoryBeanUtils.addChooseBean(bean);
                        getFileList();
                        if (open) {
                            // With open true, openFile now finds the PDF on disk and goes straight
                            // to the preview.
                            openFile(bean);
                        }
                    });
                }).start();
            }

            @Override
            public void onError(Throwable throwable, String errorMessage) {
                // Posting lets the dialog and toast be handled on the main thread whatever thread
                // the callback arrives on.
                mainHandler.post(() -> {
                    dismissProgress();
                    ToastUtils.showLong(TextUtils.isEmpty(errorMessage) ? getResources().getString(R.string.string_file_type_error) : errorMessage);
                });
            }
        });
    }

    private static boolean download(String url, File target) {
        // Creates the "pdf" folder if it is missing.
        target.getParentFile().mkdirs();
        // Returns false for a non-2xx reply, a missing body or any exception; try-with-resources
        // closes the response and both streams.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                // The body is copied in 8 KB chunks until read returns -1.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + e.getMessage());
            return false;
        }
    }

    private void dismissProgress() {
        // Does nothing when no dialog has been created or it is already closed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * Pictures go to print settings, PDFs and converted Office files to the preview, text files
     * to the text layout screen.
     */
    private void openFile(ChooseFileBean bean) {
        // The imported file itself must still exist, even for an Office file whose PDF is on disk.
        if (!new File(bean.getFilePath()).exists()) {
            ToastUtils.showLong(getResources().getString(R.string.string_not_file));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("file_bean", bean);
        String type = bean.getFileType();
        // Order matters: the type is checked for Image and Text first, then the path is checked
        // for convertible Office files. Everything else, PDFs included, goes to godfShow.
        if ("Image".equals(type)) {
            IntentUtils.goNewPrintSetting(bundle);
        } else if ("Text".equals(type)) {
            bundle.putString("path", bean.getFilePath());
            bundle.putString("type", type);
            IntentUtils.goAdjustText(bundle);
        } else if (FileUtils.isNeedUpload(bean.getFilePath())) {
            // For example, "a.docx" with a saved PDF opens the preview; without one, it is
            // converted with open true, so the preview follows the download.
            if (!TextUtils.isEmpty(bean.getPdfFilePath()) && new File(bean.getPdfFilePath()).exists()) {
                IntentUtils.godfShow(bundle);
            } else {
                convertToPdf(bean, true);
            }
        } else {
            IntentUtils.godfShow(bundle);
        }
    }

    /**
     * Several PDFs or several pictures go to print settings together.
     */
    private void printSelected() {
        // The adapter decides whether the selection qualifies; if not, only a toast is shown.
        if (!itemFileAdapter.isSelectPdfOrImg()) {
            ToastUtils.showLong(getResources().getString(R.string.string_please_select_file));
            return;
        }
        List<ChooseFileBean> selected = itemFileAdapter.getSelectedFiles();
        Bundle bundle = new Bundle();
        // For example, three selected files set isMultipleFile true, and one sets it false.
        bundle.putBoolean("isMultipleFile", selected.size() > 1);
        bundle.putParcelableArrayList("file_beans", (ArrayList<? extends Parcelable>) selected);
        // The type is taken from the first selected entry only.
        bundle.putString("chooseFileType", selected.get(0).getFileType());
        IntentUtils.goNewPrintSetting(bundle);
    }

    /**
     * Opens the named app, or its store page when it is not installed; only logs when no app
     * handles the store link.
     */
    public void startApp(Context context, String bundleId, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // An explicit package and activity are used. Any exception, such as the app not being
            // installed, falls back to the store URI for that package.
            intent.setClassName(bundleId, appName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setData(Uri.parse("market://details?id=" + bundleId));
            try {
                // If no app can open the store URI, the failure is only logged and the user sees
                // nothing.
                context.startActivity(mIntent);
            } catch (ActivityNotFoundException ex) {
                Log.e(TAG, "no activity for " + mIntent.getData());
            }
        }
    }
}
