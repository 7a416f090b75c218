/*
 * Request body filled in field by field before a review submission is sent.
 */
package com.quanoza.module_shopping.appraise;

import com.lordefen.module_base.base_api.res_data.AddressInfo;

/**
 * The body of a review-promotion submission: the promotion, the shop the review is on (bizType),
 * the order number there, the screenshots (paths joined with ';') and the address the reward goes to.
 */
public class SubmitAppraise {
    /**
     * All fields are private with setters only, so Java code can read them back only by
     * reflection. Unset fields stay null, and bizType stays 0.
     */
    private String promotionId;//活动id
    private int bizType;//渠道类型
    private String bizNo;//订单号
    private String resourceUrl;//截图地址
    private AddressInfo shopAddressBo;//收货地址

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setShopAddressBo(AddressInfo shopAddressBo) {
        this.shopAddressBo = shopAddressBo;
    }
}
