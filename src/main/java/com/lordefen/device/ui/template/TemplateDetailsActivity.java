/*
 * Shows one template's details and lets the user pick a label size before opening the editor.
 * initViews reads the TemplateItemBean passed under "item", fills the type, size text and preview
 * image, and seeds dialogSelectheight from the template width. The size dialog rewrites that field
 * from the tapped TemplateSizeBean. createDate then packs it with the template height into a
 * HistoryBean and size extras for the editing screen. Both click paths do nothing when no template
 * was passed.
 */
package com.lordefen.device.ui.template;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityTemplateDetailsBinding;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsActivity extends BaseMvvmActivity<ActivityTemplateDetailsBinding, TemplateDetailsViewModel> implements  View.OnClickListener {
    /**
     * Chosen label size, shared by the dialog and createDate; it starts as the template width, and
     * the dialog replaces it with a TemplateSizeBean height such as 30, 40 or 50.
     */
    private int dialogSelectheight;
    private TemplateItemBean templateItemBean;
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_details;
    }

    /**
     * 动态设置变量
     */
    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();

        // getExtras is used without a check, so this screen expects to be started with extras; a
        // missing "item" only leaves the views unfilled and the clicks inert.
        templateItemBean = bundle.getParcelable("item");

        if (templateItemBean!=null) {
            binding.tvTemplateType.setText(templateItemBean.getType());
            // With mm as the label unit, the size shows as height X width with an mm suffix next
            // to the raw width; otherwise the unit label is hidden and both values go through
            // showNpcPaper.
            if ("mm".equals(Config.get().getLabelUnit())) {
                binding.tvTemplateSize.setText(PaperSizeUtils.showNpcPaper(templateItemBean.getHeight()) + "X" + PaperSizeUtils.showNpcPaper(templateItemBean.getWidth())+"mm");
                binding.tvSize.setText(templateItemBean.getWidth()+"");
                binding.tvUtil.setText("mm");
            } else {
                binding.tvTemplateSize.setText(PaperSizeUtils.showNpcPaper(templateItemBean.getHeight()) + "X" + PaperSizeUtils.showNpcPaper(templateItemBean.getWidth()));
                binding.tvSize.setText(PaperSizeUtils.showNpcPaper(templateItemBean.getWidth()));
                binding.tvUtil.setVisibility(View.GONE);
            }
            GlideUtil.getInstance().loadImage(binding.ivTemplateUrl,templateItemBean.getUrl());
            dialogSelectheight =templateItemBean.getWidth();
        }
        binding.tvUseIt.setOnClickListener(this);
        binding.llSelectSize.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The use button opens the editor; llSelectSize shows the size list.
        if (v.getId() == R.id.tv_use_it) {
            if (templateItemBean!=null) {
                createDate();
            }
        } else if (v.getId() == R.id.ll_select_size) {
            if (templateItemBean!=null) {
                showSelectSizeList(dialogSelectheight);
            }
        }

    }

    private void createDate() {

        Long createTime = System.currentTimeMillis();
        HistoryBean historyBean = new HistoryBean();
        // The HistoryBean stores both sides at 8 times the chosen values, so a picked 40 with a
        // template height of 30 gives labelW 320 and labelH 240.
        historyBean.setLabelW(dialogSelectheight * 8);
        historyBean.setLabelH(templateItemBean.getHeight() * 8);
        // Config receives the template height as width and the chosen size as height, the reverse
        // pairing of the HistoryBean fields above.
        Config.get().setLabelWidth(templateItemBean.getHeight());
        Config.get().setLabelHeight(dialogSelectheight);
        historyBean.setType("Label");
        String address = SPUtils.get().getString("bltAddress");
        historyBean.setBleAddress(address);
        historyBean.setLastUpdateTime(createTime);
        historyBean.setName(templateItemBean.getType() + "_" + createTime);
        historyBean.setFileSize("");

        List<ViewConfig> viewConfigList = templateItemBean.getViewConfigList();

        // Each ViewConfig becomes its own JSON string and the string list is serialized again, so
        // labelConfig holds a JSON array of JSON strings; with a null or empty list it stays
        // unset.
        if (viewConfigList != null && viewConfigList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (ViewConfig viewConfig : viewConfigList) {
                String json = new Gson().toJson(viewConfig);
                list.add(json);
            }
            String configJson = new Gson().toJson(list);
            historyBean.setLabelConfig(configJson);
        }
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("historybean", historyBean);
        mBundle.putInt("labelWidth", dialogSelectheight);
        mBundle.putInt("labelHeight", templateItemBean.getHeight());
        IntentUtils.goLongEditing(this, mBundle);
    }
    /**
     * 显示可选尺寸列表
     */
    private void showSelectSizeList(int height) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        // The window is shown first and only later given its layout and content, and show is
        // called again once those are set.
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_template_size, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        RxAdapterTemplateSize adapter = new RxAdapterTemplateSize(R.layout.rx_item_template_list_size, Config.get().getLabelUnit());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(viewModel.getTemplateSize(height));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TemplateSizeBean item = (TemplateSizeBean)adapter.getData().get(position);
                // The tapped height becomes the value createDate uses as label width; tvSize gets
                // the showNpcPaper text here even in mm mode.
                TemplateDetailsActivity.this.dialogSelectheight = item.getHeight();
                binding.tvSize.setText(PaperSizeUtils.showNpcPaper(dialogSelectheight));
                binding.tvTemplateSize.setText(PaperSizeUtils.showNpcPaper(templateItemBean.getHeight()) + "X" + PaperSizeUtils.showNpcPaper(TemplateDetailsActivity.this.dialogSelectheight));
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(dialogView);
        dialog.show();
    }
}
