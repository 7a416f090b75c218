/*
 * Shows one page of graphic templates in a three-column grid and opens a full-screen preview
 * dialog for a tapped item. The view model loads the list for the category passed in the
 * arguments. The observer stores that list in curImageEditResList, which the adapter, dialog,
 * gesture detector and buttons all share, so the dialog depends on the list having arrived first.
 * In the dialog, horizontal flings step through the list, and three buttons save the preview to
 * the pictures folder, send it to the editor or send it to print settings. Both hand-offs go
 * through checkDownImage(TemplateImageEditRes, int), which reuses a cached JPG in the app files
 * directory or downloads it before navigating.
 */
package com.lordefen.device.ui.graphic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.FragmentGraphicPageBinding;
import com.lordefen.device.ui.template.RxAdapterTemplateImageEdit;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_api.res_data.GraphicModuleChildren;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_fg.BaseMvvmFragment;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.util.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The base class binds fragment_graphic_page to GraphicListViewModel, exposing the view model to
 * the layout under BR.viewModel.
 */
public class GraphicPageFragment extends BaseMvvmFragment<FragmentGraphicPageBinding, GraphicListViewModel> {

    /**
     * Bundle key written by newInstance and read back in initViews.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Minimum horizontal travel in pixels between the down and up events of a fling before it
     * counts as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 100;
    /**
     * Minimum horizontal fling speed in pixels per second; a swipe needs both this and
     * SWIPE_MIN_DISTANCE.
     */
    private static final int SWIPE_THRESHOLD_SPEED = 200;

    /**
     * Category whose id selects which templates the view model fetches.
     */
    public GraphicModuleChildren mParam1;

    RxAdapterTemplateImageEdit rxAdapterTemplateImageEdit;

    /**
     * Preview view of the most recently opened dialog; each checkDownImage(int) call replaces it,
     * and the fling handler loads into it.
     */
    ImageView largeImageView;
    /**
     * Index into curImageEditResList of the item shown in the dialog, moved by flings and read by
     * all three buttons.
     */
    int currentPosition;
    /**
     * Snapshot taken when the dialog opens, used only to bound currentPosition on a next-image
     * fling.
     */
    List<String> imageUrls;

