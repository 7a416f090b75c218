/*
 * Shows a two-column grid of label templates for one device, filtered by label size and by
 * template category, with pull-to-refresh and paging. Every query goes through
 * viewModel.getTeplateItem with the current selectWidthMsg, selectHeightMsg and selectModuleId, so
 * each filter change rewrites one of those fields and then asks for a fresh first page. Category
 * data arrives through typeListLiveData, is reshaped by initData, and only then is the category
 * popup built. The size popup is built earlier, from the width and height passed in the intent.
 * Tapping a template turns its frames into ViewConfig JSON inside a HistoryBean and opens the
 * editing screen with it.
 */
package com.lordefen.device.ui.template.nametag;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.lordefen.device.BR;
import com.lordefen.device.R;
import com.lordefen.device.databinding.ActivityNametagListBinding;
import com.lordefen.device.ui.template.RxAdapterAllSize;
import com.lordefen.device.ui.template.RxAdapterJd11TemplateType;
import com.lordefen.device.ui.template.RxAdapterJd11TypeItem;
import com.lordefen.device.ui.template.RxAdapterTemplateJd11Item;
import com.lordefen.device.ui.template.TemplateAllSizeBean;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.JD11TemplateModuleRes;
import com.lordefen.module_base.base_api.res_data.Jd11TemplateItemRes;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.diy.ViewConfig;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.widget.PopupWindowManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Holds the filter state shared by the three popups' click handlers, the refresh callbacks and the
 * empty view's "show all" button; the activity listens to its own refresh layout and buttons.
 */
