/*
 * Hosts an in-app customer-service chat built on the Unicorn SDK and reached through an ARouter
 * path. initViews reads an integer "type" extra and its matching parcelable to fill a tappable
 * card with a product, order or after-sale summary. It then embeds the SDK message fragment and
 * starts a timer that hides the card. Tapping the card builds a ProductDetail from the same type
 * and sends it into the chat. Picker results come back through onActivityResult, which hands each
 * request code to a helper made with the fragment, and the helpers' callbacks send the picked
 * media as messages.
 */
package com.quanoza.module_shopping.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordefen.module_base.constant.RouterActivityPath;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.BR;
import com.google.gson.Gson;
import com.lordefen.module_base.base_ac.BaseMvvmActivity;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.lordefen.module_base.base_api.res_data.ProductInfo;
import com.lordefen.module_base.base_api.res_data.ShoppingOrderBean;
import com.lordefen.module_base.base_api.res_data.ShoppingSplitOrderRes;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;
import com.welvovio.module_shopping.databinding.ActivityServiceBinding;
import com.quanoza.module_shopping.order.MyOrdersActivity;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.customization.msg_list.UnicornMessageHandler;
import com.qiyukf.unicorn.api.helper.UnicornPickImageHelper;
import com.qiyukf.unicorn.api.helper.UnicornVideoPickHelper;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = RouterActivityPath.Shopping.PAGER_SERIVCE)
public class ServiceActivity extends BaseMvvmActivity<ActivityServiceBinding, ServiceViewModel> implements View.OnClickListener {

    /**
     * Request codes routed by onActivityResult; each value must differ from the others so the
     * switch can tell the results apart.
     */
    public static final int CAPTURE_IMAGE_REQUEST_CODE = 0x111;
    public static final int CAPTURE_IMAGE_PROCESS_REQUEST_CODE = 0x1221;
    public static final int ALBUM_IMAGE_REQUEST_CODE = 0x1222;
    public static final int CAPTURE_VIDEO_REQUEST_CODE = 0x123;
    public static final int LOCAL_VIDEO_REQUEST_CODE = 0x12;
    public static final int SELECT_FILE_REQUEST_CODE = 0x0D;

    /**
     * Both helpers are created in addServiceFragment, only after the fragment has been attached,
     * and are then used by onActivityResult.
     */
    private UnicornVideoPickHelper unicornVideoPickHelper;
    private UnicornPickImageHelper unicornPickImageHelper;

    /**
     * Only the field matching type is read from the intent; the others stay null, and
     * getProductDetail reads just the one for the current type.
     */
    private ProductInfo product;
    private int type;
    private ShoppingOrderBean shoppingOrderBean;

    private AfterSellDetailsInfo afterSellDetailsInfo;
    private ShoppingSplitOrderRes shoppingSplitOrderRes;

