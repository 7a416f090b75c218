/*
 * Lets a logged-in user type a prompt, request an image generated from it through the view model,
 * and then save or print the result. The view model's txtToImageLiveData delivers the result as a
 * Base64 string; the observer keeps it in base64 and decodes it into the preview ImageView.
 * loadImage and goPrint both do nothing until that string is set, and both read the picture back
 * from the ImageView rather than from the decoded bitmap. The points argument is used only to
 * build the usage hint text.
 */
package com.lordefen.device.ui.bucks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentTextToImageBinding;
import com.lordefen.device.utils.FileUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.database.MMkvHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Use the {@link TextToImageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TextToImageFragment extends BaseMvvmFragment<FragmentTextToImageBinding, AIPicturesViewModel> implements View.OnClickListener {
    private static final String POINTS_PARAM = "points";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, and the hint
     * then starts with the text null.
     */
    private String points;
    private String mParam2;

    public TextToImageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Points shown in the usage hint.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TextToImageFragment.
     */
    public static TextToImageFragment newInstance(String param1, String param2) {
        TextToImageFragment fragment = new TextToImageFragment();
        Bundle args = new Bundle();
        args.putString(POINTS_PARAM, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            points = getArguments().getString(POINTS_PARAM);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvBuyNew.setOnClickListener(this);
        // For points "10" the hint reads "10 " followed by the resource text.
        binding.tvBucksNumber.setText(points + " " + getString(R.string.string_number_use_number_hint));
        viewModel.txtToImageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The raw string is stored before decoding, so a string that yields no bitmap
                // still enables loadImage and goPrint while the preview and picture hint stay
                // unchanged.
                base64 = s;
                Bitmap bitmap = base64ToBitmap(s);
                if (bitmap != null) {
                    binding.llPictureHint.setVisibility(View.GONE);
                    Glide.with(getContext()).load(bitmap).into(binding.ivShowTxttoimage);
                }
            }
        });
        binding.etPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Tapping the prompt field asks the input method manager to show the soft keyboard
                // for it.
                imm.showSoftInput(binding.etPrompt, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image, which the observer checks for.
     */
    public Bitmap base64ToBitmap(String base64) {
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_text_to_image;
    }

    private String base64;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_buy_new) {
            // Without stored user info the user is sent to login and no request is made.
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                // The prompt is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead of reaching the view model.
                String aiText = binding.etPrompt.getText().toString().trim();
                if (TextUtils.isEmpty(aiText)) {
                    ToastUtils.showLong(getResources().getString(R.string.ps_please));
                    return;
                }
                viewModel.txtToImg(getContext(), aiText, "");
            }


        }
    }

    /**
     * Saves the preview to the device's image library and announces it to the media scanner; it is
     * skipped while no result string has arrived, and a null from insertImage ends it without a
     * toast.
     */
    public void loadImage() {
        if (!TextUtils.isEmpty(base64)) {
            Bitmap bitmap = WidgetUtil.getBitmap(binding.ivShowTxttoimage);
            String inserted = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), "Image Description");
            if (inserted == null) {
                return;
            }
            Uri uri = Uri.parse(inserted);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }

    /**
     * Writes the preview as a JPEG named by the current millisecond count under JD_Cache_Ai in
     * app-private storage, then opens the print setting screen with it under the "file_bean" key.
     */
    public void goPrint() {
        if (!TextUtils.isEmpty(base64)) {
            Observable.fromCallable(() -> {
                // The bitmap is taken from the ImageView inside the callable, so this read happens
                // on the IO scheduler.
                Bitmap bitmap = WidgetUtil.getBitmap(binding.ivShowTxttoimage);
                String path = getContext().getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" + System.currentTimeMillis() + "_ai.jpg";
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                File parentFile = file.getParentFile();
                parentFile.mkdirs();
                BitmapUtils.saveBitmap(bitmap, path);
                return FileUtils.convertChooseFileBean(file);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chooseFileBean -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("file_bean", chooseFileBean);
                IntentUtils.goPrintSetting(getContext(), bundle);
            }, throwable -> throwable.printStackTrace());
        }
    }
}
