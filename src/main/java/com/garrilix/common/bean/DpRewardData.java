/*
 * Stores one reward result: gold and red_amount as strings, a tips text and an is_finish flag.
 * Getters return whatever the setters stored, with no parsing or checks.
 */
package com.garrilix.common.bean;

public class DpRewardData {
     private String gold;
     /**
      * red_amount and gold are Strings, so any numeric use must parse them and handle null, which
      * both hold until their setters run.
      */
     private String red_amount;
     private boolean is_finish;
     private String tips;

    public String getGold() {
        return gold;
    }

    public String getRedAmount() {
        return red_amount;
    }

    public String getTips() {
        return tips;
    }

    public boolean isFinish() {
        return is_finish;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    /**
     * Setters keep the snake_case field names, but the getters use camelCase (getRedAmount,
     * isFinish). Search for both spellings before renaming a field.
     */
    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public void setRed_amount(String red_amount) {
        this.red_amount = red_amount;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
