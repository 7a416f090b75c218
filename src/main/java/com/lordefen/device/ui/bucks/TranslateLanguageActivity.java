/*
 * Lets the user pick a source or target language and returns the choice to the caller as an
 * activity result. The "type" extra picks the title, 1 for source and any other value for target,
 * and it is passed along with the "language" extra to the view model to build the list. A tap
 * returns the tapped bean under the "language" key with RESULT_OK and closes the screen.
 */
package com.lordefen.device.ui.bucks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTranslateLanguageBinding;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;

import java.util.List;

public class TranslateLanguageActivity extends BaseMvvmActivity<ActivityTranslateLanguageBinding, TranslateLanguageViewModel> {
    @Override
    public void initViews() {
        super.initViews();
        language = getIntent().getStringExtra("language");
        // A missing type extra defaults to 0, which gives the target-language title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            viewModel.setTitleText(getResources().getString(R.string.string_source_language));
        } else {
            viewModel.setTitleText(getResources().getString(R.string.string_target_language));
        }
        rxAdapterTranslateLanguage = new RxAdapterTranslateLanguage(R.layout.item_language_list_layout);
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(rxAdapterTranslateLanguage);
        translateLanguageBeanList = viewModel.getLanguageList(language,type);
        rxAdapterTranslateLanguage.setNewInstance(translateLanguageBeanList);
        rxAdapterTranslateLanguage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position indexes the same list handed to the adapter, so it maps straight to
                // the tapped bean.
                translateLanguageBean = translateLanguageBeanList.get(i);
                // The starting intent is reused as the result, so its original extras come back
                // too, with "language" now holding the bean instead of the incoming string.
                Intent intent = getIntent();
                intent.putExtra("language", translateLanguageBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_translate_language;
    }

    private RxAdapterTranslateLanguage rxAdapterTranslateLanguage;
    private List<TranslateLanguageBean> translateLanguageBeanList;
    private String language = "";
    private TranslateLanguageBean translateLanguageBean;
    private int type = 0;
}
