/*
 * Holds the outcome of a withdrawal request: status and risk codes, an amount, a payment type,
 * tips texts, a wechat_account string and a calendar-reminder flag. Values are only stored and
 * returned; nothing here interprets the codes or validates the amount.
 */
package com.garrilix.common.bean;

public class WithdrawResult {
    /**
     * status : 1
     * contact_tips : 1
     * risk : 0
     * risk_tips :
     * money : 0
     * prepay : 0
     * withdraw_tips : 1.成功提交申请后将会在1~3个工作日到账，请耐心等待 公主号自动审核提
     */
    private int status;
    /**
     * Not in the sample payload; it stays null until setWechat_account runs.
     */
    private String wechat_account;
    private int contact_tips;
    /**
     * risk and risk_tips have getters but no setters, so outside code can read them but cannot
     * assign them through a method. getRiskTips also drops the underscore the field name has.
     */
    private int risk;
    private int payType;
    /**
     * money is a double while prepay is a String, though the sample shows 0 for both; parse prepay
     * before any numeric use.
     */
    private double money;
    private String risk_tips;
    private String prepay;
    private String withdraw_tips;

    /**
     * Not in the sample payload, and false until setShowCalendarRemind(true) is called.
     */
    private boolean showCalendarRemind;

    public int getContact_tips() {
        return contact_tips;
    }

    public double getMoney() {
        return money;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepay() {
        return prepay;
    }

    public int getRisk() {
        return risk;
    }

    public String getRiskTips() {
        return risk_tips;
    }

    public int getStatus() {
        return status;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public String getWithdraw_tips() {
        return withdraw_tips;
    }

    public boolean isShowCalendarRemind() {
        return showCalendarRemind;
    }

    public void setContact_tips(int contact_tips) {
        this.contact_tips = contact_tips;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public void setShowCalendarRemind(boolean showCalendarRemind) {
        this.showCalendarRemind = showCalendarRemind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public void setWithdraw_tips(String withdraw_tips) {
        this.withdraw_tips = withdraw_tips;
    }
}
