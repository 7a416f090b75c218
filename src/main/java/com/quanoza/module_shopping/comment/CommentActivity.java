/*
 * Lets the user write a review text of at most 200 characters and fill three image slots shown in
 * a six-column grid, which appears once the iv_commit view is tapped. Tapping a slot records it
 * and opens a bottom dialog for camera capture or picking an image. The result comes back through
 * onActivityResult, is compressed with Luban and handed to the view model for upload. The upload
 * LiveData then writes the returned URL and OSS id into the target slot. Both the delete icon and
 * the delete LiveData reset a slot to empty, which makes the adapter draw the add placeholder
 * again.
 */
package com.quanoza.module_shopping.comment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_util.DateUtils;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityCommentBinding;
import com.quanoza.module_shopping.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class CommentActivity extends BaseMvvmActivity<ActivityCommentBinding, CommentViewModel> implements View.OnClickListener {

    private static final int REQUEST_CAMERA_PERMISSION = 1; // 权限请求码
    private static final int REQUEST_IMAGE_CAPTURE = 2; // 拍照请求码
    /**
     * onActivityResult tells the picker result apart from the camera result by this code, so it
     * must stay different from REQUEST_IMAGE_CAPTURE (2); the permission code 1 is only used for
     * the permission request.
     */
    private static final int IMPORT_REQUEST_CODE = 1001; // 导入照片请求码
    /**
     * Content URI from FileProvider, passed as EXTRA_OUTPUT so the camera app writes the full-size
     * photo into uploadFile.
     */
    private Uri uploadUri;
    /**
     * Temp file behind uploadUri; it is set before the camera starts because onActivityResult
     * reads it back to compress and upload the photo.
     */
    private File uploadFile;
    private RxAdapterCommentFile rxAdapterCommentFile;
    /**
     * Holds the three slot beans created in initViews; the adapter is always given this same list,
     * so a bean changed in place is redrawn once the adapter is refreshed.
     */
    private List<UploadingBean> uploadingBeanList; // 上传文件列表
    /**
     * Set on every slot tap and read by the delete observer; upload results go to the slot that
     * was current when the image returned, kept in uploadTargetBean.
     */
    private UploadingBean clickUploadingBean; // 点击的 bean
    private UploadingBean uploadTargetBean;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.ivCommit.setOnClickListener(this);
        binding.tvCommentSubmit.setOnClickListener(this);
        // LiveData delivers this on the main thread even though the view model posts from a
        // network callback, so views can be touched here.
        viewModel.uploadLiveData.observe(this, new Observer<UploadFileRes>() {
            @Override
            public void onChanged(UploadFileRes uploadFileRes) {
                // Assumes an image returned before any upload result arrives; uploadTargetBean
                // is null until then.
                uploadTargetBean.setUploading(true);
                uploadTargetBean.setUploadingPath(uploadFileRes.getUrl());
                uploadTargetBean.setOssid(uploadFileRes.getOssId());
                // The bean was changed in place, so the adapter is handed the same list again and
                // fully refreshed to rebind every slot.
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });
        // Clears whichever slot was tapped last, since clickUploadingBean is overwritten on every
        // item or child click.
        viewModel.delLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String uploadFileRes) {
                clickUploadingBean.setUploading(false);
                // An empty uploadingPath is what makes the adapter show the add icon and hide the
                // delete icon.
                clickUploadingBean.setUploadingPath("");
                clickUploadingBean.setOssid("");
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });
        binding.edDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pasting text that brings the field to 205 characters cuts it to 200;
                // setText fires this watcher again with length 200, which takes the else branch
                // and sets the counter to 200.
                if (s.length() > 200) {
                    // 输入框超出200个字符时，截取前 200 个字符
                    String truncatedText = s.toString().substring(0, 200);
                    binding.edDescription.setText(truncatedText);
                    // setText moves the cursor back to the start, so it is put after the last kept
                    // character.
                    binding.edDescription.setSelection(200); // 设置光标位置
                } else {
                    // Concatenating with "" passes a String; setText(int) would treat the length
                    // as a resource id.
                    binding.tvDescriptionNumber.setText("" + s.length());
                }
            }
        });
        rxAdapterCommentFile = new RxAdapterCommentFile(R.layout.rx_item_comment_file_layout);
        // Six columns with three items puts all slots on one row, filling its first half.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerView.setAdapter(rxAdapterCommentFile);
        uploadingBeanList = new ArrayList<>();
        // Three fresh beans make exactly three slots; their uploadingPath starts null, which the
        // adapter treats as empty.
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        rxAdapterCommentFile.setNewInstance(uploadingBeanList);
        rxAdapterCommentFile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Any slot opens the dialog, filled or not, so a new image for a filled slot
                // overwrites its URL and OSS id when the upload returns.
                clickUploadingBean = uploadingBeanList.get(i);
                showFile();
            }
        });
        // Only iv_del is registered as a child click view in the adapter, so this listener only
        // ever sees delete taps.
        rxAdapterCommentFile.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                clickUploadingBean = uploadingBeanList.get(i);
                int id = view.getId();
                if (id == R.id.iv_del) {
                    // Clears the slot locally without calling the view model.
                    clickUploadingBean.setUploading(false);
                    clickUploadingBean.setUploadingPath("");
                    clickUploadingBean.setOssid("");
                    rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                    rxAdapterCommentFile.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_commit) {
            // Swaps the single add button for the slot grid; nothing here switches it back.
            binding.ivCommit.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_comment_submit) {

        }
    }

    /**
     * Builds a bottom sheet style dialog offering camera capture or image import; it sets the slot
     * content only after the first show().
     */
    private void showFile(){

        AlertDialog dialog = new AlertDialog.Builder(this,R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));//设置窗口背景为透明
        window.setWindowAnimations(R.style.popup_animStyle);//设置window out in动画
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);//可通过返回键取消
        // AlertDialog builds its own layout on the first show(), so the custom view is placed on
        // the window after this call and is not replaced by it.
        dialog.show();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogContent = layoutInflater.inflate(R.layout.dialog_show_file_select_layout, null);
        TextView tv_select_picture = dialogContent.findViewById(R.id.tv_select_picture);
        TextView tv_select_file = dialogContent.findViewById(R.id.tv_select_file);
        // 点击拍照按钮
        tv_select_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this tap only requests it and does not open the
                // camera.
                if (ContextCompat.checkSelfPermission(CommentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CommentActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    openCamera();
                }
                // Dismisses the dialog in both branches, whether permission was requested or the
                // camera opened.
                dialog.dismiss();
            }
        });
        // 点击导入照片按钮
        tv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                String[] mimeTypes = {"image/*"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // 设置窗口大小
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, // 宽度占满
                WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
        );
        // 设置内容
        dialog.getWindow().setContentView(dialogContent);
        // 显示
        dialog.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle image capture, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                uploadFile = photoFile;
            } catch (IOException ex) {
                // If the temp file cannot be created, photoFile stays null and the camera is not
                // started.
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // 创建一个Uri
                uploadUri = FileProvider.getUriForFile(this, "com.quanoza.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uploadUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // 创建一个唯一的名称的文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external storage, which needs no storage permission to write.
        File storageDir = getExternalFilesDir(null);
        return File.createTempFile(imageFileName,  /* prefix */ ".jpg",         /* suffix */ storageDir      /* directory */);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result with no intent or no data URI is ignored, and no slot changes.
                if (data == null) return;
                Uri uri = data.getData();
                if (uri != null){
                    // Records the slot now, so a later tap on another slot does not redirect this
                    // upload.
                    uploadTargetBean = clickUploadingBean;
                    String filePath = FileUtils.getFileAbsolutePath(this, uri);
                    // ignoreBy(100) leaves files of 100 KB or less uncompressed; either way, Luban
                    // hands the file to onSuccess.
                    Luban.with(this).load(new File(filePath)).ignoreBy(100).setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String s) {
                                    // Keeps the source extension, falling back to ".jpg" when
                                    // there is no dot; for example "photo.png" becomes the
                                    // DateUtils-made CMP_ name plus ".png".
                                    int indexDot = s.lastIndexOf(".");
                                    String houZui =  ".jpg";
                                    if (indexDot != -1){
                                        houZui = s.substring(indexDot);
                                    }
                                    return DateUtils.getCreateFileName("CMP_") + houZui;
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The view model shows a progress dialog and posts the result
                                    // to uploadLiveData, which fills uploadTargetBean.
                                    viewModel.uploadingFile(CommentActivity.this,file.getPath());
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Only proceeds when the temp file set in openCamera is present; the camera writes the
            // photo into it through uploadUri.
            if (uploadFile != null && uploadFile.exists()) {
                uploadTargetBean = clickUploadingBean;
                // Same compression and renaming as the import branch, applied to the captured
                // photo.
                Luban.with(this).load(uploadFile).ignoreBy(100).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String s) {
                                int indexDot = s.lastIndexOf(".");
                                String houZui =  ".jpg";
                                if (indexDot != -1){
                                    houZui = s.substring(indexDot);
                                }
                                return DateUtils.getCreateFileName("CMP_") + houZui;
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Uploads the compressed result passed to this callback.
                                viewModel.uploadingFile(CommentActivity.this,file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }
        } else {
            // Shown for a non-OK camera result, such as a cancelled capture, and for any other
            // request code; a cancelled import is caught by the first branch and shows nothing.
            Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }
}
