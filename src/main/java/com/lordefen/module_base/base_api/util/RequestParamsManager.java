/*
 * Collects request parameters into a key-value map, putting each builder method's arguments under
 * fixed JSON key names. Every method writes into the same TreeMap and returns that map itself, not
 * a copy. As a result, keys come out sorted alphabetically, and anything put by an earlier call on
 * the same instance stays in the result. The returned map can be passed to
 * ApiUtil.getParamsJson(Map) to become a JSON body.
 */
package com.lordefen.module_base.base_api.util;

import com.google.gson.Gson;
import com.lordefen.module_base.base_api.res_data.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RequestParamsManager {
    /**
     * Shared by every builder method. Calling login after emailLogin on one instance yields email,
     * emailCode, password and uuid together, so use a fresh instance per request.
     */
    private Map<String, Object> mParams;
    private Gson mGson;

    public RequestParamsManager() {
        // TreeMap keeps keys in alphabetical order, for example email, emailCode, uuid, and
        // rejects null keys. All keys here are literals, and null values are accepted.
        mParams = new TreeMap<>();
        mGson = new Gson();
    }

    public Map<String, Object> emailLogin(String email, String ecode, String uuid) {
        mParams.put("email", email);
        mParams.put("emailCode", ecode);
        mParams.put("uuid", uuid);
        return mParams;
    }

    public Map<String, Object> login(String email, String password) {
        mParams.put("email", email);
        mParams.put("password", password);
        return mParams;
    }

    public Map<String, Object> resetPwd(String emailCode, String newPassword, String uuid) {
        mParams.put("emailCode", emailCode);
        mParams.put("newPassword", newPassword);
        mParams.put("uuid", uuid);
        return mParams;
    }

    public Map<String, Object> changeUser(String nike) {
        mParams.put("nickName", nike);
        return mParams;
    }

    public Map<String, Object> deleteByPwd(String pwd, String ud) {
        mParams.put("password", pwd);
        return mParams;
    }

    // 邮箱验证码注销
    public Map<String, Object> deleteByEmailCode(String emailCode, String uuid) {
        mParams.put("emailCode", emailCode);
        mParams.put("uuid", uuid);
        return mParams;
    }

    /**
     * The amount is stored as the given string, so it serializes as a JSON string, not a number.
     */
    public Map<String, Object> create(String ad) {
        mParams.put("amount", ad);
        return mParams;
    }

    public Map<String, Object> cancelOrder(String id, String type, String reason) {
        mParams.put("id", id);
        mParams.put("cancelType", type);
        mParams.put("cancelReason", reason);
        return mParams;
    }

    /**
     * lx is boxed to an Integer and becomes a JSON number under type. ls is stored as the same
     * list object and becomes a JSON array under orderProductIds. orderNo is stored under orderId.
     */
    public Map<String, Object> refundApply(String orderNo,
                                           int lx,
                                           String reason,
                                           String picUrls,
                                           List<String> ls) {
        mParams.put("orderId", orderNo);
        mParams.put("type", lx);
        mParams.put("applyReason", reason);
        mParams.put("applyPicUrls", picUrls);
        mParams.put("orderProductIds", ls);
        return mParams;
    }

    public Map<String, Object> refundReturn(String id,
                                            String logisticsNo,
                                            String carrierCode) {
        mParams.put("id", id);
        mParams.put("logisticsNo", logisticsNo);
        mParams.put("carrierCode", carrierCode);
        return mParams;
    }

    /**
     * pageSize and pageNum are stored as Integers, so they serialize as numbers, and cateNames
     * becomes a JSON array under categoryNames.
     */
    public Map<String, Object> listByDevice(int pageSize,
                                            int pageNum,
                                            List<String> cateNames) {
        mParams.put("pageSize", pageSize);
        mParams.put("pageNum", pageNum);
        mParams.put("categoryNames", cateNames);
        return mParams;
    }

    /**
     * snCode is stored under orderNo, and lx is stored under platform as a number.
     */
    public Map<String, Object> applyWarranty(String snCode, int lx) {
        mParams.put("orderNo", snCode);
        mParams.put("platform", lx);
        return mParams;
    }

    /**
     * userInfo and its getUser() must not be null. The first put calls getUser() and would throw a
     * NullPointerException before any key is put.
     */
    public Map<String, Object> serviceMsg(UserInfo userInfo) {
        mParams.put("real_name", userInfo.getUser().getNickName());
        mParams.put("email", userInfo.getUser().getEmail());
        mParams.put("avatar", userInfo.getUser().getAvatar());
        return mParams;
    }

    /**
     * title goes under prompt and content goes under negativePrompt.
     */
    public Map<String, Object> textToImage(String title, String content) {
        mParams.put("prompt", title);
        mParams.put("negativePrompt", content);
        return mParams;
    }

    public Map<String, Object> payGoole(String packName, String proId, String payToken) {
        mParams.put("packageName", packName);
        mParams.put("productId", proId);
        mParams.put("purchaseToken", payToken);
        return mParams;
    }

    public Map<String, Object> feedback(String category,
                                        String email,
                                        String content,
                                        String resourceUrl,
                                        String appVersion,
                                        String remark) {
        mParams.put("category", category);
        mParams.put("email", email);
        mParams.put("content", content);
        mParams.put("resourceUrl", resourceUrl);
        mParams.put("appVersion", appVersion);
        mParams.put("remark", remark);
        return mParams;
    }


}
