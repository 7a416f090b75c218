/*
 * Holds one step of the after-sale progress timeline as AfterTimerUtils builds it. It records the
 * step's label and time, whether the step was reached, whether it is the latest step, and whether
 * the request was cancelled. It also keeps the audit result and remark from the matching log
 * entry. All flags start false and the strings start null, so a step that no log entry fills stays
 * unreached and has no time.
 */
package com.quanoza.module_shopping.aftersell;

public class AfterTimerBean {
    /**
     * True only on the latest reached step; AfterTimerUtils derives it from how many log entries
     * exist.
     */
    private boolean current = false;//当前是否到位
    private boolean passed = false;//是否经过
    private boolean end = false;//是否结束
    private String dotName;//步骤名称
    private int orderStatus;//订单状态
    private String time;
    private boolean isCancel;//是否取消
    /**
     * Copied from the log entry's operateStatus. AfterTimerUtils treats 1 as the case that fills
     * remark with the audit reason.
     */
    private int auditStatis;//审核结果
    private int operateType;
    private String remark;//备注（如审核失败原因）

    public AfterTimerBean() {
    }

    /**
     * Leaves auditStatis and remark at their defaults. AfterTimerUtils builds its beans with the
     * no-argument constructor and setters instead.
     */
    public AfterTimerBean(boolean current, boolean passed, boolean end, String dotName, String time, boolean isCancel, int orderStatus) {
        this.current = current;
        this.passed = passed;
        this.end = end;
        this.dotName = dotName;
        this.time = time;
        this.isCancel = isCancel;
        this.orderStatus = orderStatus;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditStatis() {
        return auditStatis;
    }

    public void setAuditStatis(int auditStatis) {
        this.auditStatis = auditStatis;
    }
}
