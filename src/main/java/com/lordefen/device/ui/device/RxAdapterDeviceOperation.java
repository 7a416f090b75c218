/*
 * Binds the rows of a device operation list, picking a layout by item type and filling it from an
 * OperationBean's paper fields. For a label-printer row it sizes a paper preview from the paper
 * dimensions and shows a carousel of paper images. It also works out the remaining-paper
 * percentage, which it writes back into the bean and into shared preferences. Other rows are
 * either a single icon-and-text tile or host a nested three-column grid adapter whose tile
 * positions map to screens through IntentUtils. Some clicks are wired here on every bind, while
 * others are registered as child-click ids for the adapter's owner to handle.
 */
package com.lordefen.device.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.device.R;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.device.utils.PaperSizeUtils;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.SizeUtils;
import com.lordefen.module_base.constant.C;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.LocalImageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Multi-type adapter: the item type of each OperationBean picks both the layout registered in the
 * constructor and the case of convert that fills it.
 */
public class RxAdapterDeviceOperation extends BaseMultiItemQuickAdapter<OperationBean, BaseViewHolder> {
    /**
     * Preview image of whichever print or JD24 colour row was bound last. It is overwritten on
     * every such bind, so it does not belong to any one row.
     */
    private ImageView ivShowView;
    /**
     * Carousel of whichever print or JD24 colour row was bound last. Like ivShowView, it is
     * reassigned on every such bind.
     */
    private XBanner mBanner;

    /**
     * Starts without items. Each addItemType call pairs an item type with its layout. The seven
     * simple tile types share one common layout, which their convert case fills with its own icon
     * and text.
     */
    public RxAdapterDeviceOperation() {
        super(null);
        addItemType(C.DEVICE_ITEM_PRINT, R.layout.item_device_operation_print);
        addItemType(C.DEVICE_ITEM_ONLIE, R.layout.item_device_operation_online);
        addItemType(C.DEVICE_ITEM_JD116_IMAGE, R.layout.item_device_operation_jd116);
        addItemType(C.DEVICE_ITEM_FILE, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_IMAGE, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_SCAN, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_TEMPLATE, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_DIY, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_SAVE, R.layout.item_device_operation_common);
        addItemType(C.DEVICE_ITEM_AI, R.layout.item_device_operation_common);

        // These four types each inflate a whole operation panel rather than a single tile.
        addItemType(C.DEVICE_ITEM_PDQ2, R.layout.layout_pdq2_opertion_view);
        addItemType(C.DEVICE_ITEM_NEW_A4, R.layout.layout_new_a4_opertion_view);
        addItemType(C.DEVICE_ITEM_JD24_COLOR, R.layout.layout_jd24_color_opertion_view);
        addItemType(C.DEVICE_ITEM_JD24_BLACK, R.layout.layout_jd24_black_opertion_view);

        // Clicks on these view ids are not handled in this class. The base adapter forwards them,
        // with the row position, to the child-click listener set by whoever owns this adapter.
        addChildClickViewIds(R.id.ll_print_parameter_null);
        addChildClickViewIds(R.id.ll_pdq2_diy);
        addChildClickViewIds(R.id.ll_pdq2_image);
        addChildClickViewIds(R.id.ll_pdq2_template);
        addChildClickViewIds(R.id.tv_go_shopping);
        addChildClickViewIds(R.id.ll_a4_file);
        addChildClickViewIds(R.id.ll_a4_image);
        addChildClickViewIds(R.id.ll_a4_template);
    }

