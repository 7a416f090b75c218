/*
 * Shows the detail page for one card set, passed in as the "select" extra, and lists its cards in
 * a grid whose column count depends on how many rows the server returns. Tapping a card opens a
 * full-screen preview dialog. In that dialog, flings move through the cards, and its buttons
 * either save the image to Pictures or open a local copy in the editing or print screens. The
 * print button opens printing directly for one card; with several cards, it first checks that
 * every frame is stored locally. The favourite toggle writes through the view model to the local
 * database. rowsBeanList, currentPosition and largeImageView are shared by the list observer, the
 * preview dialog and the gesture detector, so the list must arrive before any preview or fling.
 */
package com.lordefen.device.ui.early.details;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEarlyEducationDetailsBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.EarlyMaterialRes;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.CustomProgress;
import com.lordefen.module_network.util.DownloadManager;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片二级页
 */
public class EarlyEducationDetailsActivity extends BaseMvvmActivity<ActivityEarlyEducationDetailsBinding, EarlyEducationDetailsViewModel> implements View.OnClickListener {

    /**
     * Mirrors the selected state of ivfavorite; set true when the local query finds a saved record
     * and flipped on each favourite click.
     */
    private boolean isFavorite = false;
    private RxAdapterDetailsList rxAdapterDetailsList;
    private View emptyNcltView;
    /**
     * Bean from the "select" extra; its id keys both the remote request and the local favourite
     * rows.
     */
    private EarlyMaterialBean childrenBean;
    /**
     * Index into rowsBeanList of the card shown in the preview; the fling handler keeps it within
     * 0 to size - 1.
     */
    private int currentPosition;
    /**
     * Rows of the latest remote response; null until the first emission, and every preview step
     * reads from it.
     */
    private List<EarlyMaterialRes.RowsBean> rowsBeanList;
    /**
     * Image view of the most recently opened preview dialog; the gesture detector loads the new
     * card into it.
     */
    private ImageView largeImageView;
    private GestureDetector gestureDetector = null;
    /**
     * A fling turns the page only if it covers more than 100 px horizontally and its horizontal
     * speed exceeds 200 px per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_THRESHOLD_SPEED= 200;

    /**
     * 数据源
     */
    private EarlyMaterialRes selectEarlyMaterial;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_early_education_details;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        super.initViews();
        // ImmersionBar sizes the placeholder view to the status bar height so content starts below
        // it.
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        // Every later use dereferences this bean, so the launching screen must supply the extra.
        childrenBean = getIntent().getParcelableExtra("select");
        viewModel.setTitleText(childrenBean.getLabel());
        GlideUtil.getInstance().loadImage(binding.ivMaterialUrl, childrenBean.getImageUrl());
        binding.tvMaterialName.setText(childrenBean.getLabel());
        // Label values are appended to localized prefixes, so a count of 12 shows as the prefix
        // followed by 12.
        binding.tvMaterialCount.setText(getResources().getString(R.string.string_card_number) + childrenBean.getResourceCount());//卡片数量
        binding.tvMaterialDifficulty.setText(getResources().getString(R.string.string_star) + childrenBean.getStar());//难度

