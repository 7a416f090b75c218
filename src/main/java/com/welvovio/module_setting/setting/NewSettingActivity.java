/*
 * Shows the settings screen with rows for measuring unit, language, region and account deletion,
 * and sends each tap either to another screen through IntentUtils or to a bottom dialog for the
 * unit. initViews wires the click listeners and fills the unit and language labels once. onResume
 * rereads the region text from SPUtils every time the screen comes back, so a region chosen
 * elsewhere appears on return. The unit dialog writes the choice into Config and announces it on
 * the LiveDataBus "unit_refresh" channel, while any event on "change_tab" closes this screen.
 */
package com.welvovio.module_setting.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.BR;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LanguageManager;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.database.MMkvHelper;
import com.welvovio.module_setting.R;
import com.welvovio.module_setting.databinding.ActivityNewSettingBinding;
import com.welvovio.module_setting.utlis.IntentUtils;

public class NewSettingActivity extends BaseMvvmActivity<ActivityNewSettingBinding, NewSettingViewModel> implements View.OnClickListener {

    /**
     * Current locale kind, read once in initViews; only its name is shown on this screen.
     */
    public LanguageManager.LocalKind mSelectLocal;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_setting;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.llSettingUnit.setOnClickListener(this);
        binding.llSettingLanguage.setOnClickListener(this);
        binding.tvDeleteAccount.setOnClickListener(this);
        binding.llSettingRegion.setOnClickListener(this);
        // The delete-account entry is visible only when user info is stored, although onClick
        // checks again before routing.
        if (MMkvHelper.getInstance().getUserInfo()==null){
            binding.tvDeleteAccount.setVisibility(View.GONE);
        }else {
            binding.tvDeleteAccount.setVisibility(View.VISIBLE);
        }
        mSelectLocal = LanguageManager.GetInstance(this).getCurLocalKind();
        // A stored label of "Zoll" or "inch" is displayed as the localized inch string; any other
        // label, such as "mm", is displayed exactly as stored.
        if (Config.get().getLabelUnit().equals("Zoll")||Config.get().getLabelUnit().equals("inch")){
            binding.tvSettingUnit.setText(getResources().getString(R.string.string_inch));
        }else {
            binding.tvSettingUnit.setText(Config.get().getLabelUnit());
        }
        binding.tvSettingLanguage.setText(mSelectLocal.name);

        // Bound to this activity's lifecycle; any value posted on "change_tab" finishes the
        // screen, whatever the key.
        LiveDataBus.get().with("change_tab", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String eventKey) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a region picked on the screen opened by
        // goRegion shows as soon as the user returns.
        binding.tvSettingRegion.setText(SPUtils.get().getString("country_bean"));
    }

    @Override
    public void onClick(View view) {

        if (view.getId()==R.id.ll_setting_language){
            IntentUtils.goLanguage(this);
        }else if (view.getId()==R.id.ll_setting_unit){//选单位
            showUnitSelect();

        }else if (view.getId()==R.id.tv_delete_account){//删除账号
            // Without stored user info the tap goes to login instead of to the deletion hint.
            if (MMkvHelper.getInstance().getUserInfo()==null){//未登录
                IntentUtils.goLogin(null);
            }else {
                IntentUtils.goDeleteAccountHint(this);
            }
        }else if (view.getId()==R.id.ll_setting_region){//选地区
            IntentUtils.goRegion(this);
        }
    }

    /**
     * Builds a bottom-anchored dialog with a transparent background and one row per unit. The
     * check mark sits on mm only when the stored label is exactly "mm", and on inch for any other
     * label, including "Zoll".
     */
    private void showUnitSelect() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置窗口显示样式；
        win.setWindowAnimations(R.style.popup_animStyle);
        //设置窗口位置；
        win.setGravity(Gravity.BOTTOM);
        //点击空白处是否消失；
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否取消
        dialog.setCancelable(true);
        // The window is configured and shown first; the inflated content is attached later with
        // setContentView and the dialog is shown again at the end.
        dialog.show();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_show_unit_select_layout, null);

        RelativeLayout rl_select_unit_mm = (RelativeLayout) mView.findViewById(R.id.rl_select_unit_mm);
        RelativeLayout rl_select_unit_inch = (RelativeLayout) mView.findViewById(R.id.rl_select_unit_inch);

        TextView tv_select_unit_mm = (TextView) mView.findViewById(R.id.tv_select_unit_mm);
        TextView tv_select_unit_inch = (TextView) mView.findViewById(R.id.tv_select_unit_inch);

        ImageView iv_mm_select = (ImageView) mView.findViewById(R.id.iv_mm_select);
        ImageView iv_inch_select = (ImageView) mView.findViewById(R.id.iv_inch_select);

        // Both marks load the same select image, so visibility alone tells which unit is chosen.
        GlideUtil.getInstance().loadImage(iv_mm_select, ResourceUtil.getResourceSelect());
        GlideUtil.getInstance().loadImage(iv_inch_select, ResourceUtil.getResourceSelect());

        if (Config.get().getLabelUnit().equals("mm")) {
            iv_mm_select.setVisibility(View.VISIBLE);
            iv_inch_select.setVisibility(View.GONE);
        } else {
            iv_mm_select.setVisibility(View.GONE);
            iv_inch_select.setVisibility(View.VISIBLE);
        }

        rl_select_unit_mm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Label and unit are both written before the row text changes, then an empty value
                // on "unit_refresh" tells other observers to redraw with the new unit.
                Config.get().setLabelUnit("mm");
                Config.get().changeUnit("mm");
                binding.tvSettingUnit.setText(getResources().getString(R.string.string_mm));
                dialog.dismiss();
                LiveDataBus.get().with("unit_refresh").postValue("");
            }
        });

        rl_select_unit_inch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the mm row but with "inch"; the text uses the localized inch
                // string, matching what initViews shows for a stored "inch".
                Config.get().setLabelUnit("inch");
                Config.get().changeUnit("inch");
                binding.tvSettingUnit.setText(getResources().getString(R.string.string_inch));
                dialog.dismiss();
                LiveDataBus.get().with("unit_refresh").postValue("");
            }
        });

        if (dialog.getWindow() != null) {
            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Full width and content height, so the dialog reads as a sheet along the bottom edge.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(mView);

        dialog.show();
    }
}
