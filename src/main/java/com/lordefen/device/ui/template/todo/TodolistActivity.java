package com.lordefen.device.ui.template.todo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTodolistBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TodolistActivity extends BaseMvvmActivity<ActivityTodolistBinding, TodolistViewModel> implements View.OnClickListener {

    /**
     * Holds the same list object as mList, so the adapter's removals and saved texts show up in
     * mList directly.
     */
    private TodoNoteAdapter adapter = null;
    ArrayList<String> mList = new ArrayList<>();
    private TemplateImageEditRes imageEditRes;
    private KeyboardManager mKeyboardManager;
    private EditText editorText;
    /**
     * Stays -1 until a row reports a tap or focus; getChildAt(-1) returns null, so onShow does not
     * scroll before then.
     */
    private int editorPosition = -1;
    /**
     * The three bands cut from the template bitmap in initDrawData: the part above the content
     * frame, the content frame itself, and the part below it.
     */
    Bitmap drawableTop = null;
    Bitmap drawableCenter = null;
    Bitmap drawableBottom = null;
    /**
     * These start in template units and are then rescaled to screen pixels by dividing by rw in
     * initDrawData.
     */
    int topHeight = 0;
    int bottomHeight = 0;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todolist;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without a template extra the method returns before initView, so adapter and
        // mKeyboardManager stay null; onResume checks adapter for this case.
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageEditRes = (TemplateImageEditRes) getIntent().getExtras().getSerializable("TEMPLATE_EDIT_RES");
        }
        if (imageEditRes == null) {
            return;
        }
        initView();
        initEvent();
        initDrawData();
    }

    private void initView() {
        mKeyboardManager = new KeyboardManager(this);
        binding.todoNoteRecyclerView.setLayoutManager(new LinearLayoutManager(TodolistActivity.this, RecyclerView.VERTICAL, false));
        // The full-line flag is read once here; value 1 gives rows a solid line and any other
        // value a dotted one.
        adapter = new TodoNoteAdapter(R.layout.market_item_cell_todo, mList, binding.todoNoteRecyclerView, imageEditRes.getFullLineFlag() == 1);
        binding.todoNoteRecyclerView.setAdapter(adapter);
        adapter.setMode(Attributes.Mode.Single);
        //监听
        binding.bottom.textFontSizeAdd.setOnClickListener(this);
        binding.bottom.textFontSizeReduce.setOnClickListener(this);
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);

        // The list starts with one empty row. Because it is the last row and delete mode is on,
        // its bind requests focus.
        mList.add("");
        adapter.notifyItemInserted(0);
    }

    private void initEvent() {
        // Only hides the keyboard for the most recently chosen row; editorText is null until a row
        // reports a tap or focus.
        binding.bottom.ivShow.setOnClickListener((v) -> {
            WidgetUtil.antiFastClick(v);
            KeyboardManager.hideKeyboard(editorText);
        });
        // Runs on a row's touch-down and when it gains focus. It remembers which row and EditText
        // are being edited so onShow can scroll to them and ivShow can close the keyboard.
        adapter.setListener((position, txt) -> {
            Log.e("mira mKeyboardManager======", "setListener");
            txt.setSelection(txt.getText().length());
            mKeyboardManager.showKeyboard(txt);
            editorText = txt;
            editorPosition = position;
            mKeyboardManager.showKeyboard(txt);
        });
        binding.ivAdd.setOnClickListener((v) -> {
            WidgetUtil.antiFastClick(v);
            // The new row gets the current seek bar size, converted from points to pixels, before
            // it is inserted so that its first bind uses that size.
            mList.add("");
            adapter.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT,
                    binding.bottom.customSeekBar.getProgress(), getResources().getDisplayMetrics()));
            adapter.notifyItemInserted(mList.size() - 1);
            // Posted so the scroll runs after the RecyclerView has laid out the new child. The
            // child index is taken to equal the list position.
            binding.todoNoteRecyclerView.post(() -> {
                View childAt = binding.todoNoteRecyclerView.getChildAt(mList.size() - 1);
                if (childAt != null) {
                    // Bottom of the new row in scroll view coordinates, plus an 8 dp gap. For
                    // example, a recycler top of 100, a child bottom of 900 and 8 dp = 24 px give
                    // 1024. With scrollY 0 and a height of 960 the view scrolls by 64.
                    int itemBottom = binding.todoNoteRecyclerView.getTop() + childAt.getBottom() + ScreenUtil.dp2px(8);
                    int outBottom = binding.scrollView.getScrollY() + binding.scrollView.getHeight();
                    int height;
                    if (itemBottom > outBottom) {
                        height = itemBottom - outBottom;
                        binding.scrollView.smoothScrollBy(0, height);
                    }
                }
            });
        });
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                Log.e("mira mKeyboardManager======", "onShow");
                // The bottom font toolbar is only visible while the keyboard is open; onHide hides
                // it again.
                binding.bottom.layoutAll.setVisibility(View.VISIBLE);
                View childAt = binding.todoNoteRecyclerView.getChildAt(editorPosition);
                if (childAt != null) {
                    // Same check as after adding a row but with a 10 dp gap, so that the row being
                    // edited stays above the keyboard.
                    int itemBottom = binding.todoNoteRecyclerView.getTop() + childAt.getBottom() + ScreenUtil.dp2px(10);
                    int outBottom = binding.scrollView.getScrollY() + binding.scrollView.getHeight();
                    if (itemBottom > outBottom) {
                        binding.scrollView.smoothScrollBy(0, itemBottom - outBottom);
                    }
                }
            }

            @Override
            public void onHide() {
                Log.e("mira mKeyboardManager======", "onHide");
                binding.bottom.layoutAll.setVisibility(View.GONE);
            }
        });
        binding.bottom.customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The list is walked by child index. getChildAt returns null for an item that is
                // not on screen, and such an item is skipped.
                for (int i = 0; i < mList.size(); i++) {
                    View view1 = binding.todoNoteRecyclerView.getChildAt(i);
                    if (view1 == null) continue;
                    EditText tv = view1.findViewById(R.id.text);
                    // Progress is a size in points, converted to pixels. The adapter's stored size
                    // is not changed here; only the add button and ivRight copy the progress into
                    // it.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT,
                            progress, getResources().getDisplayMetrics()));
                }
                binding.bottom.customTextView.setText(String.valueOf(progress));
                // Keeps the size label above the thumb after each change.
                moveTextViewWithThumb(binding.bottom.customSeekBar, binding.bottom.llFontText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A4 devices start at 7 pt and others at 12 pt, which are inside the 7 to 33 range the
        // plus and minus buttons keep.
        boolean is4a = DeviceParameterUtils.isA4(SPUtils.get().getString("bltNAme"));
        int size = is4a ? 7 : 12;
        // Setting the progress 500 ms later goes through onProgressChanged, which sizes the
        // visible rows and moves the label.
        new Handler().postDelayed(() -> {
            binding.bottom.customSeekBar.setProgress(size);
        }, 500);
    }

    /**
     * 将字号布局随SeekBar滑块的位置同步移动
     */
    private void moveTextViewWithThumb(SeekBar seekBar, LinearLayout llayout) {
        int thumbX = getThumbX(seekBar);
        // The cast requires llayout's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llayout.getLayoutParams();
        params.leftMargin = thumbX;
        llayout.setLayoutParams(params);
    }

    private int getThumbX(SeekBar seekBar) {
        // Thumb position as a share of the bar's width. For example, progress 12 of max 24 on a
        // 600 px bar gives 300, and with a left of 40 the result is 340.
        int thumbOffset = (int) ((float) seekBar.getProgress() / (float) seekBar.getMax() * (float) seekBar.getWidth());
        return seekBar.getLeft() + thumbOffset;
    }


    private void initDrawData(){
        // The image arrives asynchronously. The sizing in the try block below runs first, and this
        // callback adds the backgrounds later.
        Glide.with(TodolistActivity.this)
                .asBitmap()
                .load(imageEditRes.getEditImageUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading_conn_01))
                .into(new SimpleTarget<Bitmap>(){

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // Bands are measured from the first image frame and the first content
                            // frame. Example: an image frame at y 20 with height 400 and a content
                            // frame at y 80 with height 250 give a top band of 60.
                            topHeight = imageEditRes.getContentEditFrameList().get(0).frameY - imageEditRes.getImageEditFrameList().get(0).frameY;
                            // Each crop gets the frame width, a band height and the band's offset
                            // from the image frame top: 0 here, 60 for the centre and 310 for the
                            // bottom in the example.
                            drawableTop = BitmapCut.ImageCrop(resource, imageEditRes.getImageEditFrameList().get(0).frameWidth, topHeight, 0);
                            drawableCenter = BitmapCut.ImageCrop(resource, imageEditRes.getImageEditFrameList().get(0).frameWidth, imageEditRes.getContentEditFrameList().get(0).frameHeight, imageEditRes.getContentEditFrameList().get(0).frameY - imageEditRes.getImageEditFrameList().get(0).frameY);
                            // Equals image frame bottom minus content frame bottom; in the example
                            // (20+400) minus (80+250) is 90, so 60+250+90 cover all 400.
                            bottomHeight = imageEditRes.getImageEditFrameList().get(0).frameHeight - imageEditRes.getContentEditFrameList().get(0).frameHeight + imageEditRes.getImageEditFrameList().get(0).frameY - imageEditRes.getContentEditFrameList().get(0).frameY;
                            drawableBottom = BitmapCut.ImageCrop(resource, imageEditRes.getImageEditFrameList().get(0).frameWidth, bottomHeight, imageEditRes.getContentEditFrameList().get(0).frameY - imageEditRes.getImageEditFrameList().get(0).frameY + imageEditRes.getContentEditFrameList().get(0).frameHeight);
                            BitmapDrawable xdrawableTop = new BitmapDrawable(drawableTop);
                            BitmapDrawable xdrawableCenter = new BitmapDrawable(drawableCenter);
                            BitmapDrawable xdrawableBottom = new BitmapDrawable(drawableBottom);

                            //按比例调整图片位置
                            int windowWidth = ScreenUtil.getScreenWidth();
                            // Template units per screen pixel, with the frame plus both side
                            // margins fitted into the screen width less 30 dp. Example: width 360
                            // and x 20 give 400; a 1080 px screen less 90 px gives 990, so rw is
                            // about 0.404.
                            double rw = (imageEditRes.getImageEditFrameList().get(0).frameWidth + imageEditRes.getImageEditFrameList().get(0).frameX * 2 * 1.0) / (windowWidth * 1.0 - ScreenUtil.dp2px(30));
                            // In the example 60/0.404 gives 148 px. The centre band gets no fixed
                            // height and is stretched over the list area instead.
                            topHeight = (int) (topHeight / rw);
                            bottomHeight = (int) (bottomHeight / rw);
                            LinearLayout.LayoutParams toptParams = new LinearLayout.LayoutParams(binding.tvTop.getLayoutParams());
                            toptParams.height = topHeight;
                            binding.tvTop.setLayoutParams(toptParams);
                            LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(binding.tvBottom.getLayoutParams());
                            bottomParams.height = bottomHeight;
                            binding.tvBottom.setLayoutParams(bottomParams);
                            binding.tvTop.setBackgroundDrawable(xdrawableTop);
                            binding.todoNoteCenter.setBackgroundDrawable(xdrawableCenter);
                            binding.tvBottom.setBackgroundDrawable(xdrawableBottom);
                        } catch (Exception ex) {
                            binding.stickyNoteBg.setBackground(getResources().getDrawable(R.mipmap.loading_conn_01));
                        }
                    }
                });
        // Runs right away, before the image loads: the note box is placed with the same rw scale
        // so it lines up with the bands when they arrive.
        try {
            //主框布局大小
            FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(binding.stickyNoteBg.getLayoutParams());
            //按比例调整图片位置
            int windowWidth = ScreenUtil.getScreenWidth();
            double rw = (imageEditRes.getImageEditFrameList().get(0).frameWidth + imageEditRes.getImageEditFrameList().get(0).frameX * 2 * 1.0) / (windowWidth * 1.0 - ScreenUtil.dp2px(30));
            int marginLR = (int) (imageEditRes.getImageEditFrameList().get(0).frameX / rw);
            int marginTB = (int) (imageEditRes.getImageEditFrameList().get(0).frameY / rw);
            // In the rw example the width is 360/0.404 = 891 and each side margin is 49, which
            // together roughly fill the 990 px available.
            frameLayout.width = (int) (imageEditRes.getImageEditFrameList().get(0).frameWidth / rw);
            frameLayout.leftMargin = marginLR;
            frameLayout.rightMargin = marginLR;
            frameLayout.topMargin = marginTB;
            frameLayout.bottomMargin = marginTB;
            binding.stickyNoteBg.setLayoutParams(frameLayout);
            //列表编辑器位置大小
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(binding.todoNoteRecyclerView.getLayoutParams());
            // The content frame's left offset becomes equal left and right padding, so rows and
            // the add button line up with the content area.
            int hLR = (int) (imageEditRes.getContentEditFrameList().get(0).frameX / rw);
            int contentFrameWidth = imageEditRes.getContentEditFrameList().get(0).frameWidth;
            binding.todoNoteRecyclerView.setPadding(hLR, 0, hLR, 0);
            binding.todoNoteRecyclerView.setLayoutParams(linearLayout);

            binding.ivAdd.setPadding(hLR, 0, hLR, 0);
            // Setting the icon URL rebinds every row so each one loads the icon.
            adapter.setUrl(imageEditRes.getIconImageUrl());

        } catch (Exception ex) {
            binding.stickyNoteBg.setBackground(getResources().getDrawable(R.mipmap.loading_conn_01));
        }
    }

    private void getPreview() {
        // 保存预览图并跳转到打印设置
        Bitmap saveBitmap = WidgetUtil.getBitmap(binding.printArea);
        // The millisecond timestamp gives each saved preview its own file name in the app's files
        // directory.
        String cacheImagePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_TEMPLATE.jpg";
        BitmapUtils.saveBitmap(saveBitmap, cacheImagePath);
        File file = new File(cacheImagePath);
        ChooseFileBean fileBean = FileUtils.convertChooseFileBean(file);
        // When the saved file cannot be turned into a ChooseFileBean, the user gets a toast and
        // print settings are not opened.
        if (fileBean == null) {
            ToastUtils.showLong(getString(R.string.string_not_file));
            return;
        }
        fileBean.setFileType("TEMPLATE");
        Bundle bundle = new Bundle();
        bundle.putString("from", "Q2_TEMPLATE");
        bundle.putParcelable("file_bean", fileBean);
        IntentUtils.goPrintSetting(TodolistActivity.this, bundle);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Both buttons change the size by one point within 7 to 33, and the change is applied
        // through the seek bar listener.
        if (i == R.id.textFontSizeReduce) {
            int progress = binding.bottom.customSeekBar.getProgress();
            if (progress > 7)
                binding.bottom.customSeekBar.setProgress(progress-1);
        } else if (i == R.id.textFontSizeAdd) {
            int progress = binding.bottom.customSeekBar.getProgress();
            if (progress < 33)
                binding.bottom.customSeekBar.setProgress(progress+1);
        } else if (i == R.id.ivRight) {
            if (mList.size() > 0) {
                // Clearing focus makes each visible row save its text into the list, and clearing
                // the hint keeps placeholder text out of the captured image.
                for (int i1 = 0; i1 < mList.size(); i1++) {
                    View view1 = binding.todoNoteRecyclerView.getChildAt(i1);
                    if (view1 == null) continue;
                    EditText tv = view1.findViewById(R.id.text);
                    tv.clearFocus();
                    tv.setHint("");
                }
            }
            binding.ivAdd.setVisibility(View.GONE);
            // Saves the current size in the adapter, so rows rebound after the next line keep it
            // instead of an older value.
            adapter.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT,
                    binding.bottom.customSeekBar.getProgress(), getResources().getDisplayMetrics()));
            // Rebinds all rows without delete icons or cursors. That also stops the last row from
            // asking for focus, because that request depends on delete mode.
            adapter.setHaveDeleteImg(false);
            // The capture is posted 100 ms later instead of run now, so it follows the rebinding
            // that notifyDataSetChanged schedules.
            new Handler().postDelayed(() -> {
                getPreview();
            }, 100);
        } else if (i == R.id.ivload) {
            Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);
            // Inserts the capture into the shared image store; a null result means the insert
            // failed, and the method then stops without a message.
            String images = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Image Title", "Image Description");
            if (images == null) return;
            Uri uri = Uri.parse(images);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the edit state that ivRight removed for the capture, so returning from print
        // settings shows the add button, delete icons and hints again.
        binding.ivAdd.setVisibility(View.VISIBLE);
        if (adapter != null) adapter.setHaveDeleteImg(true);
        if (mList.size() > 0) {
            // Hints are only restored when row 0 is on screen, and then only on visible rows;
            // off-screen rows keep whatever their last bind left.
            View view1 = binding.todoNoteRecyclerView.getChildAt(0);
            if (view1 != null) {
                for (int i = 0; i < mList.size(); i++) {
                    View view11 = binding.todoNoteRecyclerView.getChildAt(i);
                    if (view11 == null) continue;
                    EditText tv = view11.findViewById(R.id.text);
                    tv.setHint(getResources().getString(R.string.string_EnterText));
                }
            }
        }
    }

    /**
     * Binds one editable row per list string, with a swipe layout, an optional icon, a solid or
     * dotted separator and a delete button. The isHaveDeleteImg flag switches between edit mode
     * and capture mode.
     */
    public static class TodoNoteAdapter extends RecyclerSwipeAdapter<TodoNoteAdapter.MyViewHolder> {
        private List<String> mList;
        private int layoutResId;
        private RecyclerView recyclerView;
        private LinearLayout linearLayout;
        private boolean isHaveDeleteImg = true;
        private OnItemClickListener listener;
        private OnRemoveItemListener removeItemListener;
        private String url;
        /**
         * Row text size in pixels. It stays 0 until setTextSize is called, because the seek bar
         * listener resizes visible rows directly and does not set this.
         */
        private float textSize;
        private boolean isFullLine;

        public TodoNoteAdapter(int layoutResId, List<String> mList, RecyclerView recyclerView, boolean isFullLine) {
            this.mList = mList;
            this.layoutResId = layoutResId;
            this.recyclerView = recyclerView;
            this.isFullLine = isFullLine;
        }

        public void setTextSize(float size) {
            this.textSize = size;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            linearLayout = viewHolder.layout;
            // Rows get the template icon only when a non-empty URL is set; otherwise the icon view
            // is hidden.
            if (url != null && !url.equals("")) {
                Glide.with(linearLayout.getContext())
                        .asDrawable()
                        .load(url)
                        .apply(RequestOptions.placeholderOf(R.mipmap.loading_conn_01))
                        .into(new SimpleTarget<Drawable>(){

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                viewHolder.imageView.setBackgroundDrawable(resource);
                            }
                        });
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
            }
            if (isFullLine) {
                viewHolder.fullLineView.setVisibility(View.VISIBLE);
                viewHolder.dottedLineView.setVisibility(View.GONE);
            } else {
                viewHolder.fullLineView.setVisibility(View.GONE);
                viewHolder.dottedLineView.setVisibility(View.VISIBLE);
            }
            if (isHaveDeleteImg) {
                viewHolder.delete.setVisibility(View.VISIBLE);
                viewHolder.messgae.setCursorVisible(true);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
                viewHolder.messgae.setCursorVisible(false);
            }

            // Uses the holder's position at click time rather than the bound position, because
            // earlier removals shift the rows after the one that was bound.
            viewHolder.delete.setOnClickListener((view) -> {
                WidgetUtil.antiFastClick(view);
                int adapterPosition = viewHolder.getAdapterPosition();
                mList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
            });
            viewHolder.messgae.setText(mList.get(position));
            viewHolder.messgae.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // In edit mode the last row asks for focus 200 ms after binding, so a newly added row
            // becomes the active editor.
            if (isHaveDeleteImg && position == mList.size() - 1) {
                Log.e("mKeyboardManager======", "lastitem=" + position);
                new Handler().postDelayed(() -> {
                    viewHolder.messgae.requestFocus();
                }, 200);
            }
            viewHolder.messgae.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Reports only the press; returning false lets the EditText handle the touch
                    // itself, so the cursor still moves.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        WidgetUtil.antiFastClick(view);
                        listener.onClick(position, viewHolder.messgae);
                    }
                    return false;
                }
            });
            // Losing focus is the only point where typed text is written back to the list, so rows
            // must lose focus before their text is read. Gaining focus reports the row like a tap;
            // the position check skips holders that are no longer attached.
            viewHolder.messgae.setOnFocusChangeListener((v, b) -> {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (!b && adapterPosition >= 0) {
                    Log.e("todo add===", "viewHolder.messgae2: ");
                    mList.set(adapterPosition, viewHolder.messgae.getText().toString());
                } else if (b && adapterPosition >= 0) {
                    listener.onClick(position, viewHolder.messgae);

                }
            });
            // Closes any swiped-open row on each bind, which matches the single-open mode the
            // activity sets.
            closeAllItems();
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        /**
         * Setting the icon URL rebinds every row.
         */
        public void setUrl(String link) {
            this.url = link;
            notifyDataSetChanged();
        }

        public void setHaveDeleteImg(boolean haveDeleteImg) {
            this.isHaveDeleteImg = haveDeleteImg;
            notifyDataSetChanged();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public void setRemoveItemListener(OnRemoveItemListener removeItemListener) {
            this.removeItemListener = removeItemListener;
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe;
        }

        public interface OnRemoveItemListener {
            void onRemove(int position);
        }

        public interface OnItemClickListener {
            void onClick(int pos, EditText editText);
        }

        /**
         * Caches the row's views once per inflated item so binds do not search the view tree
         * again.
         */
        public static class MyViewHolder extends RecyclerView.ViewHolder {
            public EditText messgae;
            public ImageView delete;
            public ImageView add;
            public LinearLayout layout;
            public TextView imageView;
            public View fullLineView, dottedLineView;

            public MyViewHolder(View itemView) {
                super(itemView);
                messgae = itemView.findViewById(R.id.text);
                delete = itemView.findViewById(R.id.iv_delete);
                add = itemView.findViewById(R.id.iv_add);
                layout = itemView.findViewById(R.id.item_layout);
                imageView = itemView.findViewById(R.id.icon);
                fullLineView = itemView.findViewById(R.id.fullLineView);
                dottedLineView = itemView.findViewById(R.id.dottedLineView);
            }
        }
    }
}