    /**
     * The parcelable must be a GraphicModuleChildren, because initViews assigns it to a field of
     * that type.
     */
    public static GraphicPageFragment newInstance(Parcelable param1) {
        GraphicPageFragment fragment = new GraphicPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("lily======3", "");
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_graphic_page;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Reads the category, starts the list request and wires the adapter, list observer, item
     * clicks and fling detector in one pass.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
            Log.e("lily======1", mParam1.getId());
        }
        Log.e("lily======", mParam1.getId());
        // Passes 50 and 1 together with the category id; the result arrives later through
        // templateImageLiveData.
        viewModel.getGraphicList(50, 1, mParam1.getId());
        rxAdapterTemplateImageEdit = new RxAdapterTemplateImageEdit(R.layout.item_template_image_edit_layout);
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycler.setAdapter(rxAdapterTemplateImageEdit);
        // Observing with the fragment as owner stops updates once it is destroyed.
        viewModel.templateImageLiveData.observe(this, new Observer<List<TemplateImageEditRes>>() {
            @Override
            public void onChanged(List<TemplateImageEditRes> templateImageEditRes) {
                // Each emission fully replaces the adapter data and the shared list rather than
                // appending to them.
                rxAdapterTemplateImageEdit.setNewInstance(templateImageEditRes);
                curImageEditResList = templateImageEditRes;
                // Posts an empty string on the graphic_loading channel of the bus after every list
                // update.
                LiveDataBus.get().with("graphic_loading").setValue("");
            }
        });
        rxAdapterTemplateImageEdit.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TemplateImageEditRes templateImageEditRes = (TemplateImageEditRes) adapter.getData().get(position);
                checkDownImage(position);
            }
        });
        // A right-to-left fling advances and a left-to-right fling goes back, both clamped to the
        // list ends. For example, with 5 items at index 4, a left fling leaves the index at 4.
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Direction comes from the down event's x minus the up event's x; a vertical or
                // short fling matches neither branch.
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_SPEED) {
                    // Swipe from right to left - Go to next image
                    currentPosition = Math.min(imageUrls.size() - 1, currentPosition + 1);
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_SPEED) {
                    // Swipe from left to right - Go to previous image
                    currentPosition = Math.max(0, currentPosition - 1);
                }
                // The image is reloaded even when no branch matched, so a weak fling redraws the
                // same item.
                String url = curImageEditResList.get(currentPosition).getPreviewImageUrl();
                GlideUtil.getInstance().loadImage(largeImageView, url);
                return true;
            }
        });
    }


    /**
     * Builds and shows a full-screen dialog anchored to the bottom for the item at the given grid
     * position.
     */
    public void checkDownImage(int position) {
        //弹出dialog
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        Window window = dialog.getWindow();
        // A transparent background so that only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // This first show runs AlertDialog's own creation, which installs its default layout. The
        // later setContentView on the window then replaces that layout instead of being
        // overwritten by it.
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Requests a garbage collection when the dialog is cancelled by back press or an
                // outside touch.
                System.gc();
            }
        });

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.graphic_images_review, null);

        Button buttondSave = (Button) layout.findViewById(R.id.btn_save);
        Button buttondAddToDiv = (Button) layout.findViewById(R.id.btn_add_to_div);
        Button buttondPrint = (Button) layout.findViewById(R.id.btn_print);

        largeImageView = (ImageView) layout.findViewById(R.id.largeImageView);
        // When the stored bltNAme passes DeviceParameterUtils.isJD_24 and jd24_paper_type equals
        // jd24_paper_fold, the print button is hidden and only save and add remain.
        if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))
                && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
            buttondPrint.setVisibility(View.GONE);
        }
        currentPosition = position;
        // Taken from curImageEditResList at open time, so it matches the list the dialog pages
        // through.
        imageUrls = getDummyImageUrls();

        String url = curImageEditResList.get(position).getPreviewImageUrl();
        GlideUtil.getInstance().loadImage(largeImageView, url);

        // Every event is forwarded and consumed. The detector needs the full down-move-up sequence
        // to report a fling.
        largeImageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }

        });

        buttondSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saves into the Pictures folder under external storage, creating the folder if it
                // is missing.
                String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                String dirPath = rootDir + "/" + Environment.DIRECTORY_PICTURES;
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Named by the current millisecond count plus .png, so repeated saves do not
                // collide.
                File targetFile = new File(dirPath, System.currentTimeMillis() + ".png");
                //开始加载动画
                CustomProgress loadProgress = new CustomProgress(getContext());
                loadProgress.show("", false, null);
                // Reads currentPosition at tap time, so after flings it saves the image currently
                // on screen.
                GlideUtil.download(getActivity(), curImageEditResList.get(currentPosition).getPreviewImageUrl(), targetFile, new GlideUtil.DownloadStateChangeListener() {
                    @Override
                    public void onComplete(String path) {
                        if (loadProgress != null && loadProgress.isShowing()) {
                            loadProgress.dismiss();
                        }
                        ToastUtils.showLong(getResources().getString(R.string.string_save_success));
                        // The media scanner broadcast lets gallery apps list the new file.
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (loadProgress != null && loadProgress.isShowing()) {
                            loadProgress.dismiss();
                        }
                    }
                });
            }
        });

        buttondAddToDiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event code 1 routes to the editor; see checkDownImage(TemplateImageEditRes,
                // int).
                checkDownImage(curImageEditResList.get(currentPosition), 1);
            }
        });
        buttondPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event code 2 routes to print settings.
                checkDownImage(curImageEditResList.get(currentPosition), 2);
            }
        });
        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and show the input method.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Stretches the window to full screen before the custom layout is set.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(layout);
        dialog.show();
    }
    // Collects the preview image URLs of the current list
    private List<String> getDummyImageUrls() {
        List<String> urls = new ArrayList<>();
        for (TemplateImageEditRes templateImageEditRes : curImageEditResList) {
            urls.add(templateImageEditRes.getPreviewImageUrl());
        }
        return urls;
    }
    private Bitmap captureCurrentView(ViewPager2 viewPager) {

        // Get the RecyclerView inside ViewPager2
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);

        // Get the current view from the RecyclerView
        int position = viewPager.getCurrentItem();
        View currentView = recyclerView.getChildAt(position);

        // Create a bitmap and draw the current view onto it
        Bitmap bitmap = null;
        if (currentView != null) {
            bitmap = Bitmap.createBitmap(currentView.getWidth(), currentView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            currentView.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Created in initViews, which must run before any dialog forwards touches to it.
     */
    private GestureDetector gestureDetector = null;
    /**
     * Null until the view model's first emission; the dialog, fling handler and buttons all index
     * into it.
     */
    List<TemplateImageEditRes> curImageEditResList;

    /**
     * Ensures a local JPG copy of the item's preview exists, then opens the editor for event 1 or
     * print settings for event 2. Any other event value does nothing.
     */
    public void checkDownImage(TemplateImageEditRes templateImageEditRes, int event) {
        String filePath = getContext().getFilesDir().getAbsolutePath() + "/JD_Cache_Crops/";
        File photoFile = new File(templateImageEditRes.getPreviewImageUrl());
        String name = photoFile.getName();
        // The file name comes from the last URL segment with its extension swapped, so that
        // segment must contain a dot. For example, .../flower.png becomes flower.jpg in
        // JD_Cache_Crops under the app files directory.
        name = name.substring(0, name.lastIndexOf(".")) + ".jpg";
        File file = new File(filePath + name);
        // On a cache hit, navigation happens at once without a progress indicator.
        if (file.exists()) {
            String imgPath = filePath + name;
            switch (event) {
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("labelName", "graphic");
                    bundle.putString("path", imgPath);
                    bundle.putString("from", "Q2_Graphic");
                    // The same device and paper condition as in the dialog. It selects the label
                    // size from Config with isAuth false, or else a fixed 50 by 50 with isAuth
                    // true.
                    if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))
                            && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
                        bundle.putInt("labelWidth", Config.get().getLabelWidth());
                        bundle.putInt("labelHeight", Config.get().getLabelHeight());
                        bundle.putBoolean("isAuth", false);
                    } else {
                        bundle.putInt("labelWidth", 50);
                        bundle.putInt("labelHeight", 50);
                        bundle.putBoolean("isAuth", true);
                    }
                    IntentUtils.goLongEditing(getActivity(), bundle);
                    break;
                case 2:
                    Bundle bundle1 = new Bundle();

                    bundle1.putString("path", imgPath);
                    bundle1.putString("from", "Q2_Graphic");
                    IntentUtils.goPrintSetting(getActivity(), bundle1);
                    break;
            }
        } else {
            // On a cache miss, a progress indicator stays up until the download finishes or fails.
            CustomProgress mCustomProgress = new CustomProgress(getActivity());
            mCustomProgress.show("", false, null);

            // Downloads to the same directory and name that the exists() check looks for.
            DownloadManager.get().download(templateImageEditRes.getPreviewImageUrl(), filePath, name, new DownloadManager.OnDownloadListener() {
                @Override
                public void onSuccess(File file) {
                    // A screen left meanwhile has taken the dialog with it and opens nothing.
                    if (getActivity() == null) {
                        return;
                    }
                    switch (event) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("labelName", "graphic");
                            bundle.putString("path", file.getAbsolutePath());
                            bundle.putString("from", "Q2_Graphic");
                            // Width and height are passed the same way as in the cached-file
                            // branch, so a first download and a later cache hit reach the editor
                            // with the same label dimensions.
                            if (DeviceParameterUtils.isJD_24(SPUtils.get().getString("bltNAme"))
                                    && SPUtils.get().getString("jd24_paper_type").equals("jd24_paper_fold")) {
                                bundle.putInt("labelWidth", Config.get().getLabelWidth());
                                bundle.putInt("labelHeight", Config.get().getLabelHeight());
                                bundle.putBoolean("isAuth", false);
                            } else {
                                bundle.putInt("labelWidth", 50);
                                bundle.putInt("labelHeight", 50);
                                bundle.putBoolean("isAuth", true);
                            }
                            IntentUtils.goLongEditing(getActivity(), bundle);
                            break;
                        case 2:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("path", file.getAbsolutePath());
                            bundle1.putString("from", "Q2_Graphic");
                            IntentUtils.goPrintSetting(getActivity(), bundle1);
                            break;
                    }
                    // The progress indicator is dismissed only after navigation has been
                    // requested.
                    if (mCustomProgress != null && mCustomProgress.isShowing()) {
                        mCustomProgress.dismiss();
                    }
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFail() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Reports the failure with a toast; no navigation happens.
                    ToastUtils.showLong(getResources().getString(R.string.string_not_file));
                    if (mCustomProgress != null && mCustomProgress.isShowing()) {
                        mCustomProgress.dismiss();
                    }
                }
            });
        }
    }
}
