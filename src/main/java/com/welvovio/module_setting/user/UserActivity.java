/*
 * Shows the cached user's nickname, email and avatar, and lets the user rename, change the avatar,
 * open password change or log out. showUserInfo reads the user from MMkvHelper once at start and
 * again each time the view model posts to changeLiveData, which it does after a successful rename
 * or avatar upload. A new avatar comes either from the camera, which writes into a temp file
 * through a FileProvider URI, or from a content picker. Both paths compress the image with Luban
 * and pass the compressed file's path to viewModel.upAvater. photoFile is saved and restored with
 * the instance state so the camera result can still find its file after the activity is recreated.
 */
package com.welvovio.module_setting.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_base.widget.CustomTextProgress;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityUserBinding;
import com.welvovio.module_setting.utlis.FileUtils;
import com.welvovio.module_setting.utlis.IntentUtils;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class UserActivity extends BaseMvvmActivity<ActivityUserBinding, UserViewModel>
        implements View.OnClickListener {
    /**
     * Request codes: 1 tags the camera permission request, 2 the camera capture result and 1001
     * the picker result; onActivityResult dispatches on the last two.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    /**
     * Snapshot of the cached user taken by the latest showUserInfo call; showChangeText reads its
     * nickname from here.
     */
    private UserInfo userInfo;
    /**
     * Content URI handed to the camera app as its output target; photoFile below is the file
     * behind it, read back in onActivityResult.
     */
    private Uri photoUri;
    private File photoFile;
    private static final int IMPORT_REQUEST_CODE = 1001;
    /**
     * Layout id returned to the BaseMvvmActivity base class.
     */
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    /**
     * Binding variable id returned to the base class for the view model.
     */
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.tvBtnLgout.setOnClickListener(this);
        binding.rlNikename.setOnClickListener(this);
        binding.rlUserUrl.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        // Any posted value triggers a re-read of the cache; the string itself is ignored.
        viewModel.changeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showUserInfo();
            }
        });

        // changeLiveData starts with no value, so the observer does not fire on registration; this
        // call fills the views the first time.
        showUserInfo();
    }

    private void showUserInfo() {
        // Reassigned on every refresh so the rename dialog always starts from the latest cached
        // nickname.
        userInfo = MMkvHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            binding.tvNikename.setText(userInfo.getUser().getNickName());
            binding.tvEmail.setText(userInfo.getUser().getEmail());
            // A null or empty avatar string falls back to the bundled placeholder image.
            if (!TextUtils.isEmpty(userInfo.getUser().getAvatar())) {
                GlideUtil.getInstance().loadCircleImage(binding.ivUserUrl, userInfo.getUser().getAvatar());
            } else {
                GlideUtil.getInstance().loadCircleImage(binding.ivUserUrl, R.mipmap.ic_user_null);
            }

        } else {
            // With no cached user only the placeholder avatar is set; the name and email views
            // keep their layout text.
            GlideUtil.getInstance().loadCircleImage(binding.ivUserUrl, R.mipmap.ic_user_null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_lgout) {
            showLogOut();
        } else if (view.getId() == R.id.rl_nikename) {
            showChangeText();
        } else if (view.getId() == R.id.rl_user_url) {
            showAvator();
        } else if (view.getId() == R.id.rl_change_password) {
            IntentUtils.goChangePassword(this);
        }

    }

    /**
     * userInfo comes from the last showUserInfo call. With no cached user, no dialog is shown.
     */
    private void showChangeText() {
        // With no cached user the click does nothing.
        if (userInfo == null) {
            return;
        }
        CustomTextProgress customTextProgress = new CustomTextProgress(this);
        // The input is prefilled with the current nickname. Cancel only closes the dialog; confirm
        // closes it and sends the entered text to the view model.
        customTextProgress.showNameInput(userInfo.getUser().getNickName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTextProgress.dismiss();
            }
        }, new CustomTextProgress.OnEditGetClickListener() {
            @Override
            public void onTextGetClickListener(View view, String views) {
                customTextProgress.dismiss();
                viewModel.changeUser(UserActivity.this, views);
            }
        }, true, null);
    }

    private void showLogOut() {
        // Confirmation dialog: cancel only dismisses.
        CustomProgress logountCustomProgress = new CustomProgress(this);
        logountCustomProgress.show(
                getResources().getString(R.string.string_logout_dialig_hint),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.string_OK),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logountCustomProgress.dismiss();

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unicorn.logout() runs before the server call, so it happens whatever the
                        // server replies; the local session is cleared only in the view model,
                        // after the server reports success.
                        logountCustomProgress.dismiss();
                        // 应用退出登录
                        Unicorn.logout();
                        viewModel.logOut(UserActivity.this);
                    }
                },
                true, null);
    }

    /**
     * Builds a bottom sheet offering camera or file picker as the avatar source.
     */
    private void showAvator() {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        // Anchors the dialog to the bottom edge; the animation style is applied to the same
        // window.
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_show_avator_select_layout, null);
        TextView selectPictureView = view.findViewById(R.id.tv_select_picture);
        TextView selectFileView = view.findViewById(R.id.tv_select_file);

        selectPictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // 检查相机权限
                if (ContextCompat.checkSelfPermission(UserActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(UserActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                } else {
                    // 权限已授予，打开相机
                    openCamera();
                }
                // The sheet closes whether the camera opens or only the permission prompt appears;
                // when permission is missing, this click does not open the camera.
                dialog.dismiss();
            }
        });

        selectFileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {

                Intent importIntent = new Intent(Intent.ACTION_GET_CONTENT);
                importIntent.setType("*/*");
                String[] mineTypes = new String[]{"image/*"};
                importIntent.putExtra(Intent.EXTRA_MIME_TYPES, mineTypes);
                importIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(importIntent, IMPORT_REQUEST_CODE);
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            // Clearing these two flags lets the dialog window take focus and the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Full screen width, height sized to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The custom view is set after show() because AlertDialog installs its own layout when it
        // is first created; setting it earlier would be overwritten.
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个文件，用于保存拍摄的照片
            try {
                // On IOException the camera is not started, only a stack trace is printed, and
                // photoFile keeps whatever value it held before.
                photoFile = createImageFile();
                if (photoFile != null) {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(this,
                            "com.quanoza.fileprovider",
                            photoFile);
                    // With EXTRA_OUTPUT the camera writes the full image to photoUri, so the
                    // result is read from photoFile and not from the returned intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    private File createImageFile() throws IOException {
        // 创建一个唯一的文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external directory; if it is null, createTempFile falls back to the default
        // temp directory.
        File storageDir = getExternalFilesDir(null);
        return File.createTempFile(
                imageFileName,  /* 前缀 */
                ".jpg",         /* 后缀 */
                storageDir      /* 目录 */
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be destroyed while the camera app is in front; saving the path lets
        // onActivityResult find the photo after recreation.
        if (photoFile != null) {
            outState.putString("photo_file_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the file only when a path was saved; photoUri is not restored because the
        // result handler only needs the file.
        String path = savedInstanceState.getString("photo_file_path");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // A successful pick without a result intent is ignored.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // FileUtils turns the content URI into a file path so Luban can load it as a
                    // File.
                    String url = FileUtils.getFileAbsolutePath(this, uri);
                    // With ignoreBy(100), files of 100 KB or less skip compression and the
                    // original file reaches onSuccess.
                    Luban.with(this)
                            .load(new File(url)) // 传入要压缩的图片
                            .ignoreBy(100) // 设置忽略的文件大小，单位为 KB
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    // 从原始文件名中提取扩展名
                                    int extensionIndex = filePath.lastIndexOf(".");
                                    String extension = "";
                                    if (extensionIndex != -1) {
                                        extension = filePath.substring(extensionIndex);
                                    } else {
                                        // 如果没有扩展名，默认使用 .jpg
                                        extension = ".jpg";
                                    }
                                    // 返回带有 CMP_ 前缀的新文件名
                                    return DateUtils.getCreateFileName("CMP_") + extension;
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                // The compressed file's path goes to the view model for upload.
                                // onStart and onError are empty, so a failed compression shows no
                                // message and uploads nothing.
                                @Override
                                public void onSuccess(File file) {
                                    viewModel.upAvater(UserActivity.this,file.getPath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            })
                            .launch();

                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // photoFile may have been restored from saved state; the existence check guards
            // against a path with no file behind it.
            if (photoFile != null && photoFile.exists()) {

                // Same compression, rename and upload steps as the picker branch above.
                Luban.with(this)
                        .load(photoFile) // 传入要压缩的图片
                        .ignoreBy(100) // 设置忽略的文件大小，单位为 KB
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                // 从原始文件名中提取扩展名
                                int extensionIndex = filePath.lastIndexOf(".");
                                String extension = "";
                                if (extensionIndex != -1) {
                                    extension = filePath.substring(extensionIndex);
                                } else {
                                    // 如果没有扩展名，默认使用 .jpg
                                    extension = ".jpg";
                                }
                                // 返回带有 CMP_ 前缀的新文件名
                                return DateUtils.getCreateFileName("CMP_") + extension;
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                viewModel.upAvater(UserActivity.this,file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
                        .launch();
            }

        } else {
            // Reached when the camera returns a result other than OK, and for any request code
            // other than the two handled above.
            Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }

}