        //提示
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveDataBus.get().with("skip_tab").setValue(1);//设置值 跳转tab
                finish();
            }
        };
        SpannableStringBuilder build1 = new SpannableStringBuilder(getResources().getString(R.string.string_early_education_hint1));
        // Only the appended part, with its leading space, gets the click and colour spans; because
        // the spans cover spanStr from 0 to its length, they move with it when it is appended
        // after hint1.
        SpannableString spanStr = new SpannableString(" " + getResources().getString(R.string.string_early_education_hint2));
        spanStr.setSpan(new Clickable(listener), 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ResourceUtil.getResourceColor(this)), 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = build1.append(spanStr);
        binding.tvHint.setText(builder);
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());

        //其他
        binding.tvPrint.setOnClickListener(this);
        binding.ivfavorite.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivTitleFavorite.setOnClickListener(this);
        // Each emission replaces selectEarlyMaterial and rowsBeanList and builds a fresh adapter,
        // so earlier click listeners are discarded.
        viewModel.earlyMaterialLiveData.observe(this, new Observer<EarlyMaterialRes>() {
            @Override
            public void onChanged(EarlyMaterialRes selectEarly) {
                selectEarlyMaterial = selectEarly;
                rowsBeanList = selectEarly.getRows();
                rxAdapterDetailsList = new RxAdapterDetailsList(R.layout.rx_item_early_url_layout);
                // The item layout and column count follow the row count: 1 row gives one column of
                // large items, 2 rows give two columns, and anything else, including 0, gives
                // three columns of small items; for example, 7 rows fill three grid lines of 3, 3
                // and 1.
                if (rowsBeanList.size() == 1) {
                    rxAdapterDetailsList = new RxAdapterDetailsList(R.layout.rx_item_early_url_max_layout);
                    binding.recycler.setLayoutManager(new GridLayoutManager(EarlyEducationDetailsActivity.this, 1));
                } else if (rowsBeanList.size() == 2) {
                    rxAdapterDetailsList = new RxAdapterDetailsList(R.layout.rx_item_early_url_layout);
                    binding.recycler.setLayoutManager(new GridLayoutManager(EarlyEducationDetailsActivity.this, 2));
                } else {
                    rxAdapterDetailsList = new RxAdapterDetailsList(R.layout.rx_item_early_url_min_layout);
                    binding.recycler.setLayoutManager(new GridLayoutManager(EarlyEducationDetailsActivity.this, 3));
                }

                binding.recycler.setAdapter(rxAdapterDetailsList);
                // The empty view is what the adapter displays when the row list is empty.
                emptyNcltView = getLayoutInflater().inflate(R.layout.layout_no_date, null);
                rxAdapterDetailsList.setEmptyView(emptyNcltView);
                rxAdapterDetailsList.setNewInstance(rowsBeanList);
                rxAdapterDetailsList.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        checkDownImage(position);
                    }
                });
            }
        });

        // A non-empty result means this set is already a favourite; null or an empty list leaves
        // isFavorite false.
        viewModel.localLiveData.observe(this, new Observer<List<EarlyMaterialBean>>() {
            @Override
            public void onChanged(List<EarlyMaterialBean> earlyMaterialBeans) {
                if (earlyMaterialBeans != null && earlyMaterialBeans.size() > 0) {
                    isFavorite = true;
                    binding.ivfavorite.setSelected(true);
                }
            }
        });

        // Both loads start after the observers are registered, and their results arrive through
        // LiveData.
        viewModel.getTemplateList("5", childrenBean.getId(), "PD-Q2");
        viewModel.query(childrenBean.getId());

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                                   float velocityY) {
                // Example: a fling from x=500 to x=350 at velocityX=-900 travels 150 px (more than
                // 100) at 900 (more than 200), so the index advances, but it stays put at the last
                // index; a slow or short fling leaves it unchanged and still reloads the same
                // image.
                if (event1.getX() - event2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_SPEED) {
                    currentPosition = Math.min(rowsBeanList.size() - 1, currentPosition + 1); // 右向左滑动
                } else if (event2.getX() - event1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_SPEED) {
                    currentPosition = Math.max(0, currentPosition - 1); // 左向右滑动
                }
                GlideUtil.getInstance().loadImage(largeImageView, rowsBeanList.get(currentPosition).getPreviewImageUrl());//重新设置图片
                return true;
            }
        });

    }


    /**
     * Opens a bottom-aligned, transparent, full-screen dialog that starts at the tapped card and
     * acts on currentPosition.
     */
    public void checkDownImage(int position) {
        //默认先打开预览
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        final Window window = dialog.getWindow();
        // The transparent background lets only the inflated layout show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //此处可以设置dialog显示的位置为底部
        window.setWindowAnimations(R.style.dialog_style);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The dialog is shown before its window content is set because AlertDialog installs its
        // own layout on first show; the setContentView call at the end replaces that layout.
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                //回收垃圾
                System.gc();
            }
        });

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.graphic_images_review, null);
        Button saveButton = view.findViewById(R.id.btn_save);
        Button addToDivButton = view.findViewById(R.id.btn_add_to_div);
        Button printButton = view.findViewById(R.id.btn_print);
        largeImageView = view.findViewById(R.id.largeImageView);
        // The index is reset on every open so the buttons and flings start from the tapped card.
        currentPosition = position;
        GlideUtil.getInstance().loadImage(largeImageView, rowsBeanList.get(currentPosition).getPreviewImageUrl());//重新设置图片

        // The listener consumes every touch and feeds it to the detector, so swipes work only when
        // there is more than one card.
        if (rowsBeanList.size() > 1) {
            largeImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    return true;
                }
            });
        }

        // 添加保存图片的方法
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves to the public Pictures folder under external storage and creates the
                // folder if it is missing.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
                File fileSuccess = new File(path);
                if (!fileSuccess.exists()) {
                    fileSuccess.mkdirs();
                }
                //单次下载一张图片
                String fileType = System.currentTimeMillis() + ".png";
                File f = new File(path, fileType);
                GlideUtil.download(EarlyEducationDetailsActivity.this, rowsBeanList.get(currentPosition).getPreviewImageUrl(), f, new GlideUtil.DownloadStateChangeListener() {
                    @Override
                    public void onComplete(@NonNull String s) {
                        ToastUtils.showLong(getResources().getString(R.string.string_save_success));
                        // The media scan broadcast makes the saved file visible to gallery apps.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(s))));
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
                // The dialog closes as soon as the download starts, not when it finishes.
                dialog.dismiss();
            }
        });

        // 添加到DIV方法
        addToDivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建本地缓存图片
                checkDownImage(rowsBeanList.get(currentPosition), 1);
                dialog.dismiss();
            }
        });

        // 添加打印方法
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建本地缓存图片
                checkDownImage(rowsBeanList.get(currentPosition), 2);
                dialog.dismiss();
            }
        });


        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and show the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // MATCH_PARENT in both directions makes the preview fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }


    /**
     * 1 加入画布
     * 2 打印
     */
    public void checkDownImage(EarlyMaterialRes.RowsBean data, int gotoType) {
        // Cached copies live under the app's private files directory. The name comes from the
        // URL's last segment with its extension replaced by .jpg, so ".../card01.png" becomes
        // "card01.jpg". That segment must contain a dot, otherwise substring(0, -1) throws.
        String rootPath = getFilesDir().getAbsolutePath() + "/JD_Cache_Crops/";
        File imageFile = new File(data.getPreviewImageUrl());
        String fileName =  imageFile.getName().substring(0, imageFile.getName().lastIndexOf(".")) + ".jpg";
        File fileTempPath = new File(rootPath + fileName);
        // A cached file is used immediately. Otherwise it is downloaded to the same path, so the
        // next call finds it.
        if (fileTempPath.exists()) {
            String filePath = rootPath + fileName;
            // Editing receives a 50 by 50 label size and the auth flag; printing receives only the
            // path and source tag. Other gotoType values do nothing here.
            if (gotoType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("labelName", "graphic");
                bundle.putInt("labelWidth", 50);
                bundle.putInt("labelHeight", 50);
                bundle.putString("path", filePath);
                bundle.putString("from", "Q2_Graphic");
                bundle.putBoolean("isAuth", true);
                IntentUtils.goLongEditing(this, bundle);
            } else if (gotoType == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("path", filePath);
                bundle.putString("from", "Q2_Graphic");
                IntentUtils.goPrintSetting(this, bundle);
            }
        } else {
            // 下载网络文件到本地
            CustomProgress customProgress = new CustomProgress(this);
            customProgress.show("", false, null);
            DownloadManager.get().download(data.getPreviewImageUrl(), rootPath, fileName, new DownloadManager.OnDownloadListener() {
                @Override
                public void onSuccess(File file) {
                    if (gotoType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("labelName", "graphic");
                        bundle.putInt("labelWidth", 50);
                        bundle.putInt("labelHeight", 50);
                        bundle.putString("path", file.getAbsolutePath());
                        bundle.putString("from", "Q2_Graphic");
                        bundle.putBoolean("isAuth", true);
                        IntentUtils.goLongEditing(EarlyEducationDetailsActivity.this, bundle);
                    } else if (gotoType == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", file.getAbsolutePath());
                        bundle.putString("from", "Q2_Graphic");
                        IntentUtils.goPrintSetting(EarlyEducationDetailsActivity.this, bundle);
                    }
                    //关闭加载弹窗
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }

                @Override
                public void onFail() {
                    // On failure a toast is shown and no screen opens.
                    ToastUtils.showLong(getResources().getString(R.string.string_loading));
                    //关闭加载弹窗
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.dismiss();
                    }
                }

                @Override
                public void onProgress(int progress) {

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_print) {//打印
            /**
             *  单图时直接进入打印页面
             *  多图时需要所有预览图都已下载到本地 才进入素材选择页面 否则提示图片加载中
             */
            if (selectEarlyMaterial != null && selectEarlyMaterial.getRows().size() > 0) {
                if (selectEarlyMaterial.getRows().size() == 1) {
                    Bundle bundle = new Bundle();
                    // The cast requires getRows() to return an ArrayList at runtime.
                    bundle.putParcelableArrayList("pre_study_beans", (ArrayList<? extends Parcelable>) selectEarlyMaterial.getRows());
                    IntentUtils.goPreStudyPrint(this, bundle);
                } else {
                    // Every frame of every row must be marked downloaded, hold a non-http path and
                    // exist on disk. The first frame that fails stops the loop; only a frame not
                    // yet marked downloaded shows a toast, while the other two cases return
                    // silently.
                    for (EarlyMaterialRes.RowsBean item : selectEarlyMaterial.getRows()) {
                        for (int i = 0; i < item.getFrameList().size(); i++) {
                            String filePath = item.getFrameList().get(i).getContent();
                            if (!item.getFrameList().get(i).isDown()) {
                                ToastUtils.showLong(getResources().getString(R.string.string_loading));
                                return;//相应提示
                            }
                            //内容仍为网络地址时不继续
                            if (filePath.contains("http")) {
                                return;
                            }
                            File file = new File(filePath);
                            if (!file.exists()) {
                                return;
                            }
                        }
                    }
                    //进入素材选择页面
                    IntentUtils.goSelectMaterial(this, childrenBean.getLabel(), selectEarlyMaterial);
                }
            }

        } else if (view.getId() == R.id.ivfavorite) {//收藏
            // Ignores rapid repeat taps, so one tap cannot both insert and delete.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            // The UI flag flips first; removal deletes by the set's id, and adding inserts the
            // whole bean.
            if (isFavorite) {
                isFavorite = false;
                binding.ivfavorite.setSelected(false);
                viewModel.deleteLocalMarById(childrenBean.getId());
            } else {
                isFavorite = true;
                binding.ivfavorite.setSelected(true);
                viewModel.insertPerson(childrenBean);
            }
        } else if (view.getId() == R.id.ivLeft) {
            finish();//关闭当前页面
        } else if (view.getId() == R.id.iv_title_favorite) {
            IntentUtils.goFavoriteList(this);
        }
    }


    /**
     * Forwards span taps to the wrapped listener.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            this.mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super keeps the colour from the ForegroundColorSpan and drops the
            // default link underline.
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true; //是否沉浸式
    }
}
