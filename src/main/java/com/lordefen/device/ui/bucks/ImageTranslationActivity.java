/*
 * Lets a logged-in user pick a photo and request its translation between two languages. The picker
 * returns a path over the "image_path" LiveDataBus channel, which hides the pick prompts and
 * enables the next-step button. Each language row opens a language screen with request code 101.
 * onActivityResult writes the returned name to the row and the code to from or to, using
 * selectLanguage to tell which row was tapped. Next step sends from, to and imagePath to the view
 * model. The base64 result on imageTranslationLiveData is decoded, saved as a JPEG under the
 * private files directory, and its path passed to the result screen.
 */
package com.lordefen.device.ui.bucks;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.BR;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityImageTranslationBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.database.MMkvHelper;

import java.io.File;
import java.util.List;

@Route(path = RouterActivityPath.Device.PAGER_IMAGE_TRANSLATION)
public class ImageTranslationActivity extends BaseMvvmActivity<ActivityImageTranslationBinding, ImageTranslationViewModel> implements View.OnClickListener {
    /**
     * Working choice of the wheel dialog: it is seeded from the current source or target name when
     * the dialog opens, replaced on each wheel selection, and copied back on save.
     */
    private String languageName = "";

    /**
     * Display names only; the codes actually sent are held in from and to.
     */
    private String sourceLanguage = "";

    private String targetLanguage = "";

    private String imagePath = "";

    /**
     * Source language code sent with the request; it starts as "auto" and is replaced by the code
     * the language screen returns.
     */
    private String from = "auto";

    /**
     * Target language code; it starts as "en".
     */
    private String to = "en";

    /**
     * 1 for the source row and 2 for the target row; it is set just before the language screen
     * opens and read in onActivityResult to route the answer.
     */
    private int selectLanguage;

    private String points = "";

