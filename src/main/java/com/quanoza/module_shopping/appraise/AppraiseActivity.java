/*
 * Shows one promotion and lets the user join it by sending an order number, a purchase channel, a
 * shipping address and screenshots held in three upload slots. initViews loads the promotion for
 * the intent's "id", sets up observers for the promotion, upload and submit results, and fills the
 * grid with three empty slots. Images come from the camera or a picker, reach onActivityResult,
 * are compressed with Luban and then uploaded through the view model. The upload observer writes
 * its result into clickUploadingBean, so a slot must be tapped before the picture it should hold
 * is uploaded. The join button first reveals the form and then, on later taps, validates it in
 * submitData and sends it.
 */
package com.quanoza.module_shopping.appraise;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_api.res_data.PromotionDetailsRes;
import com.lordefen.module_base.base_api.res_data.UploadFileRes;
import com.lordefen.module_base.base_util.DateUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.TimeUtil;
import com.lordefen.module_base.base_util.ToastUtils;
import com.lordefen.module_base.constant.C;
import com.lordefen.module_base.constant.RouterActivityPath;
import com.lordefen.module_base.database.MMkvHelper;
import com.lordefen.module_base.widget.CustomProgress;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityAppraiseBinding;
import com.quanoza.module_shopping.comment.RxAdapterCommentFile;
import com.quanoza.module_shopping.comment.UploadingBean;
import com.quanoza.module_shopping.utils.FileUtils;
import com.quanoza.module_shopping.utils.IntentUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

@Route(path = RouterActivityPath.Shopping.PAGER_APPRAISE)
public class AppraiseActivity extends BaseMvvmActivity<ActivityAppraiseBinding, AppraiseViewModel> implements View.OnClickListener {
    /**
     * Request codes that tell results apart: onActivityResult checks IMPORT_REQUEST_CODE for the
     * file picker and REQUEST_IMAGE_CAPTURE for the camera, while REQUEST_CAMERA_PERMISSION only
     * tags the permission request.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    /**
     * Promotion id taken from the intent extra "id"; it loads the promotion and is passed on when
     * the history screen opens.
     */
    private String idMsg;
    //选中的购买渠道名称
    private String channelMsg = "";

    /**
     * Latest promotion from promotionLiveData; submitData reads its id for the request.
     */
    private PromotionDetailsRes promotionDetail;

    /**
     * Stays null until the address list returns a result; while it is null submitData refuses to
     * submit and the address list opens with no preselected id.
     */
    private AddressInfo addressInfo;


    private RxAdapterCommentFile rxAdapterCommentFile;

