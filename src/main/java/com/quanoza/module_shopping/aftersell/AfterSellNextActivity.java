/*
 * Collects an after-sale request for a single order and submits it through the view model. The
 * request has a type (refund only, return for refund, or replace item), a reason of at most 200
 * characters, and up to three evidence images. The order and the starting type come from the
 * launching intent. LiveData observers in initViews receive the default address, upload and delete
 * results, and the final submit result. An image comes from the camera or a content picker, is
 * compressed with Luban and is then uploaded. The upload result is written into whichever slot was
 * tapped last (clickUploadingBean), so a slot must be picked before its upload finishes. After a
 * successful submit the screen posts an order refresh, opens the after-sale details and finishes.
 */
package com.quanoza.module_shopping.aftersell;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.RefundApplyRes;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.base_util.ClickUtils;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAfterSellNextBinding;
import com.quanoza.module_shopping.comment.RxAdapterCommentFile;
import com.quanoza.module_shopping.comment.UploadingBean;
import com.quanoza.module_shopping.utils.CoinUtils;
import com.quanoza.module_shopping.utils.FileUtils;
import com.quanoza.module_shopping.utils.IntentUtils;
import com.quanoza.module_shopping.weight.AfterSellCustomProgress;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class AfterSellNextActivity extends BaseMvvmActivity<ActivityAfterSellNextBinding, AfterSellNextViewModel> implements View.OnClickListener {
    private RxAdapterCommentFile rxAdapterCommentFile;
    /**
     * The evidence slot most recently tapped or deleted. The upload and delete observers write
     * their results into this object, so it must be set before either result arrives.
     */
    private UploadingBean clickUploadingBean;
    /**
     * Three slots are created in initList, which limits a request to three images. afterSellSubmit
     * reads only the slots whose uploading flag is true.
     */
    private List<UploadingBean> uploadingBeanList;
    /**
     * In showTypeView, 0 means refund only, 1 means return for refund and 2 means replace item.
     * The same value is sent as the request type, and it changes when the user picks a type in the
     * selection dialog.
     */
    private int afterSellType;
    private ShoppingOrderBean shoppingOrderBean;
    private BigDecimal totalPrice;
    private List<ShoppingOrderBean> afterSellProductList;
    /**
     * Holds only the id of the order passed in, and is sent with the refund request.
     */
    private List<String> orderProductIds;

    private AfterSellCustomProgress customProgress;
    private boolean isCancel = false;
    private CountDownTimer countDownTimer;
    /**
     * Filled either by the default-address observer or by the address list result in
     * onActivityResult.
     */
    private AddressInfo addressInfo;


    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_after_sell_next;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra falls back to 0, which is refund only.
        afterSellType = getIntent().getIntExtra("afterSellType", 0);
        // Required: its id and prices are read right below, with no null check.
        shoppingOrderBean = getIntent().getParcelableExtra("shoppingOrderBean");
        totalPrice = BigDecimal.valueOf(0.0);
        orderProductIds = new ArrayList<>();
        orderProductIds.add(shoppingOrderBean.getId());

        // Order status 1 shows the full pay price; any other status subtracts delivery. For
        // example, pay price 1500 with delivery 300 shows the value 1200, formatted by
        // CoinUtils.CentsToDollars.
        BigDecimal payPrice;
        if (shoppingOrderBean.getStatus()==1){
            payPrice = new BigDecimal(shoppingOrderBean.getPayPrice());
        }else {
            payPrice = new BigDecimal(shoppingOrderBean.getPayPrice() - shoppingOrderBean.getDeliveryPrice());
        }




        binding.ivAfterSellDialog.setOnClickListener(this);

        binding.tvTotalPrice.setText(CoinUtils.CentsToDollars(payPrice.toPlainString()));
        binding.tvTotalPrice.setTextColor(ResourceUtil.getResourceColor(this));

        binding.tvAfterSellSubmit.setBackground(ResourceUtil.getRoundBtnBg(this, 8));

        initList();
        // A non-null default address is stored and the type view is re-applied. A null address
        // leaves the current state unchanged.
        viewModel.addressLiveData.observe(this, new Observer<AddressInfo>() {
            @Override
            public void onChanged(AddressInfo addressInfo) {
                if (addressInfo != null) {
                    AfterSellNextActivity.this.addressInfo = addressInfo;
                    showTypeView();
                }
            }
        });
        // The refund request succeeded. Other screens listening on "order_refresh" are notified,
        // the new request's details are opened by its id, and this screen closes.
        viewModel.successLiveData.observe(this, new Observer<RefundApplyRes>() {
            @Override
            public void onChanged(RefundApplyRes refundApplyRes) {
                ToastUtils.showLong(getString(R.string.string_after_sell_success));
                LiveDataBus.get().with("order_refresh").postValue(null);
                IntentUtils.goAfterSellDetails(AfterSellNextActivity.this, refundApplyRes.getId());

                finish();
            }
        });

        // Marks the tapped slot as uploaded and stores its server URL and oss id. The list is then
        // rebound so the adapter shows the new image.
        viewModel.uploadLiveData.observe(this, new Observer<UploadFileRes>() {
            @Override
            public void onChanged(UploadFileRes uploadFileRes) {
                clickUploadingBean.setUploading(true);
                clickUploadingBean.setUploadingPath(uploadFileRes.getUrl());
                clickUploadingBean.setOssid(uploadFileRes.getOssId());
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });
        // Resets the tapped slot to empty, the same state a local delete produces.
        viewModel.delLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                clickUploadingBean.setUploading(false);
                clickUploadingBean.setUploadingPath("");
                clickUploadingBean.setOssid("");
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });

        // Applied once at start so the layout matches the type from the intent before any address
        // arrives.
        showTypeView();

        // Called after every observer is registered, so the default-address response reaches
        // addressLiveData's observer.
        viewModel.getAddressDefault();

    }

    /**
     * Types 0 and 1 show the order-total and return-type rows and hide the return-item row; type 2
     * does the reverse. Any other value leaves the views as they are. Each branch also pushes a
     * quoted title to the view model.
     */
    private void showTypeView() {
        if (afterSellType == 1) {
            binding.llOrderTotle.setVisibility(View.VISIBLE);
            binding.ivLine.setVisibility(View.VISIBLE);
            binding.tvAfterSellType.setText(getString(R.string.string_after_return_for_refund));
            binding.llReturnItem.setVisibility(View.GONE);
            binding.llReturnType.setVisibility(View.VISIBLE);
            setAcTitle("“" + getString(R.string.string_after_return_for_refund) + "” " + getString(R.string.string_after_sell_type_request));
            viewModel.setTitle("“" + getString(R.string.string_after_return_for_refund) + "” " + getString(R.string.string_after_sell_type_request));
        }else if (afterSellType == 0){
            binding.llOrderTotle.setVisibility(View.VISIBLE);
            binding.ivLine.setVisibility(View.VISIBLE);
            binding.tvAfterSellType.setText(getString(R.string.string_after_refund_only));
            binding.llReturnItem.setVisibility(View.GONE);
            binding.llReturnType.setVisibility(View.VISIBLE);
            viewModel.setTitle("“" + getString(R.string.string_after_refund_only) + "” " + getString(R.string.string_after_sell_type_request));
        }else if (afterSellType == 2) {
            binding.llOrderTotle.setVisibility(View.GONE);
            binding.ivLine.setVisibility(View.GONE);
            binding.tvAfterSellType.setText(getString(R.string.string_after_replace_item));
            binding.llReturnItem.setVisibility(View.VISIBLE);
            binding.llReturnType.setVisibility(View.GONE);
            viewModel.setTitle("“" + getString(R.string.string_after_replace_item) + "” " + getString(R.string.string_after_sell_type_request));
        }
    }

    private void initList() {
        binding.tvAfterSellSubmit.setOnClickListener(this);
        binding.llSelectType.setOnClickListener(this);
        binding.tvAfterSellSubmit.setOnClickListener(this);
        binding.ivCommit.setOnClickListener(this);
        binding.llReturnItem.setOnClickListener(this);
        // Limits the reason to 200 characters. When the text goes over, it is cut to the first 200
        // and the cursor is put at the end. That setText fires this watcher again with length 200,
        // and the else branch then updates the counter.
        binding.edDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 200) {
                    String editable = s.toString();
                    String str = editable.substring(0, 200);
                    binding.edDescription.setText(str);
                    //设置新的光标所在位置
                    binding.edDescription.setSelection(200);
                }else {
                    binding.tvDescriptionNumber.setText(s.length()+"");
                }
            }
        });
        // The grid has six columns, so the three slots fit on one row.
        rxAdapterCommentFile = new RxAdapterCommentFile(R.layout.rx_item_comment_file_layout);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerView.setAdapter(rxAdapterCommentFile);
        uploadingBeanList = new ArrayList<>();
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        rxAdapterCommentFile.setNewInstance(uploadingBeanList);

        // Tapping a slot records it as the target for the next upload, then opens the
        // camera-or-file chooser.
        rxAdapterCommentFile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickUploadingBean = uploadingBeanList.get(position);
                showFile();
            }
        });
        // The delete icon only clears the slot locally. It makes no server call, so the upload
        // stays on the server while the slot reads as empty.
        rxAdapterCommentFile.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickUploadingBean = uploadingBeanList.get(position);
                if (view.getId() == R.id.iv_del) {
                    clickUploadingBean.setUploading(false);
                    clickUploadingBean.setUploadingPath("");
                    clickUploadingBean.setOssid("");
                    rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                    rxAdapterCommentFile.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the guard window are ignored, so one tap cannot, for example,
        // submit twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_after_sell_submit) {
            // The written reason is the only required field; a request with no images is still
            // submitted.
            if (TextUtils.isEmpty(binding.edDescription.getText().toString())) {
                ToastUtils.showLong(getString(R.string.string_after_sell_not_description));
                return;
            }
            afterSellSubmit();

        } else if (v.getId() == R.id.ll_select_type) {
            showSelectType();
        } else if (v.getId() == R.id.iv_commit) {
            // The add-evidence button hides itself and reveals the image grid.
            binding.ivCommit.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.rl_address_list) {
            if (addressInfo == null) {
                // An empty id is passed when no address is known yet. The chosen address comes
                // back through onActivityResult with request code C.INTENT_ADDRESS_SIZE.
                IntentUtils.goAddressList(this, 1, "", C.INTENT_ADDRESS_SIZE);
            } else {
                IntentUtils.goAddressList(this, 1, addressInfo.getId(), C.INTENT_ADDRESS_SIZE);
            }
        } else if (v.getId() == R.id.ll_return_item) {
            showSelectType();
        } else if (v.getId() == R.id.iv_after_sell_dialog) {
            // Shows a one-button shipping-fee explanation dialog, which closes itself when its
            // button is tapped.
            CustomProgress couponDialog = new CustomProgress(this);
            couponDialog.show(getString(com.lordefen.module_base.R.string.string_shipping_fee_dialog_hint), getString(com.lordefen.module_base.R.string.string_shipping_fee_dialog_title), getString(R.string.string_device_state_got_it), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    couponDialog.dismiss();
                }
            }, true, null);
        }
    }

    private void afterSellSubmit() {
        String orderId = shoppingOrderBean.getId();
        int type = afterSellType;
        String afterSellReason = binding.edDescription.getText().toString();
        // Each uploaded slot adds its URL followed by ';'. For example, if slots 1 and 3 hold "a"
        // and "c", the result is "a;c;". With no uploads it is the empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (UploadingBean uploadingBean : uploadingBeanList) {
            if (uploadingBean.isUploading()) {
                stringBuffer.append(uploadingBean.getUploadingPath() + ";");
            }
        }


        viewModel.refundApply(this, orderId, type, afterSellReason, stringBuffer.toString(), orderProductIds);
    }

    /**
     * A bottom dialog lists the types that the view model offers for the current type and this
     * order. Picking one updates afterSellType, re-applies the layout and closes the dialog.
     */
    private void showSelectType() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();// 创建对话框
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle); // 添加动画
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true); //设置按返回键是否关闭Dialog
        // The first show creates the dialog window. The custom view and full-width layout are then
        // installed on that window, and the dialog is shown again.
        dialog.show();

        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_show_after_sell_type_layout, null);
        RecyclerView listView = view.findViewById(R.id.listing_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        RxAdapterAfterSellType rxAdapterAfterSellType = new RxAdapterAfterSellType(R.layout.item_after_sell_type_layout);
        listView.setAdapter(rxAdapterAfterSellType);
        rxAdapterAfterSellType.setNewInstance(viewModel.getAfterSellList(this, afterSellType, shoppingOrderBean));
        rxAdapterAfterSellType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AfterSellTypeBean bean = (AfterSellTypeBean) adapter.getData().get(position);
                afterSellType = bean.getType();
                showTypeView();
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            // AlertDialog windows can carry these flags. Clearing them lets views inside the
            // custom layout take focus and the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Request codes that onActivityResult uses to tell apart the picker, the address list and the
     * camera.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    /**
     * The file the camera writes into. It is set by createImageFile and checked for existence
     * after capture.
     */
    private File uploadFile;
    private Uri uploadUri;

    /**
     * A bottom dialog with two choices: take a photo, or pick an image. Both results flow through
     * onActivityResult into the same compress-and-upload path.
     */
    private void showFile() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).create();// 创建对话框
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle); // 添加动画
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true); //设置按返回键是否关闭Dialog
        dialog.show();

        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_show_file_select_layout, null);
        TextView tvSelectPicture = view.findViewById(R.id.tv_select_picture);
        TextView tvSelectFile = view.findViewById(R.id.tv_select_file);

        tvSelectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If camera permission is missing, it is requested and the camera is not opened on
                // this tap. Either way the chooser closes.
                if (ContextCompat.checkSelfPermission(AfterSellNextActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AfterSellNextActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    openCamera();
                }
                dialog.dismiss();
            }
        });
        tvSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
                dialog.dismiss();
            }
        });


        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个文件保存图片
            try {
                File photoFile = createImageFile();
                if (photoFile != null) {
                    // Get the file's content URI
                    uploadUri = FileProvider.getUriForFile(this,
                            "com.quanoza.fileprovider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uploadUri);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException ex) {
                // If the file cannot be created, the error is logged and the camera is not
                // launched.
                ex.printStackTrace();
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(null);
        uploadFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return uploadFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMPORT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }

                Uri uri = data.getData();
                if (uri != null) {
                    // The content URI is resolved to a file-system path, because Luban is given a
                    // File here.
                    String filePathByUri = FileUtils.getFileAbsolutePath(this, uri);
                    File file = new File(filePathByUri);

                    //压缩文件
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    String extension = ".jpg";
                                    int index = filePath.lastIndexOf(".");
                                    if (index != -1) {
                                        extension = filePath.substring(index);
                                    }
                                    return DateUtils.getCreateFileName("CMP_") + extension;
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The upload result arrives through uploadLiveData and is
                                    // written into clickUploadingBean.
                                    viewModel.uploadingFile(AfterSellNextActivity.this, file.getPath());

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }).launch();

                }
            }
        } else if (requestCode == C.INTENT_ADDRESS_SIZE && resultCode == RESULT_OK) {
            // Replaces any default address with the one chosen in the address list.
            addressInfo = (AddressInfo) data.getSerializableExtra("addressInfo");
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            // The photo is only processed if the camera actually wrote the file.
            if (uploadFile != null && uploadFile.exists()) {

                //压缩文件
                Luban.with(this)
                        .load(uploadFile)
                        .ignoreBy(100)
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                String extension = ".jpg";
                                int index = filePath.lastIndexOf(".");
                                if (index != -1) {
                                    extension = filePath.substring(index);
                                }
                                return DateUtils.getCreateFileName("CMP_") + extension;
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                viewModel.uploadingFile(AfterSellNextActivity.this, file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }

        } else {
            // Reached whenever no branch above matched, for example a cancelled camera capture or
            // a cancelled address pick.
            Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }

}
