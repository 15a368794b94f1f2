/*
 * Carries home page settings: gold balances with separate unit labels, a lock_num count, display
 * switches, timing values (vedio_kspl5yuan_*, zqj_time, ybjl_time, ybjlcx_time) and a list of
 * TanBean entries. Each field has a plain getter and setter; none of them convert, copy or check
 * values. Money-like figures are split between double (gold, ybgold) and String (yb_tixian,
 * gl_tixian, sign_total_money, ling_qu_red), so parsing is chosen per field. The javadoc blocks
 * give sample values for the keys the fields are named after.
 */
package com.garrilix.common.bean;

import java.util.List;
import java.util.Set;

public class HomePageBean {


    /**
     * gold : 0.01
     * gold_dan_wei : 元
     * yb_tixian : 100
     * gl_tixian : 0.1
     * lock_num : 26
     * zj_kai_guan : 1
     * ji_shu : [14,10,20,22,26]
     */

    private double gold;
    /**
     * The unit text travels separately from gold (sample 元), so changing one never updates the
     * other.
     */
    private String gold_dan_wei;
    /**
     * yb_tixian and gl_tixian are Strings (sample 100 and 0.1) while gold is a double. Comparing
     * either with gold needs an explicit parse and a guard for null or bad text.
     */
    private String yb_tixian;
    private String gl_tixian;
    private int lock_num;//钥匙数量(直接展示给用户)   未处理逻辑bug的
    private String lock_num_str;//钥匙数量(直接展示给用户)   已处理逻辑bug的
    private int is_view;//本日是否显示过红包   0未显示  1已显示
    private int zj_kai_guan;//软件内更多中间按钮显示控制 0关 1开
    /**
     * A Set, so repeated values collapse to one, and the Set interface guarantees no order. The
     * sample [14,10,20,22,26] may iterate differently, so test membership with contains rather
     * than by position.
     */
    private Set<Integer> ji_shu;
    /**
     * Null until setTan runs, so check it before iterating; each entry is the nested TanBean.
     */
    private List<TanBean> tan;
    private String sign_total_money;//红包兑换断点  大于该金额才显示签到页的前去提现按钮 ps:不要用给的小数点分割的字符串即这个字段,改自己分割
    /**
     * vedio_kspl5yuan_frequency : 0//设置0后可以无限点击   设置其他0以上的，中间会多这个时间的timer
     * vedio_kspl5yuan_switch : 2//判断总按钮(新人任务)现实>=的话才显示, 且该值只作为判断用
     * vedio_kspl5yuan_appear : 0//红包出现的秒数
     * vedio_kspl5yuan_disappear : 10000//红包消失的秒数
     */

    private int vedio_kspl5yuan_frequency;
    private int vedio_kspl5yuan_switch;
    /**
     * Appear and disappear are independent ints (sample 0 and 10000). Nothing here keeps appear
     * below disappear.
     */
    private int vedio_kspl5yuan_appear;
    private int vedio_kspl5yuan_disappear;
    /**
     * A String with no sample value shown; it is stored and returned as given.
     */
    private String ling_qu_red;
    /**
     * ybgold and ybgold_dan_wei mirror gold and gold_dan_wei: a double amount plus a separate unit
     * label.
     */
    private double ybgold;
    private String ybgold_dan_wei;
    /**
     * An int count read through getYbjl_num; it has no link to ybjl_time beyond the shared prefix.
     */
    private int ybjl_num;
    /**
     * sign_icon_switch : true
     */

    private boolean sign_icon_switch;

    /**
     * sign_pop_switch : false
     */

    private boolean sign_pop_switch = true;//签到页展示控制
    //周七奖文字ID: ZQJ
    private int zqj_num;//周七奖可展示总数量
    private int zqj_time;//周七奖间隔时长
    private int ybjl_time;//元宝奖励间隔时长
    private int ybjlcx_time;//元宝奖励领取缩小号间隔时长
    private int duanju_mianfei_num;//短剧，用于控制我的页面出现云快/云速
    private int circles_num;//最新圈子展示数量
    private int drama_num;//最新电影展示数量

    public int getCircles_num() {
        return circles_num;
    }

    public int getDrama_num() {
        return drama_num;
    }

    public int getDuanju_mianfei_num() {
        return duanju_mianfei_num;
    }

    public int getZqj_num() {
        return zqj_num;
    }

    public int getZqj_time() {
        return zqj_time;
    }

    public int getYbjl_time() {
        return ybjl_time;
    }

    public int getYbjlcx_time() {
        return ybjlcx_time;
    }

    /**
     * True on a fresh instance because the field is initialised to true, whereas sign_icon_switch
     * starts false. The false in the sample above applies only once setSign_pop_switch(false)
     * runs.
     */
    public boolean isSign_pop_switch() {
        return sign_pop_switch;
    }

    public boolean isSign_icon_switch() {
        return sign_icon_switch;
    }

    public String getSign_total_money() {
        return sign_total_money;
    }

    public double getYbgold() {
        return ybgold;
    }

    public String getYbgold_dan_wei() {
        return ybgold_dan_wei;
    }

