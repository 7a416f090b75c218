/*
 * Receives files that other apps open or share with this app, copies them into app storage and
 * forwards them to the right screen. onCreate accepts only VIEW, SEND and SEND_MULTIPLE, resolves
 * the URI to a file path, and classifies the file as an image or by MIME type. It then checks the
 * printer name saved in SPUtils before copying the file into the Cache_Files folder from
 * getAppFilePath. Most later rejections show a toast and go to the main screen. After the copy,
 * MainApplication.appStatus decides whether the main screen receives the file or the matching
 * editor opens directly.
 */
package com.jalritec.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jalritec.MainApplication;
import com.jalritec.R;
import com.jalritec.utils.FileTypeUtil;
import com.jalritec.utils.FileUtils;
import com.jalritec.utils.IntentUtils;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class RouterActivity extends BaseActivity {
    private static final String TAG = "RouterActivity";

    /**
     * Storage permission name arrays; the second holds only the write permission.
     */
    private final String[] androidPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final String[] android11Permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String action = in.getAction();
        // Any other action, such as a plain launch, closes the screen at once with no message.
        if (!Intent.ACTION_VIEW.equals(action) && !Intent.ACTION_SEND.equals(action) && !Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            finish();
        } else {
            // When MainApplication.appStatus is 1, the task is asked to come to the front before
            // the file is handled.
            if (MainApplication.appStatus == 1) {
                ActivityManager mAm = (ActivityManager) RouterActivity.this.getSystemService(ACTIVITY_SERVICE);
                mAm.moveTaskToFront(android.os.Process.myPid(), 1);
            }
            Log.d(TAG, " otherexe() ");
            Uri uri = null;
            List<Uri> uriList = new ArrayList<>();
            String fileType = "";
            // SEND carries the file in EXTRA_STREAM and VIEW carries it in the intent data.
            // SEND_MULTIPLE leaves uri null and is handled first below.
            switch (action) {
                case Intent.ACTION_SEND:
                    uri = in.getExtras().getParcelable(Intent.EXTRA_STREAM);
                    break;
                case Intent.ACTION_VIEW:
                    uri = in.getData();
                    break;
            }
            //暂时不能发多个文件
            if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                ToastUtils.showLong(getResources().getString(R.string.string_not_more_file));
                IntentUtils.goMain(this, null);
                finish();
            } else if (uri != null) {
                // A URI that cannot be turned into a path ends the flow with a type-error toast.
                String path = FileUtils.getFileAbsolutePath(this, uri);
                if (path == null || TextUtils.isEmpty(path)) {
                    ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                    IntentUtils.goMain(this, null);
                    finish();
                    return;
                }
                Boolean isImage = FileUtils.isImageFile(path);
                String fileName;
                File file = new File(path);
                // Images keep their full name plus ".jpg", so "photo.png" is stored as
                // "photo.png.jpg", and are tagged "Image".
                if (isImage) {
                    fileName = file.getName() + ".jpg";
                    fileType = "Image";
                } else if (FileUtils.isAvifFile(path)) {
                    ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                    IntentUtils.goMain(this, null);
                    return;
                } else {
                    // Known PDF, text, Excel, PowerPoint and Word MIME types map to a short
                    // extension; an unlisted type leaves fileType empty.
                    String mimeType = FileTypeUtil.getFileMimeType(this, uri);
                    if (mimeType.equals("application/pdf")) {
                        fileType = "pdf";
                    } else if (mimeType.equals("text/plain")) {
                        fileType = "txt";
                    } else if (mimeType.equals("application/vnd.ms-excel")) {
                        fileType = "xls";
                    } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                        fileType = "xlsx";
                    } else if (mimeType.equals("application/vnd.ms-powerpoint")) {
                        fileType = "ppt";
                    } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                        fileType = "pptx";
                    } else if (mimeType.equals("application/msword")) {
                        fileType = "doc";
                    } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        fileType = "docx";
                    }
                    if (TextUtils.isEmpty(mimeType)) {
                        ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                        IntentUtils.goMain(this, null);
                        return;
                    }
                    // The new name drops the last two characters of the original name, then
                    // appends the current time in milliseconds and the extension. So "report.pdf"
                    // becomes "report.p" followed by the timestamp and ".pdf".
                    fileName = file.getName().substring(0, file.getName().length() - 2) + System.currentTimeMillis() + "." + fileType;
                }

                // The saved printer name decides support: no name, a D11 model, or a JD_24 model
                // whose saved paper type is "jd24_paper_fold" rejects the file.
                String deviceName = SPUtils.get().getString("bltNAme");
                if (deviceName == null
                        || TextUtils.isEmpty(deviceName)
                        || DeviceParameterUtils.isD11(SPUtils.get().getString("bltNAme"))
                        || (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme")) && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold"))
                ) {
                    ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                    IntentUtils.goMain(this, null);
                    finish();
                    return;
                }
                //存入本地相应目录
                String filePath = getAppFilePath();
                if (filePath == null || TextUtils.isEmpty(filePath)) {
                    return;
                }
                filePath = filePath + "/" + fileName;
                // Printers other than A4_PDQ2 accept only images and PDFs, so a docx shared while
                // another model is saved is refused here.
                if (!DeviceParameterUtils.isA4_PDQ2(deviceName) && !isImage && !fileType.contains("pdf")) {
                    ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                    IntentUtils.goMain(this, null);
                    finish();
                    return;
                }
                // The source path must exist on disk, since it is read directly with
                // FileInputStream rather than through the URI.
                if (!file.exists()) {
                    ToastUtils.showLong(getResources().getString(R.string.string_not_file));
                    IntentUtils.goMain(this, null);
                    finish();
                    return;
                }
                // Creates Cache_Files if needed and an empty target file, then copies the bytes
                // into it. A failure is only logged, and the routing below still runs with the
                // target path.
                try {
                    File newPath = new File(filePath);
                    if (!newPath.getParentFile().exists()) {
                        newPath.getParentFile().mkdirs();
                    }
                    //创建文件
                    if (!newPath.exists()) {
                        try {
                            newPath.createNewFile();
                        } catch (IOException e) {
                            Log.e("创建文件失败", e.getMessage());
                        }
                    }
                    FileUtils.copyStream(new FileInputStream(file), new FileOutputStream(new File(filePath)));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                // When appStatus is -1, everything, including the original name and the "thirdApp"
                // flag, goes to the main screen to handle.
                if (MainApplication.appStatus == -1) {
                    Bundle data = new Bundle();
                    data.putBoolean("thirdApp", true);
                    data.putString("source", "router");
                    data.putString("path", filePath);
                    data.putString("type", fileType);
                    data.putString("name", file.getName());
                    IntentUtils.goMain(this, data);
                    finish();
                } else {
                    // Images go to the image editor when isSmallInches is true for the saved name,
                    // and to the print settings screen otherwise.
                    if (isImage) {
                        Bundle bundles = new Bundle();
                        bundles.putString("source", "router");
                        bundles.putString("path", filePath);
                        bundles.putString("type", fileType);
                        if (DeviceParameterUtils.isSmallInches(deviceName)) {
                            IntentUtils.goImgEdit(this, bundles);
                        } else {
                            IntentUtils.goNewPrintSetting(bundles);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "router");
                        bundle.putString("path", filePath);
                        bundle.putString("type", fileType);
                        bundle.putString("name", file.getName());
                        // The bundle is posted on the "app_date" LiveDataBus channel before the
                        // next screen opens, so listeners get the same path, type and name.
                        LiveDataBus.get().with("app_date").postValue(bundle);
                        // 小尺寸设备的PDF进入图片编辑，其余进入A4文件界面
                        if (DeviceParameterUtils.isSmallInches(deviceName) && FileUtils.isPDFFile(path)) {
                            IntentUtils.goImgEdit(this, bundle);
                        } else {
                            IntentUtils.goA4File(this, bundle);
                        }
                    }
                }
                finish();
            } else {
                ToastUtils.showLong(getResources().getString(R.string.string_file_type_error));
                IntentUtils.goMain(this, null);
                finish();
            }
        }
    }

    /**
     * Builds the path "<filesDir>/Cache_Files". Only its parent, the files folder, is created
     * here; onCreate creates Cache_Files when it makes the target file's parent.
     */
    @Override
    protected String getAppFilePath() {
        String mFilePath;
        mFilePath = getFilesDir().getAbsolutePath() + "/Cache_Files";
        File mPath = new File(mFilePath);
        if (!mPath.getParentFile().exists()) {
            mPath.getParentFile().mkdirs();
        }
        return mFilePath;
    }

    /**
     * Reads the file in 1024-byte chunks, turns each chunk into text, and hashes the UTF-8 bytes
     * of the joined text with MD5. Each digest byte becomes two lowercase hex digits, so 10 gives
     * "0a" and -1 gives "ff", and the result is 32 characters. A read or algorithm failure returns
     * null.
     */
    public static String calculateMD5(String filePath) {
        try {
            // 创建文件输入流
            File file = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);

            byte[] buffer = new byte[1024];
            int length;
            StringBuilder md5Hex = new StringBuilder();
            while ((length = bufferedInputStream.read(buffer)) != -1) {
                md5Hex.append(new String(buffer, length));
            }
            bufferedInputStream.close();
            fileInputStream.close();

            // 计算文件的MD5值
            byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(md5Hex.toString().getBytes(StandardCharsets.UTF_8));

            // 将字节数组转为十六进制字符串
            StringBuilder md5HexString = new StringBuilder();
            for (byte b : md5Bytes) {
                md5HexString.append(String.format("%02x", b));
            }

            return md5HexString.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows a one-button "Error" dialog with the given message; pressing OK closes this activity.
     */
    private void showErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error")
                .setMessage(errorMessage)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
