/*
 * Shows bottom-anchored dialogs with a single text field for free text or a name. The field is
 * focused, prefilled with the cursor at the end, and the window asks for the soft keyboard to be
 * shown. Tapping the ensure button reads the field, trims it and passes the result to the caller's
 * OnEditGetClickListener together with the button view. Each show method ends in
 * setCancelableBtnAndShow, which applies the cancel rules, bottom gravity, dimming and the
 * keyboard mode, then calls show().
 */
package com.lordefen.module_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_util.ResourceUtil;

public class CustomTextProgress extends Dialog {

	private int clickPosition = -1;

	private Context mContext;

	public CustomTextProgress(Context context, int theme) {
		super(context, theme);
	}
	
	public CustomTextProgress(Context context) {
		this(context, R.style.Custom_Progress);
		// Only this constructor stores the context. showNameInput reads getContext() instead.
		mContext = context;
	}

	private void setCustomClick(View.OnClickListener cancelClickListener, OnEditGetClickListener customClickListener,
								boolean cancelable, OnCancelListener cancelListener, TextView tvCancel, TextView tvEnsure) {
		if (cancelClickListener != null) {
			tvCancel.setOnClickListener(cancelClickListener);
		}
		if (customClickListener != null) {
			tvEnsure.setOnClickListener((View.OnClickListener) customClickListener);
		}
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	public void showTextInput(String editString, View.OnClickListener cancelClickListener,
							  OnEditGetClickListener customClickListener,
							  boolean cancelable, OnCancelListener cancelListener) {
		// The field and button ids must exist in this layout, or the lookups return null.
		setContentView(R.layout.dialog_custom_one_text_layout);
		TextView tvCancel= (TextView) findViewById(R.id.tv_custom_cancel);
		TextView tvEnsure= (TextView) findViewById(R.id.tv_custom_ensure);
		EditText edText = (EditText) findViewById(R.id.ed_input);

		// Making the field focusable in touch mode and requesting focus lets the keyboard that the
		// window asks for type straight into it.
		edText.setFocusable(true);
		edText.setFocusableInTouchMode(true);
		edText.requestFocus();

		// String.valueOf turns a null editString into the text "null".
		edText.setText(String.valueOf(editString));
		// Places the cursor after the prefilled text. For example, "abc" gives a selection index
		// of 3.
		edText.setSelection(edText.getText().length());
		
		if (cancelClickListener != null) {
			tvCancel.setOnClickListener(cancelClickListener);
		}
		
		tvEnsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is trimmed before it is passed on, so "  Bob " arrives as "Bob" and a
				// field holding only spaces arrives as "".
				customClickListener.onTextGetClickListener(tvEnsure, edText.getText().toString().trim());
			}
		});
		
		setCancelableBtnAndShow(cancelable, cancelListener);
	}
	
	/**
	 *   弹窗提示
	 * @param editString
	 * @param cancelClickListener
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showNameInput(String editString, View.OnClickListener cancelClickListener,
						  OnEditGetClickListener customClickListener,
						  boolean cancelable, OnCancelListener cancelListener) {
		setContentView(R.layout.dialog_custom_one_name_layout);
		TextView tvCancel= (TextView) findViewById(R.id.tv_custom_cancel);
		TextView tvEnsure= (TextView) findViewById(R.id.tv_custom_ensure);

		// Takes the colour from getContext(), which the dialog always has, rather than from
		// mContext.
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(getContext()));

		EditText edText = (EditText) findViewById(R.id.ed_input);
		
		edText.setFocusable(true);
		edText.setFocusableInTouchMode(true);
		edText.requestFocus();
		
		edText.setText(String.valueOf(editString));
		edText.setSelection(edText.getText().length());

		//edit背景
		RelativeLayout rlEdit = findViewById(R.id.rl_edit);
		rlEdit.setBackground(ResourceUtil.getRoundBtnLineBg(getContext(), 6));
		
		if (cancelClickListener != null) {
			tvCancel.setOnClickListener(cancelClickListener);
		}

		// This filter is set after setText, so the prefilled text is not cut by it. Later edits
		// are limited to 20 characters.
		edText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		tvEnsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customClickListener.onTextGetClickListener(tvEnsure, edText.getText().toString().trim());
			}
		});
		
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   设置取消按钮和展示控件
	 * @param cancelable
	 * @param cancelListener
	 */
	private void setCancelableBtnAndShow(boolean cancelable,
			OnCancelListener cancelListener) {
		setCancelable(cancelable);
		setOnCancelListener(cancelListener);
		// Anchors the dialog at the bottom, centred horizontally, so it sits just above the
		// keyboard.
		getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.dimAmount = 0.5f;
		getWindow().setAttributes(lp);
		//自动弹出键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		// Shown last, after the window settings, so the keyboard request and the layout parameters
		// are in effect when the dialog opens.
		show();
	}

	/**
	 * The callback receives the tapped ensure view and the trimmed text from the field.
	 */
	public interface OnEditGetClickListener {
		void onTextGetClickListener(View v, String editText);
	}
}