    /**
     * Three slots whose positions match the adapter's positions, so get(i) in the click handlers
     * returns the tapped slot.
     */
    private List<UploadingBean> uploadingBeanList=new ArrayList<>();
    /**
     * Slot tapped most recently; the upload observer fills this bean, so a finished upload lands
     * in whichever slot was tapped last.
     */
    private UploadingBean clickUploadingBean;
    /**
     * Camera output file and its FileProvider URI, set by openCamera; the camera branch of
     * onActivityResult compresses this file rather than reading the result intent.
     */
    private File uploadFile;
    private Uri uploadUri;
    /**
     * Rule text from the promotion, shown by the second title icon; it stays null until the
     * promotion loads.
     */
    private String dialigHint;
    /**
     * Its type becomes bizType in submitData.
     */
    private ChannelBean selectChannel;
    /**
     * False until the first tap on the join button reveals the form; once true, taps call
     * submitData.
     */
    private boolean isSubmit=false;
    @Override
    public void initViews() {
        super.initViews();
        setRightImg(R.mipmap.iv_appraise_title_time);
        setRightImg2(R.mipmap.iv_appraise_title_hint);
        setRightImgPadding(5);
        setRightImgPadding2(5);
        // Seeds the default channel name and a type-0 bean, so a submission sent without opening
        // the channel dialog still carries a channel.
        channelMsg=getResources().getString(R.string.string_amazon);
        selectChannel=new ChannelBean(0,false, getResources().getString(R.string.string_amazon));
        setOnRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转历史列表
                IntentUtils.goAppraiseHistory(AppraiseActivity.this,idMsg);
            }
        });

        setOnRightImgClickListener2(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示
                showDialogHint(dialigHint);
            }
        });

        // Read here, before getPromotionById below; the title icon listeners read idMsg only when
        // they are tapped.
        idMsg = getIntent().getStringExtra("id");
        ///活动详情数据---------↓↓↓↓↓↓
        viewModel.promotionLiveData.observe(this, new Observer<PromotionDetailsRes>() {
            @Override
            public void onChanged(@Nullable PromotionDetailsRes promotionInfo) {
                promotionDetail = promotionInfo;
                if (promotionInfo != null) {
                    GlideUtil.getInstance().loadImage(binding.ivAppraiseUrl, promotionInfo.getImageUrl());
                    binding.tvAppraiseContent.setText(promotionInfo.getActivityDesc());
                    // Without an end time only the start time is shown and the join button's
                    // visibility is left as it is.
                    if (TextUtils.isEmpty(promotionInfo.getEndTime())) {
                        binding.tvAppraiseTime.setText(getResources().getString(R.string.string_event_time) + TimeUtil.simpleDateFormatEnglish(promotionInfo.getStartTime()));
                    } else {
                        binding.tvAppraiseTime.setText(getResources().getString(R.string.string_event_time) + TimeUtil.simpleDateFormatEnglish(promotionInfo.getStartTime()) + "-" + TimeUtil.simpleDateFormatEnglish(promotionInfo.getEndTime()));
                        // The end time is parsed as "yyyy-MM-dd HH:mm:ss" in the default locale;
                        // the join button shows only when the end lies after now and status is 0.
                        // An end in the past, or status 1, hides it. If parsing fails the
                        // exception is swallowed and visibility stays unchanged.
                        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault());
                        try {
                            Date date = simpleFormat.parse(promotionInfo.getEndTime());
                            long nowtime = new Date().getTime();
                            long enable=date.getTime();
                            if(enable>nowtime){
                                if(promotionInfo.getStatus()==0){
                                    binding.tvGoJoin.setVisibility(View.VISIBLE);
                                }else{
                                    binding.tvGoJoin.setVisibility(View.GONE);
                                }
                            }else{
                                binding.tvGoJoin.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }
                    }
                    dialigHint=promotionInfo.getRuleDesc();
                }
            }
        });
        viewModel.getPromotionById(idMsg);
        ///活动详情数据---------↑↑↑↑

        binding.tvGoJoin.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        rxAdapterCommentFile = new RxAdapterCommentFile(R.layout.rx_item_comment_file_layout);
        // Six columns, so the three slots sit in the first row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerView.setAdapter(rxAdapterCommentFile);

        // Three empty beans form the three upload slots; no shown code adds or removes slots
        // later.
        UploadingBean uploadingBean = new UploadingBean();
        uploadingBeanList.add(uploadingBean);
        uploadingBeanList.add(new UploadingBean());
        uploadingBeanList.add(new UploadingBean());
        rxAdapterCommentFile.setNewInstance(uploadingBeanList);

        rxAdapterCommentFile.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Records the slot before the source dialog opens, so the later upload result
                // knows where it goes.
                clickUploadingBean= uploadingBeanList.get(i);
                showFile();
            }
        });

        rxAdapterCommentFile.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                clickUploadingBean=uploadingBeanList.get(i);
                // Clearing the path makes submitData skip this slot, because only non-empty paths
                // are joined.
                if (view.getId() == R.id.iv_del) {
                    clickUploadingBean.setUploading(false);
                    clickUploadingBean.setUploadingPath("");
                    clickUploadingBean.setOssid("");
                    rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                    rxAdapterCommentFile.notifyDataSetChanged();
                }
            }
        });

        //上传图片返回
        viewModel.uploadLiveData.observe(this, new Observer<UploadFileRes>() {
            @Override
            public void onChanged(@Nullable UploadFileRes uploadFileRes) {
                // Fills whichever slot clickUploadingBean points to at the moment the response
                // arrives, using the returned URL and OSS id.
                clickUploadingBean.setUploading(true);
                clickUploadingBean.setUploadingPath(uploadFileRes.getUrl());
                clickUploadingBean.setOssid(uploadFileRes.getOssId());
                rxAdapterCommentFile.setNewInstance(uploadingBeanList);
                rxAdapterCommentFile.notifyDataSetChanged();
            }
        });

        //提交成功
        viewModel.submitLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // After a successful submit, opens the history for this promotion and closes this
                // screen, so Back does not return to the filled-in form.
                IntentUtils.goAppraiseHistory(AppraiseActivity.this,idMsg);
                finish();
            }
        });
    }

    /**
     * Shows the text in a centred CustomProgress dialog titled with string_recommend; its OK
     * button only dismisses it.
     */
    private void showDialogHint(String hah){
        CustomProgress Drogress = new CustomProgress(this);
        Drogress.showCenter(hah, getResources().getString(R.string.string_recommend), getString(R.string.string_OK), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drogress.dismiss();
            }
        }, true, null);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appraise;
    }

    @Override
    protected int initVariableId() {
        return com.chad.library.BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go_join) {
            // A user who is not logged in is sent to login and isSubmit stays unchanged, so the
            // next tap after login again starts with the reveal step.
            if(MMkvHelper.getInstance().getUserInfo()==null){
                IntentUtils.goLogin(null);
                return;
            }
            // Two-step button: the first tap shows llSubmit, scrolls to the bottom and relabels
            // the button as submit; later taps submit.
            if(isSubmit){
                submitData();
            }else{
                isSubmit=true;
                binding.llSubmit.setVisibility(View.VISIBLE);
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);//滚动到底部
                binding.tvGoJoin.setText(getResources().getString(R.string.string_submit));
            }
        } else if (v.getId() == R.id.rl_address) {
            // Passes the current address id, or "" when none is chosen, so the list can mark it;
            // the choice comes back in onActivityResult under C.INTENT_ADDRESS_SIZE.
            if(addressInfo==null){
                IntentUtils.goAddressList(this,1,"",C.INTENT_ADDRESS_SIZE);
            }else{
                IntentUtils.goAddressList(this,1,addressInfo.getId(),C.INTENT_ADDRESS_SIZE);
            }

        } else if (v.getId() == R.id.rl_purchase_channel) {
            showSelectChannel(channelMsg);
        }else if(v.getId()==R.id.iv_add_image){
            showFile();
        }
    }

    /**
     * Validates the order number, then the address, then at least one uploaded image, stopping
     * with a toast at the first check that fails, and sends the request through the view model.
     */
    private void submitData(){
        String number = binding.inputOrderNumber.getInputString();
        if(TextUtils.isEmpty(number)){
            ToastUtils.showLong(getResources().getString(R.string.string_please_enter_order_number));
            return;
        }
        if(addressInfo==null){
            ToastUtils.showLong(getResources().getString(R.string.string_no_select_address));
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the non-empty slot paths with ';'; slots holding "a", "" and "b" give "a;b;",
        // which the trim below turns into "a;b".
        if(uploadingBeanList.size()>0){
            for(UploadingBean uploadingBean:uploadingBeanList){
                if(!TextUtils.isEmpty(uploadingBean.getUploadingPath())){
                    stringBuilder.append(uploadingBean.getUploadingPath()+";");
                }
            }
        }
        String lisltUrl =stringBuilder.toString();
        if (lisltUrl.endsWith(";")) {
            lisltUrl=  lisltUrl.substring(0, lisltUrl.length() - 1);
        }
        // Empty when no slot has an uploaded path, as after deleting every image.
        if(TextUtils.isEmpty(lisltUrl)){
            ToastUtils.showLong(getResources().getString(R.string.string_please_enter_screenshot));
            return;
        }
        SubmitAppraise submitAppraise=new SubmitAppraise();
        submitAppraise.setPromotionId(""+promotionDetail.getId());
        submitAppraise.setBizType(selectChannel.getType());
        submitAppraise.setBizNo(number);
        submitAppraise.setResourceUrl(lisltUrl);
        submitAppraise.setShopAddressBo(addressInfo);

        viewModel.submit(this,submitAppraise);

    }

    private void showFile() {
        // Bottom-anchored dialog with a transparent background that offers camera or file; it is
        // shown before setContentView, because an AlertDialog builds its own content when first
        // shown and would otherwise replace the custom layout.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_show_file_select_layout, null);
        TextView tv_select_picture = (TextView) layout.findViewById(R.id.tv_select_picture);
        TextView tv_select_file = (TextView) layout.findViewById(R.id.tv_select_file);
        tv_select_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing only the request is made, so openCamera runs only
                // when the permission was already granted; the dialog closes in both cases.
                if (ContextCompat.checkSelfPermission(AppraiseActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AppraiseActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    openCamera();
                }
                alertDialog.dismiss();
            }
        });
        tv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker asks for any type but narrows it to images through EXTRA_MIME_TYPES;
                // CATEGORY_OPENABLE limits it to content that can be opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // 仅允许选择图片文件
                String[] mimeTypes = {"image/*"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
        if (alertDialog.getWindow() != null) {
            // Clearing these window flags lets the dialog window take focus and input.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * Starts the camera only when some app handles ACTION_IMAGE_CAPTURE; EXTRA_OUTPUT makes it
     * write the full image to uploadFile. The authority passed to FileProvider must match the
     * provider declared for the app. An IOException is printed and no camera is started.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                uploadFile= createImageFile();
                if (uploadFile != null) {
                    // 使用FileProvider获取文件的URI
                    uploadUri = FileProvider.getUriForFile(this, "com.quanoza.fileprovider", uploadFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,uploadUri );
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Creates an empty file in the app's external files directory; createTempFile adds a random
     * part between the "JPEG_yyyyMMdd_HHmmss_" prefix and ".jpg", so two captures in the same
     * second do not collide.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(null);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen address is shown as "name    email", a line break, then "city/state/country
        // line1".
        if (requestCode == C.INTENT_ADDRESS_SIZE && resultCode == RESULT_OK) {
            addressInfo = (AddressInfo) data.getSerializableExtra("addressInfo");
            if (addressInfo != null) {
                binding.tvAddressHint.setText(addressInfo.getName()+"    "+addressInfo.getEmail()+"\n"+addressInfo.getCityLocality()+"/"+addressInfo.getStateProvince()+"/"+addressInfo.getCountry()+" "+addressInfo.getAddressLine1());
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // ignoreBy(100) leaves files under 100 KB uncompressed; on success the compressed file
            // is uploaded, and a compression error ends silently with no upload.
            if(uploadFile!=null&&uploadFile.exists()){
                //使用Luban对图像进行压缩
                Luban.with(this).load(uploadFile).ignoreBy(100).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension, or ".jpg" when the path has no dot:
                        // "/x/a.png" gives DateUtils.getCreateFileName("CMP_") followed by ".png".
                        int index = filePath.lastIndexOf(".");
                        String postfix = ".jpg";
                        if (index != -1) {
                            postfix = filePath.substring(index);
                        }
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //上传压缩后的文件
                        viewModel.uploadingFile(AppraiseActivity.this, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }
        } else if (requestCode == IMPORT_REQUEST_CODE && resultCode == RESULT_OK) {
            // Picker results need the returned URI, so a null intent or null URI ends here without
            // any upload.
            if (data == null) {
                return;
            }
            // 获取返回的文件URI
            Uri fileUri = data.getData();
            if (fileUri != null) {
                // The URI is turned into a file path through FileUtils, and that file then goes
                // through the same compress-and-upload path as a camera shot.
                String filePath =FileUtils.getFileAbsolutePath(this,fileUri);
                Luban.with(this).load(new File(filePath)).ignoreBy(100).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        int index = filePath.lastIndexOf(".");
                        String postfix = ".jpg";
                        if (index != -1) {
                            postfix = filePath.substring(index);
                        }
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        viewModel.uploadingFile(AppraiseActivity.this, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }
        }
    }


    /**
     * Lists channels from the view model for the current channel name in a bottom dialog; the tap
     * handler clears every select flag, marks the tapped item, and updates channelMsg, the label
     * and selectChannel before closing.
     */
    private void showSelectChannel(String str) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popup_animStyle);
        window.setGravity(Gravity.BOTTOM);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_show_appraise_channel_layout, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager2);
        RxAdapterChannel rxAdapterChannelgrid = new RxAdapterChannel(R.layout.rx_item_channel_layout);
        recyclerView.setAdapter(rxAdapterChannelgrid);
        List<ChannelBean> channelList=viewModel.getChannelList(this,str);
        rxAdapterChannelgrid.setNewInstance(channelList);
        rxAdapterChannelgrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                for(ChannelBean channelBean:channelList){
                    channelBean.setSelect(false);
                }
                ChannelBean channelBean = (ChannelBean) baseQuickAdapter.getData().get(i);
                channelBean.setSelect(true);
                channelMsg=channelBean.getChannelName();
                binding.tvPurchaseChannel.setText(channelMsg);
                selectChannel=channelBean;
                alertDialog.dismiss();
            }
        });
        // Same window set-up as showFile: focus flags cleared, full width, and the custom layout
        // applied after the first show.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }
}