public class NameTagListActivity extends BaseMvvmActivity<ActivityNametagListBinding, NameTagListViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Device code passed unchanged to every template and category request.
     */
    private String device = "PD-Q2";
    //JD11备注模版
    private RxAdapterTemplateJd11Item rxAdapterTemplateJd11Item;//模版列表
    //关规模模板
    private RxAdapterJd11TemplateType rxAdapterJd11TemplateType;//模板类型
    /**
     * Adapter for the right-hand sub-category list of the category popup; it is created in
     * showTelecomCableDialog, so it stays null until category data has arrived.
     */
    private RxAdapterJd11TypeItem rxAdapterJd11TypeItem;//模板子类型
    /**
     * Children of the currently selected parent category; the sub-category click handler indexes
     * into this same list.
     */
    private List<JD11TemplateModuleRes.ChildrenBean> jd11TemplateModuleRes;//类型数据源
    private int parentPostion = 0;//选择的父类型位置
    /**
     * Label width from the intent extra "d11Width"; 0 means the extra was absent and no width
     * filter is preset.
     */
    private int d11With;//宽
    private int d11Height;
    private View emptyNcltView;
    private TextView tvAll;//显示全部
    /**
     * Category list after initData: a synthetic "all" entry first, then each server category.
     */
    private List<JD11TemplateModuleRes> jd11TemplateModuleResList;
    /**
     * Text passed as the width argument of the template query; an empty string is passed as is.
     */
    private String selectWidthMsg = "";//尺寸获取到的高
    private String selectHeightMsg = "";//尺寸获取到的宽
    /**
     * Id of the chosen sub-category; the synthetic "all" child carries "", and that is what gets
     * sent for it.
     */
    private String selectModuleId = "";//模板子类型id,如果为空则查询全部
    /**
     * Built once in initViews, so it is never null when its button is clicked.
     */
    private PopupWindowManager mAllSizePop;
    private View mAllSizeView;
    /**
     * Stays null until categories arrive; onClick checks for that.
     */
    private PopupWindowManager mTelecomCablePop;
    private View mTelecomCableView;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nametag_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Order matters here: the size filter fields are filled from the intent before the first query
     * in initListener reads them, and the observers are registered before any request can post
     * data.
     */
    @Override
    public void initViews() {
        super.initViews();

        d11With = getIntent().getIntExtra("d11Width", 0);
        // A size of 0 leaves the filter string empty; for example a width extra of 40 becomes
        // "40".
        if (d11With != 0) {
            selectWidthMsg = d11With + "";
        }
        d11Height = getIntent().getIntExtra("d11Height", 0);
        if (d11Height != 0) {
            selectHeightMsg = d11Height + "";
        }
        rxAdapterTemplateJd11Item = new RxAdapterTemplateJd11Item(R.layout.rx_item_jd11_template_item);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(rxAdapterTemplateJd11Item);
        // Inflated with no parent and shown by the adapter whenever the template list is empty;
        // its "show all" button clears every filter.
        emptyNcltView = getLayoutInflater().inflate(R.layout.layout_template_no_date, null);
        rxAdapterTemplateJd11Item.setEmptyView(emptyNcltView);
        tvAll = emptyNcltView.findViewById(R.id.tv_show_all);
        tvAll.setOnClickListener(this);
        viewModel.typeListLiveData.observe(this, new Observer<List<JD11TemplateModuleRes>>() {
            @Override
            public void onChanged(List<JD11TemplateModuleRes> jd11TemplateModuleRes) {
                // An empty category list is ignored, which also means the category popup is never
                // built and its button does nothing.
                if (jd11TemplateModuleRes.size() > 0) {
                    initData(jd11TemplateModuleRes);
                }
            }
        });
        // Key true means the result is a first page and replaces the list; false means a later
        // page and is appended.
        viewModel.templateItemLiveData.observe(this, new Observer<AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>>>() {
            @Override
            public void onChanged(AbstractMap.SimpleEntry<Boolean, List<Jd11TemplateItemRes.RowsBean>> booleanListSimpleEntry) {
                //不为空，设置数据
                if (booleanListSimpleEntry != null) {
                    List<Jd11TemplateItemRes.RowsBean> list = booleanListSimpleEntry.getValue();
                    if (booleanListSimpleEntry.getKey()) {
                        rxAdapterTemplateJd11Item.setNewInstance(list);
                    } else {
                        rxAdapterTemplateJd11Item.addData(list);
                    }
                }
                // Both spinners are stopped on every emission, including a null one, so a failed
                // load still ends the refresh or load-more animation.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.moreLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any emission, whatever its text, marks the list as fully loaded until a later
                // refresh resets it.
                binding.smartRefreshLayout.setNoMoreData(true);
            }
        });
        // Built before any category data exists, from the intent size strings (possibly empty).
        showAllSizeDialog(selectWidthMsg, selectHeightMsg);
        initListener();
    }

    /**
     * Turns the server categories into the popup's data. The first pass also puts a synthetic
     * "all" parent in front, whose single child has empty id and parent id. Each real category
     * then gets its own leading child: the name is the category label, the label is the localized
     * "all" text, and the id is the category's id. Its original children follow. For example, two
     * server categories A (children a1, a2) and B (no children) give [all{all}, A{A-all, a1, a2},
     * B{B-all}].
     */
    private void initData(List<JD11TemplateModuleRes> data) {
        jd11TemplateModuleResList = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    //默认创建一个全部对象
                    JD11TemplateModuleRes allList = new JD11TemplateModuleRes();
                    allList.setName(getResources().getString(R.string.string_all));
                    allList.setLabel(getResources().getString(R.string.string_all));
                    // The synthetic entry starts selected, which matches parentPostion starting at
                    // 0.
                    allList.setSelect(true);
                    List<JD11TemplateModuleRes.ChildrenBean> allChildren = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean bean = new JD11TemplateModuleRes.ChildrenBean();
                    bean.setName(getResources().getString(R.string.string_all));
                    bean.setLabel(getResources().getString(R.string.string_all));
                    bean.setSelect(true);
                    bean.setParentId("");
                    bean.setId("");
                    allChildren.add(bean);
                    allList.setChildren(allChildren);
                    jd11TemplateModuleResList.add(allList);

                    JD11TemplateModuleRes jd11TemplateModule = data.get(i);
                    List<JD11TemplateModuleRes.ChildrenBean> childrenBeans = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean children = new JD11TemplateModuleRes.ChildrenBean();
                    children.setName(jd11TemplateModule.getLabel());
                    // The "all" text as label is how the sub-category click handler tells these
                    // leading children apart and shows their name instead.
                    children.setLabel(getResources().getString(R.string.string_all));
                    children.setSelect(false);
                    children.setParentId(jd11TemplateModule.getId());
                    children.setId(jd11TemplateModule.getId());
                    childrenBeans.add(children);
                    if (jd11TemplateModule.getChildren() != null && jd11TemplateModule.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean s : jd11TemplateModule.getChildren()) {
                            childrenBeans.add(s);
                        }
                    }
                    // The server object is changed in place, so its children list now starts with
                    // the added child.
                    jd11TemplateModule.setChildren(childrenBeans);
                    jd11TemplateModuleResList.add(jd11TemplateModule);
                } else {
                    JD11TemplateModuleRes jd11TemplateModule = data.get(i);
                    List<JD11TemplateModuleRes.ChildrenBean> childrenBeans = new ArrayList<>();
                    JD11TemplateModuleRes.ChildrenBean children = new JD11TemplateModuleRes.ChildrenBean();
                    children.setName(jd11TemplateModule.getLabel());
                    children.setLabel(getResources().getString(R.string.string_all));
                    children.setSelect(false);
                    children.setParentId(jd11TemplateModule.getId());
                    children.setId(jd11TemplateModule.getId());
                    childrenBeans.add(children);
                    if (jd11TemplateModule.getChildren() != null && jd11TemplateModule.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean s : jd11TemplateModule.getChildren()) {
                            childrenBeans.add(s);
                        }
                    }
                    jd11TemplateModule.setChildren(childrenBeans);
                    jd11TemplateModuleResList.add(jd11TemplateModule);
                }
            }
        }
        // Always has at least the "all" entry here, so showTelecomCableDialog can read index 0.
        showTelecomCableDialog(jd11TemplateModuleResList);
    }

    /**
     * Requests the categories for template type 4 and the first page of templates; their results
     * come back through the observers set in initViews.
     */
    private void initListener() {
        viewModel.getDeviceTemplate(this, 4, device);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first query uses only the intent size, since no category has been chosen yet and
        // selectModuleId is still "".
        viewModel.getTeplateItem(NameTagListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
        binding.smartRefreshLayout.setNoMoreData(false);
        //关规模相关点击事件
        binding.rlAllSize.setOnClickListener(this);
        binding.rlTelecomCable.setOnClickListener(this);

        // Turns the tapped template into a HistoryBean for the editor. Each frame becomes a
        // ViewConfig chosen by its category: 1 text, 2 material, 3 barcode, 4 QR or Data Matrix, 5
        // shape, 6 time. Any other category keeps only position, size and content.
        rxAdapterTemplateJd11Item.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Jd11TemplateItemRes.RowsBean rowsBean = (Jd11TemplateItemRes.RowsBean) adapter.getItem(position);
                //拿到对象就能设置模板了
                long currentTimeMillis = System.currentTimeMillis();
                HistoryBean bean = new HistoryBean();
                bean.setLabelW(rowsBean.getPreviewWidth());
                bean.setLabelH(rowsBean.getPreviewHeight());
                // Config width and height are written from the preview size here and written again
                // further down with the two values exchanged.
                Config.get().setLabelWidth(rowsBean.getPreviewWidth());
                Config.get().setLabelHeight(rowsBean.getPreviewHeight());
                bean.setType("Label");
                bean.setBleAddress(SPUtils.get().getString("bltAddress"));
                bean.setLastUpdateTime(currentTimeMillis);
                // Adding the current millisecond time to the name keeps names apart when the same
                // template is opened more than once.
                bean.setName(rowsBean.getName() + "_" + currentTimeMillis);
                bean.setFileSize("");
                List<ViewConfig> viewDataList = new ArrayList<>();
                List<Jd11TemplateItemRes.RowsBean.FrameListBean> list = rowsBean.getFrameList();
                // A null or empty frame list leaves the label config unset.
                if (list != null && list.size() > 0) {
                    CountDownLatch latch = new CountDownLatch(list.size());
                    for (Jd11TemplateItemRes.RowsBean.FrameListBean frameListBean : list) {
                        ViewConfig viewConfig = new ViewConfig();
                        // Ids are millisecond times; the 1 ms sleep below puts the next frame's id
                        // at least a millisecond later, so ids from one loop differ.
                        viewConfig.setViewId(new Date().getTime());
                        viewConfig.setX(frameListBean.getFrameX());
                        viewConfig.setY(frameListBean.getFrameY());
                        viewConfig.setTextViewWidth(frameListBean.getFrameWidth());
                        viewConfig.setTextViewHeight(frameListBean.getFrameHeight());
                        viewConfig.setDefaultValue(frameListBean.getContent());
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Category 1 is text: size, style flags, alignment and font name are
                        // copied from the frame.
                        if (frameListBean.getCategory() == 1) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.TEXT);
                            viewConfig.setTextSize(frameListBean.getTextFontSize());
                            // An empty style string leaves the bold, underline and italic flags as
                            // ViewConfig set them; otherwise each flag is set by whether the
                            // string contains "2", "3" or "4", so a style holding both "2" and "4"
                            // gives bold and italic.
                            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(frameListBean.getTextFontStyle())) {
                                if (frameListBean.getTextFontStyle().contains("2")) {
                                    viewConfig.setBold(true);
                                } else {
                                    viewConfig.setBold(false);
                                }
                                if (frameListBean.getTextFontStyle().contains("3")) {
                                    viewConfig.setUnderline(true);
                                } else {
                                    viewConfig.setUnderline(false);
                                }
                                if (frameListBean.getTextFontStyle().contains("4")) {
                                    viewConfig.setItalic(true);
                                } else {
                                    viewConfig.setItalic(false);
                                }
                            }
                            // Alignment 1 maps to LIFT, 2 or 0 to RIGHT, 3 to CENTER; any other
                            // value leaves the alignment unchanged.
                            if (frameListBean.getTextAlign() == 1) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.LIFT);
                            } else if (frameListBean.getTextAlign() == 2 || frameListBean.getTextAlign() == 0) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.RIGHT);
                            } else if (frameListBean.getTextAlign() == 3) {
                                viewConfig.setAlignTag(ViewConfig.TextAlignTag.CENTER);
                            }
                            viewConfig.typeFace = frameListBean.getTextFont();
                        } else if (frameListBean.getCategory() == 2) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.MATERIAL);
                        } else if (frameListBean.getCategory() == 3) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.BR_CODE);
                            viewConfig.setTextSize(frameListBean.getTextFontSize());
                            // Code types 1, 2 and 3 map to Code 128, Code 93 and Code 39; other
                            // values leave the format as it was.
                            if (frameListBean.getCodeType() == 1) {
                                viewConfig.format = BarcodeFormat.CODE_128;
                            } else if (frameListBean.getCodeType() == 2) {
                                viewConfig.format = BarcodeFormat.CODE_93;
                            } else if (frameListBean.getCodeType() == 3) {
                                viewConfig.format = BarcodeFormat.CODE_39;
                            }
                            // Code style 1 puts the human-readable text below the bars, 2 hides
                            // it, 3 puts it above.
                            if (frameListBean.getCodeStyle() == 1) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.BOTTOM;
                            } else if (frameListBean.getCodeStyle() == 2) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.HIDE;
                            } else if (frameListBean.getCodeStyle() == 3) {
                                viewConfig.barCodeTextTag = ViewConfig.BarCodeTextTag.TOP;
                            }
                            viewConfig.viewTag = ViewConfig.ViewTag.BR_CODE;
                        } else if (frameListBean.getCategory() == 4) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.QR_CODE);
                            // Type 4 gives a QR code and type 5 Data Matrix; other types keep the
                            // default format.
                            if (frameListBean.getCodeType() == 4) {
                                viewConfig.format = BarcodeFormat.QR_CODE;
                            } else if (frameListBean.getCodeType() == 5) {
                                viewConfig.format = BarcodeFormat.DATA_MATRIX;
                            }
                            viewConfig.viewTag = ViewConfig.ViewTag.QR_CODE;
                        } else if (frameListBean.getCategory() == 5) {//图形
                            viewConfig.setViewTag(ViewConfig.ViewTag.SHAPE);
                            // A line type of "1" or an empty one gives 1, and any other non-empty
                            // value gives 2.
                            String lineType = frameListBean.getLineType();
                            if (!TextUtils.isEmpty(lineType)) {
                                if (lineType.equals("1")) {
                                    viewConfig.setLineType(1);
                                } else {
                                    viewConfig.setLineType(2);
                                }
                            } else {
                                viewConfig.setLineType(1);
                            }
                            String shapeType = frameListBean.getShapeType();
                            // Shape types "1" to "5" map to rounded rectangle, rectangle, oval,
                            // round and line; an empty or unknown value sets no shape.
                            if (!TextUtils.isEmpty(shapeType)) {
                                if (shapeType.equals("1")) {
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.ROUNDRECTANGLE);
                                } else if (shapeType.equals("2")) {
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.RECTANGLE);
                                } else if (shapeType.equals("3")) {
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.OVAL);
                                } else if (shapeType.equals("4")) {
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.ROUND);
                                } else if (shapeType.equals("5")) {
                                    viewConfig.setShapeTag(ViewConfig.ShapeTag.LINE);
                                }
                            }
                        } else if (frameListBean.getCategory() == 6) {
                            viewConfig.setViewTag(ViewConfig.ViewTag.TIME);
                        }
                        viewDataList.add(viewConfig);
                        // The latch is counted down once per frame on this same thread, so the
                        // await below returns as soon as the loop ends.
                        latch.countDown();
                    }
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Each ViewConfig is turned into its own JSON string, and that list of strings is
                // then serialized again, so the label config is a JSON array whose items are JSON
                // strings.
                if (viewDataList.size() > 0) {
                    List<String> gsonList = new ArrayList<>();
                    for (ViewConfig viewConfig : viewDataList) {
                        Gson gson = new Gson();
                        String gsonValue = gson.toJson(viewConfig);
                        gsonList.add(gsonValue);
                    }
                    Gson gson = new Gson();
                    String gsonView = gson.toJson(gsonList);
                    bean.setLabelConfig(gsonView);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("historybean", bean);
                // Config gets the preview height as width and the preview width as height,
                // overwriting the values set at the top of this handler.
                Config.get().setLabelWidth(rowsBean.getPreviewHeight());
                Config.get().setLabelHeight(rowsBean.getPreviewWidth());
                int bean_width = getIntent().getIntExtra("d11Width", 0);
                int bean_height = getIntent().getIntExtra("d11Height", 0);
                // Compares the size that opened this screen with the template's preview size; for
                // an intent of 40 by 30, a 40 by 30 template gives true and a 30 by 40 one false.
                bundle.putBoolean("sizematch", (bean_width == rowsBean.getPreviewWidth() && bean_height == rowsBean.getPreviewHeight()));
                bundle.putInt("labelWidth", rowsBean.getPreviewWidth());
                bundle.putInt("labelHeight", rowsBean.getPreviewHeight());
                // Tells the editor which screen it was opened from.
                bundle.putString("from", "D11_Template");
                IntentUtils.goNameTagEditing(NameTagListActivity.this, bundle);
            }
        });

    }

    /**
     * Opens the size or category popup under popLine and gives its button the highlighted look;
     * each popup's dismiss listener sets the button back.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_all_size) {
            // The category popup may still be null here if categories have not loaded or came back
            // empty, and then the tap does nothing.
            if (mAllSizePop != null) {
                mAllSizePop.showPopupWindow(mAllSizeView, binding.popLine);
                binding.rlAllSize.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_5bcd92));
                binding.tvAllSizes.setTextColor(getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivAllSizes, R.mipmap.ic_template_pull_down_white);
            }
        } else if (v.getId() == R.id.rl_telecom_cable) {
            if (mTelecomCablePop != null) {
                mTelecomCablePop.showPopupWindow(mTelecomCableView, binding.popLine);
                binding.rlTelecomCable.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_5bcd92));
                binding.tvTelecomCable.setTextColor(getColor(R.color.white));
                GlideUtil.getInstance().loadImage(binding.ivTelecomCable, R.mipmap.ic_template_pull_down_white);
            }
        } else if (v.getId() == R.id.tv_show_all) {
            // Clears all three filters for the query below; the popup button texts and the
            // highlighted items are left as they are.
            selectWidthMsg = "";
            selectHeightMsg = "";
            selectModuleId = "";
            viewModel.getTeplateItem(NameTagListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
            // A fresh first page can have more pages again, so the no-more-data flag is reset
            // after each new query.
            binding.smartRefreshLayout.setNoMoreData(false);
        }
    }


    //规格模板弹框
    private void showAllSizeDialog(String widthMsg, String heightMsg) {
        //1.new一个弹窗
        mAllSizePop = new PopupWindowManager(R.style.popup_deploy_animStyle, PopupWindowManager.ShowStyle.UP, this, null);
        // Builds the size popup; the size list comes from viewModel.getTemplateSize using the size
        // strings passed in.
        mAllSizeView = View.inflate(this, R.layout.dialog_template_all_size_screen, null);
        RecyclerView recyclerView = mAllSizeView.findViewById(R.id.rv_all_size);
        //2.初始化弹窗里面的view
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //绑定adapter
        RxAdapterAllSize rxAdapterAllSize = new RxAdapterAllSize(R.layout.rx_item_template_all_size_screen);
        recyclerView.setAdapter(rxAdapterAllSize);
        //设置数据
        rxAdapterAllSize.setNewInstance(viewModel.getTemplateSize(NameTagListActivity.this, widthMsg, heightMsg));
        // Single selection: every size item is cleared and only the tapped one is marked.
        rxAdapterAllSize.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (TemplateAllSizeBean bean : (List<TemplateAllSizeBean>) adapter.getData()) {
                    bean.setSelect(false);
                }
                TemplateAllSizeBean templateAllSizeBean = (TemplateAllSizeBean) adapter.getItem(position);
                templateAllSizeBean.setSelect(true);
                // A width of 0 marks the "all sizes" item and clears both size filters. Otherwise
                // the fields are filled crosswise: for an item of width 50 and height 30,
                // selectWidthMsg becomes "30" and selectHeightMsg "50".
                if (templateAllSizeBean.getWidth() != 0) {
                    selectWidthMsg = templateAllSizeBean.getHeight() + "";
                    selectHeightMsg = templateAllSizeBean.getWidth() + "";
                    // Gets the two strings in the order selectHeightMsg then selectWidthMsg, which
                    // is the item's width then its height.
                    binding.tvAllSizes.setText(PaperSizeUtils.showD11NpcPaper(selectHeightMsg, selectWidthMsg));
                } else {
                    selectWidthMsg = "";
                    selectHeightMsg = "";
                    binding.tvAllSizes.setText(getResources().getString(R.string.string_all));
                }
                // The category filter in selectModuleId is kept and combined with the new size.
                viewModel.getTeplateItem(NameTagListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
                binding.smartRefreshLayout.setNoMoreData(false);
                // Redraws the selection marks before the popup closes.
                rxAdapterAllSize.notifyDataSetChanged();
                mAllSizePop.dismissPopupWindow();
            }
        });
        //监听关闭
        mAllSizePop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every close, whether from a choice or from a tap outside, and sets the size
            // button back to its plain look; setBackGroundBg gets 1f.
            @Override
            public void onDismiss() {
                mAllSizePop.setBackGroundBg(1f);
                //修改内容布局背景
                binding.rlAllSize.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_f4f5f7));
                binding.tvAllSizes.setTextColor(getColor(R.color.black));
                GlideUtil.getInstance().loadImage(binding.ivAllSizes, R.mipmap.ic_template_pull_down_black);
            }
        });
    }

    //电信线模板弹框
    private void showTelecomCableDialog(List<JD11TemplateModuleRes> jd11TemplateList) {
        //1.new一个弹窗
        mTelecomCablePop = new PopupWindowManager(R.style.popup_deploy_animStyle, PopupWindowManager.ShowStyle.UP, this, null);
        // Builds the two-pane category popup: parent categories on the left and the chosen
        // parent's children on the right.
        mTelecomCableView = View.inflate(this, R.layout.dialog_template_cable_screen, null);
        RecyclerView recyclerView = mTelecomCableView.findViewById(R.id.rv_cable);
        RecyclerView recyclerViewList = mTelecomCableView.findViewById(R.id.rv_cable_list);
        //2.初始化弹窗里面的view
        rxAdapterJd11TemplateType = new RxAdapterJd11TemplateType(R.layout.rx_item_template_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rxAdapterJd11TemplateType);
        //设置数据
        rxAdapterJd11TemplateType.setNewInstance(jd11TemplateList);
        // Moves the selection from the previous parent to the tapped one and shows the tapped
        // parent's children on the right.
        rxAdapterJd11TemplateType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击后更新样式
                JD11TemplateModuleRes selectedModule = jd11TemplateList.get(position);
                // Clears the old parent and all of its children; the new parent's children keep
                // whatever marks they already had.
                if (parentPostion != -1) {
                    JD11TemplateModuleRes jd11TemplateModuleRes1 = jd11TemplateList.get(parentPostion);
                    jd11TemplateModuleRes1.setSelect(false);
                    if (jd11TemplateModuleRes1.getChildren() != null && jd11TemplateModuleRes1.getChildren().size() > 0) {
                        for (JD11TemplateModuleRes.ChildrenBean childrenBean : jd11TemplateModuleRes1.getChildren()) {
                            childrenBean.setSelect(false);
                        }
                    }
                }
                // Saved so the next tap knows which parent to clear.
                parentPostion = position;
                selectedModule.setSelect(true);
                rxAdapterJd11TemplateType.setNewInstance(jd11TemplateList);
                rxAdapterJd11TemplateType.notifyDataSetChanged();

                //更新子类型数据
                jd11TemplateModuleRes = jd11TemplateList.get(position).getChildren();
                // Only changes what the right pane shows; no query is made until a child is
                // tapped.
                rxAdapterJd11TypeItem.setNewInstance(jd11TemplateModuleRes);
            }
        });

        //第二个recyclerview
        rxAdapterJd11TypeItem = new RxAdapterJd11TypeItem(R.layout.rx_item_template_type_item);
        // The right pane starts with the children of index 0, the synthetic "all" parent, matching
        // parentPostion 0.
        recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewList.setAdapter(rxAdapterJd11TypeItem);
        //默认加载将第一个在查询数据
        jd11TemplateModuleRes = jd11TemplateList.get(0).getChildren();
        rxAdapterJd11TypeItem.setNewInstance(jd11TemplateModuleRes);
        // Picking a child marks only that child, updates the button text, queries with its id and
        // closes the popup.
        rxAdapterJd11TypeItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
                //点击后查询数据
                JD11TemplateModuleRes.ChildrenBean childrenBean = jd11TemplateModuleRes.get(position);
                // Only children of the current parent are cleared, so a child marked under another
                // parent keeps its mark.
                for (JD11TemplateModuleRes.ChildrenBean bean : jd11TemplateModuleRes) {
                    bean.setSelect(false);
                }
                childrenBean.setSelect(true);
                rxAdapterJd11TypeItem.setNewInstance(jd11TemplateModuleRes);
                rxAdapterJd11TypeItem.notifyDataSetChanged();
                //如果是上级-全部，就查出id为""，没有label为“全部”
                if (childrenBean.getLabel().equals(getResources().getString(R.string.string_all))) {
                    // For the leading child of a parent the label holds the "all" text, so the
                    // name is shown instead: the parent's label, or "all" for the synthetic entry.
                    // Other children show their label.
                    binding.tvTelecomCable.setText(childrenBean.getName());
                } else {
                    binding.tvTelecomCable.setText(childrenBean.getLabel());
                }
                // The synthetic "all" child gives "", and a category's leading child gives that
                // category's own id.
                selectModuleId = childrenBean.getId();
                viewModel.getTeplateItem(NameTagListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
                binding.smartRefreshLayout.setNoMoreData(false);
                // The dismiss listener below then sets the category button back to its plain look.
                mTelecomCablePop.dismissPopupWindow();
            }
        });
        //监听关闭
        mTelecomCablePop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, by choice or by tapping outside, and passes 1f to
                // setBackGroundBg.
                mTelecomCablePop.setBackGroundBg(1f);
                //修改内容布局背景
                binding.rlTelecomCable.setBackground(getResources().getDrawable(R.drawable.bg_shape_18_f4f5f7));
                binding.tvTelecomCable.setTextColor(getColor(R.color.black));
                GlideUtil.getInstance().loadImage(binding.ivTelecomCable, R.mipmap.ic_template_pull_down_black);
            }
        });
    }

    /**
     * Asks for the next page with the same filters; the false flag makes the observer append the
     * rows.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.getTeplateItem(NameTagListActivity.this, false, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
    }

    /**
     * Asks for the first page again with the current filters, replaces the list, and allows
     * loading more.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getTeplateItem(NameTagListActivity.this, true, "4", selectWidthMsg, selectHeightMsg, selectModuleId, device);
        binding.smartRefreshLayout.setNoMoreData(false);
    }
}
