/*
 * Hosts the name-tag editor. It uses the same NoteEditor, toolbar and material wiring as the
 * long-note screen, but print sits on the toolbar's right icon and no picture picker is attached,
 * so the picture tool does nothing here. After layout, initData sizes the canvas from the extras
 * and rebuilds a saved label when one was passed.
 */
package com.lordefen.device.ui.note;

import android.os.Bundle;
import android.text.TextUtils;

import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityNametagNoteBinding;
import com.lordefen.device.utils.WidgetUtil;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.widget.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 名牌编辑: the name-tag / cable-label editor opened from a name-tag template
 * (NameTagListActivity passes it as "historybean" with "labelWidth"/"labelHeight"). The same tools
 * as the long-note editor; save as favourite; print.
 */
public class NameTagNoteActivity extends BaseMvvmActivity<ActivityNametagNoteBinding, NameTagNoteViewModel> {

    NoteEditor mEditor;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nametag_note;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        mEditor = new NoteEditor(this, binding.nlNote, binding.inCenterContent, viewModel.getFontName(this),
                binding.llDiyGrid, binding.llBlackDiyList, binding.diyRecycler);
        // initOperations runs without setOnPickPicture, which leaves the editor's picture callback
        // null. runOperation checks for null, so tapping the picture tool is a no-op.
        mEditor.initOperations(viewModel.getDiyOperation(this));
        binding.nlNote.setParent(binding.slEditor);
        binding.toolbar.ivLeft.setOnClickListener(v -> finish());
        binding.toolbar.ivfavor.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            mEditor.saveFavorite();
            ToastUtils.showLong(getString(R.string.string_save_success));
        });
        binding.toolbar.ivRight.setOnClickListener(v -> {
            WidgetUtil.antiFastClick(v);
            mEditor.goPrint();
        });
        // Rebuilds the material pager on every module list, with one tab and one fragment per
        // module, in order.
        viewModel.typeListLiveData.observe(this, modules -> {
            List<String> titles = new ArrayList<>();
            BaseFragmentPagerAdapter.Buider buider = new BaseFragmentPagerAdapter.Buider(getSupportFragmentManager(), this);
            for (JD11TemplateModuleRes module : modules) {
                titles.add(module.getLabel());
                buider.add(LongNoteMaterialFragment.newInstance(null, module.getId()));
            }
            binding.inCenterContent.diyMaterial.viewPager.setAdapter(buider.build(titles));
        });
        // Materials chosen in a material fragment come back as a URL on this bus key. Empty URLs
        // are ignored.
        LiveDataBus.get().with("select_material", String.class).observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                mEditor.addImage(url, ViewConfig.ViewTag.MATERIAL);
            }
        });
        viewModel.getTemplateModel(3, "pd-q2");
        // Posted so the canvas has been laid out before it is sized and restored.
        binding.nlNote.post(this::initData);
    }

    private void initData() {
        // An intent without extras gets an empty bundle, so the size lookups fall back to the
        // configured label size.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        binding.nlNote.setLabelWidth(extras.getInt("labelWidth", Config.get().getLabelWidth()));
        binding.nlNote.setLabelHeight(extras.getInt("labelHeight", Config.get().getLabelHeight()));
        HistoryBean historyBean = extras.getParcelable("historybean");
        // Restore comes after the size setters because it sets width and height again from the
        // bean, so the saved size wins.
        if (historyBean != null && !TextUtils.isEmpty(historyBean.getLabelConfig())) {
            mEditor.restore(historyBean);
        }
    }
}
