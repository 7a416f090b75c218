/*
 * One option in the recharge grid: its amount, the unit text shown after it, a numeric unit, and
 * whether it is the selected option, the flag the adapter reads to style the cell.
 */
package com.welvovio.module_setting.recharge;

public class RechargeAmountBean {
    private boolean isselect;
    private int amount;
    private int unit;
    private String unitMsg;

    /**
     * isShow becomes the selection flag.
     */
    public RechargeAmountBean(boolean isShow, int amount, int unit, String unitMsg) {
        this.isselect =isShow;
        this.amount = amount;
        this.unit = unit;
        this.unitMsg = unitMsg;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getUnitMsg() {
        return unitMsg;
    }

    public void setUnitMsg(String unitMsg) {
        this.unitMsg = unitMsg;
    }
}
