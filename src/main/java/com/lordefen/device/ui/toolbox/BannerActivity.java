/*
 * Lets the user type up to 100 characters and shows them live as a row of FontView tiles, one tile
 * per code point, which can be switched between horizontal and vertical text. Confirming turns
 * that row into an image and opens print settings with it. A TextWatcher keeps llTextPreview in
 * step with etContent by comparing the old and new text, so the children of llTextPreview must
 * stay one view per code point, in order. isVertical and currentTypeface are shared state read
 * whenever new tiles are made, and the direction checkboxes also push isVertical onto existing
 * tiles. The focus listener, the KeyboardManager callbacks and taps outside the input all route
 * keyboard showing and hiding through showKeyboard and hideKeyboard.
 */
package com.lordefen.device.ui.toolbox;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ToolboxActivityBannerBinding;
import com.lordefen.device.ui.toolbox.widget.FontView;
import com.lordefen.device.utils.BitmapUtils;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.KeyboardManager;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FileUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends BaseMvvmActivity<ToolboxActivityBannerBinding, BannerViewModel> {

    // 是否竖排
    private boolean isVertical = false;
    // 输入内容长度限制
    private final int TEXT_MAX = 100;

    /**
     * Created in initEvent, before the focus listener that calls showKeyboard is attached.
     */
    private KeyboardManager mKeyboardManager;
    /**
     * Applied to every FontView built in createFontViews; it starts as the default typeface.
     */
    private Typeface currentTypeface = Typeface.DEFAULT;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.toolbox_activity_banner;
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
        // 显示右边的确定按钮
        binding.toolbar1.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar1.ivRight.setImageResource(R.mipmap.ic_check_ok);
        // Empty input only shows a toast. Otherwise the preview row is captured, rotated 90
        // degrees, saved as a timestamped JPG in JD_Cache_Img under the app files directory, and
        // passed to print settings with "from" set to "Banner".
        binding.toolbar1.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理内容

                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.string_print_data_null));
                } else {
                    // The bitmap comes from the tiles, not the raw text, so it reflects their
                    // current direction and typeface.
                    Bitmap bitmap = WidgetUtil.getBitmap(binding.llTextPreview);
                    bitmap = BitmapUtils.getRotateBitmap(bitmap, 90f);
                    String path = getFilesDir().getAbsolutePath() + "/JD_Cache_Img/" + System.currentTimeMillis() + "_banner.jpg";
                    BitmapUtils.saveBitmap(bitmap, path);
                    ChooseFileBean file = FileUtils.convertChooseFileBean(new File(path));

                    Bundle bundle = new Bundle();
                    bundle.putString("from", "Banner");
                    // A null conversion stops here with a toast, so print settings is only opened
                    // with a file bean present.
                    if (file != null) {
                        file.setFileType("Banner");
                        bundle.putParcelable("file_bean", file);
                    } else {
                        ToastUtils.showLong(getString(R.string.string_not_file));
                        return;
                    }
                    IntentUtils.goPrintSetting(BannerActivity.this, bundle);
                }
            }
        });
    }

    private void initEvent() {
        // 点击空白区域，键盘隐藏
        View.OnClickListener onClickListener = v -> KeyboardManager.hideKeyboard(binding.etContent);
        // 整个布局
        binding.parent.setOnClickListener(onClickListener);
        // 顶部布局
        binding.toolbar1.topbar.setOnClickListener(onClickListener);
        // 水平滚动布局
        binding.hsv.setOnTouchListener((v, event) -> {
            KeyboardManager.hideKeyboard(binding.etContent);
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
            // the keyboard is dismissed.
            return false;
        });

        // 注册键盘监听
        mKeyboardManager = new KeyboardManager(this);
        // 监听键盘输入
        mKeyboardManager.setKeyboardListener(new KeyboardManager.KeyboardListener() {
            @Override
            public void onShow() {
                showKeyboard();
            }

            @Override
            public void onHide() {
                hideKeyboard();
            }
        });

        // 选择文字方向
        binding.cbTextH.setChecked(true);
        // This listener is attached after the initial check, so startup does not call
        // isVerticalDirection; isVertical already defaults to false. The two boxes act as a radio
        // pair: checking one clears the other, and that clear reaches the other listener while
        // this box is checked, so nothing is undone.
        binding.cbTextH.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cbTextV.setChecked(false);
                // 水平选中时，竖直设为非选中
                isVerticalDirection(false);
            } else {
                // 两个都未选中时，保持当前选项选中
                if (!binding.cbTextV.isChecked()) {
                    // If the user unchecks the active box directly, the other box is already
                    // unchecked, so this box is checked again and the direction stays the same.
                    binding.cbTextH.setChecked(true);
                }
            }
        });

        binding.cbTextV.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cbTextH.setChecked(false);
                // 竖直选中时，水平设为非选中
                isVerticalDirection(true);
            } else {
                // The same rule applies to the vertical box.
                if (!binding.cbTextH.isChecked()) {
                    binding.cbTextV.setChecked(true);
                }
            }
        });

        // 初始化值
        setTextCount(0);

        // 键盘输入监听
        binding.etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard();
            } else {
                hideKeyboard();
            }
        });

        // 输入监听
        binding.etContent.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(TEXT_MAX)});
        // Compares the text before and after each edit so that, when it can, only the changed tail
        // of llTextPreview is touched.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            // Null until the first edit; TextUtils.isEmpty treats null as empty, so the first
            // change rebuilds the whole row.
            private String beforeText = null;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String afterInput = s.toString();
                if (TextUtils.isEmpty(beforeText)) {
                    binding.llTextPreview.removeAllViews();
                    addToLayout(createFontViews(afterInput));
                } else {
                    // Example: before "ab", after "abcd" gives the substring "cd" and two new
                    // tiles. Identical text gives an empty substring, so createFontViews returns
                    // null and nothing is added.
                    if (afterInput.startsWith(beforeText)) {
                        // 末尾追加，只添加新增的字
                        afterInput = afterInput.substring(beforeText.length(), afterInput.length());
                        addToLayout(createFontViews(afterInput));
                    } else {
                        if (beforeText.startsWith(afterInput)) {
                            // 末尾删除，移除多余的字
                            int afterCount = afterInput.codePointCount(0, afterInput.length());
                            int textLen = beforeText.codePointCount(0, beforeText.length()) - afterCount;
                            binding.llTextPreview.removeViews(afterCount, textLen);
                        } else {
                            // Any other edit, such as a change in the middle or a full
                            // replacement, clears and rebuilds every tile.
                            binding.llTextPreview.removeAllViews();
                            addToLayout(createFontViews(afterInput));
                        }
                    }
                }
                // 输入字数统计
                setTextCount(s.toString().length());
            }
        });

    }

    // 显示软键盘
    private void showKeyboard() {
        // Puts the cursor at the end so further typing appends, the case the watcher handles by
        // adding only the new tiles.
        binding.etContent.setCursorVisible(true);
        binding.etContent.requestFocus();
        binding.etContent.setSelection(binding.etContent.getText().length());

        mKeyboardManager.showKeyboard(binding.etContent);
    }

    // 隐藏软键盘
    private void hideKeyboard() {
        binding.etContent.setCursorVisible(false);
        binding.etContent.clearFocus();
        KeyboardManager.hideKeyboard(binding.etContent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground.
        KeyboardManager.hideKeyboard(binding.etContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 输入计数
     */
    private void setTextCount(int count) {
        // 输入计数
        binding.tvCounter.setText(getString(R.string.toolbox_banner_text_counter, count));
        // Both counters show the same value. The caller passes the string length in UTF-16 units,
        // so a character outside the basic plane counts as two here but makes one tile.
        binding.tvCounter2.setText(getString(R.string.toolbox_banner_text_counter, count));
    }

    /**
     * 设置是否竖直方向
     */
    private void isVerticalDirection(boolean isVertical) {
        // Stores the direction for tiles created later, then updates each existing FontView child
        // in place without rebuilding the row.
        this.isVertical = isVertical;
        // LinearLayout也是 ViewGroup
        for (int i = 0; i < binding.llTextPreview.getChildCount(); i++) {
            // 检查LinearLayout中的 View 是否是 FontView
            View v = binding.llTextPreview.getChildAt(i);
            if (v instanceof FontView) {
                ((FontView) v).setVerticalDirection(isVertical);
            }
        }
    }

    private void addToLayout(List<FontView> fontViews) {
        // createFontViews returns null for empty text, and in that case nothing is added.
        if (fontViews == null) {
            return;
        }
        // Each tile is a square whose side is the preview row's current height; every tile added
        // in this call shares one LayoutParams object.
        int preHeight = binding.llTextPreview.getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(preHeight, preHeight);

        for (FontView fontView : fontViews) {
            binding.llTextPreview.addView(fontView, params);
        }
    }

    private List<FontView> createFontViews(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<FontView> fontViews = new ArrayList<>();
        // Steps by code point, so a surrogate pair such as an emoji becomes a single tile, which
        // keeps the tile count in line with the removal counts in the watcher.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            String _c = new String(Character.toChars(cp));
            // Each tile gets the current direction and the string stored under "bltNAme" in
            // SPUtils.
            FontView fontView = new FontView(this, _c, isVertical, SPUtils.get().getString("bltNAme"));
            if (currentTypeface != null) {
                fontView.setTypeface(currentTypeface);
            }
            fontViews.add(fontView);
        }
        return fontViews;
    }
}
