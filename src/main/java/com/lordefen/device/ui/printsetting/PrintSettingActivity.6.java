package com.lordefen.device.ui.printsetting;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityPrintSettingBinding;
import com.lordefen.device.utils.DoubleUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.FixDeviceBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import java.util.ArrayList;
import java.util.List;

public class PrintSettingActivity extends BaseMvvmActivity<ActivityPrintSettingBinding, PrintSettingViewModel> implements View.OnClickListener {
    private List<PreviewImageBean> previewBitmapList = new ArrayList<>();
    private AlertDialog.Builder builderDialog;
    private String bltName;
    private String bleAddress;
    private RxAdapterPaperWidth rxAdapterPaperSize;
    private List<UnitSizeBean> unitSizeBeanList;
    private AlertDialog widthDialog;
    private double dialogX = 0, dialogY = 0;
    private AlertDialog offsetDialog;

    private int fromPage = 1;
    private FixDeviceBean currentFixDeviceBean;


    /**
     * History entry for a generated file. It has no label config or size, and its name is the type
     * plus the millisecond timestamp, for example "Pdf_1700000000000".
     */
    private void saveHistory4(String path, String recordType) {
        HistoryBean historyRecord = new HistoryBean();
        Long time = System.currentTimeMillis();
        historyRecord.setName(recordType + "_" + time);
        historyRecord.setType(recordType);
        historyRecord.setLastUpdateTime(time);
        historyRecord.setLabelConfig("");
        historyRecord.setPdfFilePath(path);
        historyRecord.setFileSize("");
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        // Records are grouped by local calendar day of the save time.
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /**
     * History entry for a file the user picked. It keeps the file's own name, path and size
     * instead of a generated name.
     */
    private void saveHistory5(ChooseFileBean chooseFileBean, String recordType) {
        Long time = System.currentTimeMillis();
        HistoryBean historyRecord = new HistoryBean();
        historyRecord.setName(chooseFileBean.getFileName());
        historyRecord.setPath(chooseFileBean.getFilePath());
        historyRecord.setLastUpdateTime(time);
        historyRecord.setType(recordType);
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setFileSize(chooseFileBean.getFileSize());
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));
        historyRecord.setPdfFilePath(chooseFileBean.getPdfFilePath());
        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /// 保存历史记录详情
    public void saveViewsConfigsAsList() {
        // 获取Bundle对象中的数据
        String lable_name = getIntent().getExtras().getString("lable_name");
        int lable_width = getIntent().getExtras().getInt("lable_width");
        int lable_height = getIntent().getExtras().getInt("lable_height");
        String lable_viewConfigs = getIntent().getExtras().getString("lable_viewConfigs");
        String lable_path = getIntent().getExtras().getString("lable_path");

        Long time = System.currentTimeMillis();
        HistoryBean historyRecord = new HistoryBean();
        // Falls back to "lable" so the saved name never starts with "null_".
        if (lable_name == null) {
            lable_name = "lable";
        }
        // The timestamp suffix keeps repeated saves of the same label distinct by name.
        historyRecord.setName(lable_name + "_" + time);
        historyRecord.setLabelW(lable_width);
        historyRecord.setLabelH(lable_height);
        // Label width, height and view configuration come straight from the intent extras. Missing
        // int extras are stored as 0.
        historyRecord.setType("Label");
        historyRecord.setLastUpdateTime(time);
        historyRecord.setLabelConfig(lable_viewConfigs);
        historyRecord.setPath(lable_path);
        historyRecord.setFileSize("");
        historyRecord.setPaperType(SPUtils.get().getString("jd24_paper_type"));
        historyRecord.setBleAddress(SPUtils.get().getString("bltAddress"));
        historyRecord.setGroup(TimeUtil.getSimpleTimeFormatS(time, "yyyy-MM-dd"));

        HistoryBeanUtils.addData("HistoryBeanUtils", historyRecord);
    }

