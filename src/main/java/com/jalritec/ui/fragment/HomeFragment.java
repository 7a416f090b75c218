/*
 * Drives the home screen of a label printer: it shows either an unconnected panel or the connected
 * printer with its label size and the print actions for its mode. At start, state comes from the
 * printer name saved in SPUtils and the device size in Config. It is then updated by PRINT_CONNECT
 * events that arrive over EventBus between onCreate and onDestroy. setData2View turns a printer
 * name into the picture, size text and Config settings for that model, and onClick opens the
 * matching file, barcode, DIY or page-width screens.
 */
package com.jalritec.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalritec.R;
import com.jalritec.databinding.FragmentHomeBinding;
import com.jalritec.ui.BarCodeActivity;
import com.jalritec.ui.ChooseA4FileActivity;
import com.jalritec.ui.ChooseA4ImageActivity;
import com.jalritec.ui.ChooseFileActivity;
import com.jalritec.ui.DetailPageActivity;
import com.jalritec.ui.LabelCreateActivity;
import com.jalritec.ui.PageWidthActivity;
import com.jalritec.ui.StartConnActivity;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.DeviceParameterUtils;
import com.lordefen.module_base.base_common.connect.MsgEvent;
import com.lordefen.module_base.base_common.print.PrintService;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private FragmentHomeBinding binding;
    /**
     * Log tag used only when the label-size text is tapped.
     */
    private String tag = "FragmentHomeBinding";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The connected panel needs both a saved printer name and a device size; if either is
        // missing, the unconnected view is shown instead.
        String bltName = SPUtils.get().getString("bltNAme");
        String devSize = Config.get().getDeviceSize();
        Log.d("dev----------", "bltName=" + bltName + ",A4=" + Config.LabelType.A4.toString());
        if (!TextUtils.isEmpty(bltName) && !TextUtils.isEmpty(devSize)) {
            binding.flUnconnect.setVisibility(View.GONE);
            binding.flConnected.setVisibility(View.VISIBLE);
            setData2View(bltName);
        } else {
            binding.flUnconnect.setVisibility(View.VISIBLE);
            binding.flConnected.setVisibility(View.GONE);
        }

        binding.imgPrintAdd.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), StartConnActivity.class));
        });

        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DetailPageActivity.class));
            }
        });

        // All these buttons share onClick, which dispatches on view id; both the label and A4
        // groups are wired, and setData2View decides which group is visible.
        binding.llBtnFile.setOnClickListener(this);
        binding.llBtnBarcode.setOnClickListener(this);
        binding.llBtnDiy.setOnClickListener(this);

        binding.llBtnFileA4.setOnClickListener(this);
        binding.llBtnImgA4.setOnClickListener(this);
        binding.llBtnBarcodeA4.setOnClickListener(this);
        binding.llBtnDiyA4.setOnClickListener(this);
        binding.tvLabelSize.setOnClickListener(this);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, not in onViewCreated, so connection events keep arriving while the view
        // is gone; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    // The binding is kept after onDestroyView: the fragment receives printer events until
    // onDestroy, and their Config and printer settings updates go through setData2View.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrintConnectEvent(MsgEvent event) {
        switch (event.getMsgType()) {
            case PRINT_CONNECT:
                MsgEvent.MsgData data = event.getData();
                if (data != null) {
                    // A null payload or any code other than success leaves the screen unchanged.
                    if (MsgEvent.MsgCode.SUCCESS == data.getCode()) {
                        binding.flUnconnect.setVisibility(View.GONE);
                        binding.flConnected.setVisibility(View.VISIBLE);
                        // These visibilities follow the label type already in Config; when a name
                        // arrives, setData2View sets them again for the new printer.
                        if (Config.get().getLabelType() == Config.LabelType.LABEL) {
                            binding.llMainNormallabel.setVisibility(View.VISIBLE);
                            binding.llMainA4.setVisibility(View.GONE);
                        } else if (Config.get().getLabelType() == Config.LabelType.A4) {
                            binding.llMainNormallabel.setVisibility(View.GONE);
                            binding.llMainA4.setVisibility(View.VISIBLE);
                        }
                        // If the event carries an empty name, the panel shows as connected but the
                        // model details and the saved name are not updated.
                        String name = (String) event.getData().getMsg();
                        if (!TextUtils.isEmpty(name)) {
                            // Runs before the new name is saved, so setData2View still compares
                            // against the previous printer's saved name and can tell a changed
                            // printer from a reconnect.
                            setData2View(name);
                            Config.get().setDeviceName(name);
                            SPUtils.get().putString("bltAddress", PrintService.getInstance().getPrintAddress());
                            SPUtils.get().putString("bltNAme", PrintService.getInstance().getPrintName());
                        }
                    }
                }
                break;
            case BLE_CONNECT:
                data = event.getData();
                if (data != null) {
                    MsgEvent.MsgCode code = MsgEvent.MsgCode.SUCCESS;
                    if (MsgEvent.MsgCode.SUCCESS == data.getCode()) {
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the printer name's prefix to a model and writes both the views and Config, reading the
     * saved name first so the label size is reset only when the printer changed. Example:
     * "JD-328A" after a different printer gives 3"x5", range "75 of 130", device label 75 by 130,
     * and label size 3"x5"; reconnecting under the same saved name keeps the label size already in
     * Config.
     */
    private void setData2View(String name) {
        String bltName = SPUtils.get().getString("bltNAme");
        // Every call starts from label mode; only the A4 branch switches to A4 and swaps the
        // visible action groups.
        Config.get().setLabelType(Config.LabelType.LABEL);
        binding.llMainNormallabel.setVisibility(View.VISIBLE);
        binding.llMainA4.setVisibility(View.GONE);
        binding.imgMore.setVisibility(View.GONE);
        if (name.startsWith("JD-168")) {
            binding.imgPrint.setImageResource(R.mipmap.print168);
            binding.tvLabelSize.setText("4\"x6\"");
            binding.tvRange.setText("100 of 150");
            Config.get().setPrintRange("100 of 150");
            Config.get().setDeviceLabelWidth(100);
            Config.get().setDeviceLabelHeight(150);
            Config.get().setDeviceSize("4\"x6\"");
            if (!name.equals(bltName)) {
                Config.get().setLabelSize("4\"x6\"");
            }
        } else if (name.startsWith("JD-268") || name.startsWith("Label_")) {
            binding.imgPrint.setImageResource(R.mipmap.print268);
            binding.tvLabelSize.setText("4\"x6\"");
            binding.tvRange.setText("100 of 150");
            Config.get().setPrintRange("100 of 150");
            Config.get().setDeviceLabelWidth(100);
            Config.get().setDeviceLabelHeight(150);
            Config.get().setDeviceSize("4\"x6\"");
            if (!name.equals(bltName)) {
                Config.get().setLabelSize("4\"x6\"");
            }
        } else if (name.startsWith("JD-468")) {
            binding.imgPrint.setImageResource(R.mipmap.print468);
            binding.tvLabelSize.setText("4\"x6\"");
            binding.tvRange.setText("100 of 150");
            Config.get().setPrintRange("100 of 150");
            Config.get().setDeviceLabelWidth(100);
            Config.get().setDeviceLabelHeight(150);
            Config.get().setDeviceSize("4\"x6\"");
            if (!name.equals(bltName)) {
                Config.get().setLabelSize("4\"x6\"");
            }
        } else if (name.startsWith("JD-328")) {
            binding.tvLabelSize.setText("3\"x5\"");
            binding.tvRange.setText("75 of 130");
            Config.get().setPrintRange("75 of 130");
            Config.get().setDeviceLabelWidth(75);
            Config.get().setDeviceLabelHeight(130);
            Config.get().setDeviceSize("3\"x5\"");
            binding.imgPrint.setImageResource(R.mipmap.print328);
            if (!name.equals(bltName)) {
                Config.get().setLabelSize("3\"x5\"");
            }
        } else if (DeviceParameterUtils.isA4(name)) {
            binding.imgPrint.setImageResource(R.mipmap.printa4);
            binding.llMainNormallabel.setVisibility(View.GONE);
            binding.llMainA4.setVisibility(View.VISIBLE);
            binding.imgMore.setVisibility(View.VISIBLE);
            Config.get().setLabelType(Config.LabelType.A4);
            binding.tvLabelSize.setText(Config.get().getLabelWidth() + "mm");
            binding.tvRange.setText(getResources().getString(R.string.string_printer_type_roll_paper_all));
        } else {
            binding.tvLabelSize.setText("4\"x6\"");
            binding.tvRange.setText("100 of 150");
            Config.get().setPrintRange("100 of 150");
            Config.get().setDeviceLabelWidth(100);
            Config.get().setDeviceLabelHeight(150);
            Config.get().setDeviceSize("4\"x6\"");
            if (!name.equals(bltName)) {
                Config.get().setLabelSize("4\"x6\"");
            }
        }
        binding.textDevice.setText(name);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_file:
                startActivity(new Intent(getActivity(), ChooseFileActivity.class));
                break;
            case R.id.ll_btn_barcode:
                startActivity(new Intent(getActivity(), BarCodeActivity.class));
                break;
            case R.id.ll_btn_diy:
                startActivity(new Intent(getActivity(), LabelCreateActivity.class));
                break;
            case R.id.ll_btn_file_a4:
                startActivity(new Intent(getActivity(), ChooseA4FileActivity.class));
                break;
            case R.id.ll_btn_img_a4:
                startActivity(new Intent(getActivity(), ChooseA4ImageActivity.class));
                break;
            // The A4 barcode and DIY buttons open the same activities as their label-mode
            // counterparts.
            case R.id.ll_btn_barcode_a4:
                startActivity(new Intent(getActivity(), BarCodeActivity.class));
                break;
            case R.id.ll_btn_diy_a4:
                startActivity(new Intent(getActivity(), LabelCreateActivity.class));
                break;
            // Only A4 mode opens the page-width picker; in label mode, tapping the size does
            // nothing.
            case R.id.tv_label_size:
                Log.d(tag, "->" + Config.get().getLabelType());
                if (Config.get().getLabelType() == Config.LabelType.A4) {
                    startActivityForResult(new Intent(getActivity(), PageWidthActivity.class), PAGE_WIDTH_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Links the page-width request started in onClick to its result in onActivityResult.
     */
    private static final int PAGE_WIDTH_REQUEST_CODE = 1022;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The width is read back from Config, not from the result intent, and the text is
        // refreshed for any result code, including a cancel.
        if (requestCode == PAGE_WIDTH_REQUEST_CODE) {
            binding.tvLabelSize.setText(Config.get().getLabelWidth() + "mm");
        }
    }
}
