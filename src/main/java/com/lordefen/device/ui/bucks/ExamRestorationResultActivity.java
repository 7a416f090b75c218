/*
 * Shows a result image and lets the user save or print it from two toolbar icons. The image source
 * arrives as the "byte64" intent extra and Glide loads it into the preview view. The download icon
 * copies the bitmap that WidgetUtil.getBitmap reads from that view into the system media store,
 * then asks the media scanner to index it. The right icon writes the same bitmap to a JPEG under
 * the app's private files directory on an IO thread. It then opens print settings with that file,
 * passed as the parcelable "file_bean".
 */
package com.lordefen.device.ui.bucks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityExamRestorationResultBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ExamRestorationResultActivity extends BaseMvvmActivity<ActivityExamRestorationResultBinding, ExamRestorationViewModel> implements View.OnClickListener {

    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.string_exam_restoration_title));
        // Runs after the listeners and the title are set; it only starts an asynchronous Glide
        // load.
        initDate();

    }

    private void initDate() {
        String byte64=getIntent().getStringExtra("byte64");
        // The extra string goes to Glide unchanged as its load model; it is not decoded through
        // base64ToBitmap.
        Glide.with(this).load(byte64).into(binding.ivShowResut);
    }

    public Bitmap base64ToBitmap(String base64String) {
        // With DEFAULT flags, standard base64 with line breaks is accepted; malformed input makes
        // decode throw IllegalArgumentException, and bytes that are not an image make
        // decodeByteArray return null.
        byte[] bytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_restoration_result;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivload) {
            // Both actions take pixels from the preview view rather than from the intent extra.
            Bitmap savedBitmap = WidgetUtil.getBitmap(binding.ivShowResut);
            // insertImage returns the new entry's content URI as a string, or null when the insert
            // fails; the millisecond title gives each save a distinct name.
            String savedImagePath = MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    savedBitmap,
                    "image_" + System.currentTimeMillis(),
                    "Image Description"
            );
            if (savedImagePath == null) {
                ToastUtils.showLong("Save failed");
                return;
            }
            Uri savedImageURI = Uri.parse(savedImagePath);
            // The scan request carries the content URI returned by the insert.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(savedImageURI);
            sendBroadcast(scanIntent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        } else if (view.getId() == R.id.ivRight) {
            Bitmap savedBitmap = WidgetUtil.getBitmap(binding.ivShowResut);
            saveBitmap(savedBitmap);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        Observable.fromCallable(() -> {
                    // Each call builds a fresh name such as
                    // <filesDir>/JD_Cache_Ai/<millis>_ai.jpg.
                    String filePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" + System.currentTimeMillis() + "_ai.jpg";
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    // mkdirs creates JD_Cache_Ai on first use and does nothing once it exists.
                    file.getParentFile().mkdirs();
                    BitmapUtils.saveBitmap(bitmap, filePath);
                    return FileUtils.convertChooseFileBean(file);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileBean -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("file_bean", fileBean);
                    IntentUtils.goPrintSetting(this, bundle);
                });
    }
}
