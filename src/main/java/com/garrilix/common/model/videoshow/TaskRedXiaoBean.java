/*
 * Plain data holder for two string values, flag and gold, with no validation; both stay null until
 * set.
 */
package com.garrilix.common.model.videoshow;

public class TaskRedXiaoBean {
    private String flag;
    private String gold;

    public String getFlag() {
        return flag;
    }

    public String getGold() {
        return gold;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
