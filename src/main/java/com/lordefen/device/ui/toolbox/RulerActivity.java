/*
 * Lets the user pick a ruler length in centimetres or inches, draws a matching ruler image and
 * sends it to the print settings screen. The entry field, the two scrolling ruler views and
 * mRulerLength are kept in step: slider moves write into the field through setSizeText, while the
 * done key, keyboard hiding and the confirm icon run setCorrectSizeText and drawRuler to clamp the
 * typed value and move the visible ruler. On confirm, getRuler or getInchRuler paints a
 * 576-dot-wide ruler, stitchBitmapsVertically puts the logo view's image above it, and the result
 * is saved as a JPEG and wrapped in a ChooseFileBean for printing.
 */
package com.lordefen.device.ui.toolbox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivityRulerBinding;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.ScreenUtil;
import com.lordefen.device.utils.ToastUtil;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;

/**
 * 标尺
 */
public class RulerActivity extends BaseMvvmActivity<ToolboxActivityRulerBinding, RulerViewModel> {

    private KeyboardManager mKeyboardManager;
    /**
     * Length in whichever unit isUnitForMM selects; the bitmap builders draw mRulerLength × 10
     * ticks, so 6 cm gives 60 millimetre ticks and 3 inches gives 30 tenth-inch ticks.
     */
    private float mRulerLength = 6; //标尺长度 默认6cm
    /**
     * True selects the centimetre ruler and its 6 to 200 range; false selects the inch ruler with
     * a minimum of 3 and a maximum equal to 200 cm.
     */
    private boolean isUnitForMM = true; //标尺单位是否为厘米

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_ruler;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        initEvent();
    }

    private void initView() {
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.ic_check_ok);
    }


    private void initEvent() {
        binding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is parsed again so that an empty or malformed entry stops the print
                // path with a toast before any bitmap is made.
                Float rulerSize;
                try {
                    rulerSize = Float.parseFloat(binding.etSize.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.toastCenter(R.string.please_enter_a_valid_length);
                    return;
                }

                // When the typed value differs from the visible ruler, mBtnConfirm first clamps it
                // and moves the ruler, so the image uses the clamped mRulerLength; mBtnConfirm
                // only fails on an empty field, which the parse above already rejects.
                if (isUnitForMM) {
                    if (binding.ruler.getCurrentValue() != rulerSize) {
                        if (!mBtnConfirm()) return;
                    }
                } else {
                    if (binding.inchRuler.getCurrentValue() != rulerSize) {
                        if (!mBtnConfirm()) return;
                    }
                }

                //获取标尺bitmap
                Bitmap rulerBitmap;
                if (isUnitForMM) {
                    rulerBitmap = getRuler(null, 576, (int) (mRulerLength * 10), 0.0847f);
                } else {
                    rulerBitmap = getInchRuler(null, 576, (int) (mRulerLength * 10), 0.08448f);
                }

                //拼接标尺下方logo图片
                Bitmap stitchBitmap = stitchBitmapsVertically(WidgetUtil.getBitmap(binding.logo), rulerBitmap, 38, 0.0847f);

                //保存路径
                String mPrintSrcPath = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_ruler.jpg";
                // The millisecond timestamp gives each print its own file name.
                BitmapUtils.saveBitmap(stitchBitmap, mPrintSrcPath);
                ChooseFileBean mChooseFileBean;
                File file = new File(mPrintSrcPath);
                mChooseFileBean = FileUtils.convertChooseFileBean(file);
                // A null bean means the saved file could not be described, so nothing is sent to
                // print.
                if (mChooseFileBean == null) {
                    ToastUtils.showLong(getString(R.string.string_not_file));
                    return;
                }
                mChooseFileBean.setFileType("Ruler");
                Bundle bundle = new Bundle();
                bundle.putString("from", "Ruler");
                bundle.putParcelable("file_bean", mChooseFileBean);
                IntentUtils.goPrintSetting(RulerActivity.this, bundle);
            }
        });

        mKeyboardManager = new KeyboardManager(this);
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // Closing the keyboard applies the typed length; an empty field is left as it is.
                mBtnConfirm();
            }
        });

        // Starts in centimetres: the field shows 6.0, the cm ruler is set to 6, and the caret is
        // at the end.
        binding.etSize.setText(String.valueOf(mRulerLength));
        binding.ruler.setValue(mRulerLength);
        binding.etSize.setSelection(binding.etSize.length());

        binding.etSize.setOnClickListener(view -> {
            mKeyboardManager.showKeyboard(binding.etSize);
        });
        // The done key applies a non-empty entry like mBtnConfirm but without the explicit
        // keyboard hide; returning false does not consume the action.
        binding.etSize.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                String s = binding.etSize.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    setCorrectSizeText(s);
                    drawRuler();
                }
            }
            return false;
        });

        binding.etSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each rewrite below goes through setSizeText, whose setText calls this method again
            // with text that no longer matches, so rewriting stops after one pass.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入的内容变化的监听
                if (s.toString().contains(".")) {
                    // More than one digit after the point is cut to one: "12.34" becomes "12.3".
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                        setSizeText(s.toString());
                    }
                }
                // A lone point becomes "0." so that setSizeText can still parse it as 0.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    setSizeText(s.toString());
                }

                // A leading zero not followed by a point is reduced to "0": typing "05" leaves
                // "0".
                if (s.toString().startsWith("0") && s.toString().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        setSizeText(s.subSequence(0, 1).toString());
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 监听厘米标尺滑动
        binding.ruler.setOnValueChangeListener(value -> setSizeText(String.valueOf(value)));
        // 监听英寸标尺滑动
        binding.inchRuler.setOnValueChangeListener(value -> setSizeText(String.valueOf(value + "")));

        // 监听单位切换
        binding.rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch returns early when its unit is already active, so re-selecting keeps
                // the current length; a real switch swaps the visible ruler and indicator and
                // resets the field and mRulerLength to the new unit's minimum, 6 cm or 3 inches.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_mm) {
                    // 单位为厘米
                    if (isUnitForMM) {
                        return;
                    }
                    isUnitForMM = true;
                    binding.ruler.setVisibility(View.VISIBLE);
                    binding.ivIndicator.setVisibility(View.VISIBLE);
                    binding.inchRuler.setVisibility(View.GONE);
                    binding.ivIndicatorInch.setVisibility(View.GONE);
                    binding.tvUnit.setText("cm");
                    binding.tv0Size.setText("0 cm");
                    binding.etSize.setText("6.0");
                    mRulerLength = 6f;
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_inch) {
                    // 单位为inch
                    if (!isUnitForMM) {
                        return;
                    }
                    isUnitForMM = false;
                    binding.ruler.setVisibility(View.GONE);
                    binding.ivIndicator.setVisibility(View.GONE);
                    binding.inchRuler.setVisibility(View.VISIBLE);
                    binding.ivIndicatorInch.setVisibility(View.VISIBLE);
                    binding.tvUnit.setText(R.string.string_inch);
                    binding.tv0Size.setText("0 " + getResources().getString(R.string.string_inch));
                    binding.etSize.setText("3.0");
                    mRulerLength = 3f;
                }
            }
        });
    }

    /**
     * Returns a white bitmap as wide as bottom, with top scaled uniformly and right-aligned above
     * it. With the ruler's numbers (bottom 576 wide, width 38, baseToDpm 0.0847): 38 / 0.0847 ≈
     * 448.6, so resizedWidth is int(127.4) = 127; offsetWidth is 127 minus one dp in pixels, and
     * top is scaled to about 449 plus one dp and drawn at offsetWidth, ending at the right edge.
     */
    public static Bitmap stitchBitmapsVertically(Bitmap top, Bitmap bottom, int width, float baseToDpm) {
        // 获取图片的宽度
        int bottomWidth = bottom.getWidth();

        // 计算等比例的宽度
        int resizedWidth = (int) (bottomWidth - (1 / baseToDpm * width));

        float dpi = ScreenUtil.dp2px(1.0f);
        float offsetWidth = resizedWidth - dpi;
        // 计算缩放比例
        float widthPercent = (bottomWidth - offsetWidth) / top.getWidth();
        // 图片进行等比缩放
        Matrix matrix = new Matrix();
        // The same factor on both axes keeps the logo's aspect ratio, so its height follows from
        // the chosen width.
        matrix.postScale(widthPercent, widthPercent);
        // 获取缩放后的图片对象
        Bitmap resizedBitmap = Bitmap.createBitmap(top, 0, 0, top.getWidth(), top.getHeight(), matrix, true);

        // 获取图片的高度
        int topHeight = resizedBitmap.getHeight();
        int bottomHeight = bottom.getHeight();

        // 创建新的 Bitmap 对象，作为拼接后的图片
        Bitmap result = Bitmap.createBitmap(bottomWidth, topHeight + bottomHeight, Bitmap.Config.ARGB_8888);
        // Areas covered by neither image, such as left of the logo, become white rather than
        // transparent.
        result.eraseColor(Color.WHITE);

        // 创建 Canvas 对象
        Canvas canvas = new Canvas(result);

        // 将 top 图片绘制到 Canvas 的上半部分

        canvas.drawBitmap(resizedBitmap, offsetWidth, 0, null);
        canvas.drawBitmap(bottom, 0, topHeight, null);

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardManager.hideKeyboard(binding.etSize);
    }

    /**
     * Shared apply step: returns false and changes nothing when the field is empty; otherwise it
     * hides the keyboard, clamps the text into the field and mRulerLength, moves the visible ruler
     * and returns true.
     */
    private boolean mBtnConfirm() {
        if (TextUtils.isEmpty(binding.etSize.getText().toString()))
            return false;
        KeyboardManager.hideKeyboard(binding.etSize);
        setCorrectSizeText(binding.etSize.getText().toString());
        drawRuler();
        return true;
    }

    /**
     * In inches, "100" exceeds 200 / 2.54 ≈ 78.74 and becomes 78.74, and "2" becomes 3.0; in
     * centimetres, "250" becomes 200.0. Unparseable text only shows a toast and leaves the field
     * and mRulerLength unchanged.
     */
    private void setCorrectSizeText(String text) {
        float size;
        float minSize;
        if (!isUnitForMM) {
            minSize = 3f;
        } else {
            minSize = 6f;
        }
        try {
            size = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            ToastUtil.toastCenter(R.string.please_enter_a_valid_length);
            return;
        }
        // Clamps to 200 cm (or its inch equivalent) at most and to the unit's minimum at least,
        // with a toast either way, then writes the clamped value back to the field.
        float maxSize = isUnitForMM ? 200f : 200f / 2.54f;
        if (size > maxSize) {
            ToastUtil.toastCenter(R.string.the_length_should_be_within_200cm);
            size = maxSize;
        } else if (size < minSize) {
            ToastUtil.toastCenter(R.string.the_length_should_be_greater_than_5cm);
            size = minSize;
        }
        // Writing the clamped value back also runs the TextWatcher on the new text.
        binding.etSize.setText(String.valueOf(size));
        binding.etSize.setSelection(binding.etSize.length());
        mRulerLength = size;
    }

    private void drawRuler() {
        if (isUnitForMM) {
            binding.ruler.setValue(mRulerLength);
        } else {
            binding.inchRuler.setValue(mRulerLength);
        }
    }

    /**
     * The text must parse as a float, or Float.parseFloat throws NumberFormatException.
     */
    private void setSizeText(String text) {
        binding.etSize.setText(text);
        binding.etSize.setSelection(binding.etSize.length());
        mRulerLength = Float.parseFloat(text);
    }

    /**
     * 获取厘米标尺bitmap
     *
     * @param logo   未使用
     * @param width  打印宽度（dot）
     * @param height 刻度数量（mm）
     * @param pd     打印实际的dot密度
     * @return 标尺图片
     */
    private Bitmap getRuler(Bitmap logo, int width, int height, float pd) {
        //刻度数量，单位mm
        int toastNum = height;
        //实际打印宽度和高度
        int w = width;
        // Ticks are 1 / pd dots apart, so 60 ticks at pd 0.0847 need 60 / 0.0847 ≈ 708.4 dots.
        float h = toastNum / pd;
        // The frame's left edge lies 38 spacings in from the right: 576 − 11.81 × 38 ≈ 127.4. The
        // tick starts below are 10, 7 and 5 spacings in (about 457.9, 493.4 and 517.0), so longer
        // ticks start further left.
        float leftPos = width - (1 / pd * 38);
        //长长刻度位置
        float margin1 = w - 1 / pd * 10;
        //中长刻度位置
        float margin2 = w - 1 / pd * 7;
        //短刻度位置
        float margin3 = w - 1 / pd * 5;

        //计算文字距离刻度边界距离
        float matrix = 1 / pd * 3;

        //上下各空出一段边距
        float pos = 2 * matrix;

        // matrix, three spacings or about 35.4 dots, is both the text size and the offset of tick
        // 0; pos adds twice that, so 60 ticks give a bitmap 708 + 70 = 778 dots tall.
        Bitmap result = Bitmap.createBitmap(w, (int) h + (int) pos, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas c = new Canvas(result);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * 2);
        //画标尺外框
        c.drawRect(leftPos, 2, width - 2, h + pos - 2 * 2, paint);

        Paint textPaint = new Paint();
        textPaint.setTextSize(matrix);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        // The loop is inclusive, so n ticks give n + 1 lines from 0 to the full length. Every 10th
        // is long and labelled, every other 5th is medium and the rest are short; each ends one
        // spacing short of the right edge.
        for (int i = 0; i <= toastNum; i++) {
            if (i % 10 == 0) {//长刻度
                float top = i / pd;
                float top2 = top + matrix;
                c.drawLine(margin1, top2, w - 1 / pd, top2, paint);
                // With the canvas turned 90 degrees clockwise, (top2, −(margin1 − matrix)) lands
                // on screen at x = margin1 − matrix, y = top2, so the label sits sideways just
                // left of its tick; i / 10 is integer division, giving 0, 1, 2, and the next line
                // turns the canvas back.
                c.rotate(90);
                //画刻度1 2 3 4 5 6 7 8 9
                c.drawText(i / 10 + "", top2, -(margin1 - matrix), textPaint);
                c.rotate(-90);
            } else if (i % 5 == 0) {//中刻度
                float top = i / pd;
                float top2 = top + matrix;
                c.drawLine(margin2, top2, w - 1 / pd, top2, paint);
            } else {//小刻度
                float top = i / pd;
                float top2 = top + matrix;
                c.drawLine(margin3, top2, w - 1 / pd, top2, paint);
            }
        }
        return result;
    }

    /**
     * 获取英寸标尺bitmap
     *
     * @param logo   未使用
     * @param width  打印宽度（dot）
     * @param height 刻度数量
     * @param pd     打印实际的dot密度
     * @return 标尺图片
     */
    private Bitmap getInchRuler(Bitmap logo, int width, int height, float pd) {
        //pd是厘米到点的密度，要轉換成吋到点的密度
        float inchPd = pd / 2.54f;
        //刻度数量
        int toastNum = height;
        //实际打印宽度和高度
        int w = width;
        // Ticks are 1 / inchPd = 2.54 / pd dots apart, 2.54 times getRuler's millimetre spacing,
        // so ten ticks make an inch; at pd 0.08448 that is about 30.07 dots, and 30 ticks give h ≈
        // 902.
        float h = toastNum / inchPd;
        // The frame and tick starts still use the millimetre spacing 1 / pd, so the horizontal
        // layout matches the centimetre ruler.
        float leftPos = width - (1 / pd * 38);
        //长长刻度位置
        float margin1 = w - 1 / pd * 10;
        //中长刻度位置
        float margin2 = w - 1 / pd * 7;
        //短刻度位置
        float margin3 = w - 1 / pd * 5;

        //计算刻度起始偏移
        float matrix = 1 / inchPd * 3;

        //上下各空出一段边距
        float pos = 2 * matrix;

        Bitmap result = Bitmap.createBitmap(w, (int) h + (int) pos, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas c = new Canvas(result);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * 2);
        //画标尺外框
        c.drawRect(leftPos, 2, width - 2, h + pos - 2 * 2, paint);

        Paint textPaint = new Paint();
        //计算文字距离刻度边界距离
        float textSize = 1 / pd * 3;
        // The labels stay three millimetre spacings tall, while matrix uses the wider inch
        // spacing, about 90 dots at 0.08448.
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        for (int i = 0; i <= toastNum; i++) {
            if (i % 10 == 0) {//长刻度
                float top = i / inchPd;
                float top2 = top + matrix;
                c.drawLine(margin1, top2, w - 1 / pd, top2, paint);
                // Same sideways labelling as getRuler, offset by textSize; the labels count whole
                // inches.
                c.rotate(90);
                //画刻度1 2 3 4 5 6 7 8 9
                c.drawText(i / 10 + "", top2, -(margin1 - textSize), textPaint);
                c.rotate(-90);
            } else if (i % 5 == 0) {//中刻度
                float top = i / inchPd;
                float top2 = top + matrix;
                c.drawLine(margin2, top2, w - 1 / pd, top2, paint);
            } else {//小刻度
                float top = i / inchPd;
                float top2 = top + matrix;
                c.drawLine(margin3, top2, w - 1 / pd, top2, paint);
            }
        }
        return result;
    }

}
