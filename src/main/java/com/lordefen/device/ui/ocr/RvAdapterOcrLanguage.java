/*
 * List adapter for the OCR language dialog that shows each LocalKind's name and shows the
 * selection mark only on the row whose name equals the language given at construction.
 */
package com.lordefen.device.ui.ocr;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.module_base.base_manage.LanguageManager;

public class RvAdapterOcrLanguage extends BaseQuickAdapter<LanguageManager.LocalKind, BaseViewHolder> {

    /**
     * This stays fixed for the adapter's life, and a new adapter is made each time the dialog
     * opens. It must be non-null because convert calls equals on it.
     */
    private String currentLanguage;

    public RvAdapterOcrLanguage(int layoutResId, String currentLanguage) {
        super(layoutResId);
        this.currentLanguage = currentLanguage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LanguageManager.LocalKind item) {
        ImageView imageView = helper.getView(R.id.iv_isselect);
        helper.setText(R.id.tv_language, item.name);
        if (currentLanguage.equals(item.name)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
