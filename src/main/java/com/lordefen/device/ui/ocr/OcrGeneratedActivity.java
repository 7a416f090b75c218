/*
 * Screen that shows text recognised from the first image passed in the intent and lets the user
 * turn that text into a PDF, either just saved or handed on to print settings. On start it reads
 * the image list, observes the view model's OCR result, runs on-device ML Kit Latin text
 * recognition on the first file and wires three click targets. The save and print buttons share
 * savePdf and differ only through intentPostion, which the PDF callback reads after the file is
 * written. The language dialog updates the shown language and runs recognition again.
 */
package com.lordefen.device.ui.ocr;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityOcrGeneratedBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.TencentOcrRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class OcrGeneratedActivity extends BaseMvvmActivity<ActivityOcrGeneratedBinding, OcrGeneratedViewModel> implements View.OnClickListener {

    /**
     * Display name of the chosen language, compared by equality with LocalKind names in the dialog
     * adapter; it starts as the English label.
     */
    private String currentLanguage;
    /**
     * Image list from the intent extra "image_edit_beans"; only the first entry is read.
     */
    private List<ChooseFileBean> imageEditBeans;
    private Bitmap newBitmap;
    public LanguageManager.LocalKind[] mLocals;

    private static final float MAX_WIDTH = 1080f;
    private static final float MAX_HEIGHT = 1920f;
    private String[] androidPermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 1 means save only and 2 means open print settings; it is set on click and read when the PDF
     * is ready.
     */
    private int intentPostion;
    private static final String TAG = "OcrGeneratedActivity";

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ocr_generated;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        // This is null when the extra is absent, and then initBitmap does nothing.
        imageEditBeans = getIntent().getParcelableArrayListExtra("image_edit_beans");
        mLocals = LanguageManager.LocalKind.values();
        currentLanguage = getResources().getString(R.string.string_english);
        // When the view model posts a response with detections, each detected text is appended
        // with a newline and the joined text replaces the text view's content; a null or empty
        // list leaves the view unchanged.
        viewModel.tencentOcrLiveData.observe(this, new Observer<TencentOcrRes>() {
            @Override
            public void onChanged(TencentOcrRes tencentOcrRes) {
                if (tencentOcrRes.getTextDetections() != null && tencentOcrRes.getTextDetections().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (TencentOcrRes.TextDetectionsBean textDetectionsBean : tencentOcrRes.getTextDetections()) {
                        sb.append(textDetectionsBean.getDetectedText() + "\n");
                    }
                    binding.textview.setText(sb);
                }
            }
        });
        initBitmap();
        ininListener();
    }

    private void initBitmap() {
        // Recognition runs only when the list is present and its first entry has a non-empty path.
        if (imageEditBeans != null && !TextUtils.isEmpty(imageEditBeans.get(0).getFilePath())) {
            String filePath = imageEditBeans.get(0).getFilePath();
            TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            Uri uri = Uri.fromFile(new File(filePath));
            InputImage image = null;
            // If the file cannot be read, a toast is shown and recognition is skipped.
            try {
                image = InputImage.fromFilePath(this, uri);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLong(getString(R.string.string_not_file));
                return;
            }
            // Recognition is asynchronous; on success the full recognised text replaces the text
            // view's content, and on failure a toast is shown and the view is left as it was.
            recognizer.process(image).addOnSuccessListener(new OnSuccessListener<Text>() {
                @Override
                public void onSuccess(Text text) {
                    binding.textview.setText(text.getText());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    ToastUtils.showLong(getString(R.string.string_not_file));
                }
            });
        }
    }

    private void ininListener() {
        binding.tvSelectLangage.setOnClickListener(this);
        binding.rlSaveAPdf.setOnClickListener(this);
        binding.rlPrint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_select_langage) {
            showSelectOcrLanguage(currentLanguage);
        } else if (v.getId() == R.id.rl_save_a_pdf) {
            // Empty text creates no PDF, so intentPostion is set only when a file will be written.
            if (!TextUtils.isEmpty(binding.textview.getText().toString())) {
                intentPostion = 1;
                savePdf(binding.textview.getText().toString());
            }
        } else if (v.getId() == R.id.rl_print) {
            if (!TextUtils.isEmpty(binding.textview.getText().toString())) {
                intentPostion = 2;
                savePdf(binding.textview.getText().toString());
            }

        }
    }

    /**
     * Writes the PDF again from the current text, reusing the intentPostion from the last button
     * press.
     */
    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        savePdf(binding.textview.getText().toString());
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        // The toast appears only on versions below Android 11.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ToastUtils.showLong("Please enable permissions");
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    //保存为PDF
    private void savePdf(String ocrText) {
        // Files go under the app's internal files directory in JD_Cache_Pdf, named pdf_ plus the
        // current millisecond time plus _ocr.pdf.
        String pdfPath = getFilesDir().getAbsolutePath() + "/JD_Cache_Pdf/" + "pdf_" + System.currentTimeMillis() + "_ocr.pdf";
        File pdf = new File(pdfPath);
        if (pdf.exists()) {
            pdf.delete();
        }
        // mkdirs must run before the writer opens its FileOutputStream, because that stream cannot
        // create a missing folder.
        File parentFile = pdf.getParentFile();
        parentFile.mkdirs();
        // The document is built on an IO thread and the path is delivered on the main thread,
        // where the toast or the navigation can touch the UI.
        Observable.fromCallable(() -> {
                    // The page is 400 by 624 points, and the whole text is written as one
                    // paragraph in 18-point type.
                    Rectangle pageSize = new Rectangle(400, 624);
                    Document document = new Document(pageSize);
                    PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
                    Font font = new Font(BaseFont.createFont(), 18);
                    document.open();
                    document.add(new Paragraph(ocrText, font));
                    document.close();
                    return pdfPath;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (intentPostion == 1) {
                        ToastUtils.showLong(getResources().getString(R.string.string_save_success));
                    } else if (intentPostion == 2) {
                        // Print settings receive the file path in the bundle, with source "OCR"
                        // and type "PDF".
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "OCR");
                        bundle.putString("path", path);
                        bundle.putString("type", "PDF");
                        IntentUtils.goPrintSetting(OcrGeneratedActivity.this, bundle);
                    }
                });
    }

    /**
     * Bottom-anchored list dialog of every LocalKind, with the entry matching currentLanguageMsg
     * marked as selected.
     */
    private void showSelectOcrLanguage(String currentLanguageMsg) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window dialogWindow = dialog.getWindow();
        // A fully transparent window background lets the inflated layout's own shape show.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.popup_animStyle);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its content is set, so the AlertDialog's own layout,
        // installed on the first show, does not replace the custom view set below.
        dialog.show();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.dialog_show_select_ocr_langage_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RvAdapterOcrLanguage localKindAdapter = new RvAdapterOcrLanguage(R.layout.item_ocr_language_list_layout, currentLanguageMsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(localKindAdapter);
        // The adapter lists the enum values in declaration order.
        localKindAdapter.setNewInstance(Arrays.asList(mLocals));
        localKindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LanguageManager.LocalKind item = (LanguageManager.LocalKind) adapter.getData().get(position);
                // Picking a language clears the recognised text and runs recognition again.
                currentLanguage = item.name;
                binding.tvSelectLangage.setText(currentLanguage);
                binding.textview.setText("");
                dialog.dismiss();
                initBitmap();
            }
        });
        // Clearing these flags lets the dialog window take focus and work with the input method.
        if (dialog.getWindow() != null)
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        // Calling show again on a dialog that is already showing only makes sure it is visible.
        dialog.show();
    }
}
