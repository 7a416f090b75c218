/*
 * Screen for creating, viewing and printing one barcode or QR code from a value that is typed in,
 * scanned with the camera, passed in at launch, or picked from a saved history entry. Each path
 * fills the form fields, sets the shared format field and calls convertText2Bitmap, which draws
 * the code into brCodeBitmap and the result image. The isScanResult flag then decides whether the
 * toolbar's right button prints or opens the history list. Printing rotates brCodeBitmap by the
 * stored rotate angle, encodes it as PNG and hands it to the print settings screen with the print
 * Config filled in.
 */
package com.jalritec.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalritec.R;
import com.jalritec.databinding.ActivityBarcodeBinding;
import com.jalritec.utils.IntentUtils;
import com.jalritec.utils.QRUtils;
import com.jalritec.utils.ToastUtils;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.history.BarCodeHistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.BitmapUtils;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/Scan")
public class BarCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, used when clearing dialog option colours fails and when an encoding error comes
     * from the value field.
     */
    private static final String TAG = BarCodeActivity.class.getSimpleName();
    ActivityBarcodeBinding binding;
    /**
     * True once a code is shown; the toolbar's right button then prints instead of opening the
     * history list. Cleared when the user saves or prints with an empty value.
     */
    private boolean isScanResult = false;
    /**
     * Last image made by convertText2Bitmap; printing reads it, and it is set to null when the
     * value field hits an encoding error.
     */
    private Bitmap brCodeBitmap;

    /**
     * Total rotation in degrees. The rotate button adds 90 each time, and a loaded history entry
     * replaces it; it is saved with each history entry and sent with each print.
     */
    int rotate = 0;
    /**
     * Permission list passed to requestPermissions when the scan button is tapped; the result
     * comes back through getPermissionSuccess or getPermissionFailured.
     */
    private String[] androidPermission = new String[]{Manifest.permission.CAMERA};
    /**
     * Built the first time showChooseDialog runs and reused after that, so the last highlighted
     * option stays highlighted.
     */
    private Dialog chooseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView, and every later method reads its views.
        binding = ActivityBarcodeBinding.inflate(getLayoutInflater());

        binding.mainToolbar.setTitleText(getResources().getString(R.string.string_barcode));
        binding.mainToolbar.setLeftImage(R.mipmap.btn_back_common);
        binding.mainToolbar.setLeftTitleClickListener(view -> finish());
        binding.mainToolbar.setRightImage(R.mipmap.icon_barcode_history);
        // The activity is also the right-button listener; onClick tells it apart by the id
        // img_right_title.
        binding.mainToolbar.setRightTitleClickListener(this);

        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
        binding.tvSave.setOnClickListener(this);
        binding.ivRotateBar.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
        // Each field gets its own watcher, which knows its view so it can show or hide that
        // field's label.
        binding.etBarcodeName.addTextChangedListener(new MTextWatcher(binding.etBarcodeName));
        binding.etBarcodeValue.addTextChangedListener(new MTextWatcher(binding.etBarcodeValue));
        binding.etBarcodeDesc.addTextChangedListener(new MTextWatcher(binding.etBarcodeDesc));
        binding.tvBarcodeType.setOnClickListener(this);
        // The observer is tied to this activity's lifecycle. Each "history_device" message writes
        // the form as it stands now into the general history through saveHistory.
        LiveDataBus.get().with("history_device", Message.class).observe(BarCodeActivity.this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                saveHistory();
            }
        });

        // A "result" extra is handled as if it had been scanned, so the screen opens straight on
        // the result panel showing a Code 128.
        String result = getIntent().getStringExtra("result");
        if (null != result) {
            scanned(result);
        }
    }

    /**
     * Current symbology. Code 128 is the default and the one a scan or passed-in value always
     * sets; the type dialog and loaded history entries change it.
     */
    private BarcodeFormat format = BarcodeFormat.CODE_128;

    /**
     * Runs on every resume. An entry passed at launch through "from_barcode_list" is loaded only
     * once, because the extra is removed from the intent after it is read.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doOtherPageInfo();
    }

    private void doOtherPageInfo() {
        // The extra is removed right after it is read, so a later resume finds null and does not
        // overwrite edits the user made since.
        HistoryBean historyBean = getIntent().getParcelableExtra("from_barcode_list");
        getIntent().removeExtra("from_barcode_list");
        if (historyBean != null) {
            binding.llScan.setVisibility(View.GONE);
            binding.llScanResult.setVisibility(View.VISIBLE);
            binding.etBarcodeName.setText(historyBean.getName());
            binding.tvScanLabel.setText(historyBean.getBarValue());
            // Setting the value text fires the value watcher, which already redraws with the old
            // format; the explicit convertText2Bitmap below redraws with the format chosen from
            // the entry.
            binding.etBarcodeValue.setText(historyBean.getBarValue());
            isScanResult = true;
            binding.ivScanResult.setVisibility(View.VISIBLE);

            // Type names are matched exactly. A name that matches none of the four leaves format
            // as it was, while the type label still shows the stored text.
            if ("QR Code".equals(historyBean.getBrType()))
                format = BarcodeFormat.QR_CODE;
            if ("Code 128".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_128;
            if ("Code 93".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_93;
            if ("Code 39".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_39;
            binding.tvBarcodeType.setText(historyBean.getBrType());
            // Each label is shown only when its field is empty, so it acts as a hint.
            if (TextUtils.isEmpty(historyBean.getDesc())) {
                binding.etBarcodeDescLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeDescLabel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(historyBean.getName())) {
                binding.etBarcodeNameLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeNameLabel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(historyBean.getBarValue())) {
                binding.etBarcodeValueLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeValueLabel.setVisibility(View.GONE);
            }
            binding.etBarcodeDesc.setText(historyBean.getDesc());
            try {
                convertText2Bitmap(format);
            } catch (Exception e) {
                // An encoding failure only shows a toast; the fields and the result panel stay
                // filled.
                ToastUtils.showToast(format + "error .");

            }
            binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
            rotate = historyBean.getRotate();
            rotateView(rotate);
        }
    }

    /**
     * Applies an entry returned by the history list to the form. It runs the same steps as the
     * no-argument version but reads from the result intent, so there is no extra to remove.
     */
    private void doOtherPageInfo(Intent intent) {
        HistoryBean historyBean = (HistoryBean) intent.getParcelableExtra("from_barcode_list");
        if (historyBean != null) {
            binding.llScan.setVisibility(View.GONE);
            binding.llScanResult.setVisibility(View.VISIBLE);
            binding.etBarcodeName.setText(historyBean.getName());
            binding.tvScanLabel.setText(historyBean.getBarValue());
            binding.etBarcodeValue.setText(historyBean.getBarValue());
            isScanResult = true;
            binding.ivScanResult.setVisibility(View.VISIBLE);

            if ("QR Code".equals(historyBean.getBrType()))
                format = BarcodeFormat.QR_CODE;
            if ("Code 128".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_128;
            if ("Code 93".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_93;
            if ("Code 39".equals(historyBean.getBrType()))
                format = BarcodeFormat.CODE_39;
            binding.tvBarcodeType.setText(historyBean.getBrType());
            if (TextUtils.isEmpty(historyBean.getDesc())) {
                binding.etBarcodeDescLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeDescLabel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(historyBean.getName())) {
                binding.etBarcodeNameLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeNameLabel.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(historyBean.getBarValue())) {
                binding.etBarcodeValueLabel.setVisibility(View.VISIBLE);
            } else {
                binding.etBarcodeValueLabel.setVisibility(View.GONE);
            }
            binding.etBarcodeDesc.setText(historyBean.getDesc());
            try {
                convertText2Bitmap(format);
            } catch (Exception e) {
                ToastUtils.showToast(format + "error .");

            }
            binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);
            rotate = historyBean.getRotate();
            rotateView(rotate);
        }
    }

    /**
     * Sets the visual rotation of the barcode frame. The rotate field itself is left as it is, so
     * it can keep growing: 270 plus one tap gives 360, which is drawn as 0, and the next tap gives
     * 450.
     */
    private void rotateView(int rotation) {
        float ro = rotation;
        if (rotation == 360) {
            ro = 0;
        }
        binding.flBarcodess.setRotation(ro);
    }

    /**
     * Builds a HistoryBean from the current form and adds it under the key "HistoryBeanUtils". It
     * is called when a "history_device" message arrives, not from the Save button.
     */
    public void saveHistory() {
        String name = binding.etBarcodeName.getText().toString();
        String barcodeType = binding.tvBarcodeType.getText().toString();
        String barcodeValue = binding.etBarcodeValue.getText().toString();
        String barcodeDesc = binding.etBarcodeDesc.getText().toString();
        // One timestamp is used for the fallback name, the update time and the day group, so all
        // three agree.
        Long currentType = System.currentTimeMillis();
        if (TextUtils.isEmpty(name)) {
            // An empty name becomes "new_Code" followed by the current milliseconds, so unnamed
            // entries still get names that differ from each other.
            name = "new_Code" + currentType;
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setType("Barcode");
        historyBean.setName(name);
        historyBean.setBrType(barcodeType);
        historyBean.setBarValue(barcodeValue);
        historyBean.setDesc(barcodeDesc);
        historyBean.setLastUpdateTime(currentType);
        historyBean.setRotate(rotate);
        historyBean.setFileSize("");
        // Stores the address kept under "bltAddress" in SPUtils with the entry.
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        // Entries are grouped by calendar day, formatted as yyyy-MM-dd.
        String date = TimeUtil.getSimpleTimeFormatS(currentType, "yyyy-MM-dd");
        historyBean.setGroup(date);
        HistoryBeanUtils.addData("HistoryBeanUtils", historyBean);
    }

    /**
     * Same fields as saveHistory, but the entry is a BarCodeHistoryBean stored through
     * addBarCodeData. This is the list the Save button writes to.
     */
    public void saveBarCodeHistory() {
        String name = binding.etBarcodeName.getText().toString();
        String barcodeType = binding.tvBarcodeType.getText().toString();
        String barcodeValue = binding.etBarcodeValue.getText().toString();
        String barcodeDesc = binding.etBarcodeDesc.getText().toString();
        Long currentType = System.currentTimeMillis();
        if (TextUtils.isEmpty(name)) {
            name = "new_Code" + currentType;
        }
        BarCodeHistoryBean historyBean = new BarCodeHistoryBean();
        historyBean.setType("Barcode");
        historyBean.setName(name);
        historyBean.setBrType(barcodeType);
        historyBean.setBarValue(barcodeValue);
        historyBean.setDesc(barcodeDesc);
        historyBean.setLastUpdateTime(currentType);
        historyBean.setRotate(rotate);
        historyBean.setFileSize("");
        historyBean.setBleAddress(SPUtils.get().getString("bltAddress"));
        String date = TimeUtil.getSimpleTimeFormatS(currentType, "yyyy-MM-dd");
        historyBean.setGroup(date);
        HistoryBeanUtils.addBarCodeData(historyBean);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                requestPermissions(androidPermission);
                break;
            // Name, value and type are checked in that order, and the first empty one shows its
            // own toast and stops the save.
            case R.id.tv_save:
                String name = binding.etBarcodeName.getText().toString();
                String value = binding.etBarcodeValue.getText().toString();
                String type = binding.tvBarcodeType.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getResources().getString(R.string.string_pls_input_name));
                    return;
                }
                if (TextUtils.isEmpty(value)) {
                    // An empty value also clears isScanResult, so the toolbar's right button goes
                    // back to opening the history list.
                    isScanResult = false;
                    ToastUtils.showToast(getResources().getString(R.string.string_pls_input_value));
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.showToast(getResources().getString(R.string.string_pls_input_type));
                    return;
                }
                saveBarCodeHistory();
                ToastUtils.showToast(getResources().getString(R.string.string_save_success));

                break;
            case R.id.iv_rotate_bar:
                // Each tap turns the code a further 90 degrees clockwise.
                rotate += 90;
                rotateView(rotate);
                break;
            case R.id.img_right_title:
                // Prints the shown code, or opens the history list when none is shown yet
                Executors.newSingleThreadExecutor().execute(() -> {

                    // Each tap submits this work to a new single-thread executor, so it runs off
                    // the main thread.
                    if (isScanResult) {
                        if (brCodeBitmap == null) {
                            return;
                        }
                        // QR codes get the "qrcode" type and a square 4"x4" label; every other
                        // format gets "barcode" and 2.25"x1". The label width and height are
                        // changed only when the label type is LABEL.
                        if (format == BarcodeFormat.QR_CODE) {
                            Config.get().setCurType("qrcode");
                            Config.get().setPrintMode(1);
                            Config.get().setLabelSize("4\"x4\"");
                            if (Config.LabelType.LABEL.equals(Config.get().getLabelType())) {
                                Config.get().setLabelWidth(102);
                                Config.get().setLabelHeight(102);
                            }

                        } else {
                            Config.get().setCurType("barcode");
                            Config.get().setPrintMode(1);
                            Config.get().setLabelSize("2.25\"x1\"");
                            if (Config.LabelType.LABEL.equals(Config.get().getLabelType())) {
                                Config.get().setLabelWidth(57);
                                Config.get().setLabelHeight(25);
                            }
                        }
                        // This value check comes after Config has already been changed, so an
                        // empty value still leaves the new print settings in place.
                        if (TextUtils.isEmpty(binding.etBarcodeValue.getText().toString())) {
                            isScanResult = false;
                            ToastUtils.showToast(getResources().getString(R.string.string_pls_input_value));
                            return;
                        }

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                        // Rotates the saved image by the same angle shown on screen, so the print
                        // matches the preview.
                        Bitmap bitmap = BitmapUtils.adjustPhotoRotation(brCodeBitmap, rotate);

                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // bytes.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

                        Bundle bundle = new Bundle();
                        bundle.putString("from", format == BarcodeFormat.QR_CODE ? "qrcode" : "barcode");
                        bundle.putByteArray("image_bytes", byteArrayOutputStream.toByteArray());
                        bundle.putInt("rotate", rotate);
                        // The print screen gets the source kind, the PNG bytes and the rotation
                        // angle.
                        IntentUtils.goNewPrintSetting(bundle);
                    } else {
                        // Opens the history list for a result; request code 0x65 is matched in
                        // onActivityResult.
                        startActivityForResult(BarCodeListActivity.class, null, 0x65);
                    }
                });
                break;
            case R.id.tv_barcode_type:
                showChooseDialog();
                break;
        }
    }

    @Override
    public void getPermissionSuccess() {
        super.getPermissionSuccess();
        // The camera screen's scan result comes back to this activity through
        // onScanResultCallback.
        startActivity(new Intent(this, QRActivity.class));
    }

    @Override
    public void getPermissionFailured() {
        super.getPermissionFailured();
        showNoPermission();
    }

    /**
     * Shows a two-button prompt when camera permission is denied. Cancel only closes it; the other
     * button opens this app's system settings page so the user can grant the permission there.
     */
    private void showNoPermission() {
        CustomProgress progress = new CustomProgress(this);
        progress.show(getResources().getString(R.string.string_no_camera_or_read),
                getString(R.string.string_cancel), getString(R.string.string_go_setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        progress.dismiss();
                    }
                }, true, null);
    }

    /**
     * Bottom sheet for picking the symbology. The first call builds it, and later calls just show
     * it again if it is hidden.
     */
    private void showChooseDialog() {

        if (null == chooseDialog) {
            View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_barcode, null, false);
            chooseDialog = new Dialog(this);
            chooseDialog.setCanceledOnTouchOutside(false);
            chooseDialog.setContentView(viewDialog);
            viewDialog.findViewById(R.id.tv_barcode_type_cancel).setOnClickListener((v) -> {
                chooseDialog.dismiss();
            });
            Display mDisplay = getWindowManager().getDefaultDisplay();
            // Each option sets format and the type label, highlights itself after cleanTextColor
            // resets the others, and redraws. If the redraw throws, a toast is shown but the new
            // format is kept and the dialog still closes.
            viewDialog.findViewById(R.id.tv_barcode_type_qrcode).setOnClickListener((v) -> {
                format = BarcodeFormat.QR_CODE;
                binding.tvBarcodeType.setText("QR Code");
                cleanTextColor(viewDialog);
                ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_qrcode)).setTextColor(Color.parseColor("#3172A1"));
                try {
                    convertText2Bitmap(BarcodeFormat.QR_CODE);
                } catch (Exception e) {
                    ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
                }
                chooseDialog.dismiss();
            });
            viewDialog.findViewById(R.id.tv_barcode_type_code128).setOnClickListener((v) -> {
                format = BarcodeFormat.CODE_128;
                binding.tvBarcodeType.setText("Code 128");
                cleanTextColor(viewDialog);
                ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code128)).setTextColor(Color.parseColor("#3172A1"));
                try {
                    convertText2Bitmap(BarcodeFormat.CODE_128);
                } catch (Exception e) {
                    ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
                }
                chooseDialog.dismiss();
            });
            viewDialog.findViewById(R.id.tv_barcode_type_code93).setOnClickListener((v) -> {
                format = BarcodeFormat.CODE_93;
                binding.tvBarcodeType.setText("Code 93");
                cleanTextColor(viewDialog);
                ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code93)).setTextColor(Color.parseColor("#3172A1"));
                try {
                    convertText2Bitmap(BarcodeFormat.CODE_93);
                } catch (Exception e) {
                    ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));

                }
                chooseDialog.dismiss();
            });
            viewDialog.findViewById(R.id.tv_barcode_type_code39).setOnClickListener((v) -> {
                format = BarcodeFormat.CODE_39;
                binding.tvBarcodeType.setText("Code 39");
                cleanTextColor(viewDialog);
                ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code39)).setTextColor(Color.parseColor("#3172A1"));
                try {
                    convertText2Bitmap(BarcodeFormat.CODE_39);
                } catch (Exception e) {
                    ToastUtils.showToast(getResources().getString(R.string.string_select_type_error));
                }
                chooseDialog.dismiss();
            });

            // The window is pinned to the bottom, as wide as the screen, with a transparent
            // background so the layout's own shape shows.
            DisplayMetrics dm = new DisplayMetrics();
            mDisplay.getMetrics(dm);
            Window dialogWindow = chooseDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = dm.widthPixels;
            lp.horizontalMargin = 0.0f;
            chooseDialog.getWindow().setAttributes(lp);
            chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            chooseDialog.show();
        } else {
            if (!chooseDialog.isShowing()) {
                chooseDialog.show();
            }
        }
    }

    /**
     * Sets all four options back to the same neutral colour so that only the one picked next is
     * highlighted. Any error is logged and otherwise ignored.
     */
    private void cleanTextColor(View viewDialog) {
        try {
            ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code39)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code128)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_code93)).setTextColor(Color.parseColor("#9FA9B0"));
            ((TextView) viewDialog.findViewById(R.id.tv_barcode_type_qrcode)).setTextColor(Color.parseColor("#9FA9B0"));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * Convert given text to bitmap
     */
    private void convertText2Bitmap(BarcodeFormat barcodeFormat) {
        // The width is the screen width minus the dp_40 dimension, and the height is width divided
        // by 2.25. For example, a width of 900 px gives a height of 400 px.
        int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.dp_40);
        int height = (int) (width / (2.25f));
        String code_data = binding.etBarcodeValue.getText().toString();
        // QR codes are drawn square using only the height; linear formats use the full width and
        // height. Encoding exceptions are not caught here, so each caller handles them its own
        // way.
        if (BarcodeFormat.QR_CODE == barcodeFormat) {
            binding.tvScanLabel.setText(code_data);
            brCodeBitmap = QRUtils.createQRCode(code_data,height);
            Bitmap bitMatrix = brCodeBitmap;
            binding.ivScanResult.setImageBitmap(bitMatrix);
        } else {
            binding.tvScanLabel.setText(code_data);
            brCodeBitmap = QRUtils.createBarCode(code_data, barcodeFormat, width, height, null, true, 40, Color.BLACK);
            Bitmap bitMatrix = brCodeBitmap;
            binding.ivScanResult.setImageBitmap(bitMatrix);
        }
        binding.ivScanResult.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * EventBus delivers a camera scan Result on the main thread, and its text goes through the
     * same path as a passed-in value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResultCallback(Result result) {
        scanned(result.getText());
    }

    /**
     * Fills the value field from scanned or passed-in text and renders it as Code 128, which
     * becomes the selected type whatever was chosen before. Only when rendering succeeds does the screen switch from the scan
     * prompt to the result panel and set isScanResult, so the toolbar's right button then prints
     * instead of opening the history list.
     */
    private void scanned(String qrContent) {
        // Starts true and is cleared only in the catch block, so the finally block switches panels
        // only after a successful render.
        boolean isVis = true;
        try {
            format = BarcodeFormat.CODE_128;
            binding.tvBarcodeType.setText("Code 128");
            binding.tvScanLabel.setText(qrContent);
            binding.etBarcodeValue.setText(qrContent);
            convertText2Bitmap(BarcodeFormat.CODE_128);

        } catch (Exception e) {
            isVis = false;
            ToastUtils.showToast(getResources().getString(R.string.string_scan_error));

        } finally {
            if (isVis) {
                if (!TextUtils.isEmpty(qrContent)) {
                    binding.etBarcodeValueLabel.setVisibility(View.GONE);

                }
                binding.llScan.setVisibility(View.GONE);
                binding.llScanResult.setVisibility(View.VISIBLE);
                isScanResult = true;
                binding.mainToolbar.setRightImage(R.mipmap.icon_print_white);


            }
        }

    }

    /**
     * Converts dp to pixels and rounds to the nearest whole number by adding 0.5 before the cast;
     * for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Draws a view into a new bitmap the size of its laid-out bounds, or returns null if the view
     * is not visible.
     */
    public Bitmap getBitmap(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int width = view.getRight() - view.getLeft();
        int height = view.getBottom() - view.getTop();
        Bitmap.Config quality;
        // A view counts as opaque when it has a drawing-cache background colour or reports itself
        // opaque; opaque views use RGB_565, which has no alpha.
        boolean opaque = view.getDrawingCacheBackgroundColor() != 0 ||
                view.isOpaque();
        if (!opaque) {
            // Every drawing-cache quality, including unknown ones, gives ARGB_8888, so non-opaque
            // views keep their transparency.
            switch (view.getDrawingCacheQuality()) {
                case View.DRAWING_CACHE_QUALITY_AUTO:
                case View.DRAWING_CACHE_QUALITY_LOW:
                case View.DRAWING_CACHE_QUALITY_HIGH:
                default:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }

        // Try to cache the view into a bitmap
        DisplayMetrics dm = getResources().getDisplayMetrics();

        Bitmap bitmap = Bitmap.createBitmap(dm
                , width, height, quality);
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        boolean clear = view.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with the background colour first, so transparent parts of the view show
        // that colour.
        if (clear) {
            bitmap.eraseColor(view.getDrawingCacheBackgroundColor());
        }
        view.computeScroll();
        final int restoreCount = canvas.save();
        // Shifts the canvas by the view's scroll offset so the visible content lands at the
        // bitmap's origin. The saved canvas state is restored afterwards, and the bitmap is then
        // detached from the canvas.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        canvas.restoreToCount(restoreCount);
        canvas.setBitmap(null);
        return bitmap;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x65:
                // Coming back from the history list without choosing anything gives no data, and
                // the form is left unchanged.
                if (data == null) {
                    return;
                }
                doOtherPageInfo(data);
                break;
        }
    }

    /**
     * Watches one text field. Each change shows or hides that field's label so it acts as a hint
     * while the field is empty.
     */
    private class MTextWatcher implements TextWatcher {
        private final View view;

        public MTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Typing in the value field redraws the code on every change using the currently selected
         * format. An empty value hides the image without clearing brCodeBitmap, and an encoding
         * error is logged, hides the image and clears brCodeBitmap so nothing is printed.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (view == binding.etBarcodeValue) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.etBarcodeValueLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.etBarcodeValueLabel.setVisibility(View.GONE);
                }
                // The length check adds nothing to isEmpty; both branches depend only on whether
                // the value is empty.
                if (TextUtils.isEmpty(charSequence) || charSequence.toString().length() <= 0) {
                    binding.ivScanResult.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        // Typing a non-empty value sets isScanResult before drawing, so the right
                        // button prints even when the code was typed rather than scanned.
                        isScanResult = true;
                        binding.ivScanResult.setVisibility(View.VISIBLE);
                        convertText2Bitmap(format);
                    } catch (Exception e) {
                        brCodeBitmap = null;
                        binding.ivScanResult.setVisibility(View.INVISIBLE);
                        Log.e(TAG, e.getMessage());
                    }
                }
            } else if (view == binding.etBarcodeDesc) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.etBarcodeDescLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.etBarcodeDescLabel.setVisibility(View.GONE);
                }

            } else if (view == binding.etBarcodeName) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.etBarcodeNameLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.etBarcodeNameLabel.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
