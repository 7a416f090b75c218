/*
 * Lists the PDF and image files found in the directory returned by getAppFilePath. The user can
 * filter them, select some or all, and send the selection on to the print settings screen.
 * getFileList fills the adapter at start, again when the launch extras carry source "router", and
 * whenever a Bundle is posted on the "app_date" LiveDataBus channel; setSelect refills it for each
 * filter tab. Files picked through the system document picker return in onActivityResult, are
 * copied into the app directory and are inserted at the top of the list. A row of share buttons
 * opens other apps by explicit component and falls back to a market link.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritec.R;
import com.jalritec.adapter.ItemFileAdapter;
import com.jalritec.databinding.ActivityFileBinding;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择文件
 */
@Route(path = "/app/ChooseFileActivity")
public class ChooseFileActivity extends BaseActivity {

    /**
     * Owns the displayed list and all selection state, which the toolbar print action and the
     * select-all label read back.
     */
    private ItemFileAdapter itemFileAdapter;
    /**
     * Starts as the empty list given to the adapter's constructor; each scan replaces this field,
     * and the adapter is refreshed through addAllData rather than by sharing this reference.
     */
    private List<FileBean> fileBeans;
    /**
     * Result code for the llFile picker, whose results are type-checked before copying.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;
    // 文档导入
    private static final int IMPORT_REQUEST_CODE2 = 1002;
    private final static String TAG = ChooseFileActivity.class.getSimpleName();
    /**
     * Starts empty so the back handler can compare it before the extras are read; the value
     * "router" makes back open the main screen instead of finishing.
     */
    private String source = "";

