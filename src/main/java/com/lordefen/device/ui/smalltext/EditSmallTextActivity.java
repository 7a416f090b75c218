/*
 * Edits one text string. It reads the "editContent" and "editIndex" extras, fills the edit field,
 * and shows the keyboard after a delay. The toolbar check button returns the edited text under
 * "editContent" with RESULT_OK, using the same intent that launched the screen.
 */
package com.lordefen.device.ui.smalltext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityEditSmallTextBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;

import java.util.Timer;
import java.util.TimerTask;

public class EditSmallTextActivity extends BaseMvvmActivity<ActivityEditSmallTextBinding, EditSmallTextViewModel> {

    /**
     * Text received from the caller, and the index passed as "editIndex" (0 when absent).
     */
    private String contentMsg = "";
    private int index = 0;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_small_text;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.ic_check_ok);
        binding.toolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etText.getText().toString();
                Intent intent = getIntent();
                // Reusing the launching intent keeps its other extras in the result; only
                // "editContent" is replaced with the edited text.
                intent.putExtra("editContent", text);
                //设置返回数据
                EditSmallTextActivity.this.setResult(Activity.RESULT_OK, intent);
                EditSmallTextActivity.this.finish();
            }
        });
        contentMsg = getIntent().getStringExtra("editContent");
        index = getIntent().getIntExtra("editIndex", 0);
        // A missing extra gives null, which isEmpty treats like "", so the field is simply
        // cleared.
        if (!TextUtils.isEmpty(contentMsg)) {
            binding.etText.setText(contentMsg);
            // Focus is requested only when there is starting text.
            binding.etText.setFocusable(true);
            binding.etText.setFocusableInTouchMode(true);
            binding.etText.requestFocus();
        } else {
            binding.etText.setText("");
        }
        // After 998 ms on the Timer's own thread, shows the soft keyboard for the field; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        Timer timer = new Timer();//创建定时器
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etText, 1);//显示键盘
            }
        }, 998);

    }


}