    /**
     * Runs eight seconds with one-second ticks that do nothing; on finish it hides the card, so a
     * card that is never tapped goes away on its own.
     */
    private CountDownTimer timer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            binding.rlCard.setVisibility(View.GONE);
        }
    };

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViews() {
        super.initViews();
        binding.rlCard.setOnClickListener(this);

        // 0: product, 1: order, 3: no card, 4: after-sale
        type = getIntent().getIntExtra("type", 5);
        // A missing extra gives 5, and 2 is also unlisted; neither matches a branch, so no
        // parcelable is read and the card keeps whatever visibility the layout gives it.
        if (type == 3) {
            binding.rlCard.setVisibility(View.GONE);
        } else if (type == 0) {
            product = getIntent().getParcelableExtra("productInfo");
            if (product != null) {
                binding.rlCard.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(binding.ivShowProductUrl, product.getImageUrl());
                // The price gets a dollar prefix by string concatenation, e.g. a shop price of
                // 19.9 shows as "$19.9".
                binding.tvDialogContent.setText("$" + product.getShopPrice());
            }
        } else if (type == 1) {
            shoppingOrderBean = getIntent().getParcelableExtra("shoppingOrderBean");

            if (shoppingOrderBean != null) {
                binding.rlCard.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(binding.ivShowProductUrl, shoppingOrderBean.getProductImageUrl());
                // Maps order status to a label: 0 awaiting payment, 1 awaiting shipment, 2
                // awaiting receipt, 3 completed, 4 and 5 both cancelled; any other status leaves
                // the text unset.
                if (shoppingOrderBean.getStatus() == 0) {
                    binding.tvDialogContent.setText(getString(R.string.string_awaiting_payment));
                } else if (shoppingOrderBean.getStatus() == 1) {
                    binding.tvDialogContent.setText(getString(R.string.string_awaiting_shipment));
                } else if (shoppingOrderBean.getStatus() == 2) {
                    binding.tvDialogContent.setText(getString(R.string.string_awaiting_receipt));
                } else if (shoppingOrderBean.getStatus() == 3) {
                    binding.tvDialogContent.setText(getString(R.string.string_order_completed));
                } else if (shoppingOrderBean.getStatus() == 4) {
                    binding.tvDialogContent.setText(getString(R.string.string_order_cancelled));
                } else if (shoppingOrderBean.getStatus() == 5) {
                    binding.tvDialogContent.setText(getString(R.string.string_order_cancelled));
                }
            }
        } else if (type == 4) {
            afterSellDetailsInfo = getIntent().getParcelableExtra("AfterSellDetailsInfo");
            if (afterSellDetailsInfo != null) {
                binding.rlCard.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(binding.ivShowProductUrl, afterSellDetailsInfo.getProductImageUrl());
                binding.tvDialogContent.setText(getString(R.string.string_after_sale));
            }
        }
        // The fragment and pick helpers are set up for every type; the timer starts last, so its
        // eight seconds count from the end of setup.
        addServiceFragment();
        timer.start();
    }

    private void addServiceFragment() {
        // An empty, centered horizontal layout passed as the third argument of newServiceFragment;
        // nothing is added to it here.
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);

        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment((String) getTitle(), new ConsultSource("https://8.163.com/", getResources().getString(R.string.string_online_service), "custom information string"), view);

        // When the SDK returns no fragment, a long toast is shown and the activity finishes,
        // returning before the pick helpers are created.
        if (serviceMessageFragment == null) {
            Toast.makeText(this, "暂时无法联系客服", Toast.LENGTH_LONG).show();
            finish();
            return;
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.ll_fragment_container, serviceMessageFragment);
            try {
                // commitAllowingStateLoss lets the replace go through even after the activity's
                // state has been saved; any other exception is only printed.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        unicornVideoPickHelper = new UnicornVideoPickHelper(this, new UnicornVideoPickHelper.UincornVideoSelectListener() {
            @Override
            public void onVideoPicked(File videoFile, String s) {
                // The file is opened only to read its metadata; if it can't be opened, duration,
                // width and height all fall back to 0 and the video is still sent.
                MediaPlayer mediaPlayer = getVideoMediaPlayer(videoFile);

                long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();

                MessageService.sendMessage(UnicornMessageBuilder.buildVideoMessage(videoFile, duration, width, height, videoFile.getName()));
            }
        });

        unicornPickImageHelper = new UnicornPickImageHelper(this, new UnicornPickImageHelper.SendImageCallback() {
            @Override
            public void sendImage(File file, String s, boolean b) {
                // Image messages carry the current session id, and the file's own name is passed
                // as the message name.
                String sessionId = UnicornMessageBuilder.getSessionId();
                MessageService.sendMessage(UnicornMessageBuilder.buildImageMessage(sessionId, file, file.getName()));
            }
        });
    }

    // Returns null when the video can't be opened
    private MediaPlayer getVideoMediaPlayer(File videoFile) {
        // MediaPlayer.create returns null when it can't prepare the file; the catch covers
        // exceptions thrown while building the Uri or the player.
        MediaPlayer mediaPlayer = null;
        try {
            Uri uri = Uri.fromFile(videoFile);
            mediaPlayer = MediaPlayer.create(this, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The capture and processing steps pass each other's code: a capture result is forwarded
        // with the processing code, and a processing result with the capture code. Only the file
        // picker checks resultCode; the helpers receive data as it arrives.
        switch (requestCode) {
            case CAPTURE_IMAGE_REQUEST_CODE:
                unicornPickImageHelper.onCapturePhotoResult(data, CAPTURE_IMAGE_PROCESS_REQUEST_CODE);
                break;
            case CAPTURE_IMAGE_PROCESS_REQUEST_CODE:
                unicornPickImageHelper.onCapturePhotoPorcessResult(data, CAPTURE_IMAGE_REQUEST_CODE);
                break;
            case ALBUM_IMAGE_REQUEST_CODE:
                unicornPickImageHelper.onAlbumResult(data);
                break;
            case LOCAL_VIDEO_REQUEST_CODE:
                unicornVideoPickHelper.onSelectLocalVideoResult(data);
                break;
            case CAPTURE_VIDEO_REQUEST_CODE:
                unicornVideoPickHelper.onCaptureVideoResult(data);
                break;
            case SELECT_FILE_REQUEST_CODE:
                // After sending, control falls through to default, which only breaks.
                if (resultCode == Activity.RESULT_OK) {
                    onSendFileMessage(data);
                }
            default:
                break;
        }
    }

    private void onSendFileMessage(Intent data) {
        // Only the first picked path is sent as a file message; a null list ends without sending
        // anything.
        ArrayList<String> pathList = data.getStringArrayListExtra("pickFileListTag");
        if (pathList == null) {
            return;
        }
        String sessionId = UnicornMessageBuilder.getSessionId();
        MessageService.sendMessage(UnicornMessageBuilder.buildFileMessage(sessionId, pathList.get(0)));
    }

    private ProductDetail getProductDetail() {
        ProductDetail.Tag t = new ProductDetail.Tag();
        t.setUrl("http://www.baidu.com"); // 设置标签文本的跳转链接

        ArrayList<ProductDetail.Tag> tags = new ArrayList<>();
        tags.add(t);

        // The url field carries JSON rather than a page address, e.g. a product card holds "type"
        // as the string "0" and "id" as the product's id, serialized together by Gson.
        if (type == 0) {
            Map<String, Object> map = new HashMap();
            map.put("type", type + "");
            map.put("id", product.getId());
            return new ProductDetail.Builder()
                    .setTitle(product.getName())  // 商品标题
                    .setPicture(product.getImageUrl()) // 设置商品缩略图
                    .setUrl(new Gson().toJson(map)) // 商品页面的url
                    .setShow(1) // 是否显示发送按钮
                    .setExt("2222222")
                    .setTags(tags) // 设置标签
                    .setGoodsCId("商品类目ID") // 发送商品分类ID
                    .setGoodsCName("商品类目名称") // 发送商品分类名称
                    .setNote("$" + product.getShopPrice()) // 发送商品备注
                    .setCardType(0) //1:TYPE_ORDER 0:TYPE_PRODUCT"
                    .build();
        } else if (type == 1) {
            // Order card: card type 1, the order number as order id, and the order remark as the
            // note.
            Map<String, Object> map = new HashMap();
            map.put("type", type + "");
            map.put("id", shoppingOrderBean.getId());
            return new ProductDetail.Builder()
                    .setTitle(shoppingOrderBean.getProductName()) // 商品、订单标题
                    .setPicture(shoppingOrderBean.getProductImageUrl()) // 商品、订单图片
                    .setUrl(new Gson().toJson(map)) // 商品页面的url
                    .setNote(shoppingOrderBean.getRemark()) // 订单备注
                    .setShow(1) // 是否显示发送按钮
                    .setExt("2222222")
                    .setTags(tags) // 设置标签
                    .setCardType(1) //1:TYPE_ORDER 0:TYPE_PRODUCT"
                    .setOrderId(shoppingOrderBean.getOrderNo()) //订单号
                    .build();
        }else if(type == 4){
            // After-sale also uses card type 1, but puts the after-sale label, a space and the
            // order number in the description, and sets no ext or order id.
            Map<String, Object> map = new HashMap();
            map.put("type", type + "");
            map.put("id", afterSellDetailsInfo.getId());
            return new ProductDetail.Builder()
                    .setTitle(afterSellDetailsInfo.getProductName())
                    .setPicture(afterSellDetailsInfo.getProductImageUrl())
                    .setUrl(new Gson().toJson(map))
                    .setDesc(getString(R.string.string_afterSale_num)+" "+afterSellDetailsInfo.getOrderNo())
                    .setShow(1)
                    .setTags(tags)
                    .setCardType(1) //1:TYPE_ORDER 0:TYPE_PRODUCT"
                    .build();
        }
        // Type 3 and any other value without a branch get no detail, so null is what onClick
        // passes to sendProductMessage.
        return null;
    }

    @Override
    public void onClick(View v) {
        // The card is made visible only for types 0, 1 and 4 with their extras present, so the
        // detail built here matches the shown card; hiding it first leaves nothing to tap a second
        // time.
        if (v.getId() == R.id.rl_card) {
            binding.rlCard.setVisibility(View.GONE);
            MessageService.sendProductMessage(getProductDetail());
        }
    }

    /**
     * Treats every message as handled: whatever the message, it opens MyOrdersActivity from the
     * given context and returns true.
     */
    public class ProductDemoHandler implements UnicornMessageHandler {
        @Override
        public boolean onMessage(Context context, IMMessage message, boolean isRobot) {
            Intent intent = new Intent(context, MyOrdersActivity.class);
            context.startActivity(intent);
            return true;
        }
    }
}
