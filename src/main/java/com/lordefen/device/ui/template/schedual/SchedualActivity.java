/*
 * Shows a template image scaled to the screen with a grid of editable text cells laid over it, and
 * captures the result for printing or the gallery. initViews reads the template from the intent,
 * initDrawData sizes the image and table from its frames, and initEvent wires events only if the
 * table adapter was built. Tapping a cell selects it in TableAdapter, copies its text into the
 * bottom field and opens the keyboard; confirming writes the text back, and closing the keyboard
 * clears the selection. TableDecoration draws the grid lines as spacing between cells.
 */
package com.lordefen.device.ui.template.schedual;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivitySchedualBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.Frame;
import com.lordefen.module_base.base_api.res_data.TemplateImageEditRes;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;

public class SchedualActivity extends BaseMvvmActivity<ActivitySchedualBinding, SchedualViewModel> implements View.OnClickListener {


    /**
     * Template layout from the launching intent; when it is null, initViews stops and nothing is
     * laid out or wired.
     */
    private TemplateImageEditRes imageEditRes;
    /**
     * Built by initDrawData and left null if that throws first, which makes initViews skip
     * initEvent.
     */
    private TableAdapter mTableAdapter;
    /**
     * Created in initEvent after the cell click listener is set; that listener only reads it on a
     * later click.
     */
    private KeyboardManager mKeyboardManager;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedual;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            imageEditRes = (TemplateImageEditRes) getIntent().getExtras().getSerializable("TEMPLATE_EDIT_RES");
        }
        // Without the extra, the screen keeps its default layout and no listeners are set.
        if (imageEditRes == null) {
            return;
        }
        initView();
        initDrawData();
        // initDrawData catches its own failures, so a null adapter is the sign that the table
        // could not be built.
        if (mTableAdapter == null) {
            return;
        }
        initEvent();
    }

    private void initView() {
        // The bottom panel serves only as a text field with a confirm button; the font controls
        // stay hidden.
        binding.bottom.layoutFont.setVisibility(View.GONE);
        binding.bottom.ivOk.setVisibility(View.VISIBLE);
        binding.bottom.evText.setVisibility(View.VISIBLE);
        binding.bottom.llFontText.setVisibility(View.GONE);
        // Both toolbar buttons are handled in onClick.
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.ivload.setOnClickListener(this);
    }

    private void initEvent() {
        mTableAdapter.setOnItemClickListener(position -> {
            // Selecting first makes getSelectedText read the tapped cell; the cursor is then put
            // after the copied text.
            mTableAdapter.select(position);
            binding.bottom.evText.setText(mTableAdapter.getSelectedText());
            binding.bottom.evText.setSelection(binding.bottom.evText.getText().length());
            mKeyboardManager.showKeyboard(binding.bottom.evText);
        });

        binding.bottom.ivShow.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            KeyboardManager.hideKeyboard(SchedualActivity.this);
        });

        mKeyboardManager = new KeyboardManager(this);
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {

            @Override
            public void onShow() {
                // The edit panel is shown only while the keyboard is up.
                binding.bottom.layoutAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHide() {
                binding.bottom.layoutAll.setVisibility(View.GONE);
                // Closing the keyboard ends the edit: the cell is deselected and the field
                // emptied, so an unconfirmed edit is dropped.
                mTableAdapter.cancelSelected();
                binding.bottom.evText.setText(null);
            }

        });

        binding.bottom.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables confirm, so a cell is not set to an empty string from
                // here.
                if (s.length() > 0) {
                    binding.bottom.ivOk.setEnabled(true);
                } else {
                    binding.bottom.ivOk.setEnabled(false);
                }
            }
        });

        binding.bottom.ivOk.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            String text = binding.bottom.evText.getText().toString();
            // The text is stored before the keyboard is hidden, because the hide listener clears
            // the selection and the field, and setSelectedText does nothing once no cell is
            // selected.
            mTableAdapter.setSelectedText(text);
            KeyboardManager.hideKeyboard(binding.bottom.evText);
        });
    }





    private void initDrawData() {
        try {
            // Only the first frame of each list is used; an empty list or a layout param that is
            // not a MarginLayoutParams throws and ends in the catch below.
            Frame outlineBorderFrame = imageEditRes.getImageEditFrameList().get(0);
            ViewGroup.MarginLayoutParams outlineBorderLp = (ViewGroup.MarginLayoutParams) binding.vOutlineBorder.getLayoutParams();
            int previewLayoutWidth = ScreenUtil.getScreenWidth();

            // 编辑图和内容图的比例，根据它的边框宽度计算
            float ratioBetweenEditAndContent = (outlineBorderFrame.frameWidth + outlineBorderFrame.frameX * 2f) / (previewLayoutWidth - ScreenUtil.dp2px(10f));

            // Frames are in edit-image units and are divided by the ratio to get pixels; for
            // example a 900 wide frame at x 50 with 1050 px available gives a ratio of 1000 /
            // 1050, a width of 945 and margins of 52.
            outlineBorderLp.width = (int) (outlineBorderFrame.frameWidth / ratioBetweenEditAndContent);
            outlineBorderLp.height = (int) (outlineBorderFrame.frameHeight / ratioBetweenEditAndContent);
            int leftMargin = (int) (outlineBorderFrame.frameX / ratioBetweenEditAndContent);
            int topMargin = (int) (outlineBorderFrame.frameY / ratioBetweenEditAndContent);

            // Right and bottom repeat left and top, so the frame offsets pad the image equally on
            // both sides.
            outlineBorderLp.leftMargin = leftMargin;
            outlineBorderLp.topMargin = topMargin;
            outlineBorderLp.rightMargin = leftMargin;
            outlineBorderLp.bottomMargin = topMargin;
            binding.vOutlineBorder.setLayoutParams(outlineBorderLp);
            // The loaded drawable is set as the view background, so it takes the size computed
            // above.
            Glide.with(this).asDrawable().load(imageEditRes.getEditImageUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.loading_conn_01))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            binding.vOutlineBorder.setBackground(resource);

                        }
                    });

            // The table frame is placed relative to the edit image and scaled by the same ratio.
            Frame tableContainerFrame = imageEditRes.getContentEditFrameList().get(0);
            ViewGroup.MarginLayoutParams tableLp = (ViewGroup.MarginLayoutParams) binding.rvTable.getLayoutParams();

            // 按照和编辑图的比例计算表格大小和表格的左上角坐标
            int tableShowHeight = (int) (tableContainerFrame.frameHeight / ratioBetweenEditAndContent);
            tableLp.width = (int) (tableContainerFrame.frameWidth / ratioBetweenEditAndContent);
            tableLp.height = tableShowHeight;
            leftMargin = (int) (tableContainerFrame.frameX / ratioBetweenEditAndContent);
            topMargin = (int) (tableContainerFrame.frameY / ratioBetweenEditAndContent);

            // Left and top add the image's margins to the table's offset inside it; right and
            // bottom take only the table offsets.
            tableLp.leftMargin = outlineBorderLp.leftMargin + leftMargin;
            tableLp.topMargin = outlineBorderLp.topMargin + topMargin;
            tableLp.rightMargin = leftMargin;
            tableLp.bottomMargin = topMargin;
            binding.rvTable.setLayoutParams(tableLp);

            // The column count sets the grid span; rows are not given to the layout manager but
            // follow from the cell count.
            binding.rvTable.setLayoutManager(new GridLayoutManager(this, imageEditRes.getContentColumns()));
            // Row height shares the table height after the inner and outer lines: 300 px, 3 rows
            // and a 2 px line give (300 - 8) / 3 = 97.
            int rowHeight = (int) ((tableShowHeight -
                    (imageEditRes.getContentRows() + 1) * ScreenUtil.dp2pxF(imageEditRes.getLineWidth())) / imageEditRes.getContentRows());
            // One cell per row and column, so 3 rows by 4 columns give 12 cells, all of the same
            // height.
            mTableAdapter = new TableAdapter(rowHeight, imageEditRes.getContentRows() * imageEditRes.getContentColumns());
            binding.rvTable.setAdapter(mTableAdapter);
            // The template's line width is in dp and is converted to pixels for the decoration.
            binding.rvTable.addItemDecoration(new TableDecoration(ScreenUtil.dp2px(imageEditRes.getLineWidth())));


        } catch (Exception e) {
            // On any failure the print area falls back to the loading image as its background.
            binding.printArea.setBackground(getResources().getDrawable(R.mipmap.loading_conn_01));
        }
    }



    /**
     * Spaces grid cells so the gaps form lines of one width: every cell gets half the width on
     * each side, and cells on the outer edges get the full width on that side.
     */
    private static class TableDecoration extends RecyclerView.ItemDecoration {

        private int innerBorderWidthHalf;

        public TableDecoration(int innerBorderWidth) {
            // Integer halving, so a 4 px line gives 2 per side and two neighbouring cells add up
            // to 4 again.
            this.innerBorderWidthHalf = (int) (innerBorderWidth / 2f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only a grid layout has spans to work out columns; with any other layout manager the
            // offsets stay as the base class leaves them.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int totalItemCount = parent.getLayoutManager().getItemCount();
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int itemPosition = parent.getChildAdapterPosition(view);

                int borderWidthHalf = innerBorderWidthHalf;
                outRect.left = borderWidthHalf;
                outRect.top = borderWidthHalf;
                outRect.right = borderWidthHalf;
                outRect.bottom = borderWidthHalf;

                // With 3 columns and 9 cells, cell 3 is in column 0 and gets the doubled left
                // edge, cells 0 to 2 the doubled top and cells 6 to 8 the doubled bottom.
                int columnPosition = itemPosition % spanCount;
                if (columnPosition == 0) {
                    outRect.left *= 2;
                }
                if (itemPosition < spanCount) {
                    outRect.top *= 2;
                }
                if (columnPosition == spanCount - 1) {
                    outRect.right *= 2;
                }
                // This marks the last row only when the cell count is a multiple of the span, as
                // it is for rows times columns.
                if (itemPosition >= totalItemCount - spanCount) {
                    outRect.bottom *= 2;
                }
            }
        }

    }







    /**
     * Holds one text per cell and at most one selected cell, telling the RecyclerView which cells
     * to redraw whenever either changes.
     */
    private static class TableAdapter extends ItemClickAdapter<TableAdapter.ViewHolder> {

        private int rowHeight;
        /**
         * Entries start null and show as empty cells until text is confirmed for them.
         */
        private String[] texts;
        /**
         * Index of the selected cell, or -1 when none is selected.
         */
        private int selectedPosition = -1;

        private TableAdapter(int rowHeight, int cellCount) {
            this.rowHeight = rowHeight;
            this.texts = new String[cellCount];
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setBackground(parent.getContext().getResources().getDrawable(R.drawable.market_selector_get_one));
            // Width fills the grid span and height is fixed to the computed row height.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Super attaches the shared click listener; without this call cells would not report
            // taps.
            super.onBindViewHolder(holder, position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(texts[position]);
            // Selection is reapplied on every bind, since recycled views may carry another cell's
            // state.
            textView.setSelected(position == selectedPosition);
            // Recycled views get the row height back in their layout params when their measured
            // height differs.
            if (textView.getHeight() != rowHeight) {
                textView.getLayoutParams().height = rowHeight;
            }
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }

        private void select(int position) {
            // Reselecting the same cell skips the redraw.
            if (selectedPosition == position) {
                return;
            }
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            // Both the old and the new cell are redrawn so only one shows as selected.
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);
        }

        private void cancelSelected() {
            if (selectedPosition == -1) {
                return;
            }
            int lastSelectedPosition = selectedPosition;
            selectedPosition = -1;
            notifyItemChanged(lastSelectedPosition);
        }

        private String getSelectedText() {
            return texts[selectedPosition];
        }

        private void setSelectedText(String text) {
            // A negative index means no cell is selected, so the text is dropped.
            if (selectedPosition < 0) {
                return;
            }
            texts[selectedPosition] = text;
            notifyItemChanged(selectedPosition);
        }

        private static class ViewHolder extends RecyclerView.ViewHolder {

            private ViewHolder(View itemView) {
                super(itemView);
            }

        }

    }






    /**
     * Saves a snapshot of the print area as a timestamped JPEG under the app's files folder and
     * opens print settings with it as a template file.
     */
    private void getPreview() {
        // 截取打印区域图片
        Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);
        //bitmap 保存

        String imagePath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_TEMPLATE.jpg";
        BitmapUtils.saveBitmap(bitmap, imagePath);

        File qrCodeFile = new File(imagePath);
        //转成ChooseFileBean
        ChooseFileBean chooseFileBean = FileUtils.convertChooseFileBean(qrCodeFile);
        Bundle bundle = new Bundle();
        bundle.putString("from", "Q2_TEMPLATE");
        // If the file could not be converted, the user gets a toast and stays on this screen.
        if (chooseFileBean == null) {
            ToastUtils.showLong(getString(R.string.string_not_file));
            return;
        }
        chooseFileBean.setFileType("TEMPLATE");

        bundle.putParcelable("file_bean", chooseFileBean);
        IntentUtils.goPrintSetting(this, bundle);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // ivRight hands the snapshot to printing; ivload saves it to the gallery.
        if (id == R.id.ivRight) {
            getPreview();
        } else if (id == R.id.ivload) {
            // 截取打印区域图片并保存到相册
            Bitmap bitmap = WidgetUtil.getBitmap(binding.printArea);
            // insertImage returns null when it fails, and the method then returns with no message.
            String savedImageURL = MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bitmap,
                    "Image Title",
                    "Image Description"
            );
            if (savedImageURL == null) {
                return;
            }
            Uri imageUri = Uri.parse(savedImageURL);

            // The scan broadcast asks the media scanner to pick up the new image.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(imageUri);
            sendBroadcast(intent);
            ToastUtils.showLong(getResources().getString(R.string.string_save_success));
        }
    }
}
