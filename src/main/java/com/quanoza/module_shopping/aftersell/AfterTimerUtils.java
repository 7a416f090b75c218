/*
 * Turns one named step of the after-sale timeline into an AfterTimerBean by finding that step's
 * entry in the after-sale log. The step is chosen by comparing dotName with six string resources.
 * Each step is tied to one log operateType: submitted 0, merchant reviewing 1, item returned 2,
 * return received 3, new item shipping 4, new item received 5. The bean takes its time, operate
 * status and, where applicable, a remark from the first matching entry. If the whole request has
 * status 4, the bean is marked cancelled and its time is replaced by that of the cancel entry,
 * operateType 7.
 */
package com.quanoza.module_shopping.aftersell;

import android.content.Context;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.module_base.base_api.res_data.AfterSellDetailsInfo;
import com.welvovio.module_shopping.R;

import java.util.List;

public class AfterTimerUtils {

    /**
     * dotName, list and the details object must be non-null, since dotName.equals and the loops
     * dereference them. A dotName that matches none of the six resources yields a bean with only
     * its name set. The current flag treats the log size as progress: the step tied to operateType
     * k is current only when the list holds at most k+1 entries. For example, with three entries
     * the item-returned step (k=2) is current, while submitted and reviewing are passed but not
     * current.
     */
    public static AfterTimerBean creationAfterItem(Context context, String dotName, AfterSellDetailsInfo afterSellDetailsInfo, List<AfterSellDetailsInfo.ShopAfterSaleLogVoListBean> list) {
        AfterTimerBean afterTimerBean = new AfterTimerBean();
        // The submitted step is marked reached before the search, so it counts as passed even when
        // no operateType 0 entry exists. Its label is set at the end, like every step except
        // reviewing.
        if (dotName.equals(context.getString(R.string.string_application_submitted))) {
            //申请已提交
            afterTimerBean.setPassed(true);
            afterTimerBean.setEnd(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                if (shopAfterSaleLogVoListBean.getOperateType() == 0) {
                    if (list.size() > 1) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    // For a cancelled request the inner loop does not stop at the first cancel
                    // entry, so the time of the last operateType 7 entry wins. Without such an
                    // entry the submission time is kept.
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setCancel(true);
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    // Only the first matching entry is used; later entries of the same type are
                    // ignored.
                    break;

                }
            }
        } else if (dotName.equals(context.getString(R.string.string_merchant_reviewing))) {
            //商家审核中
            afterTimerBean.setDotName(dotName);
            // The reviewing branch sets its label up front because it returns early and skips the
            // final label assignment.
            afterTimerBean.setPassed(false);
            afterTimerBean.setEnd(false);
            afterTimerBean.setCancel(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                if (shopAfterSaleLogVoListBean.getOperateType() == 1) {
                    afterTimerBean.setPassed(true);
                    if (list.size() > 2) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    // Operate status 1 keeps the reviewing label and shows the request's audit
                    // reason as the remark. Any other status relabels the step as approval
                    // granted; for example, an operateType 1 entry with status 0 yields the
                    // approval-granted label with no remark.
                    if (shopAfterSaleLogVoListBean.getOperateStatus() == 1) {
                        afterTimerBean.setRemark(afterSellDetailsInfo.getAuditReason());
                    } else
                        afterTimerBean.setDotName(context.getString(R.string.string_merchant_approval_granted));
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    break;
                }
            }
            // 步骤名称可能已改为审核通过，不再覆盖
            return afterTimerBean;

        } else if (dotName.equals(context.getString(R.string.string_item_returned))) {
            //消费者退货
            afterTimerBean.setPassed(false);
            afterTimerBean.setEnd(false);
            afterTimerBean.setCancel(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                // The item-returned step follows the reviewing pattern but keeps its label
                // whatever the operate status is. With status 1 it still shows the audit reason.
                if (shopAfterSaleLogVoListBean.getOperateType() == 2) {
                    afterTimerBean.setPassed(true);
                    // Current while the log has at most three entries; for example, four entries
                    // make this step passed but not current.
                    if (list.size() > 3) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    if (shopAfterSaleLogVoListBean.getOperateStatus() == 1) {
                        afterTimerBean.setRemark(afterSellDetailsInfo.getAuditReason());
                    }
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    // Same cancel handling as the earlier steps: with status 4 the latest
                    // operateType 7 time replaces this step's own time.
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    break;

                }
            }
        } else if (dotName.equals(context.getString(R.string.string_return_received))) {
            //商家收货
            afterTimerBean.setPassed(false);
            afterTimerBean.setEnd(false);
            afterTimerBean.setCancel(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                if (shopAfterSaleLogVoListBean.getOperateType() == 3) {
                    afterTimerBean.setPassed(true);
                    // For operateType 3 the threshold is four entries, one more than the previous
                    // step's.
                    if (list.size() > 4) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    if (shopAfterSaleLogVoListBean.getOperateStatus() == 1) {
                        afterTimerBean.setRemark(afterSellDetailsInfo.getAuditReason());
                    }
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    break;

                }
            }
        } else if (dotName.equals(context.getString(R.string.string_new_item_shipping))) {
            //新物品发货
            afterTimerBean.setPassed(false);
            afterTimerBean.setEnd(false);
            afterTimerBean.setCancel(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                if (shopAfterSaleLogVoListBean.getOperateType() == 4) {
                    afterTimerBean.setPassed(true);
                    if (list.size() > 5) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    if (shopAfterSaleLogVoListBean.getOperateStatus() == 1) {
                        afterTimerBean.setRemark(afterSellDetailsInfo.getAuditReason());
                    }
                    // A non-empty log content replaces the audit reason, so for the shipping step
                    // the entry's own text wins when both are present.
                    if (!TextUtils.isEmpty(shopAfterSaleLogVoListBean.getContent())) {
                        afterTimerBean.setRemark(shopAfterSaleLogVoListBean.getContent());
                    }
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    break;

                }
            }
        } else if (dotName.equals(context.getString(R.string.string_new_Item_received))) {
            //消费者收到新物品
            afterTimerBean.setPassed(false);
            afterTimerBean.setEnd(false);
            afterTimerBean.setCancel(false);
            afterTimerBean.setOrderStatus(afterSellDetailsInfo.getStatus());
            for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean : list) {
                if (shopAfterSaleLogVoListBean.getOperateType() == 5) {
                    afterTimerBean.setPassed(true);
                    // Current unless the log holds more than six entries; for example, a seventh
                    // entry of any type makes this step passed but not current.
                    if (list.size() > 6) afterTimerBean.setCurrent(false);
                    else afterTimerBean.setCurrent(true);
                    afterTimerBean.setAuditStatis(shopAfterSaleLogVoListBean.getOperateStatus());
                    if (shopAfterSaleLogVoListBean.getOperateStatus() == 1) {
                        afterTimerBean.setRemark(afterSellDetailsInfo.getAuditReason());
                    }
                    afterTimerBean.setTime(shopAfterSaleLogVoListBean.getCreateTime());
                    if (afterSellDetailsInfo.getStatus() == 4) {
                        afterTimerBean.setCancel(true);
                        for (AfterSellDetailsInfo.ShopAfterSaleLogVoListBean shopAfterSaleLogVoListBean1 : list) {
                            if (shopAfterSaleLogVoListBean1.getOperateType() == 7) {
                                afterTimerBean.setTime(shopAfterSaleLogVoListBean1.getCreateTime());
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Every branch except reviewing ends here, so their labels always equal the dotName passed
        // in.
        afterTimerBean.setDotName(dotName);
        return afterTimerBean;
    }

}
