/*
 * Turns a picked picture plus a text prompt into a generated picture. The picker opens in another
 * screen, and the chosen path returns over the "image_path" LiveDataBus channel, which shows the
 * preview and stores imagePath. The generate button needs a logged-in user, a prompt and a path.
 * It compresses the image with Luban behind a progress dialog and, on success, calls the view
 * model's imgToImg. The result arrives as base64 on imageToImageLiveData, is kept in base64 and is
 * drawn into the same preview. loadImage and goPrint then act on that view only once base64 is
 * set.
 */
package com.lordefen.device.ui.bucks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentImageToImageBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageToImageFragment extends BaseMvvmFragment<FragmentImageToImageBinding, AIPicturesViewModel> implements View.OnClickListener {
    /**
     * Argument key for the points text that initViews shows beside the usage hint.
     */
    private static final String POINTS_PARAM = "points";

    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; without arguments it stays null, and the string
     * concatenation in initViews renders it as "null".
     */
    private String point;

    private String mParam2;

    /**
     * Starts empty, so the generate click returns early until a picked path arrives over the bus.
     */
    private String imagePath = "";

    /**
     * Last result from the view model; loadImage and goPrint do nothing while it is null or empty,
     * which limits them to a generated image.
     */
    private String base64;


    public ImageToImageFragment() {
    }

    /**
     * Values go through setArguments so that they survive fragment recreation, unlike plain
     * fields.
     */
    public static ImageToImageFragment newInstance(String points, String param2) {
        ImageToImageFragment fragment = new ImageToImageFragment();
        Bundle args = new Bundle();
        args.putString(POINTS_PARAM, points);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the no-arg constructor is used directly, leaving both fields
        // null.
        if (getArguments() != null) {
            point = getArguments().getString(POINTS_PARAM);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return R.layout.fragment_image_to_image;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivGoChangeImage.setOnClickListener(this);
        binding.ivGoSelectImage.setOnClickListener(this);
        binding.tvBuyNew.setOnClickListener(this);
        binding.tvBucksNumber.setText(point + " " + getString(R.string.string_number_use_number_hint));
        // Observed with this fragment as lifecycle owner; ImageTranslationActivity observes the
        // same "image_path" key.
        LiveDataBus.get().with("image_path", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // Null or empty paths are ignored, leaving the previous preview in place.
                if (!TextUtils.isEmpty(path)) {
                    binding.rlShowImage.setVisibility(View.VISIBLE);
                    binding.ivGoSelectImage.setVisibility(View.GONE);
                    imagePath = path;
                    Glide.with(getContext()).load(imagePath).into(binding.ivShowImage);
                }
            }
        });
        viewModel.imageToImageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Stored before decoding; if the bitmap is null the preview keeps showing the
                // picked image.
                base64 = data;
                Bitmap bitmap = base64ToBitmap(data);
                if (bitmap != null) {
                    Glide.with(getContext()).load(bitmap).into(binding.ivShowImage);
                }
            }
        });
    }

    /**
     * Same decoding as in the result activity: malformed base64 throws, and undecodable bytes
     * yield null.
     */
    public Bitmap base64ToBitmap(String base64String) {
        byte[] bytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void loadImage() {
        if (!TextUtils.isEmpty(base64)) {
            // Saves what the preview currently shows, which after a result is the generated image.
            Bitmap savedBitmap = WidgetUtil.getBitmap(binding.ivShowImage);
            String insertedUrl = MediaStore.Images.Media.insertImage(
                    getContext().getContentResolver(),
                    savedBitmap,
                    "image_" + System.currentTimeMillis(),
                    "Image Description"
            );
            // A failed insert returns without any message.
            if (insertedUrl == null) {
                return;
            }
            Uri savedImageURI = Uri.parse(insertedUrl);
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(savedImageURI);
            getContext().sendBroadcast(scanIntent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }

    public void goPrint() {
        if (!TextUtils.isEmpty(base64)) {
            Observable.fromCallable(() -> {
                        Bitmap bitmap = WidgetUtil.getBitmap(binding.ivShowImage);
                        // New millisecond-named JPEG under JD_Cache_Ai, so earlier exports are
                        // never overwritten.
                        String filePath = getContext().getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" + System.currentTimeMillis() + "_ai.jpg";
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        file.getParentFile().mkdirs();
                        BitmapUtils.saveBitmap(bitmap, filePath);
                        return FileUtils.convertChooseFileBean(file);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(fileBean -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("file_bean", fileBean);
                        IntentUtils.goPrintSetting(getContext(), bundle);
                    }, throwable -> throwable.printStackTrace());
        }
    }

    @Override
    public void onClick(View view) {
        // The select and change icons both open the same single-image picker, passing 2.
        if (view.getId() == R.id.iv_go_select_image||view.getId() == R.id.iv_go_change_image) {
            // A null user info means no logged-in user; the login screen opens and this click is
            // dropped.
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
                return;
            }
            IntentUtils.goChooseOneImage(getContext(), 2);
        }else if (view.getId() == R.id.tv_buy_new) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
                return;
            }
            // The prompt is captured now and used later inside the compression callback.
            String prompt = binding.etPrompt.getText().toString();
            if (TextUtils.isEmpty(prompt)) {
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            // A new progress dialog is created for each click and is dismissed only in onSuccess
            // or onError.
            CustomProgress mCustomProgress = new CustomProgress(getContext());
            mCustomProgress.show("", false, null);
            Luban.with(getContext())
                    .load(new File(imagePath))
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // For "/x/photo.png" the index finds ".png", so the output is named
                            // "CMP_" plus a generated part plus ".png"; a path with no dot gets
                            // ".jpg".
                            int index = filePath.lastIndexOf(".");
                            String extension;
                            if (index != -1) {
                                extension = filePath.substring(index);
                            } else {
                                extension = ".jpg";
                            }
                            return DateUtils.getCreateFileName("CMP_") + extension;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The dismiss runs only while the dialog is still showing; the request
                            // starts afterwards.
                            if (mCustomProgress != null && mCustomProgress.isShowing()) {
                                mCustomProgress.dismiss();
                            }
                            // imagePath is read from the field when this callback runs, not
                            // captured at click time as prompt is.
                            viewModel.imgToImg(getContext(), prompt, imagePath);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression failure the dialog is closed and no request is
                            // sent.
                            if (mCustomProgress != null && mCustomProgress.isShowing()) {
                                mCustomProgress.dismiss();
                            }
                        }
                    }).launch();
        }
    }
}
