/*
 * Builds and shows the app's centred dialogs: a progress spinner, an upload indicator, one- or
 * two-button alerts with or without a title, icon hints and a location prompt. Each public show
 * method first swaps in its own layout with setContentView, then finds that layout's views and
 * fills in text and click listeners. Empty or null strings either hide a view or keep the label
 * the layout already has. Every path ends in setCancelableBtnAndShow, which applies cancel
 * behaviour, centring and dimming before calling show(). Because the content view is replaced on
 * each call, one instance can be reused for different dialog kinds, but it only holds the last
 * layout.
 */
package com.lordefen.module_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;

/**
 *   自定义进度加载Dialog
 */
public class CustomProgress extends Dialog {

	private int clickPosition = -1;

	/**
	 * Used to look up the ensure-button text colour; only the one-argument constructor assigns it.
	 */
	private Context mContext;
	
	public CustomProgress(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * Applies the R.style.Custom_Progress theme, which every dialog built by this class then uses.
	 */
	public CustomProgress(Context context) {
		this(context, R.style.Custom_Progress);
		mContext = context;
	}
	
	/**
	 *   弹窗提示
	 * @param message
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(CharSequence message, boolean cancelable,
			OnCancelListener cancelListener) {
		setTitle("");
		// Replaces the whole content view, so any view fetched by an earlier show call on this
		// instance no longer belongs to the dialog.
		setContentView(R.layout.custom_progress);
		// TextUtils.isEmpty is true for both null and "", so either one hides the message line
		// rather than showing a blank one.
		if (TextUtils.isEmpty(message)) {
			findViewById(R.id.message).setVisibility(View.GONE);
		} else {
			findViewById(R.id.message).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.message)).setText(message);
		}
		
		// Shared final step: it sets the cancel rules and window attributes and then calls show().
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 * Shows only the upload layout; it sets no text and no listeners.
	 */
	public void showUpload(boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		setContentView(R.layout.custom_upload_progress);
		
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   弹窗提示
	 * @param content
	 * @param cancelString
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, String cancelString, View.OnClickListener cancelClickListener,
					 View.OnClickListener customClickListener, boolean cancelable,
					 OnCancelListener cancelListener) {
		// Delegates with empty ensure text, so the ensure button keeps the label from
		// the layout.
		show(content, cancelString, "", cancelClickListener, customClickListener, cancelable, cancelListener);
	}
	
	/**
	 *   弹窗提示
	 * @param content
	 * @param cancelString
	 * @param ensureString
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, String cancelString, String ensureString,
					 View.OnClickListener cancelClickListener, View.OnClickListener customClickListener,
					 boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		setContentView(R.layout.custom_alert_content_dialog);
		// These ids must exist in custom_alert_content_dialog, or findViewById returns null and
		// the next call on the view throws.
		TextView tvCancel = (TextView) findViewById(R.id.tv_custom_alert_dialog_cancel);
		TextView tvEnsure= (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure);

		// The ensure text is coloured with whatever ResourceUtil returns for the stored context,
		// overriding the layout's colour.
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));

		// An empty cancelString keeps the label set by the layout. For example, "" leaves the
		// default text, while "No" replaces it.
		if (!TextUtils.isEmpty(cancelString)) {
			tvCancel.setText(cancelString);
		}
		if (!TextUtils.isEmpty(ensureString)) {
			tvEnsure.setText(ensureString);
		}
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_content);
		// No branch sets this view back to VISIBLE. That works because setContentView has just
		// inflated a fresh copy of the layout.
		if (TextUtils.isEmpty(content)) {
			llContent.setVisibility(View.GONE);
		} else {
			llContent.setText(content);
		}

		// The button listeners are attached, and the dialog is then shown through the common step.
		setCustomClick(cancelClickListener, customClickListener, cancelable, cancelListener, tvCancel, tvEnsure);
	}

	/**
	 *   弹窗提示
	 * @param content
	 * @param title
	 * @param cancelString
	 * @param ensureString
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, String title, String cancelString, String ensureString,
					 View.OnClickListener cancelClickListener, View.OnClickListener customClickListener,
					 boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		setContentView(R.layout.custom_alert_dialog);
		TextView tvCancel= (TextView) findViewById(R.id.tv_custom_alert_dialog_cancel);
		TextView tvEnsure= (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure);

		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));

		if (!TextUtils.isEmpty(cancelString)) {
			tvCancel.setText(cancelString);
		}
		if (!TextUtils.isEmpty(ensureString)) {
			tvEnsure.setText(ensureString);
		}
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_content);
		TextView tvTitle = (TextView) findViewById(R.id.tv_custom_alert_dialog_title);
		// Hides the title when it is empty; otherwise it makes the title visible and sets its
		// text.
		setCustomTitle(title, tvTitle);

		if (TextUtils.isEmpty(content)) {
			llContent.setVisibility(View.GONE);
		} else {
			llContent.setText(content);
		}
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setText(title);
		}

		setCustomClick(cancelClickListener, customClickListener, cancelable, cancelListener, tvCancel, tvEnsure);
	}

	/**
	 *   自定义设置按钮点击事件
	 * @param cancelClickListener
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 * @param tvCancel
	 * @param tvEnsure
	 */
	private void setCustomClick(View.OnClickListener cancelClickListener, View.OnClickListener customClickListener,
								boolean cancelable, OnCancelListener cancelListener, TextView tvCancel, TextView tvEnsure) {
		// A null listener leaves this button with no click handler from this class, so the caller
		// decides whether a tap closes the dialog.
		if (cancelClickListener != null) {
			tvCancel.setOnClickListener(cancelClickListener);
		}

		if (customClickListener != null) {
			tvEnsure.setOnClickListener(customClickListener);
		}

		// Showing is done in the same call, so every two-button variant ends here.
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 * The cancelRes value is handed to GlideUtil as the image resource for the icon. This layout
	 * has no buttons, so the user can only leave it by cancelling, and only when cancelable is
	 * true.
	 */
	public void show(String content, int cancelRes, boolean cancelable,
			OnCancelListener cancelListener) {
		setContentView(R.layout.custom_alert_dialog_icon_hint);
		ImageView ivIcon = (ImageView) findViewById(R.id.iv_custom_alert_dialog_icon_title);
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_ensure_content);

		GlideUtil.getInstance().loadImage(ivIcon, cancelRes);
		llContent.setText(content);
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   连接等待弹窗
	 * @param content
	 * @param cancelRes
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showConnect(String content, int cancelRes, boolean cancelable,
							   OnCancelListener cancelListener) {
		// Works like the icon-hint show overload but inflates the connect layout, which gives the
		// "connect" dialog its own look.
		setContentView(R.layout.custom_alert_dialog_connect_icon_hint);
		ImageView ivIcon = (ImageView) findViewById(R.id.iv_custom_alert_dialog_icon_title);
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_ensure_content);

		GlideUtil.getInstance().loadImage(ivIcon, cancelRes);
		llContent.setText(content);
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   设置图片标题弹窗
	 * @param content
	 * @param cancelRes
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showIconTitleDialog(String content, int cancelRes, String ensureString,
									   View.OnClickListener customClickListener, boolean cancelable,
									   OnCancelListener cancelListener) {
		// This is the single-button icon layout, so only the ensure button is looked up and wired.
		setContentView(R.layout.custom_alert_dialog_icon_sure);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure);
		TextView tvTitle = (TextView) findViewById(R.id.tv_custom_alert_dialog_content);
		ImageView ivIcon = (ImageView) findViewById(R.id.iv_custom_alert_dialog_icon_title);

		GlideUtil.getInstance().loadImage(ivIcon, cancelRes);
		tvTitle.setText(content);

		// Applies the theme colour before the optional label is set, so a custom label gets the
		// same colour.
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));
		if (!TextUtils.isEmpty(ensureString)) {
			tvEnsure.setText(ensureString);
		}
		if (customClickListener != null) {
			tvEnsure.setOnClickListener(customClickListener);
		}

		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   设置图片标题弹窗
	 * @param content
	 * @param cancelRes
	 * @param cancelString
	 * @param ensureString
	 * @param cancelClickListener
	 * @param customClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showIconTitleDialog(String content, int cancelRes, String cancelString, String ensureString,
									   View.OnClickListener cancelClickListener, View.OnClickListener customClickListener,
									   boolean cancelable, OnCancelListener cancelListener) {
		setContentView(R.layout.custom_alert_dialog_icon_sure_cancel);
		TextView tvCancel = (TextView) findViewById(R.id.tv_custom_alert_dialog_cancel);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure);
		TextView tvTitle = (TextView) findViewById(R.id.tv_custom_alert_dialog_content);
		ImageView ivIcon = (ImageView) findViewById(R.id.iv_custom_alert_dialog_icon_title);

		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));
		GlideUtil.getInstance().loadImage(ivIcon, cancelRes);
		tvTitle.setText(content);

		if (!TextUtils.isEmpty(cancelString)) {
			tvCancel.setText(cancelString);
		}
		if (!TextUtils.isEmpty(ensureString)) {
			tvEnsure.setText(ensureString);
		}

		setCustomClick(cancelClickListener, customClickListener, cancelable, cancelListener, tvCancel, tvEnsure);
	}
 	
	/**
	 *   确认按钮提示
	 * @param content
	 * @param okClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, View.OnClickListener okClickListener,
			boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		// Single ensure-button layout without a title. The content text is set as given, even when
		// it is empty.
		setContentView(R.layout.custom_alert_dialog_content_sure);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_ensure);
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_ensure_content);

		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));
		llContent.setText(content);
		if (okClickListener != null) {
			tvEnsure.setOnClickListener(okClickListener);
		}
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   设置自定义弹框标题
	 * @param title
	 * @param tvTitle
	 */
	private void setCustomTitle(String title, TextView tvTitle) {
		// A null or empty title hides the view. Any other title is shown with its text.
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			// isShown is false for a view that is hidden or not yet attached. In that case the
			// visibility is forced to VISIBLE before the text is set.
			if (!tvTitle.isShown()) {
				tvTitle.setVisibility(View.VISIBLE);
			}
			tvTitle.setText(title);
		}
	}

	/**
	 *   确认按钮提示
	 * @param content
	 * @param title
	 * @param okClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, String title, View.OnClickListener okClickListener,
								boolean cancelable, OnCancelListener cancelListener) {
		// Passes "" as the sure text so that the layout's own button label is kept.
		show(content, title, "", okClickListener, cancelable, cancelListener);
	}

	/**
	 *   确认按钮提示
	 * @param content
	 * @param title
	 * @param sureString
	 * @param okClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void show(String content, String title, String sureString, View.OnClickListener okClickListener,
					 boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		// Same single-button flow as the untitled overload, but this layout has a title view that
		// setCustomTitle controls.
		setContentView(R.layout.custom_alert_dialog_sure);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_ensure);
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_ensure_content);
		TextView tvTitle = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_title);
		
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));

		setCustomTitle(title, tvTitle);
		llContent.setText(content);
		if (!TextUtils.isEmpty(sureString)) {
			tvEnsure.setText(sureString);
		}
		if (okClickListener != null) {
			tvEnsure.setOnClickListener(okClickListener);
		}
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   居中确认提示
	 * @param content
	 * @param title
	 * @param sureString
	 * @param okClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showCenter(String content, String title, String sureString, View.OnClickListener okClickListener,
						   boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		// Same flow as the titled single-button show, but it uses the centred layout
		// custom_alert_dialog_center_sure.
		setContentView(R.layout.custom_alert_dialog_center_sure);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_ensure);
		TextView llContent = (TextView) findViewById(R.id.ll_custom_alert_dialog_ensure_content);
		TextView tvTitle = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_title);
		
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));

		setCustomTitle(title, tvTitle);
		llContent.setText(content);

		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(sureString)) {
			tvEnsure.setText(sureString);
		}
		if (okClickListener != null) {
			tvEnsure.setOnClickListener(okClickListener);
		}
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   定位弹框提示
	 * @param sureString
	 * @param okClickListener
	 * @param cancelable
	 * @param cancelListener
	 */
	public void showLocationPm(String sureString, View.OnClickListener okClickListener,
						 boolean cancelable, OnCancelListener cancelListener) {
		setTitle("");
		setContentView(R.layout.custom_alert_dialog_location);
		TextView tvEnsure = (TextView) findViewById(R.id.tv_custom_alert_dialog_ensure_ensure);
		ImageView locationImg = (ImageView) findViewById(R.id.iv_open_location);

		// The image is chosen from the "language" value stored in SPUtils.
		String mLocation = SPUtils.get().getString("language");
		// Empty, "en" and any code not listed below all load the English image. For example, a
		// stored "zh" reaches the final else branch and shows the English image.
		if (TextUtils.isEmpty(mLocation) || mLocation.equals("en")) {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_english);
		} else if (mLocation.equals("de")) {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_de);
		} else if (mLocation.equals("fr")) {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_fr);
		} else if (mLocation.equals("es")) {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_es);
		} else if (mLocation.equals("ja")) {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_ja);
		} else {
			GlideUtil.getInstance().loadImage(locationImg, R.mipmap.iv_open_location_english);
		}
		tvEnsure.setTextColor(ResourceUtil.getResourceColor(mContext));

		if (!TextUtils.isEmpty(sureString)) {
			tvEnsure.setText(sureString);
		}
		if (okClickListener != null) {
			tvEnsure.setOnClickListener(okClickListener);
		}
		setCancelableBtnAndShow(cancelable, cancelListener);
	}

	/**
	 *   设置取消按钮和展示控件
	 * @param cancelable
	 * @param cancelListener
	 */
	private void setCancelableBtnAndShow(boolean cancelable,
			OnCancelListener cancelListener) {
		// When cancelable is false, the back key cannot close the dialog, so the caller's button
		// listeners have to dismiss it.
		setCancelable(cancelable);
		setOnCancelListener(cancelListener);
		// This edits the window's attribute object directly. The setAttributes call below then
		// pushes both the gravity and the dim amount to the window.
		getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity behind the dialog to half strength.
		lp.dimAmount = 0.5f;
		getWindow().setAttributes(lp);
		// Called last, so the layout, texts, listeners and window settings are all in place before
		// the dialog appears.
		show();
	}

	public interface OnEditGetClickListener {
		void onTextGetClickListener(View view, String s);
	}
}
