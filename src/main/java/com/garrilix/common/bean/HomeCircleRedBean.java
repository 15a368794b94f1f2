/*
 * Stores one red_id entry: gold, xiao_gold, yb and adEcpm as strings, plus int switches and a
 * boolean flag. Nothing is parsed or validated; each getter returns what its setter stored. Unset
 * fields read as null, 0 or false.
 */
package com.garrilix.common.bean;

public class HomeCircleRedBean {

    private String gold;
    private String xiao_gold;
    private String yb;
    private String red_id;
    /**
     * Kept as a String, so a caller that needs a number must parse it and cope with null or
     * non-numeric text itself.
     */
    private String adEcpm;
    private int vedio_type;
    //0为关闭  1为开启
    private int ad_type_control;
    /**
     * The field name reads like a method. Its accessors are isGetRedId and setGetRedId, and it
     * stays false until set.
     */
    private boolean getRedId;
    /**
     * An int passed through unchanged; this class gives the value no meaning and does not check
     * its range.
     */
    private int click_200orclose;

    public String getAdEcpm() {
        return adEcpm;
    }

    public int getAd_type_control() {
        return ad_type_control;
    }

    public int getClick_200orclose() {
        return click_200orclose;
    }

    public String getGold() {
        return gold;
    }

    public String getRed_id() {
        return red_id;
    }

    public int getVedio_type() {
        return vedio_type;
    }

    public String getXiao_gold() {
        return xiao_gold;
    }

    public String getYb() {
        return yb;
    }

    public boolean isGetRedId() {
        return getRedId;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAd_type_control(int ad_type_control) {
        this.ad_type_control = ad_type_control;
    }

    public void setClick_200orclose(int click_200orclose) {
        this.click_200orclose = click_200orclose;
    }

    public void setGetRedId(boolean getRedId) {
        this.getRedId = getRedId;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public void setVedio_type(int vedio_type) {
        this.vedio_type = vedio_type;
    }

    public void setXiao_gold(String xiao_gold) {
        this.xiao_gold = xiao_gold;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }
}
