/*
 * Builds the settings screen, where each row opens a web page, a device or print list, or a routed
 * language or video-tutorial screen. It also shows the app version and lets the user pick the
 * label unit. onViewCreated fills the rows from the current language, package info and the stored
 * label unit, then wires the clicks. The unit picker is a bottom dialog built on first use and
 * reused after that. A pick writes the new unit back to Config and updates the row text, so the
 * shown text and the stored unit stay in step.
 */
package com.jalritec.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalritec.R;
import com.jalritec.adapter.ItemChooseAdapter;
import com.jalritec.adapter.bean.ItemChoose;
import com.jalritec.databinding.FragmentSettingBinding;
import com.jalritec.ui.DeviceListActivity;
import com.jalritec.ui.PrintListActivity;
import com.jalritec.ui.X5WebViewActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_manage.LanguageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Created lazily by showChooseUnitDialog and kept for the fragment's lifetime, so later taps
     * only show it again.
     */
    private Dialog chooseUnitDialog;

    /**
     * View binding that is valid only between onCreateView and onDestroyView, where it is set back
     * to null.
     */
    private FragmentSettingBinding binding;

    /**
     * Language kind read once in onViewCreated; only its name is shown on the language row.
     */
    public LanguageManager.LocalKind mSelectLocal;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This reads the language choice each time the view is created, so returning from the
        // language screen with a new view shows the current choice.
        mSelectLocal = LanguageManager.GetInstance(getActivity()).getCurLocalKind();

        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        binding.llSettingAbout.setOnClickListener(this);
        binding.llSettingFaq.setOnClickListener(this);
        binding.llSettingOnline.setOnClickListener(this);
        binding.llSettingVip.setOnClickListener(this);
        binding.llSettingPrintList.setOnClickListener(this);
        binding.llSettingPrint.setOnClickListener(this);
        binding.llSettingLanguage.setOnClickListener(this);
        binding.llSettingVideotutorial.setOnClickListener(this);

        String versionName = getAppVersionName(getContext());
        if (!TextUtils.isEmpty(versionName)) {
            // When the version lookup gives an empty string, the label keeps its layout text; for
            // example, 2.3.1 shows as V2.3.1.
            binding.tvSettingVision.setText("V" + versionName);
        }
        // Both the version row and its text are disabled because they only show information and
        // have no click handler.
        binding.tvSettingVision.setEnabled(false);
        binding.llSettingVersion.setEnabled(false);

        // A stored "mm" is shown as it is, and any other stored value is shown as the localized
        // inch string, so the row text can match an entry in the unit array.
        if (Config.get().getLabelUnit().equals("mm")) {
            binding.tvSettingUnit.setText(Config.get().getLabelUnit());
        } else {
            binding.tvSettingUnit.setText(getResources().getString(R.string.string_inch));
        }
        binding.llSettingUnit.setOnClickListener(v -> {
            showChooseUnitDialog();
        });
        binding.tvSettingLanguage.setText(mSelectLocal.name);
    }

    /**
     * Wraps each string in an unselected ItemChoose, in array order, so list positions match the
     * indices of the source array.
     */
    private List<ItemChoose> buildItems(String[] vlaues) {
        List<ItemChoose> lists = new ArrayList<>();
        for (String string : vlaues) {
            ItemChoose itemChoose = new ItemChoose();
            itemChoose.setName(string);
            itemChoose.setSelected(false);
            lists.add(itemChoose);
        }
        return lists;
    }

    /**
     * On first use this builds and shows the dialog; on later calls it only shows it again if it
     * is hidden.
     */
    private void showChooseUnitDialog() {
        if (chooseUnitDialog == null) {
            String[] item = getResources().getStringArray(R.array.unit);
            View chooseView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_list_choose, null);

            RecyclerView recyclerView = chooseView.findViewById(R.id.ll_data);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ItemChooseAdapter itemChooseAdapter = new ItemChooseAdapter(buildItems(item));
            try {
                // The current row text is matched against the unit array to preselect a row; if
                // nothing matches, indexOf gives -1, and any exception from setSelected leaves no
                // row selected.
                int index = Arrays.asList(item).indexOf(binding.tvSettingUnit.getText().toString());
                itemChooseAdapter.setSelected(index);
            } catch (Exception e) {
                // leave nothing preselected
            }
            recyclerView.setAdapter(itemChooseAdapter);
            itemChooseAdapter.setOnItemClickListener((view, itemChoose) -> {
                // Choosing the unit already shown only closes the dialog and writes nothing to
                // Config.
                if (!binding.tvSettingUnit.getText().toString().equals(itemChoose.getName())) {
                    binding.tvSettingUnit.setText(itemChoose.getName());
                    // Only the exact name "mm" is stored as itself; any other entry, such as the
                    // localized inch text, is stored as "inch", so Config holds one of two values
                    // no matter how the language changes the labels.
                    if (itemChoose.getName().equals("mm")) {
                        Config.get().setLabelUnit(itemChoose.getName());
                        Config.get().changeUnit(itemChoose.getName());
                    } else {
                        Config.get().setLabelUnit("inch");
                        Config.get().changeUnit("inch");
                    }
                }
                chooseUnitDialog.dismiss();
            });

            // The click listeners read this field only when the user taps, which is after it has
            // been assigned here.
            chooseUnitDialog = new Dialog(getActivity());
            chooseUnitDialog.setCanceledOnTouchOutside(true);
            chooseUnitDialog.setContentView(chooseView);

            chooseView.findViewById(R.id.tv_barcode_type_cancel).setOnClickListener(v -> chooseUnitDialog.dismiss());
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics d = new DisplayMetrics();
            display.getMetrics(d);

            // The window is anchored to the bottom with the full screen width in pixels and no
            // margin, so the list looks like a bottom sheet.
            WindowManager.LayoutParams p = chooseUnitDialog.getWindow().getAttributes();
            p.gravity = Gravity.BOTTOM;
            p.width = d.widthPixels;
            p.horizontalMargin = 0;
            chooseUnitDialog.getWindow().setAttributes(p);
            // Removing the window background leaves only the inflated layout's own drawing
            // visible.
            chooseUnitDialog.getWindow().setBackgroundDrawable(null);
            chooseUnitDialog.show();
        } else {
            if (!chooseUnitDialog.isShowing()) {
                chooseUnitDialog.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to one screen: rows for pages open the web view activity with a "url"
        // extra, the device and print-list rows open local activities, and the language and video
        // rows navigate by route path.
        switch (view.getId()) {
            case R.id.ll_setting_about://about
                startActivity(new Intent(getActivity(), X5WebViewActivity.class).putExtra("url", "https://labelmaker.example/pages/about-us"));
                break;
            case R.id.ll_setting_faq://faq
                startActivity(new Intent(getActivity(), X5WebViewActivity.class).putExtra("url", "https://support.labelmaker.example/support/home"));
                break;
            case R.id.ll_setting_language://language
                ARouter.getInstance().build("/setting/LanguageActivity").navigation();
                break;
            case R.id.ll_setting_online://online help
                startActivity(new Intent(getActivity(), X5WebViewActivity.class).putExtra("url", "https://message.callnovo.net/livechat?departmentName=LabelMaker&location=bottomleft&mode=popout"));
                break;
            case R.id.ll_setting_print://devices
                startActivity(new Intent(getActivity(), DeviceListActivity.class));
                break;
            case R.id.ll_setting_print_list://print list
                startActivity(new Intent(getActivity(), PrintListActivity.class));
                break;
            case R.id.ll_setting_videotutorial://video
                ARouter.getInstance().build("/setting/VideoTutorialActivity").navigation();
                break;
            case R.id.ll_setting_vip://my account
                startActivity(new Intent(getActivity(), X5WebViewActivity.class).putExtra("url", "https://labelmaker.example/account/login"));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the package's versionName, or "1.0.0" if the package lookup throws; the exception is
     * logged and not passed on.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "1.0.0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName + "";
    }

}