    public String getLing_qu_red() {
        return ling_qu_red;
    }

    public int getZj_kai_guan() {
        return zj_kai_guan;
    }

    public int getVedio_kspl5yuan_disappear() {
        return vedio_kspl5yuan_disappear;
    }

    public int getVedio_kspl5yuan_appear() {
        return vedio_kspl5yuan_appear;
    }

    public int getVedio_kspl5yuan_switch() {
        return vedio_kspl5yuan_switch;
    }

    public int getVedio_kspl5yuan_frequency() {
        return vedio_kspl5yuan_frequency;
    }

    public double getGold() {
        return gold;
    }

    public String getGold_dan_wei() {
        return gold_dan_wei;
    }

    public String getYb_tixian() {
        return yb_tixian;
    }

    public String getGl_tixian() {
        return gl_tixian;
    }

    public int getLock_num() {
        return lock_num;
    }

    public String getLock_num_str() {
        return lock_num_str;
    }

    public int getIs_view() {
        return is_view;
    }

    /**
     * Returns the stored Set itself, not a copy, so changes made by a caller are seen by every
     * other holder of this bean.
     */
    public Set<Integer> getJi_shu() {
        return ji_shu;
    }

    /**
     * Returns the stored list reference; adding or removing entries through it changes this bean.
     */
    public List<TanBean> getTan() {
        return tan;
    }


    public int getYbjl_num() {
        return ybjl_num;
    }

    public void setCircles_num(int circles_num) {
        this.circles_num = circles_num;
    }

    public void setDrama_num(int drama_num) {
        this.drama_num = drama_num;
    }

    public void setDuanju_mianfei_num(int duanju_mianfei_num) {
        this.duanju_mianfei_num = duanju_mianfei_num;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setGold_dan_wei(String gold_dan_wei) {
        this.gold_dan_wei = gold_dan_wei;
    }

    public void setGl_tixian(String gl_tixian) {
        this.gl_tixian = gl_tixian;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    /**
     * Stores the given reference as is; passing null makes getJi_shu return null.
     */
    public void setJi_shu(Set<Integer> ji_shu) {
        this.ji_shu = ji_shu;
    }

    public void setLing_qu_red(String ling_qu_red) {
        this.ling_qu_red = ling_qu_red;
    }

    public void setLock_num(int lock_num) {
        this.lock_num = lock_num;
    }

    public void setLock_num_str(String lock_num_str) {
        this.lock_num_str = lock_num_str;
    }

    public void setSign_icon_switch(boolean sign_icon_switch) {
        this.sign_icon_switch = sign_icon_switch;
    }

    /**
     * The only way to turn this switch off in this class, since the field starts true.
     */
    public void setSign_pop_switch(boolean sign_pop_switch) {
        this.sign_pop_switch = sign_pop_switch;
    }

    public void setSign_total_money(String sign_total_money) {
        this.sign_total_money = sign_total_money;
    }

    public void setTan(List<TanBean> tan) {
        this.tan = tan;
    }

    public void setVedio_kspl5yuan_appear(int vedio_kspl5yuan_appear) {
        this.vedio_kspl5yuan_appear = vedio_kspl5yuan_appear;
    }

    public void setVedio_kspl5yuan_disappear(int vedio_kspl5yuan_disappear) {
        this.vedio_kspl5yuan_disappear = vedio_kspl5yuan_disappear;
    }

    public void setVedio_kspl5yuan_frequency(int vedio_kspl5yuan_frequency) {
        this.vedio_kspl5yuan_frequency = vedio_kspl5yuan_frequency;
    }

    public void setVedio_kspl5yuan_switch(int vedio_kspl5yuan_switch) {
        this.vedio_kspl5yuan_switch = vedio_kspl5yuan_switch;
    }

    public void setYb_tixian(String yb_tixian) {
        this.yb_tixian = yb_tixian;
    }

    public void setYbgold(double ybgold) {
        this.ybgold = ybgold;
    }

    public void setYbgold_dan_wei(String ybgold_dan_wei) {
        this.ybgold_dan_wei = ybgold_dan_wei;
    }

    public void setYbjl_num(int ybjl_num) {
        this.ybjl_num = ybjl_num;
    }

    public void setYbjl_time(int ybjl_time) {
        this.ybjl_time = ybjl_time;
    }

    public void setYbjlcx_time(int ybjlcx_time) {
        this.ybjlcx_time = ybjlcx_time;
    }

    public void setZj_kai_guan(int zj_kai_guan) {
        this.zj_kai_guan = zj_kai_guan;
    }

    public void setZqj_num(int zqj_num) {
        this.zqj_num = zqj_num;
    }

    public void setZqj_time(int zqj_time) {
        this.zqj_time = zqj_time;
    }

    /**
     * An entry of the tan list with a picture string and a display name. Being static, it can be
     * created without a HomePageBean instance.
     */
    public static class TanBean {
        /**
         * name : 土豪金
         */

        private String pic;
        /**
         * The only key shown in the sample (土豪金); pic has no sample value and stays null until
         * set.
         */
        private String name;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