    /**
     * Called for each row as it is bound, including when a recycled holder is reused. Listeners
     * and nested adapters set here replace whatever that holder had before.
     */
    @Override
    protected void convert(BaseViewHolder holder, OperationBean item) {
        // Device name stored under the key "bltNAme". Only the DIY and SAVE tiles use it, to
        // choose their icon.
        String deveiceName = SPUtils.get().getString("bltNAme");
        switch (item.getItemType()) {
            case C.DEVICE_ITEM_PRINT:
                // Any exception in this branch is caught below and only logged, such as a
                // non-numeric size in Integer.parseInt or a zero total length in the percentage
                // division. The row then keeps whatever views were already updated before the
                // throw.
                try {
                    TextView tvPrintSheets = holder.getView(R.id.tv_print_sheets);
                    FrameLayout flShowView = holder.getView(R.id.fl_show_view);
                    mBanner = holder.getView(R.id.xbanner);
                    ivShowView = holder.getView(R.id.iv_show_view);
                    TextView tvSizeHint = holder.getView(R.id.tv_size_hint);
                    TextView tvGoShopping = holder.getView(R.id.tv_go_shopping);
                    TextView tvShowViewWarn = holder.getView(R.id.tv_show_view_warn);
                    // An empty paper width is treated as no paper information. The preview frame
                    // goes INVISIBLE, which keeps its space in the layout, the warning appears,
                    // and the shop link switches to the buy-paper text with its arrow icon
                    // removed.
                    if (TextUtils.isEmpty(item.getPaperWith())) {
                        flShowView.setVisibility(View.INVISIBLE);
                        tvShowViewWarn.setVisibility(View.VISIBLE);
                        tvPrintSheets.setVisibility(View.GONE);
                        tvSizeHint.setVisibility(View.GONE);
                        tvSizeHint.setVisibility(View.GONE);
                        tvGoShopping.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvGoShopping.setText(getContext().getResources().getString(R.string.string_buy_size_paper_hint));
                    } else {
                        flShowView.setVisibility(View.VISIBLE);
                        tvShowViewWarn.setVisibility(View.GONE);
                        tvPrintSheets.setVisibility(View.VISIBLE);
                        tvSizeHint.setVisibility(View.VISIBLE);
                        // Restores the arrow icon that the empty-width branch clears, since a
                        // reused holder may still be in that state.
                        tvGoShopping.setText(getContext().getResources().getString(R.string.string_go_buy_size_paper_hint));
                        tvGoShopping.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.iv_main_more), null);
                        //纸张类型和纸张的长宽
                        holder.setText(R.id.tv_size_hint, PaperBannerUtils.getPaperTypeName(item.getPaperType()) + "\n" +
                                PaperSizeUtils.showD11NpcPaper(item.getPaperWith(), item.getPaperHeight()));

                        // Without a paper type there are no carousel images, so the plain image
                        // view is shown and sized to the paper instead.
                        if (TextUtils.isEmpty(item.getPaperType())) {
                            ivShowView.setVisibility(View.VISIBLE);
                            mBanner.setVisibility(View.GONE);
                            //画背景
                            View childAt = flShowView.getChildAt(0);
                            // The plain preview is taken to be child 0 of fl_show_view.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                            //宽缩放比例
                            int height = (int) ((Integer.parseInt(item.getPaperWith())) * 4.2);
                            //长缩放比例
                            int with = (int) ((Integer.parseInt(item.getPaperHeight())) * 4.2);
                            // Sizes are 4.2 dp per unit of paper size, with the axes crossed:
                            // width comes from paper height and height from paper width. For width
                            // "40" and height "30", width is (int)(30 * 4.2) = 126 dp and height
                            // (int)(40 * 4.2) = 168 dp, both converted to pixels by dp2px.
                            layoutParams.width = SizeUtils.dp2px(with);
                            layoutParams.height = SizeUtils.dp2px(height);
                            flShowView.updateViewLayout(childAt, layoutParams);
                        } else {
                            ivShowView.setVisibility(View.GONE);
                            mBanner.setVisibility(View.VISIBLE);
                            // Images come from PaperBannerUtils for this paper type. Banner data
                            // is only replaced when the list is non-empty, and auto-play is on
                            // only when there is more than one image.
                            List<LocalImageInfo> paperBanner = PaperBannerUtils.getPaperBanner(item.getPaperType());
                            if (paperBanner.size() > 0) {
                                mBanner.setAutoPlayAble(paperBanner.size() > 1);
                                mBanner.setOverlapStyle(true);
                                mBanner.setBannerData(paperBanner);
                            }

                            // Glide loads each page from the URL of the LocalImageInfo that the
                            // banner passes as that page's model.
                            mBanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // The model is the banner's own entry for this position, so it
                                    // always matches the pages the banner holds.
                                    Glide.with(getContext()).load(((LocalImageInfo) model).getXBannerUrl()).into((ImageView) view);
                                }
                            });
                            // Opens paper settings with the label size, using the crossed
                            // convention: labelWidth from paper height, labelHeight from paper
                            // width. The bean is read at click time. So useRate is the percentage
                            // set by the remaining-length code below during this bind, or an
                            // earlier value if that code did not run.
                            mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "label");
                                    bundle.putString("labelName", "print_parameter");
                                    bundle.putInt("labelWidth", Integer.parseInt(item.getPaperHeight()));
                                    bundle.putInt("labelHeight", Integer.parseInt(item.getPaperWith()));
                                    bundle.putString("useRate", item.getPaperUsedRate());
                                    IntentUtils.goD11PaperSetting(getContext(), bundle);
                                }
                            });
                            //画背景
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
                            int with = 0;
                            int height = 0;
                            // One paper type code, compared as a literal, is scaled at 3.2 dp per
                            // unit instead of 4.2. For width "40" and height "30", the banner ends
                            // up 126 dp wide by 168 dp high normally, and 96 by 128 dp for that
                            // code.
                            if (item.getPaperType().equals("A26300042")) {
                                with = (int) ((Integer.parseInt(item.getPaperWith())) * 3.2);
                                height = (int) ((Integer.parseInt(item.getPaperHeight())) * 3.2);
                            } else {
                                //宽缩放比例
                                with = (int) ((Integer.parseInt(item.getPaperWith())) * 4.2);
                                height = (int) ((Integer.parseInt(item.getPaperHeight())) * 4.2);
                            }
                            // The local names are swapped on assignment, so the banner's width
                            // comes from paper height and its height from paper width, as in the
                            // plain preview above.
                            layoutParams.width = SizeUtils.dp2px(height);
                            layoutParams.height = SizeUtils.dp2px(with);
                            flShowView.updateViewLayout(mBanner, layoutParams);
                        }

                        // The percentage is only computed when both the remaining and used lengths
                        // are present. They are trimmed before parsing because surrounding
                        // whitespace would make parseInt throw.
                        if (!TextUtils.isEmpty(item.getPaperRestlenght()) && !TextUtils.isEmpty(item.getPaperUsedLenght())) {
                            int paperResidueLength = Integer.parseInt(item.getPaperRestlenght().trim());
                            int usedLength = Integer.parseInt(item.getPaperUsedLenght().trim());
                            //总长度
                            int totalLength = paperResidueLength + usedLength;
                            //剩余比例
                            BigDecimal divide = new BigDecimal(paperResidueLength)
                                    .divide(new BigDecimal(totalLength), 2, BigDecimal.ROUND_HALF_UP);
                            // The ratio is rounded half up to two decimals before multiplying by
                            // 100, so the result is a whole percent. Remaining 30 and used 70 give
                            // 30 / 100 = 0.30, so 30. Remaining 1 and used 2 give 0.33, so 33. If
                            // both are 0 the division throws ArithmeticException, which the catch
                            // below absorbs.
                            BigDecimal multiply = divide.multiply(new BigDecimal(100));
                            // The bean keeps the remaining percentage with its sign, e.g. "30%".
                            // This is the value the banner click above sends as useRate.
                            item.setPaperUsedRate(multiply.intValue() + "%");
                            // At 10 percent or less, "d11lowpower" is stored as true and the text
                            // turns red. Above 10 the flag is stored as false, so the flag follows
                            // the most recently bound print row.
                            if (multiply.intValue() <= 10) {
                                SPUtils.get().putBoolean("d11lowpower", true);
                                //剩余份数
                                tvPrintSheets.setTextColor(getContext().getColor(R.color.red));
                            } else {
                                SPUtils.get().putBoolean("d11lowpower", false);
                                //剩余份数
                                tvPrintSheets.setTextColor(getContext().getColor(R.color.color_949494));
                            }
                            tvPrintSheets.setText(multiply.intValue() + "%\n" + getContext().getResources().getString(R.string.string_left));
                            // The residue is stored as the bare number, e.g. "30", without the
                            // percent sign.
                            item.setLabelResidue(multiply.intValue() + "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The simple tiles below share one layout and differ only in icon and text resources.
            // Their clicks are not wired in this class.
            case C.DEVICE_ITEM_FILE:
                GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_a4_print_file);
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_file));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_file_hint));

                break;
            case C.DEVICE_ITEM_IMAGE:
                GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_device_print_image);
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_image));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_image_hint));

                break;
            case C.DEVICE_ITEM_SCAN:
                GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_a4_scan_code);
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_scan));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_scan_hint));

                break;
            case C.DEVICE_ITEM_TEMPLATE:
                GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_device_print_template);
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_template));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_device_template_hint));

                break;
            case C.DEVICE_ITEM_DIY:
                // DIY picks one of two icons depending on DeviceParameterUtils.isD11 for the saved
                // device name.
                if (DeviceParameterUtils.isD11(deveiceName)) {
                    GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_device_print_diy);
                } else {
                    GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_a4_diy);
                }
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_diy));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_diy_hint));

                break;
            case C.DEVICE_ITEM_SAVE:
                if (DeviceParameterUtils.isD11(deveiceName)) {
                    GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_device_print_saved);
                } else {
                    GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_device_print_saved);
                }
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_favorites));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_favorites_hint));

                break;
            case C.DEVICE_ITEM_AI:
                // The hint badge shows while "click_ai" is true, and the key defaults to true when
                // it was never written. Tapping the AI tile (position 8) in the grid rows below
                // stores false.
                if (SPUtils.get().getBooleanValue("click_ai", true)) {
                    holder.getView(R.id.iv_hint).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_hint).setVisibility(View.GONE);
                }
                GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_device_operation), R.mipmap.ic_a4_ai);
                holder.setText(R.id.iv_device_operation_name, getContext().getResources().getString(R.string.string_ai));
                holder.setText(R.id.iv_device_operation_name_hint, getContext().getResources().getString(R.string.string_ai_hint));
                break;
            // The braces keep this case's recyclerView local. Without them, switch cases share one
            // scope, which is why the JD24 black case names its view recyclerView1 after the
            // unbraced NEW_A4 case declares recyclerView.
            case C.DEVICE_ITEM_PDQ2: {
                RecyclerView recyclerView = holder.getView(R.id.recycler_pdq2);
                // A new three-column layout manager and inner adapter are created on every bind,
                // replacing whatever a reused holder had.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RxAdapterPdq2Operation adapterPdq2Operation = new RxAdapterPdq2Operation(getContext());
                recyclerView.setAdapter(adapterPdq2Operation);
                adapterPdq2Operation.setOnItemClickListener(new RxAdapterPdq2Operation.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Positions are tied to fixed destinations, so this mapping assumes the
                        // inner adapter lists its tiles in the same order. A position outside 0 to
                        // 8 matches no case and does nothing.
                        switch (position) {
                            case 0:
                                IntentUtils.goA4File(getContext());
                                break;
                            case 1:
                                IntentUtils.goWebPrint(getContext());
                                break;
                            case 2:
                                IntentUtils.goSmallText(getContext());
                                break;
                            case 3:
                                IntentUtils.goCamera(getContext(), 1);
                                break;
                            case 4:
                                IntentUtils.goToolList(getContext());
                                break;
                            case 5:
                                IntentUtils.goGraphicList(getContext());
                                break;
                            // Each of the three flagged tiles clears its own preference flag and
                            // posts an empty value on the "unit_refresh" LiveDataBus channel
                            // before opening its screen, so observers of that channel learn the
                            // flag changed.
                            case 6:
                                //入园锦囊
                                SPUtils.get().putBoolean("click_preshool", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                IntentUtils.goEarlyEducation(getContext());
                                break;
                            case 7:
                                //名牌 姓名贴
                                SPUtils.get().putBoolean("click_tags", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                Bundle bundle = new Bundle();
                                IntentUtils.goNameTagList(getContext(), bundle);
                                break;
                            case 8:
                                //AI
                                SPUtils.get().putBoolean("click_ai", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                IntentUtils.goAi();
                                break;
                        }
                    }
                });
                break;
            }
            // Same grid pattern with the A4 inner adapter and its own position mapping. Here only
            // position 8 writes a preference and posts on "unit_refresh".
            case C.DEVICE_ITEM_NEW_A4:
                RecyclerView recyclerView = holder.getView(R.id.recycler_a4);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RxAapterNewA4Operation rxAapterNewA4Operation = new RxAapterNewA4Operation(getContext());
                recyclerView.setAdapter(rxAapterNewA4Operation);
                rxAapterNewA4Operation.setOnItemClickListener(new RxAapterNewA4Operation.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (position) {
                            case 0:
                                IntentUtils.goPaperSetting(getContext());
                                break;
                            case 1:
                                //进入模板详情页面
                                IntentUtils.goA4TemplateDetails(getContext());
                                break;
                            case 2:
                                //进入网页打印页面
                                IntentUtils.goWebPrint(getContext());
                                break;
                            case 3:
                                //进入便签模式
                                IntentUtils.goA4SmallMode(getContext());
                                break;
                            case 4:
                                IntentUtils.goScanImage(getContext());
                                break;
                            case 5:
                                //进入相机页面
                                IntentUtils.goCamera(getContext(),1);
                                break;
                            case 6:
                                IntentUtils.goToolBoxBanner(getContext());
                                break;
                            case 7:
                                //二维码扫描
                                IntentUtils.goBarcodeScan(getContext(), null);
                                break;
                            case 8:
                                //AI
                                SPUtils.get().putBoolean("click_ai", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                IntentUtils.goAi();
                                break;
                        }
                    }
                });
                break;
            // These three entries get direct click listeners instead of child-click ids, so they
            // work without any listener from the adapter's owner.
            case C.DEVICE_ITEM_JD24_BLACK:
                LinearLayout llJd24Diy = holder.getView(R.id.ll_jd24_diy);
                LinearLayout llJd24Image = holder.getView(R.id.ll_jd24_image);
                LinearLayout llJd24Template = holder.getView(R.id.ll_jd24_template);
                llJd24Diy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.goPaperSetting(getContext());
                    }
                });
                llJd24Image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.goNewChooseIMG(getContext());
                    }
                });
                llJd24Template.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.goNewTemplate(getContext());
                    }
                });
                // Clears the stored paper type name each time this row binds. The JD24 colour row
                // writes its current paper type under the same key.
                SPUtils.get().putString("paper_type_NAME", "");
                RecyclerView recyclerView1 = holder.getView(R.id.recycler_jd24_black);
                recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RxAapterJd24BlackOperation rxAapterJd24BlackOperation = new RxAapterJd24BlackOperation(getContext());
                recyclerView1.setAdapter(rxAapterJd24BlackOperation);
                rxAapterJd24BlackOperation.setOnItemClickListener(new RxAapterJd24BlackOperation.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // This mapping repeats the PDQ2 grid's case for case. The two are separate
                        // code, so a change to one is not reflected in the other.
                        switch (position) {
                            case 0:
                                IntentUtils.goA4File(getContext());
                                break;
                            case 1:
                                IntentUtils.goWebPrint(getContext());
                                break;
                            case 2:
                                IntentUtils.goSmallText(getContext());
                                break;
                            case 3:
                                IntentUtils.goCamera(getContext(),1);
                                break;
                            case 4:
                                IntentUtils.goToolList(getContext());
                                break;
                            case 5:
                                IntentUtils.goGraphicList(getContext());
                                break;
                            case 6:
                                //入园锦囊
                                SPUtils.get().putBoolean("click_preshool", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                IntentUtils.goEarlyEducation(getContext());
                                break;
                            case 7:
                                //名牌 姓名贴
                                SPUtils.get().putBoolean("click_tags", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                Bundle bundle = new Bundle();
                                IntentUtils.goNameTagList(getContext(), bundle);
                                break;
                            case 8:
                                //AI
                                SPUtils.get().putBoolean("click_ai", false);
                                LiveDataBus.get().with("unit_refresh").postValue("");
                                IntentUtils.goAi();
                                break;
                        }
                    }
                });
                break;
            // Handlers below read the paper size from the bean when clicked, not when bound, and
            // they cross the axes the same way as the print row.
            case C.DEVICE_ITEM_JD24_COLOR:
                RelativeLayout rlDiy = holder.getView(R.id.rl_jd24_diy);
                RelativeLayout rlJd24Template = holder.getView(R.id.rl_jd24_template);
                RelativeLayout rlJd24Graphic = holder.getView(R.id.rl_jd24_graphic);
                RelativeLayout rlJd24Scancode = holder.getView(R.id.rl_jd24_scancode);

                ConstraintLayout clShow = holder.getView(R.id.cl_show);

                rlJd24Scancode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //二维码扫描
                        IntentUtils.goBarcodeScan(getContext(), null);
                    }
                });

                rlJd24Graphic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.goGraphicList(getContext());
                    }
                });

                rlJd24Template.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        try {
                            // Follows the crossed convention: the "Width" key gets paper height
                            // and the "Height" key gets paper width.
                            bundle.putInt("Width", Integer.parseInt(item.getPaperHeight()));
                            bundle.putInt("Height", Integer.parseInt(item.getPaperWith()));
                            IntentUtils.goTemplateList(getContext(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                clShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "label");
                        bundle.putString("labelName", "print_parameter");
                        // As in the template handler, a missing or non-numeric paper size is
                        // caught, so nothing is opened instead of the app crashing.
                        try {
                            bundle.putInt("labelWidth", Integer.parseInt(item.getPaperHeight()));
                            bundle.putInt("labelHeight", Integer.parseInt(item.getPaperWith()));
                            IntentUtils.goLongEditing(getContext(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The DIY entry opens the same long-editing screen with the same bundle as the
                // preview area above.
                rlDiy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "label");
                        bundle.putString("labelName", "print_parameter");
                        try {
                            bundle.putInt("labelWidth", Integer.parseInt(item.getPaperHeight()));
                            bundle.putInt("labelHeight", Integer.parseInt(item.getPaperWith()));
                            IntentUtils.goLongEditing(getContext(), bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The label shows the paper type followed by the formatted size in brackets. Here
                // showD11NpcPaper is given height first and width second, the reverse of the print
                // row's call.
                TextView tvSize = ((TextView) holder.findView(R.id.tv_jd24_size));
                if (!TextUtils.isEmpty(item.getPaperWith())) {
                    tvSize.setVisibility(View.VISIBLE);
                    tvSize.setText(item.getPaperType() + "(" + PaperSizeUtils.showD11NpcPaper(item.getPaperHeight(), item.getPaperWith()) + ")");
                } else {
                    tvSize.setVisibility(View.GONE);
                }
                // Points the shared fields at this row's views, replacing any set by an earlier
                // print or colour row.
                FrameLayout flShowView1 = holder.getView(R.id.fl_show_view);
                ivShowView = holder.getView(R.id.iv_show_view);
                mBanner = holder.getView(R.id.xbanner);
                // Stores the current paper type under this key on every bind, even when it is
                // empty.
                SPUtils.get().putString("paper_type_NAME", item.getPaperType());
                if (!TextUtils.isEmpty(item.getPaperType())) {
                    // White and transparent paper are matched against string resources, so the
                    // paper type must equal those resource texts exactly. Only for these two types
                    // is the template entry shown, and a plain image preview replaces the banner.
                    if (item.getPaperType().equals(getContext().getResources().getString(R.string.string_white)) || item.getPaperType().equals(getContext().getResources().getString(R.string.string_transparent))) {
                        rlJd24Template.setVisibility(View.VISIBLE);
                        ivShowView.setVisibility(View.VISIBLE);
                        mBanner.setVisibility(View.GONE);

                        // The preview is resized only when both dimensions are present; otherwise
                        // it keeps its earlier size.
                        if (!TextUtils.isEmpty(item.getPaperHeight()) && !TextUtils.isEmpty(item.getPaperWith())) {
                            //画背景
                            View childAt = flShowView1.getChildAt(0);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                            // Height is fixed at 140 dp, and width is 140 dp times height over
                            // width, rounded half up to two places. Height "50" and width "30"
                            // give 50 / 30 = 1.67, so 233.8 dp wide. Equal sizes give a 140 dp
                            // square.
                            float height = new BigDecimal(item.getPaperHeight()).divide(new BigDecimal(item.getPaperWith()), 2, BigDecimal.ROUND_HALF_UP)
                                    .multiply(new BigDecimal(140))
                                    .floatValue();
                            float with = 140.0F;
                            layoutParams.width = SizeUtils.dp2px(height);
                            layoutParams.height = SizeUtils.dp2px(with);
                            flShowView1.updateViewLayout(childAt, layoutParams);
                        }
                    } else {
                        //隐藏模板
                        rlJd24Template.setVisibility(View.GONE);
                        ivShowView.setVisibility(View.GONE);
                        mBanner.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(item.getPaperHeight()) && !TextUtils.isEmpty(item.getPaperWith())) {
                            //画背景
                            View childAt = flShowView1.getChildAt(1);
                            // For coloured paper the banner is taken to be child 1 of
                            // fl_show_view, whereas the white/transparent branch sizes child 0.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                            int with = 0;
                            // Scratch-card paper inverts the ratio. With width "30" and height
                            // "50", a scratch card gives 30 / 50 = 0.60 × 140 = 84 dp wide. Any
                            // other type gives 1.67 × 140 = 233.8, truncated by intValue to 233
                            // dp. The height is 140 dp either way.
                            if (!TextUtils.isEmpty(item.getPaperType()) && item.getPaperType().equals(getContext().getString(R.string.string_scratch_card))) {
                                with = new BigDecimal(item.getPaperWith())
                                        .divide(new BigDecimal(item.getPaperHeight()), 2, BigDecimal.ROUND_HALF_UP)
                                        .multiply(new BigDecimal(140))
                                        .intValue();
                            } else {
                                with = new BigDecimal(item.getPaperHeight())
                                        .divide(new BigDecimal(item.getPaperWith()), 2, BigDecimal.ROUND_HALF_UP)
                                        .multiply(new BigDecimal(140))
                                        .intValue();
                            }

                            float height = 140.0F;
                            layoutParams.width = SizeUtils.dp2px(with);
                            layoutParams.height = SizeUtils.dp2px(height);
                            flShowView1.updateViewLayout(childAt, layoutParams);
                            // Only this branch gives the frame a white background; the
                            // white/transparent branch leaves the frame background unchanged.
                            flShowView1.setBackground(getContext().getDrawable(R.color.white));
                        }
                        // As in the print row, banner data is replaced only when images exist, and
                        // auto-play is on only for more than one image.
                        List<LocalImageInfo> jd24PaperBanner = PaperBannerUtils.getJD24PaperBanner(item.getPaperType());

                        if (jd24PaperBanner.size() > 0) {
                            mBanner.setAutoPlayAble(jd24PaperBanner.size() > 1);
                            mBanner.setOverlapStyle(true);
                            mBanner.setBannerData(jd24PaperBanner);
                        }
                        // Unlike the print banner, the URL is looked up by position in the list
                        // captured during this bind rather than taken from the model. This relies
                        // on the banner's pages being that same list, and each page is stretched
                        // with FIT_XY.
                        mBanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                ImageView mBannerView = (ImageView) view;
                                mBannerView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(getContext()).load(jd24PaperBanner.get(position).getXBannerUrl()).into((mBannerView));
                            }
                        });
                        // Opens long editing with the crossed label size, the same bundle the
                        // preview area and DIY entry send.
                        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "label");
                                bundle.putString("labelName", "print_parameter");
                                bundle.putInt("labelWidth", Integer.parseInt(item.getPaperHeight()));
                                bundle.putInt("labelHeight", Integer.parseInt(item.getPaperWith()));
                                IntentUtils.goLongEditing(getContext(), bundle);
                            }
                        });
                    }
                }
                break;
        }

    }

}