    private ActivityFileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later view access goes through this binding, so it must be inflated before any
        // listener is set.
        binding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_choose_file));
        binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
        binding.mainToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null source, left when the extras lack the key, also counts as empty here and
                // ends in finish().
                if (!TextUtils.isEmpty(source) && source.equals("router")) {
                    IntentUtils.goMain(ChooseFileActivity.this, null);
                } else {
                    finish();
                }
            }
        });
        // The right toolbar icon starts printing and needs at least one checked file; with none it
        // only shows a toast.
        binding.mainToolbar.setRightTitleClickListener(v -> {
            if (itemFileAdapter != null && itemFileAdapter.getSelectedFiles().size() > 0) {
                List<FileBean> fileBeans = itemFileAdapter.getSelectedFiles();
                Bundle bundle = new Bundle();
                // For example, three checked files give true and one gives false.
                bundle.putBoolean("isMultipleFile", itemFileAdapter.getSelectedFiles().size() > 1 ? true : false);
                // The cast needs getSelectedFiles to return an ArrayList; any other List
                // implementation would throw ClassCastException here.
                bundle.putParcelableArrayList("file_beans", (ArrayList<? extends Parcelable>) fileBeans);
                // Global Config values are set before navigating so that the print settings screen
                // finds them already in place.
                Config.get().setCurType("image");
                Config.get().setPrintMode(3);
                // Only the first selected file's type is sent, so a mixed selection reports
                // whatever type comes first.
                bundle.putString("chooseFileType", fileBeans.get(0).getFileType());
                IntentUtils.goNewPrintSetting(bundle);

            } else {
                ToastUtils.showLong(getResources().getString(R.string.string_please_select_file));
            }
        });


        // The adapter must exist before getFileList runs, because that method calls
        // itemFileAdapter.addAllData.
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        fileBeans = new ArrayList<>();
        itemFileAdapter = new ItemFileAdapter(fileBeans);
        binding.rvData.setAdapter(itemFileAdapter);

        /**
         * 获取文件列表
         */
        getFileList();
        // When the activity starts without extras, getExtras returns null and the call throws; the
        // catch leaves source at its empty default.
        try {
            source = getIntent().getExtras().getString("source");
            if ((source != null) && (!TextUtils.isEmpty(source)) && source.equals("router")) {
                getFileList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The observer is tied to this activity's lifecycle; the posted Bundle's content is
        // ignored and any post just triggers a rescan.
        LiveDataBus.get().with("app_date", Bundle.class)
                .observe(this, new Observer<Bundle>() {
                    @Override
                    public void onChanged(Bundle bundle) {
                        /**
                         * 获取文件列表
                         */
                        getFileList();
                    }
                });
        // Each share button passes a fixed package and activity name to startApp(Context, String,
        // String).
        binding.llIns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp(ChooseFileActivity.this, "com.instagram.android", "com.instagram.android.activity.MainTabActivity");
            }
        });
        binding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp(ChooseFileActivity.this, "com.facebook.orca", "com.facebook.orca.auth.StartScreenActivity");
            }
        });
        binding.llFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startApp(ChooseFileActivity.this, "com.facebook.katana", "com.facebook.katana.LoginActivity");
            }
        });
        binding.llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp(ChooseFileActivity.this, "com.whatsapp", "com.whatsapp.Main");
            }
        });

        // The filter tabs map to setSelect codes: 0 shows all, 1 shows Pdf and 2 shows Image.
        binding.all.setOnClickListener(view -> {
            setSelect(0);
        });
        binding.pdf.setOnClickListener(view -> {
            setSelect(1);
        });
        binding.image.setOnClickListener(view -> {
            setSelect(2);
        });
        binding.llFile.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, IMPORT_REQUEST_CODE);
        });
        // Same picker, but under code 1002, whose result handling skips the file-type check.
        binding.btnImportDocuments.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, IMPORT_REQUEST_CODE2);
        });
        // The toggle direction is chosen by comparing the label text with the select-all string;
        // the following checks then set the label again from the adapter's actual state.
        binding.tvSelectAll.setOnClickListener(view -> {
            if (getResources().getString(R.string.string_select_all).equals(binding.tvSelectAll.getText().toString())) {
                itemFileAdapter.setSelectAll();
                binding.tvSelectAll.setText(getResources().getString(R.string.cancel));
            } else {
                itemFileAdapter.setUnSelectAll();
                binding.tvSelectAll.setText(getResources().getString(R.string.string_select_all));
            }
            if (itemFileAdapter.isSelectAll()) {
                binding.tvSelectAll.setText(getResources().getString(R.string.cancel));
            } else if (itemFileAdapter.isUnSelectAll()) {
                binding.tvSelectAll.setText(getResources().getString(R.string.string_select_all));
            }
        });
        // "Image" and "Pdf" rows both open the image edit screen; every other type goes to
        // godfShow.
        itemFileAdapter.setOnItemClickListener(new ItemFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("file_bean", itemFileAdapter.getFileBeans().get(position));
                if (itemFileAdapter.getFileBeans().get(position) != null
                        && itemFileAdapter.getFileBeans().get(position).getFileType().equals("Image")) {
                    IntentUtils.goImgEdit(ChooseFileActivity.this, bundle);
                } else if (itemFileAdapter.getFileBeans().get(position).getFileType().equals("Pdf")) {
                    IntentUtils.goImgEdit(ChooseFileActivity.this, bundle);
                } else {
                    IntentUtils.godfShow(bundle);
                }
            }

            // Any checkbox change resyncs the select-all label; a partial selection matches
            // neither branch and leaves the label unchanged.
            @Override
            public void onItemCheck(View v, boolean isChecked) {
                if (itemFileAdapter.isSelectAll()) {
                    binding.tvSelectAll.setText(getResources().getString(R.string.cancel));
                } else if (itemFileAdapter.isUnSelectAll()) {
                    binding.tvSelectAll.setText(getResources().getString(R.string.string_select_all));
                }
            }
        });
    }

    /**
     * Makes sure the directory exists, scans it, clears each entry's selection and passes only Pdf
     * and Image entries to the adapter. All three branches show the browse layout and hide the
     * import prompt. On an empty scan addAllData is not called, so the adapter keeps whatever it
     * already shows.
     */
    private void getFileList() {
        if (hasFileDirs(getAppFilePath())) {
            List<FileBean> app_fileBeans = FileUtils.getAllFiles(getAppFilePath());
            fileBeans = app_fileBeans;
            if (fileBeans != null && fileBeans.size() > 0) {
                binding.flImportDocuments.setVisibility(View.GONE);
                binding.llBrowseFiles.setVisibility(View.VISIBLE);
                List<FileBean> temps = new ArrayList<>();
                for (FileBean bean : fileBeans) {
                    bean.setSelect(false);
                    // For example, a scan returning a.pdf (Pdf), b.txt (another type) and c.jpg
                    // (Image) hands two entries to the adapter.
                    if ("Pdf".equals(bean.getFileType()) || "Image".equals(bean.getFileType())) {
                        temps.add(bean);
                    }
                }
                itemFileAdapter.addAllData(temps);
            } else {
                binding.flImportDocuments.setVisibility(View.GONE);
                binding.llBrowseFiles.setVisibility(View.VISIBLE);
            }
        } else {
            binding.flImportDocuments.setVisibility(View.GONE);
            binding.llBrowseFiles.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The explicit launch throws ActivityNotFoundException when the package or activity is
     * missing; the catch then opens a market link, and only logs if no app handles that
     * scheme.
     */
    public void startApp(Context context, String bundleId, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setClassName targets one exact component, so the launch succeeds only if that
            // package contains that activity.
            intent.setClassName(bundleId, appName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri content_url = Uri.parse("market://details?id=" + bundleId);
            mIntent.setData(content_url);
            try {
                startActivity(mIntent);
            } catch (ActivityNotFoundException ex) {
                Log.e(TAG, "no activity for " + content_url);
            }
        }
    }


    /**
     * Looks up the package's launcher intent and, if there is none, opens its market page. Unlike
     * the other overload, nothing here catches ActivityNotFoundException when no app handles the
     * market link.
     */
    public void startApp(String appName) {
        PackageManager packageManager = getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(appName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri content_url = Uri.parse("market://details?id=" + appName);
            mIntent.setData(content_url);
            startActivity(mIntent);
        }

    }

    /**
     * Highlights the chosen tab with white text on the blue background, resets the other two tabs
     * and reloads the list. Case 0 filters and clears selection as getFileList does. Cases 1 and 2
     * pass the typed scan result to the adapter unchanged. Any other value matches no case and
     * does nothing.
     */
    private void setSelect(int type) {
        switch (type) {
            case 0:
                binding.all.setTextColor(Color.parseColor("#FFFFFF"));
                binding.all.setBackgroundResource(R.drawable.bg_bluetooth_list_blue2);
                binding.pdf.setBackground(null);
                binding.pdf.setTextColor(Color.parseColor("#3172A1"));
                binding.image.setBackground(null);
                binding.image.setTextColor(Color.parseColor("#3172A1"));
                fileBeans = FileUtils.getAllFiles(getAppFilePath());
                if (fileBeans != null && fileBeans.size() > 0) {
                    List<FileBean> temps = new ArrayList<>();
                    for (FileBean bean : fileBeans) {
                        bean.setSelect(false);
                        if ("Pdf".equals(bean.getFileType()) || "Image".equals(bean.getFileType())) {
                            temps.add(bean);
                        }
                    }
                    itemFileAdapter.addAllData(temps);
                }
                break;
            case 1:
                binding.all.setTextColor(Color.parseColor("#3172A1"));
                binding.all.setBackground(null);
                binding.pdf.setTextColor(Color.parseColor("#FFFFFF"));
                binding.pdf.setBackgroundResource(R.drawable.bg_bluetooth_list_blue2);
                binding.image.setTextColor(Color.parseColor("#3172A1"));
                binding.image.setBackground(null);
                // The second argument makes FileUtils return only entries of that type.
                fileBeans = FileUtils.getAllFiles(getAppFilePath(), "Pdf");
                if (fileBeans != null) {
                    int length = fileBeans.size();
                }
                itemFileAdapter.addAllData(fileBeans);
                break;
            case 2:
                binding.all.setBackground(null);
                binding.pdf.setBackground(null);
                binding.all.setTextColor(Color.parseColor("#3172A1"));
                binding.pdf.setTextColor(Color.parseColor("#3172A1"));
                binding.image.setTextColor(Color.parseColor("#FFFFFF"));
                binding.image.setBackgroundResource(R.drawable.bg_bluetooth_list_blue2);
                fileBeans = FileUtils.getAllFiles(getAppFilePath(), "Image");
                if (fileBeans != null) {
                    int length = fileBeans.size();
                }
                itemFileAdapter.addAllData(fileBeans);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 导入
        if (requestCode == IMPORT_REQUEST_CODE) {
            // A cancelled pick returns quietly, with no toast.
            if (resultCode != RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri != null) {
                // Resolves the content Uri to a filesystem path; an empty path or a file that is
                // neither PDF nor image produces the type-error toast.
                String filePathFromUri = FileUtils.getFileAbsolutePath(this, uri);

                if (TextUtils.isEmpty(filePathFromUri)
                        || !(FileUtils.isPDFFile(filePathFromUri) || FileUtils.isImageFile(filePathFromUri))) {
                    ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                    Log.e("导入失败", "");
                } else {
                    File importFile = new File(filePathFromUri);
                    // If the resolved path does not exist, the method returns without any message.
                    if (!importFile.exists() || itemFileAdapter == null) {
                        return;
                    }
                    try {
                        FileInputStream fileInputStream = new FileInputStream(importFile);
                        // The copy keeps the source file name, so importing a second file with the
                        // same name overwrites the earlier copy, because FileOutputStream
                        // truncates an existing file.
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(getAppFilePath(), importFile.getName()));
                        FileUtils.copyStream(fileInputStream, fileOutputStream);
                        // The entry is built from the copy inside the app directory, not from the
                        // picked source, so the list points at the app's own file.
                        FileBean convert = FileUtils.convertFileBean(new File(getAppFilePath(), importFile.getName()));
                        if (convert != null) {
                            itemFileAdapter.addDataToFirst(convert);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else if (requestCode == IMPORT_REQUEST_CODE2) {
            // This branch neither checks resultCode nor the file type; a cancelled pick delivers
            // null data, and the resulting exception is caught and logged below.
            try {
                Uri substring = data.getData();
                String filePathFromUri = FileUtils.getFileAbsolutePath(this, substring);
                File importFile = new File(filePathFromUri);
                if (importFile.exists()) {
                    // The layout switches from the import prompt to the browse list as soon as the
                    // picked file is found, before the copy runs.
                    binding.flImportDocuments.setVisibility(View.GONE);
                    binding.llBrowseFiles.setVisibility(View.VISIBLE);
                    FileInputStream fileInputStream = new FileInputStream(importFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(getAppFilePath(), importFile.getName()));
                    FileUtils.copyStream(fileInputStream, fileOutputStream);
                    if (itemFileAdapter != null) {
                        FileBean convert = FileUtils.convertFileBean(new File(getAppFilePath(), importFile.getName()));
                        itemFileAdapter.addDataToFirst(convert);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "---copyStream error: " + e.getMessage());
            }
        }
    }


    /**
     * Builds a HistoryBean from the file's name, path, type and size, plus the current time. It
     * adds the stored "bltAddress" value and a day group formatted as "yyyy-MM-dd" from that same
     * time. The record is added under the key "HistoryBeanUtils".
     */
    private void saveHistory(FileBean fileBean) {
        String key = fileBean.getFileName();
        Long time = System.currentTimeMillis();
        HistoryBean bean = new HistoryBean();
        bean.setName(fileBean.getFileName());
        bean.setPath(fileBean.getFilePath());
        bean.setLastUpdateTime(time);
        bean.setType(fileBean.getFileType());
        bean.setFileSize(fileBean.getFileSize());
        bean.setBleAddress(SPUtils.get().getString("bltAddress"));
        bean.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", bean);
    }


    /**
     * Returns true when the path already exists, even as a plain file; otherwise it returns the
     * result of mkdirs, so it is false only when creating the directories fails.
     */
    private boolean hasFileDirs(String filesSavePath) {
        File file = new File(filesSavePath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * Scans the installed packages one by one for an exact package-name match; a null package list
     * yields false.
     */
    public static boolean isApplicationAvilible(Context context, String appPackageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (appPackageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }
}
