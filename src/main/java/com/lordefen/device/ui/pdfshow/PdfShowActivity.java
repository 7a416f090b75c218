/*
 * Shows a preview before printing and then hands the chosen source on to print settings. The
 * source comes from the intent extras in one of three ways: a direct "path", a "file_bean" whose
 * path is chosen by FileUtils, or a template "item" loaded as a bitmap. A template is fetched with
 * Glide and kept under the app's template_Files folder, and later opens read that local copy. For
 * other sources, the type "Image" goes to the image view and anything else is opened as a PDF. The
 * page count found while loading is checked by the confirm button before it sends a bundle to
 * IntentUtils.goPrintSetting.
 */
package com.lordefen.device.ui.pdfshow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPdfShowBinding;
import com.lordefen.device.ui.template.TemplateItemBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.util.ArrayList;

@Route(path = RouterActivityPath.Device.PAGER_PDF_SHOW)
public class PdfShowActivity extends BaseMvvmActivity<ActivityPdfShowBinding, PdfShowViewModel> {
    private String path, type,from;
    ArrayList<String> paths = null;
    private ChooseFileBean fileBean;
    private TemplateItemBean templateItemBean;
    /**
     * Total pages shown. It is set to 1 for a template, set by the PDF page-change callback, and
     * stays 0 for an "Image" file, so the confirm button's 50-page limit only blocks long PDFs.
     */
    private int allPageCount;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pdf_show;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        Log.e("打印操作：", "");
        Bundle bundle = getIntent().getExtras();
        path = bundle.getString("path");
        type = bundle.getString("type");
        paths = bundle.getStringArrayList("paths");
        from = bundle.getString("from");
        binding.imageview.setVisibility(View.GONE);
        binding.pdfview.setVisibility(View.VISIBLE);
        viewModel.setTitleText(getResources().getString(R.string.string_preview));
        // With no direct path, the file bean is tried first. Only if it is also absent is the
        // screen treated as a template preview.
        if (TextUtils.isEmpty(path)){
            fileBean = bundle.getParcelable("file_bean");
            if (fileBean != null){
                // Files that FileUtils marks as needing upload are previewed from their converted
                // PDF path instead of the original file path.
                if (FileUtils.isNeedUpload(fileBean.getFilePath())) {
                    path = fileBean.getPdfFilePath();//转换过后的
                } else {
                    path = fileBean.getFilePath();
                }
                type = fileBean.getFileType();
            }else {
                viewModel.setTitleText(getResources().getString(R.string.string_template));
                // A one-element array lets the anonymous Glide target dismiss the dialog and clear
                // the reference, since a captured local variable cannot be reassigned.
                final CustomProgress[] progress = {new CustomProgress(this)};
                progress[0].show("", false, null);
                binding.imageview.setVisibility(View.VISIBLE);
                binding.pdfview.setVisibility(View.GONE);
                templateItemBean = getIntent().getExtras().getParcelable("item");
                path = templateItemBean.getServerUrl();
                File templateFile = new File(path);
                // The cached copy is named after the last segment of the server URL. When it
                // exists, path is switched to it, so Glide loads from local storage instead of the
                // server.
                File localTemplateFile = new File(getFilesDir().getAbsolutePath() + "/template_Files/", templateFile.getName());
                if (localTemplateFile.exists()){
                    path = getFilesDir().getAbsolutePath() + "/template_Files/" + templateFile.getName();
                }
                // Memory caching is skipped and only the source data is cached on disk, so each
                // open decodes a fresh ARGB_8888 bitmap.
                Glide.with((this)).asBitmap().load(path).skipMemoryCache(true).
                        format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // With a local copy, the displayed bitmap is decoded again from path,
                        // which now points at that copy. Otherwise the downloaded bitmap is saved
                        // there first, so the next open finds it.
                        if (localTemplateFile != null && localTemplateFile.exists()) {
                            Bitmap bitmap1 = BitmapUtils.getLoacalBitmap(PdfShowActivity.this.path); //转换成Bitmap
                            binding.imageview.setImageBitmap(bitmap1);
                        } else {
                            com.lordefen.device.utils.BitmapUtils.saveBitmap(resource,getFilesDir().getAbsolutePath() + "/template_Files/" + templateFile.getName());
                            binding.imageview.setImageBitmap(resource);
                        }
                        allPageCount = 1;
                        binding.tvPaperHint.setText("1/1");
                        //取消dialog
                        if (progress[0] != null && progress[0].isShowing()) {
                            progress[0].dismiss();
                            progress[0] = null;
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the dialog is only dismissed. The image view stays empty and
                        // allPageCount keeps its earlier value.
                        if (progress[0] != null && progress[0].isShowing()) {
                            progress[0].dismiss();
                            progress[0] = null;
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
        }
        Log.e("打印操作：", "path"+ path +",type"+type+",paths="+paths);
        // Returning here also skips installing the confirm button, so a missing file leaves only
        // the toast.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showLong(getResources().getString(R.string.string_not_file));
            return;
        }
        // Templates were already handled above. A null type leaves both views blank and still
        // installs the confirm button.
        if (templateItemBean == null && type != null) {
            if (type.equals("Image")) {
                binding.tvPaperHint.setText("1/1");
                binding.imageview.setVisibility(View.VISIBLE);
                binding.pdfview.setVisibility(View.GONE);
                GlideUtil.getInstance().loadImage(binding.imageview, path);
            } else {
                binding.imageview.setVisibility(View.GONE);
                binding.pdfview.setVisibility(View.VISIBLE);
                File file = new File(path);
                // The PDF opens at its first page with vertical scrolling and double-tap zoom, and
                // the page callback keeps both the hint text and allPageCount current.
                binding.pdfview.fromFile(file)
                        .password(null)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                allPageCount = pageCount;
                                // page is zero-based
                                binding.tvPaperHint.setText((page + 1) + "/" + pageCount);
                            }
                        })
                        .load();
            }
        }

        setRightImg(R.mipmap.iv_main_confirm);
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than 50 pages shows a warning dialog and sends nothing to print settings.
                if (allPageCount > 50){
                    new CustomProgress(PdfShowActivity.this).show(getResources().getString(R.string.string_page_count_to_long),R.mipmap.ic_hint_connect_warn,true,null);
                    return;
                }
                Bundle bundle = new Bundle();
                // A template sends only its item. Other sources always send path, type and the
                // bean under "file". When "from" was supplied it is passed on with the bean as
                // "file_bean", and otherwise "from" is set to "A4".
                if (templateItemBean != null) {
                    bundle.putParcelable("item",templateItemBean);
                }else {
                    if (!TextUtils.isEmpty(from)) {
                        bundle.putString("from", from);
                        bundle.putParcelable("file_bean", fileBean);
                    }else {
                        bundle.putString("from", "A4");
                        bundle.putParcelable("file", fileBean);
                    }
                    bundle.putString("path", path);
                    bundle.putString("type", type);
                    bundle.putParcelable("file", fileBean);
                }
                IntentUtils.goPrintSetting(PdfShowActivity.this, bundle);
            }
        });
    }
}
