/*
 * Shows a translated image whose path arrives in the "imagePath" extra and offers two actions on
 * it. Both actions read the picture back from the ImageView as a bitmap, so they work on what
 * Glide has drawn there rather than on the file at that path. The ivload button adds the bitmap to
 * the device's image library. The ivRight button writes a JPEG copy into app-private storage on an
 * IO thread and then opens the print setting screen with it.
 */
package com.lordefen.device.ui.bucks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityImageTranslationResultBinding;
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

public class ImageTranslationResultActivity extends BaseMvvmActivity<ActivityImageTranslationResultBinding, ImageTranslationViewModel> implements View.OnClickListener {

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setTitleText(getResources().getString(R.string.string_image_translation));
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
        initDate();
    }

    private void initDate() {
        String imagePath = getIntent().getStringExtra("imagePath");
        // Glide loads asynchronously, so the image may not be on screen yet when initViews
        // returns.
        Glide.with(this).load(imagePath).into(binding.ivShowResut);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_translation_result;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivload) {
            Bitmap bitmap = WidgetUtil.getBitmap(binding.ivShowResut);
            // insertImage returns the new entry's content URI as a string, or null when the insert
            // fails; in that case nothing is broadcast and no success toast appears.
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), "Image Description");
            if (inserted == null) {
                return;
            }
            Uri uri = Uri.parse(inserted);
            // The scanner broadcast carries the URI returned by the insert so that the new entry
            // is picked up.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        } else if (view.getId() == R.id.ivRight) {
            saveBitmap(WidgetUtil.getBitmap(binding.ivShowResut));
        }
    }

    /**
     * The file name is the current time in milliseconds plus "_ai.jpg", for example 123456_ai.jpg,
     * inside a JD_Cache_Ai folder under the app's files directory.
     */
    private void saveBitmap(Bitmap bitmap) {
        // subscribeOn moves the file write to an IO thread, and observeOn delivers the result bean
        // on the main thread, where the next screen is started.
        Observable.fromCallable(() -> {
            String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" + System.currentTimeMillis() + "_ai.jpg";
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            File parentFile = file.getParentFile();
            // mkdirs creates the JD_Cache_Ai folder on first use and just returns false when it
            // already exists.
            parentFile.mkdirs();
            BitmapUtils.saveBitmap(bitmap, path);
            return FileUtils.convertChooseFileBean(file);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chooseFileBean -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("file_bean", chooseFileBean);
            // The bean travels in this bundle under the "file_bean" key.
            IntentUtils.goPrintSetting(ImageTranslationResultActivity.this, bundle);
        });
    }
}