    @Override
    public void initViews() {
        super.initViews();
        viewModel.setTitleText(getResources().getString(R.string.string_image_translation));
        // Requires the launching intent to carry extras; getExtras() returning null would throw
        // here.
        points = getIntent().getExtras().getString("point");
        binding.tvBucksNumber.setText(points + " " + getString(R.string.string_number_use_number_hint));
        // These names are seeded to pair with the initial codes "auto" and "en".
        sourceLanguage = getResources().getString(R.string.string_auto);
        targetLanguage = getResources().getString(R.string.string_english);
        binding.rlSourceLanguage.setOnClickListener(this);
        binding.rlTargetLanguage.setOnClickListener(this);
        binding.ivGoImageTranslation.setOnClickListener(this);
        binding.ivNextStep.setOnClickListener(this);
        // Observed with this activity as lifecycle owner; ImageToImageFragment observes the same
        // key.
        LiveDataBus.get().with("image_path", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if (!TextUtils.isEmpty(path)) {
                    imagePath = path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        binding.ivGoImageTranslation.setVisibility(View.GONE);
                        binding.tvBucksNumber.setVisibility(View.GONE);
                        // Once a path is set, the next-step button gets the round background from
                        // ResourceUtil and becomes clickable.
                        binding.ivNextStep.setBackground(ResourceUtil.getRoundBtnBg(ImageTranslationActivity.this, 24));
                        binding.ivNextStep.setClickable(true);
                        binding.ivNextStep.setFocusable(true);
                    } else {
                        binding.ivGoImageTranslation.setVisibility(View.VISIBLE);
                        binding.tvBucksNumber.setVisibility(View.VISIBLE);
                        binding.ivNextStep.setClickable(false);
                        binding.ivNextStep.setFocusable(false);
                    }
                    // The preview loads the picked path directly.
                    Glide.with(ImageTranslationActivity.this).load(imagePath).into(binding.ivShowSelectImage);
                }
            }
        });
        // Each result is decoded and written on the main thread inside this observer before
        // navigation.
        viewModel.imageTranslationLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The millisecond-based name means every result gets its own file, for example
                // <filesDir>/JD_Cache_Ai/<millis>_ai.jpg.
                String filePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Ai/" +
                        System.currentTimeMillis() + "_ai.jpg";
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                // Creates JD_Cache_Ai on first use.
                file.getParentFile().mkdirs();
                Bitmap bitmap = base64ToBitmap(data);
                BitmapUtils.saveBitmap(bitmap, filePath);
                // The result screen receives a file path, not the base64 data.
                IntentUtils.goImageTranslationResult(ImageTranslationActivity.this, filePath);
            }
        });
    }

    /**
     * Malformed base64 makes decode throw; bytes that are not an image give a null bitmap.
     */
    public Bitmap base64ToBitmap(String base64String) {
        byte[] bytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_translation;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View view) {
        // Picking requires a logged-in user; the chooser is opened with 4.
        if (view.getId() == R.id.iv_go_image_translation) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
                return;
            }
            IntentUtils.goChooseOneImage(this, 4);
        } else if (view.getId() == R.id.rl_source_language) {
            // Both rows share request code 101; selectLanguage and the passed 1 or 2 tell the rows
            // apart, and the row's current text is passed along.
            selectLanguage = 1;
            IntentUtils.goTranslateLanguage(ImageTranslationActivity.this, 101, 1, binding.tvSourceLanguage.getText().toString());
        } else if (view.getId() == R.id.rl_target_language) {
            selectLanguage = 2;
            IntentUtils.goTranslateLanguage(ImageTranslationActivity.this, 101, 2, binding.tvTargetLanguage.getText().toString());
        } else if (view.getId() == R.id.iv_next_step) {
            if (MMkvHelper.getInstance().getUserInfo() == null) {
                IntentUtils.goLogin(null);
            } else {
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                submitTranslation();
            }
        }
    }

    private void submitTranslation() {
        // Sends the language codes in from and to, not the displayed names.
        viewModel.imageTranslation(ImageTranslationActivity.this, from, to, imagePath);
    }

    /**
     * Bottom-anchored wheel dialog listing getLanguageList(this, type); type 1 edits the source
     * row and any other value edits the target row. The wheel starts at index 0, but languageName
     * starts at the current name, so saving without scrolling keeps that name. Save writes the
     * chosen name to the row text and to sourceLanguage or targetLanguage; it leaves from and to
     * unchanged.
     */
    private void showSoureDialog(int type) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // A ColorDrawable of 0 is transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The first show lets the AlertDialog install its default content; the custom view is set
        // on the window afterwards, so it replaces that content instead of being overwritten.
        dialog.show();

        if (type == 1) {
            languageName = sourceLanguage;
        } else {
            languageName = targetLanguage;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View vDialog = inflater.inflate(R.layout.dialog_select_source_language_layout, null);
        ImageView ivClose = (ImageView) vDialog.findViewById(R.id.iv_dialog_close);
        ImageView ivSave = (ImageView) vDialog.findViewById(R.id.iv_dialog_save);
        WheelView wheelView = (WheelView) vDialog.findViewById(R.id.wllanguage);
        List<String> list = viewModel.getLanguageList(this, type);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setCurrentItem(0);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // list is the same list given to the adapter, so the wheel index maps straight to
                // a name.
                languageName = list.get(index);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    sourceLanguage = languageName;
                    binding.tvSourceLanguage.setText(languageName);
                } else {
                    targetLanguage = languageName;
                    binding.tvTargetLanguage.setText(languageName);
                }
                dialog.dismiss();
            }
        });
        // let the dialog take focus and show the soft keyboard
        if (dialog.getWindow() != null)
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Full screen width, with height sized to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(vDialog);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave both rows unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // A null data intent is ignored; otherwise the "language" extra is cast to
            // TranslateLanguageBean.
            if (data != null) {
                TranslateLanguageBean languageBean = (TranslateLanguageBean) data.getSerializableExtra("language");
                // Any value other than 1 is treated as the target row.
                if (selectLanguage == 1) {
                    binding.tvSourceLanguage.setText(languageBean.getLanguage());
                    // The row shows the language name, while from stores its code for the request.
                    from = languageBean.getLanguageCode();
                } else {
                    binding.tvTargetLanguage.setText(languageBean.getLanguage());
                    to = languageBean.getLanguageCode();
                }
            }
        }
    }
}