    /**
     * Returns a new bitmap of the source's size and config, filled with the one colour. The source
     * pixels are not copied; only its dimensions are used.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        return bitmap;
    }

    /**
     * 旋转
     *
     * @param originalBitmap 原始bitmap
     * @param rotateDegree   旋转角度
     * @return 旋转后的Bitmap
     */
    public static Bitmap getRotateBitmap(Bitmap originalBitmap, float rotateDegree) {
        Matrix matrix = new Matrix();
        // The matrix is first rotated about the bitmap centre, which leaves the rotated content
        // partly at negative coordinates. The post-translate then shifts it so it fits the
        // swapped-size canvas. For 90°, a 100x40 bitmap gives translation terms (70, -30);
        // shifting by (40-70, 0+30) maps (0,0) to (40,0) and (100,40) to (0,100), inside a 40x100
        // canvas.
        matrix.setRotate(rotateDegree, (float) originalBitmap.getWidth() / 2, (float) originalBitmap.getHeight() / 2);
        float translateX = 0, translateY = 0;
        // Only exactly 90 shifts along X alone. Every other angle shifts by both height and width,
        // and the canvas is sized for a quarter turn either way.
        if (rotateDegree == 90) {
            translateX = originalBitmap.getHeight();
        } else {
            translateX = originalBitmap.getHeight();
            translateY = originalBitmap.getWidth();
        }
        float[] values = new float[9];
        matrix.getValues(values);
        // Indices 2 and 5 are the X and Y translation terms of the 3x3 matrix after setRotate.
        // Subtracting them makes the final translation equal translateX/translateY.
        float rotate_trans_x = values[2];
        float rotate_trans_y = values[5];
        matrix.postTranslate(translateX - rotate_trans_x, translateY - rotate_trans_y);
        // Width and height are swapped because the result is a quarter-turned image, and it is
        // always ARGB_8888 whatever the source config.
        Bitmap canvasBitmap = Bitmap.createBitmap(originalBitmap.getHeight(), originalBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(originalBitmap, matrix, paint);
        return canvasBitmap;
    }


    /**
     * 选择纸张宽度
     */
    private void showSelectPaperWidth() {
        bleAddress = SPUtils.get().getString("bltAddress");
        bltName = SPUtils.get().getString("bltNAme");
        // The list is reloaded from the view model on every call. The item click handler reads
        // this field when it runs, so it always works on the latest list.
        unitSizeBeanList = viewModel.getPagerWidth(bleAddress, bltName);
        // Each dialog is built once and reused. Later calls only refresh the list and show again,
        // so the offsets and the views stay as they were left.
        if (widthDialog == null) {
            widthDialog = builderDialog.create();
            Window window = widthDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.popup_animStyle);
            window.setGravity(Gravity.BOTTOM);
            widthDialog.setCanceledOnTouchOutside(true);
            widthDialog.setCancelable(true);
            // The dialog is shown before its content is built, and the custom view is installed
            // afterwards with setContentView, replacing the builder's default content.
            widthDialog.show();
            LayoutInflater lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = lay.inflate(R.layout.dialog_bottom_recyclerview, null);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            rxAdapterPaperSize = new RxAdapterPaperWidth(R.layout.rx_item_text_view, unitSizeBeanList, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(rxAdapterPaperSize);
            rxAdapterPaperSize.setOnItemClickListener((adapter, view, position) -> {
                UnitSizeBean selectBean = unitSizeBeanList.get(position);
                //重置数据
                for (UnitSizeBean item : unitSizeBeanList) {
                    item.setSelect(false);
                }
                selectBean.setSelect(true);
                //保存数据
                PaperSizeUtils.upPaperSizeList(bleAddress, unitSizeBeanList);
                // Any unit other than "mm" shows the remark and the inch value instead of the
                // millimetre dimensions.
                if (Config.get().getLabelUnit().equals("mm")) {
                    binding.tvPaperSettingContent.setText(selectBean.getWidth() + "X" + selectBean.getHeight() + "mm");
                } else {
                    binding.tvPaperSettingContent.setText(selectBean.getRemark() + " " + selectBean.getInch());
                }


                //保存数据
                currentFixDeviceBean.setUnitSizeBean(selectBean);
                FixDeviceBeanUtils.upData(currentFixDeviceBean);
                Config.get().setUnitSizeBean(selectBean);
                Config.get().setLabelWidth(selectBean.getWidth());
                Config.get().setLabelHeight(selectBean.getHeight());
                widthDialog.dismiss();

            });
            //添加纸张
            Button btnSave = v.findViewById(R.id.add_btn_paper_size);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is closed after launching the add-paper screen. The new size
                    // appears because the list is reloaded the next time this method runs.
                    IntentUtils.goAddPaperSize(PrintSettingActivity.this);
                    widthDialog.dismiss();
                }
            });
            // 清除不可聚焦与屏蔽输入法的标志
            if (widthDialog.getWindow() != null) {
                widthDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width bottom sheet.
            widthDialog.getWindow().setLayout(-1, -2);
            widthDialog.getWindow().setContentView(v);
            widthDialog.show();
        } else {
            rxAdapterPaperSize.setNewInstance(unitSizeBeanList);
            rxAdapterPaperSize.notifyDataSetChanged();
            widthDialog.show();
        }
    }

    private void showDialogPaperOffset() {
        if (offsetDialog == null) {
            offsetDialog = builderDialog.create();
            Window window = offsetDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.popup_animStyle);
            window.setGravity(Gravity.BOTTOM);
            offsetDialog.setCanceledOnTouchOutside(true);
            offsetDialog.setCancelable(true);
            offsetDialog.show();
            LayoutInflater lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = lay.inflate(R.layout.dialog_show_paper_offset_layout, null);
            ImageView iv_print_img = v.findViewById(R.id.iv_print_img);
            ImageView iv_print_img_bg = v.findViewById(R.id.iv_print_img_bg);
            LinearLayout ll_dialog_x = v.findViewById(R.id.ll_dialog_x);
            ImageView iv_dialog_x = v.findViewById(R.id.iv_dialog_x);
            TextView tv_drag_x = v.findViewById(R.id.tv_drag_x);
            LinearLayout ll_dialog_y = v.findViewById(R.id.ll_dialog_y);
            ImageView iv_dialog_y = v.findViewById(R.id.iv_dialog_y);
            TextView tv_drag_y = v.findViewById(R.id.tv_drag_y);
            FrameLayout fl_image = v.findViewById(R.id.fl_image);
            Button btn_y_up = v.findViewById(R.id.btn_y_up);
            Button btn_y_down = v.findViewById(R.id.btn_y_down);
            Button btn_x_left = v.findViewById(R.id.btn_x_left);
            Button btn_x_right = v.findViewById(R.id.btn_x_right);
            View viewbg = fl_image.getChildAt(0);
            // 创建触摸事件监听器
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.setPressed(false);
                        int id = view.getId();
                        if (id == R.id.btn_x_left) {
                                // The bound is checked before stepping, so the offset stays within
                                // -5..5 mm. From -4.5 one more tap reaches -5, and further taps do
                                // nothing.
                                if (dialogX > -5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        // Each tap moves the preview overlay 2 px and the stored
                                        // offset 0.5 mm, so the preview shift is a fixed 4 px per
                                        // mm regardless of screen density.
                                        vLayoutParams.leftMargin -= 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogX = DoubleUtils.sub(dialogX, 0.5);
                                        ll_dialog_x.setVisibility(View.VISIBLE);
                                        // Offsets only ever change in 0.5 steps, which a double
                                        // holds exactly, so comparing with 0 is reliable. At zero
                                        // the indicator is hidden rather than showing "0.0mm".
                                        if (dialogX == 0) {
                                            ll_dialog_x.setVisibility(View.GONE);
                                        } else if (dialogX > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_right);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_left);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_y_up) {
                                if (dialogY < 5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.topMargin -= 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogY = DoubleUtils.add(dialogY, 0.5);
                                        ll_dialog_y.setVisibility(View.VISIBLE);
                                        if (dialogY == 0) {
                                            ll_dialog_y.setVisibility(View.GONE);
                                        } else if (dialogY > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_up);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_down);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_x_right) {
                                if (dialogX < 5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.leftMargin += 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogX = DoubleUtils.add(dialogX, 0.5);
                                        ll_dialog_x.setVisibility(View.VISIBLE);
                                        if (dialogX == 0) {
                                            ll_dialog_x.setVisibility(View.GONE);
                                        } else if (dialogX > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_right);
                                            tv_drag_x.setText(dialogX + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_x, R.mipmap.ic_arrows_left);
                                            tv_drag_x.setText(Math.abs(dialogX) + "mm");
                                        }
                                    }
                                }
                        } else if (id == R.id.btn_y_down) {
                                if (dialogY > -5) {
                                    if (viewbg != null) {
                                        FrameLayout.LayoutParams vLayoutParams = (FrameLayout.LayoutParams) viewbg.getLayoutParams();
                                        vLayoutParams.topMargin += 2;
                                        fl_image.updateViewLayout(viewbg, vLayoutParams);
                                        dialogY = DoubleUtils.sub(dialogY, 0.5);
                                        ll_dialog_y.setVisibility(View.VISIBLE);
                                        if (dialogY == 0) {
                                            ll_dialog_y.setVisibility(View.GONE);
                                        } else if (dialogY > 0) {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_up);
                                            tv_drag_y.setText(dialogY + "mm");
                                        } else {
                                            GlideUtil.getInstance().loadImage(iv_dialog_y, R.mipmap.ic_arrows_down);
                                            tv_drag_y.setText(Math.abs(dialogY) + "mm");
                                        }
                                    }
                                }
                        }
                    }
                    return true;
                }
            };
            // 显示当前页的预览
            if (previewBitmapList.size() > 0) {
                // fromPage is 1-based, so page 1 is index 0.
                GlideUtil.getInstance().loadImage(iv_print_img, previewBitmapList.get(fromPage - 1).getBitmap());
                iv_print_img_bg.setImageBitmap(drawBg4Bitmap(getResources().getColor(R.color.color_14ff4040), previewBitmapList.get(fromPage - 1).getBitmap()));
                iv_print_img_bg.setVisibility(View.VISIBLE);
                btn_y_up.setOnTouchListener(touchListener);
                btn_y_down.setOnTouchListener(touchListener);
                btn_x_left.setOnTouchListener(touchListener);
                btn_x_right.setOnTouchListener(touchListener);
            }

            //取消
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(view -> offsetDialog.dismiss());

            //保存
            TextView tv_enable = v.findViewById(R.id.tv_enable);
            tv_enable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Y is shown negated, so an upward move appears as a negative value. X keeps
                    // its sign, with right positive.
                    binding.tvPrintOffset.setText("X:" + dialogX + "mm/Y:" + -dialogY + "mm");
                    offsetDialog.dismiss();
                }
            });
            // 清除不可聚焦与屏蔽输入法的标志
            if (offsetDialog.getWindow() != null) {
                offsetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            offsetDialog.getWindow().setLayout(-1, -2);
            offsetDialog.getWindow().setContentView(v);
            offsetDialog.show();
        } else {
            offsetDialog.show();
        }
    }
}
