/*
 * Collects a feedback report, then sends it through the view model: a type picked from a list the
 * view model loads, a description capped at 300 characters, an email, and up to three image
 * attachments. Attachments follow a fixed order of steps. Tapping a slot stores it in
 * clickUploadingBean, the chooser dialog starts the camera or a document picker, onActivityResult
 * compresses the image with Luban and asks the view model to upload it, and the upload observer
 * writes the returned URL and id back into the stored slot. Submit joins the non-empty uploaded
 * paths with semicolons.
 */
package com.welvovio.module_setting.setting.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.DictTypeBean;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.quanoza.module_shopping.comment.RxAdapterCommentFile;
import com.quanoza.module_shopping.comment.UploadingBean;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityFeedbackBinding;
import com.welvovio.module_setting.utlis.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class FeedbackActivity extends BaseMvvmActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {
    /**
     * Types from the last non-empty load; the field stays null until then, which keeps the type
     * picker from opening.
     */
    private List<DictTypeBean> dictTypeBeanList;
    /**
     * Type sent on submit; it defaults to the first loaded entry and is replaced by a pick in the
     * type dialog.
     */
    private DictTypeBean selectDictType;
    private RxAdapterCommentFile rxAdapterCommentFile;
    /**
     * Three attachment slots handed to the adapter; a slot whose uploading path is empty or null
     * is left out of the submission.
     */
    private List<UploadingBean> uploadingBeanList;
    /**
     * Slot the user tapped last; the upload observer fills this one, so it must be set before an
     * upload result arrives.
     */
    private UploadingBean clickUploadingBean;

    @Override
    public void initViews() {
        super.initViews();

        binding.tvFeedbackSubmit.setOnClickListener(this);
        binding.llSelectType.setOnClickListener(this);
        viewModel.uploadLiveData.observe(this, new Observer<UploadFileRes>() {
            @Override
            public void onChanged(UploadFileRes uploadFileRes) {
                // Marks the slot as uploaded and stores the server URL and oss id, then hands the
                // list back to the adapter so every slot redraws.
                clickUploadingBean.setUploading(true);
                clickUploadingBean.setUploadingPath(uploadFileRes.getUrl());
                clickUploadingBean.setOssid(uploadFileRes.getOssId());
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });
        viewModel.dictTypeListLiveData.observe(this, new Observer<List<DictTypeBean>>() {
            @Override
            public void onChanged(List<DictTypeBean> dictTypeBeans) {
                // A null or empty reply leaves the current selection and list untouched.
                if (dictTypeBeans != null && dictTypeBeans.size() > 0) {
                    // The first entry becomes the default and is flagged as selected, so the type
                    // dialog shows its check mark.
                    selectDictType = dictTypeBeans.get(0);
                    selectDictType.setSelect(true);
                    binding.tvFeedbackType.setText(selectDictType.getDictLabel());
                    dictTypeBeanList = dictTypeBeans;
                }
            }
        });

        viewModel.submitLiveData.observe(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                // A successful submit shows a long toast and closes the screen.
                ToastUtils.showLong(getResources().getString(R.string.string_feedback_success));
                finish();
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
            public void afterTextChanged(Editable editable) {
                // Longer text is cut to its first 300 characters. setText fires this watcher again
                // with length 300, and that second pass updates the counter; for example, pasting
                // 320 characters leaves 300 and a counter of "300".
                if (editable.length() > 300) {
                    String s = editable.toString().substring(0, 300);
                    binding.edDescription.setText(s);
                    // Puts the cursor at the end of the shortened text.
                    binding.edDescription.setSelection(300);
                } else {
                    binding.tvDescriptionNumber.setText(editable.length() + "");
                }
            }
        });

        // Adapter for the attachment slots; item taps open the chooser, and child taps handle
        // deletion.
        rxAdapterCommentFile = new RxAdapterCommentFile(R.layout.rx_item_comment_file_layout);
        // Six spans per row, so the three slots share a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerView.setAdapter(rxAdapterCommentFile);

        // Three empty beans give three fixed attachment slots; nothing in this class adds or
        // removes slots later.
        uploadingBeanList = new ArrayList<>();
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());

        rxAdapterCommentFile.setNewInstance(uploadingBeanList);
        rxAdapterCommentFile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stores the tapped slot before opening the chooser, so the later upload result
                // lands in it.
                clickUploadingBean = uploadingBeanList.get(position);
                showFile();
            }
        });

        rxAdapterCommentFile.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The slot is stored for a tap on any child view, but only the delete icon clears
                // it; clearing empties its path, so submit skips it.
                clickUploadingBean = uploadingBeanList.get(position);
                if (view.getId() == R.id.iv_del) {
                    clickUploadingBean.setUploading(false);
                    clickUploadingBean.setUploadingPath("");
                    clickUploadingBean.setOssid("");
                    rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                    rxAdapterCommentFile.notifyDataSetChanged();
                }
            }
        });
        // Requested after the observers are registered; the reply sets the default type.
        viewModel.getDictByType();

        UserInfo userInfo = MMkvHelper.getInstance().getUserInfo();
        String authorization = SPUtils.get().getString("Token");
        // The email field is prefilled only when user info exists and a non-empty token is stored.
        if (null != userInfo && !TextUtils.isEmpty(authorization)) {
            binding.inputEmail.setInputString(userInfo.getUser().getEmail());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as a fast double click are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_feedback_submit) {
            String description = binding.edDescription.getText().toString();
            // Description and email must both be non-empty; each failing check shows its own toast
            // and stops the submit.
            if (TextUtils.isEmpty(description)) {
                ToastUtils.showLong(getString(R.string.string_after_sell_not_description));
                return;
            }

            String email = binding.inputEmail.getInputString();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showLong(getString(R.string.string_input_email_error_hint));
                return;
            }

            // Joins the filled slot paths with ";". Slots holding "a", "" and "b" build "a;b;",
            // and the trailing separator is then trimmed to give "a;b"; with no attachments the
            // result is an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            if (uploadingBeanList.size() > 0) {
                for (UploadingBean uploadingBean : uploadingBeanList) {
                    if (!TextUtils.isEmpty(uploadingBean.getUploadingPath())) {
                        stringBuilder.append(uploadingBean.getUploadingPath() + ";");
                    }
                }
            }

            String attachments = stringBuilder.toString();
            if (attachments.endsWith(";")) {
                attachments = attachments.substring(0, attachments.length() - 1);
            }

            // Without a loaded type the submit stops with no message.
            if (selectDictType == null) {
                return;
            }
            // The app version name is sent along with the report, and the final argument is always
            // an empty string.
            viewModel.submitFeedback(FeedbackActivity.this, selectDictType.getDictValue(), email, description, attachments, getAppVersionName(FeedbackActivity.this),"");
        } else if (v.getId() == R.id.ll_select_type) {
            // the type list is only set once it has been loaded
            if (dictTypeBeanList != null && dictTypeBeanList.size() > 0) {
                showSelectType();
            }
        }
    }

    /**
     * Returns the installed version name; if the lookup throws, the error is logged and "1.0.0" is
     * used instead. Concatenating with "" turns a null version name into the text "null".
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = "1.0.0";
        }
        return "" + versionName;
    }

    /**
     * Bottom dialog listing the loaded types. Picking one clears the flag on every entry in
     * dictTypeBeanList, flags the tapped item, updates the label and selectDictType, then closes
     * the dialog.
     */
    private void showSelectType() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置窗口显示样式；
        win.setWindowAnimations(R.style.popup_animStyle);
        //设置窗口位置；
        win.setGravity(Gravity.BOTTOM);
        //点击空白处是否消失；
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否取消
        dialog.setCancelable(true);
        dialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_show_feedback_type_layout, null);//自定义的xml文件
        RecyclerView rv = (RecyclerView) mView.findViewById(R.id.listing_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built for each dialog and filled with the loaded type list.
        RxAdapterFeedbackType rxAdapterCommentFile = new RxAdapterFeedbackType(R.layout.rx_item_feedback_layout);
        rv.setAdapter(rxAdapterCommentFile);
        rxAdapterCommentFile.setNewInstance(dictTypeBeanList);

        rxAdapterCommentFile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (DictTypeBean dictTypeBean : dictTypeBeanList) {
                    dictTypeBean.setSelect(false);
                }
                DictTypeBean dictTypeBean = (DictTypeBean) adapter.getData().get(position);
                dictTypeBean.setSelect(true);

                binding.tvFeedbackType.setText(dictTypeBean.getDictLabel());
                selectDictType = dictTypeBean;
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(mView);

        dialog.show();
    }

    /**
     * Bottom dialog offering two sources: the camera, which needs the CAMERA permission, or the
     * system content picker limited to images.
     */
    private void showFile() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置窗口显示样式；
        win.setWindowAnimations(R.style.popup_animStyle);
        //设置窗口位置；
        win.setGravity(Gravity.BOTTOM);
        //点击空白处是否消失；
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否取消
        dialog.setCancelable(true);
        dialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_show_file_select_layout, null);//自定义的xml文件
        TextView tv_select_picture = (TextView) mView.findViewById(R.id.tv_select_picture);
        TextView tv_select_file = (TextView) mView.findViewById(R.id.tv_select_file);

        tv_select_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否已经有相机权限
                if (ContextCompat.checkSelfPermission(FeedbackActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请相机权限
                    ActivityCompat.requestPermissions(FeedbackActivity.this,
                            new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    // 如果已经有相机权限，直接启动相机
                    openCamera();
                }
                // The dialog closes whether the camera started or a permission request was made;
                // when the permission is not yet granted, this tap only asks for it.
                dialog.dismiss();
            }
        });

        tv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
                // Either choice closes the chooser.
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(mView);

        dialog.show();
    }

    /**
     * Request code 2 marks a camera capture result and 1 the camera permission request. Both
     * differ from IMPORT_REQUEST_CODE, so onActivityResult can tell the results apart.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private Uri uploadUri;// 照片文件的访问地址
    private File uploadFile;// 相机照相时存储照片文件

    /**
     * Starts the camera only when some activity can handle the capture intent. The photo is
     * written to a fresh file exposed through FileProvider with EXTRA_OUTPUT, and the file is kept
     * in uploadFile for onActivityResult. If creating the file throws, the stack trace is printed
     * and no camera opens.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个临时文件来保存照片
            try {
                uploadFile = createImageFile();
                if (uploadFile != null) {
                    // 获取文件的URI
                    uploadUri = FileProvider.getUriForFile(this, "com.quanoza.fileprovider", uploadFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uploadUri);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static final int IMPORT_REQUEST_CODE = 1001;

    /**
     * createTempFile adds random digits after the prefix, giving names shaped like
     * JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg, so two photos taken in the same second still get
     * distinct files.
     */
    private File createImageFile() throws IOException {
        // 创建一个文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(null);
        return File.createTempFile(imageFileName, /* 前缀 */ ".jpg", /* 后缀 */ storageDir /* 目录 */);
    }

    /**
     * Routes results by request code: picked files and camera shots are both compressed with Luban
     * and then uploaded. A picker result that is not OK, or that carries no data, returns quietly.
     * Any other request code, or a camera result that is not OK, shows a short failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // The content Uri is turned into a file path, so Luban can read it as a File.
                    String fileCodeName = FileUtils.getFileAbsolutePath(FeedbackActivity.this, uri);
                    // ignoreBy(100) leaves images of 100 KB or less uncompressed. The rename keeps
                    // the extension after the last dot, so "/x/pic.png" gives a CMP_ name ending
                    // in ".png", and a path with no dot gets ".jpg".
                    Luban.with(FeedbackActivity.this)
                            .load(new File(fileCodeName))
                            .ignoreBy(100)
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    int indexOf = filePath.lastIndexOf(".");
                                    String postfix = ".jpg";
                                    if (indexOf != -1) {
                                        postfix = filePath.substring(indexOf);
                                    }
                                    return DateUtils.getCreateFileName("CMP_") + postfix;
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The compressed file's path is uploaded, and the result
                                    // arrives through uploadLiveData. A compression error is
                                    // ignored, which leaves the slot empty.
                                    viewModel.uploadingFile(FeedbackActivity.this, file.getPath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                            }).launch();
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // The file created in openCamera must still exist; otherwise nothing is compressed or
            // uploaded.
            if (uploadFile != null && uploadFile.exists()) {
                // Uses the same compression threshold and renaming as the picker branch.
                Luban.with(FeedbackActivity.this)
                        .load(uploadFile)
                        .ignoreBy(100)
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                int indexOf = filePath.lastIndexOf(".");
                                String postfix = ".jpg";
                                if (indexOf != -1) {
                                    postfix = filePath.substring(indexOf);
                                }
                                return DateUtils.getCreateFileName("CMP_") + postfix;
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                viewModel.uploadingFile(FeedbackActivity.this, uploadFile.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                        }).launch();
            }
        } else {
            Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pan mode shifts the window instead of resizing it, so the focused field stays visible
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
