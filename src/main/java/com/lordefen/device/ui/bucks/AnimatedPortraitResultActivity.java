/*
 * Displays an animated-portrait result loaded with Glide from the "imageUrl" intent extra. The
 * download button copies the displayed bitmap into the media store and asks the scanner to index
 * it. The print button writes the bitmap to a timestamped JPEG in the app's files directory on an
 * IO thread. It then opens print settings on the main thread with that file as a Parcelable.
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
import com.lordefen.device.databinding.ActivityAnimatedPortraitResultBinding;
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

public class AnimatedPortraitResultActivity extends BaseMvvmActivity<ActivityAnimatedPortraitResultBinding, AnimatedPortraitViewModel> implements View.OnClickListener {


    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.string_animated_portrait));
        initDate();
    }

    private void initDate() {
        String imageUrl = getIntent().getStringExtra("imageUrl");

        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivShowResut);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_animated_portrait_result;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivload) {
            // The bitmap is taken from what the ImageView currently shows, so both buttons act on
            // the loaded result image.
            Bitmap bitmap = WidgetUtil.getBitmap(binding.ivShowResut);
            // insertImage returns null if the insert fails, and nothing is saved then; the
            // timestamp keeps titles distinct.
            String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.string_animated_portrait) + "_" + System.currentTimeMillis(), "Image Description");
            if (insertedUrl == null) {
                return;
            }
            Uri localUri = Uri.parse(insertedUrl);
            // A scan broadcast for the inserted URI makes the new image appear in gallery apps.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            localIntent.setData(localUri);
            sendBroadcast(localIntent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        } else if (id == R.id.ivRight) {
            Bitmap bitmap1 = WidgetUtil.getBitmap(binding.ivShowResut);
            saveBitmap(bitmap1);
        }
    }

    /**
     * The file is written off the main thread; only navigation, which needs the UI thread, runs
     * after observeOn.
     */
    private void saveBitmap(Bitmap bitmap) {
        Observable.fromCallable(() -> {
            // A millisecond timestamp keeps names distinct, e.g.
            // files/JD_Cache_Ai/1700000000000_ai.jpg.
            String savePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" + System.currentTimeMillis() + "_ai.jpg";
            File file = new File(savePath);
            // Any old file of that name is removed, and the parent folder is created before
            // writing.
            if (file.exists()) file.delete();
            file.getParentFile().mkdirs();
            BitmapUtils.saveBitmap(bitmap, savePath);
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
