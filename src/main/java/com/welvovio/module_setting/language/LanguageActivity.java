/*
 * Shows every LanguageManager.LocalKind as a list and lets the user pick one. initViews reads all
 * kinds and the current kind into public fields, and RxAdapterLanguage reads the current kind back
 * through its activity reference to mark that row. A tap saves the kind through LanguageManager,
 * stores its code under the "language" key in SPUtils, posts an empty value on the "change_tab"
 * LiveDataBus channel and closes the page.
 */
package com.welvovio.module_setting.language;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityLanguageBinding;

import java.util.Arrays;
import java.util.List;

@Route(path = RouterActivityPath.Setting.PAGER_SETTING_LANGUAGE)
public class LanguageActivity extends BaseMvvmActivity<ActivityLanguageBinding, LanguageViewModel> {
    private RxAdapterLanguage adapter;
    public LanguageManager.LocalKind[] mLocals;
    /**
     * Read by RxAdapterLanguage.convert for every row, so it must be set before the adapter binds;
     * initViews assigns it before calling showLocalList.
     */
    public LanguageManager.LocalKind mSelectLocal;
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        mLocals = LanguageManager.LocalKind.values();
        mSelectLocal = LanguageManager.GetInstance(this).getCurLocalKind();
        showLocalList(mLocals);
    }

    /**
     * All setup sits inside the null check, so only the first call builds and fills the list; a
     * later call with another array leaves the shown rows as they were.
     */
    private void showLocalList(LanguageManager.LocalKind[] localKinds) {
        if (localKinds == null)
            return;
        List<LanguageManager.LocalKind> datas = Arrays.asList(localKinds);
        if(adapter==null){
            adapter = new RxAdapterLanguage(R.layout.item_language_list_layout,this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewInstance(datas);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Any exception in these steps is printed and swallowed, and because it skips
                    // finish() the page then stays open.
                    try {
                        saveSelect(datas.get(position));
                        SPUtils.get().putString("language", datas.get(position).code);
                        LiveDataBus.get().with("change_tab").setValue("");
                        finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void saveSelect(LanguageManager.LocalKind localKind) {
        LanguageManager.GetInstance(this).SetCurLocalKind(this,localKind);
    }

}
