/*
 * Lets the user pick an image to print from a short history grid, a camera capture or a document
 * picker, and forwards the chosen file to the print settings screen. The grid is filled from
 * ImageViewModel.scanHistoryTypeBeans for the address saved under the "bltAddress" preference key,
 * and reloads on start and on every resume. Tapping the add button first requests camera and
 * storage permissions. The outcome arrives through getPermissionSuccess, which opens a bottom
 * sheet offering capture or pick, or through getPermissionFailured, which offers the app settings
 * page. Both capture and pick return through onActivityResult, which wraps the file in a
 * ChooseFileBean under the "file_bean" key.
 */
package com.lordefen.device.ui.image;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityImageBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageActivity extends BaseMvvmActivity<ActivityImageBinding, ImageViewModel>
        implements View.OnClickListener {

    private RxAdapterImageHistory rxAdapterImageHistory;
    /**
     * Request code used only when the bottom sheet asks for the camera permission again. Camera
     * results come back under REQUEST_IMAGE_CAPTURE and picker results under IMPORT_REQUEST_CODE,
     * the two codes onActivityResult branches on.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int IMPORT_REQUEST_CODE = 1001;
    /**
     * Target file of the pending camera capture, read by onActivityResult when the camera returns.
     * It is also written to the instance state so it outlives recreation of this activity while
     * the camera app is in front.
     */
    private File photoFile;
    /**
     * Content URI for photoFile that is handed to the camera. It is not saved with the instance
     * state, and result handling reads only photoFile.
     */
    private Uri photoUri;



    /**
     * Permissions requested below API 33. On newer devices onClick replaces this field with
     * androidPermission13, and the replacement stays for the life of the activity.
     */
    private String[] androidPermission = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * From API 33 on, this set is used instead, with READ_MEDIA_IMAGES in place of the two
     * external storage permissions, since that release splits media read access into per-type
     * permissions.
     */
    private String[] androidPermission13 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    } ;


    @Override
    public void initViews() {
        super.initViews();
        binding.ivGoImage.setOnClickListener(this);
        binding.tvImageAll.setOnClickListener(this);
        rxAdapterImageHistory = new RxAdapterImageHistory(R.layout.rx_item_image_history_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this ,4));
        binding.recyclerView.setAdapter(rxAdapterImageHistory);
        // The history block is hidden when the list is null or empty, so it only takes space when
        // there is something to show. The adapter still receives the list either way.
        viewModel.scanHistoryTypeBeans.observe(this, new Observer<List<HistoryBean>>() {
            @Override
            public void onChanged(List<HistoryBean> printHistoryTypeBeanList) {
                if (printHistoryTypeBeanList != null && printHistoryTypeBeanList.size() > 0){
                    binding.rlHisotry.setVisibility(View.VISIBLE);
                }else{
                    binding.rlHisotry.setVisibility(View.GONE);
                }
                rxAdapterImageHistory.setNewInstance(printHistoryTypeBeanList);
            }
        });
        // Initial load. onResume repeats this call, so on first start the history is read twice.
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"));
        viewModel.setTitleText(getResources().getString(R.string.string_choose_image));
        initList();
    }

    private void initList(){
        rxAdapterImageHistory.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The adapter's data is the list posted by the view model, so position indexes the
                // same HistoryBean shown in the tapped cell.
                HistoryBean historyBean = (HistoryBean) baseQuickAdapter.getData().get(position);
                // A history entry only records a path, and the file may have been removed since
                // then. In that case only a toast is shown and nothing is opened.
                File file =  new File(historyBean.getPath());
                if (file.exists()){
                    // The stored path, type, name and size are copied into a ChooseFileBean
                    // instead of reading the file again, and it is passed under the same
                    // "file_bean" key that onActivityResult uses.
                    Bundle bundle = new Bundle();
                    ChooseFileBean chooseFileBean = new ChooseFileBean();
                    chooseFileBean.setFilePath(historyBean.getPath());
                    chooseFileBean.setFileType(historyBean.getType());
                    chooseFileBean.setFileName(historyBean.getName());
                    chooseFileBean.setFileSize(historyBean.getFileSize());
                    bundle.putParcelable("file_bean" ,chooseFileBean);
                    IntentUtils.goPrintSetting(ImageActivity.this,bundle);
                }else{
                    ToastUtils.showLong("file not exists");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so changes made to the shared "HistoryBeanUtils" list
        // elsewhere, such as deletions made through ImageHistoryActivity, appear here.
        viewModel.getPrintHistoryType(SPUtils.get().getString("bltAddress"));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_go_image){
            // Swaps in the API 33 permission set before the request. The result then arrives
            // through getPermissionSuccess or getPermissionFailured below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                androidPermission = androidPermission13;
            }
            requestPermissions(androidPermission);
        }else if (view.getId() == R.id.tv_image_all){
            IntentUtils.goChooseImgHistory(this);
        }
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        showImage();
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        showNoPermission();
    }

    /**
     * 未获得权限
     */
    private void showNoPermission(){
        // Two-button dialog. The first listener only closes it. The second opens this app's system
        // details page and finishes this activity.
        CustomProgress   customProgress = new CustomProgress(this);
        customProgress.show(getResources().getString(R.string.string_no_camera_or_read),
                getString(R.string.string_cancel),
                getString(R.string.string_go_setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme with this app's own package name targets its
                        // details page, and FLAG_ACTIVITY_NEW_TASK starts settings in a separate
                        // task.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        customProgress.dismiss();
                    }
                }, true, null);
    }


    /**
     * 选择图片类型
     */
    private void showImage() {
        // Bottom sheet offering camera capture or picking an image file. The window is styled and
        // shown first, then the inflated view is set as its content and the dialog is shown again.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_show_image_select_layout, null);
        TextView tvSelectPicture = view.findViewById(R.id.tv_select_picture);
        TextView tvSelectFile = view.findViewById(R.id.tv_select_file);
        tvSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is checked again here. If it is missing, the request goes
                // out with REQUEST_CAMERA_PERMISSION and the camera is not opened on this tap.
                // Either way the sheet closes.
                if (ContextCompat.checkSelfPermission(ImageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ImageActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    openCamera();
                }
                dialog.dismiss();
            }
        });
        tvSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        "image/*"  // Images
                });
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
                dialog.dismiss();
            }
        });
        // Clearing these flags lets the dialog window take focus and work with the input method.
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Full width and content height, so the sheet spans the bottom edge chosen by setGravity
        // above.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
                if (photoFile != null) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the external files directory. The camera app writes the full image to
                    // this URI rather than returning a thumbnail.
                    photoUri = FileProvider.getUriForFile(this,
                            "com.quanoza.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Only photoFile is read when the result arrives, so its value must survive
                    // until onActivityResult.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 创建图片命名
     */
    private File createImageFile() throws IOException {
        // The name is "JPEG_" plus the local time as yyyyMMdd_HHmmss and an underscore.
        // createTempFile appends a generated number and ".jpg", so two captures within the same
        // second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is the app-specific external directory, which needs no storage permission. Temp
        // files created here are not deleted automatically.
        File storageDir = getExternalFilesDir(null);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity may be recreated while the camera app is in front. Without it
        // photoFile would be null in onActivityResult and the capture would be ignored.
        if (photoFile != null) {
            outState.putString("photo_file_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the path is restored. photoUri is not rebuilt because result handling does not use
        // it.
        String path = savedInstanceState.getString("photo_file_path");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Import result. A pick that did not return RESULT_OK does nothing, a null Intent returns
        // silently, and a URI is turned into a file path before the image check.
        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // FileUtils maps the content URI to a filesystem path. An empty path, or one
                    // FileUtils.isImageFile rejects, stops here with a toast.
                    String filePath = FileUtils.getFileAbsolutePath(this, uri);
                    if (TextUtils.isEmpty(filePath) || !FileUtils.isImageFile(filePath)) {
                        // 选中的文件无效，显示 Toast 提示用户
                        ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                        Log.e("导入失败","");
                        return; // 无效文件不执行后续操作
                    }
                    File file = new File(filePath);
                    // A path that resolves but no longer exists is dropped without a message.
                    if (file.exists()) {
                        ChooseFileBean chooseFileBean = FileUtils.convertChooseFileBean(file);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("file_bean", chooseFileBean);
                        IntentUtils.goPrintSetting(this, bundle);
                    }
                } else {
                    ToastUtils.showLong(getResources().getString(R.string.string_not_picture));
                    Log.e("导入失败","");
                }
            }
        }else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Camera result. photoFile comes from openCamera or from onRestoreInstanceState, and
            // if it is missing nothing is forwarded.
            if (photoFile != null && photoFile.exists()) {
                ChooseFileBean chooseFileBean = FileUtils.convertChooseFileBean(photoFile);
                Bundle bundle = new Bundle();
                bundle.putParcelable("file_bean",chooseFileBean);
                IntentUtils.goPrintSetting(this,bundle);                }
        }else {
            // Reached for any other request code and for a capture that did not return RESULT_OK,
            // including a cancelled camera.
            Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }
}
