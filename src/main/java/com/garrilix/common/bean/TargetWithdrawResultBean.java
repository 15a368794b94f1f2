/*
 * The amount stays text, not a number, and is null until filled.
 */
package com.garrilix.common.bean;

/**
 * The payout of a targeted (RTA) withdrawal: the amount paid, as text.
 */
public class TargetWithdrawResultBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
