/*
 * Pairs a counter, continue_close_coupon_count, with one ListDTO of display texts and gold and
 * money amounts; every accessor stores or returns its field unchanged, so any relation between the
 * numbers has to be kept by whoever fills them.
 */
package com.garrilix.common.bean.redenvelope;

public class GlobBean {

    /**
     * Reads 0 until set, since it is a plain int with no initializer.
     */
    private int continue_close_coupon_count;
    /**
     * Null until setList runs, so a caller reading nested values has to check it first.
     */
    private ListDTO list;

    public int getContinue_close_coupon_count() {
        return continue_close_coupon_count;
    }

    public ListDTO getList() {
        return list;
    }

    public void setContinue_close_coupon_count(int continue_close_coupon_count) {
        this.continue_close_coupon_count = continue_close_coupon_count;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        private String ad_buttom_text;
        private String baodi_text;
        /**
         * Stored as given; nothing here computes it from gold and user_gold, so updating either of
         * those leaves this value as it was.
         */
        private int diff_gold;
        private String duanhuan_title;
        private int gold;
        private String money_text;
        /**
         * A boolean property read through isSeeVideo and written through setSeeVideo; it is false
         * until set.
         */
        private boolean seeVideo;
        private int user_gold;
        /**
         * Held as a double, so decimal amounts such as 0.1 are kept as the nearest binary
         * fraction, and sums can show small rounding differences.
         */
        private double user_money;
        /**
         * Independent of user_money; this class never compares or combines the two.
         */
        private double withdraw_money;

        public String getAd_buttom_text() {
            return ad_buttom_text;
        }

        public String getBaodi_text() {
            return baodi_text;
        }

        public int getDiff_gold() {
            return diff_gold;
        }

        public String getDuanhuan_title() {
            return duanhuan_title;
        }

        public int getGold() {
            return gold;
        }

        public String getMoney_text() {
            return money_text;
        }

        public int getUser_gold() {
            return user_gold;
        }

        public double getUser_money() {
            return user_money;
        }

        public double getWithdraw_money() {
            return withdraw_money;
        }

        public boolean isSeeVideo() {
            return seeVideo;
        }

        public void setAd_buttom_text(String ad_buttom_text) {
            this.ad_buttom_text = ad_buttom_text;
        }

        public void setBaodi_text(String baodi_text) {
            this.baodi_text = baodi_text;
        }

        public void setDiff_gold(int diff_gold) {
            this.diff_gold = diff_gold;
        }

        public void setDuanhuan_title(String duanhuan_title) {
            this.duanhuan_title = duanhuan_title;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setMoney_text(String money_text) {
            this.money_text = money_text;
        }

        public void setSeeVideo(boolean seeVideo) {
            this.seeVideo = seeVideo;
        }

        public void setUser_gold(int user_gold) {
            this.user_gold = user_gold;
        }

        public void setUser_money(double user_money) {
            this.user_money = user_money;
        }

        public void setWithdraw_money(double withdraw_money) {
            this.withdraw_money = withdraw_money;
        }
    }
}
