/*
 * Holds the start-up configuration as mostly read-only data: nearly every field has only a getter,
 * while a handful of flags also have setters so the client can overwrite them after the config is
 * loaded. The nested AdCtrlConfig and UserDataBean group the ad pacing value and the user's own
 * data. Any field the data leaves out keeps its Java default of 0, false or null. The exceptions
 * are to_main_activity and money_text, which start with set values.
 */
package com.garrilix.common.bean;

import java.util.List;

/**
 * The app's start-up configuration as the server sends it: the mode (to_main_activity: 1 tool
 * mode, 0 main mode), the bottom tabs, switches and the user's data.
 */
public class AppConfigBean {
    /**
     * Starts at 1, so a config that never sets it means tool mode, not main mode.
     */
    private int to_main_activity = 1;
    /**
     * There is no default list: when no tabs are sent, this is null, not empty.
     */
    private List<TabBean> tab_list;
    private AdCtrlConfig ad_ctrl_config;
    /**
     * Null when the config carries no user object, so reaching uid or token through it can meet
     * null.
     */
    private UserDataBean userData;
    private String liuliang_group_key;
    private String liuliang_group_value;
    /**
     * The boolean switches from here on are false unless the config turns them on, so a missing
     * switch reads as off.
     */
    private boolean storeKpSwitch;
    private boolean xxlKpSwitch;
    private boolean zfb_rta_switch;
    private boolean rta_is_tx;
    private String rta_money;
    private boolean is_rta_target;
    private boolean is_show_zfb_sign_in;
    private boolean is_show_wechat_sign_in;
    private boolean rili_switch;
    private boolean xjhb_switch;
    /**
     * These three switches are ints rather than booleans and read 0 when absent.
     */
    private int is_show_qhb_tab;
    private int videoTextTipsSwitch;
    private int videoSwitch;
    private boolean dialog_bottom_ad_switch;
    private boolean hide_red_qun_input;
    private boolean ssp_cp_switch;
    /**
     * An int rate, 0 when absent.
     */
    private int ssp_cp_rate;
    private boolean use_test_ad;
    private int is_kuaishou;
    private boolean is_vivo;
    private int short_dati_is_view;
    private boolean app_open_screen_switch;
    private boolean newConfig;
    private String oss_auth_url;
    private String oss_region;
    private String duanju_sucai_id;
    private int duanju_mianfei_num;
    private int duanju_jiesuo_num;
    /**
     * Read through getAuto_jump_time, the getter declared just after the fields; 0 when absent.
     */
    private int auto_jump_time;

    public int getAuto_jump_time() { return auto_jump_time; }
    public int getTo_main_activity() { return to_main_activity; }
    public List<TabBean> getTab_list() { return tab_list; }
    public AdCtrlConfig getAd_ctrl_config() { return ad_ctrl_config; }
    public UserDataBean getUserData() { return userData; }
    public String getLiuliang_group_key() { return liuliang_group_key; }
    public String getLiuliang_group_value() { return liuliang_group_value; }
    public boolean isStoreKpSwitch() { return storeKpSwitch; }
    public boolean isXxlKpSwitch() { return xxlKpSwitch; }
    public boolean isZfb_rta_switch() { return zfb_rta_switch; }
    public boolean isRta_is_tx() { return rta_is_tx; }
    /**
     * This setter and the few below let the client change a value after loading, so the held
     * config can differ from the server's answer.
     */
    public void setRta_is_tx(boolean rta_is_tx) { this.rta_is_tx = rta_is_tx; }
    public String getRta_money() { return rta_money; }
    public boolean isIs_rta_target() { return is_rta_target; }
    public void setIs_rta_target(boolean is_rta_target) { this.is_rta_target = is_rta_target; }
    public boolean isIs_show_zfb_sign_in() { return is_show_zfb_sign_in; }
    public void setIs_show_zfb_sign_in(boolean is_show_zfb_sign_in) { this.is_show_zfb_sign_in = is_show_zfb_sign_in; }
    public boolean isIs_show_wechat_sign_in() { return is_show_wechat_sign_in; }
    public boolean isRili_switch() { return rili_switch; }
    public boolean isXjhb_switch() { return xjhb_switch; }
    public int getIs_show_qhb_tab() { return is_show_qhb_tab; }
    public void setIs_show_qhb_tab(int is_show_qhb_tab) { this.is_show_qhb_tab = is_show_qhb_tab; }
    public int getVideoTextTipsSwitch() { return videoTextTipsSwitch; }
    public int getVideoSwitch() { return videoSwitch; }
    public boolean isDialog_bottom_ad_switch() { return dialog_bottom_ad_switch; }
    public boolean isHide_red_qun_input() { return hide_red_qun_input; }
    public boolean isSsp_cp_switch() { return ssp_cp_switch; }
    public int getSsp_cp_rate() { return ssp_cp_rate; }
    public boolean isUse_test_ad() { return use_test_ad; }
    public int getIs_kuaishou() { return is_kuaishou; }
    public boolean isIs_vivo() { return is_vivo; }
    public int getShort_dati_is_view() { return short_dati_is_view; }
    public void setApp_open_screen_switch(boolean app_open_screen_switch) { this.app_open_screen_switch = app_open_screen_switch; }
    /**
     * Named get rather than is, so Kotlin code reads it as the property newConfig.
     */
    public boolean getNewConfig() { return newConfig; }
    public void setNewConfig(boolean newConfig) { this.newConfig = newConfig; }
    public String getOss_auth_url() { return oss_auth_url; }
    public String getOss_region() { return oss_region; }
    public String getDuanju_sucai_id() { return duanju_sucai_id; }
    public int getDuanju_mianfei_num() { return duanju_mianfei_num; }
    public int getDuanju_jiesuo_num() { return duanju_jiesuo_num; }

    /**
     * Ad pacing values; kp_frequency_time reads 0 when absent.
     */
    public static class AdCtrlConfig {
        private int kp_frequency_time;

        public int getKp_frequency_time() { return kp_frequency_time; }
    }

    /**
     * The user's data as sent with the config; only money_text has a non-null starting value.
     */
    public static class UserDataBean {
        private String uid;
        private String token;
        private int isNew;
        private String new_money_text;
        private String money_text = "";
        private boolean nuser_ad_switch;
        /**
         * An int, 0 when absent, while newer_auto_take_duration and juji_id are longs.
         */
        private int delay_show_newer_close_duration;
        private long newer_auto_take_duration;
        private long juji_id;
        private String app_beian;
        private String uname;
        private String pic;

        public String getUid() { return uid; }
        public String getToken() { return token; }
        public int getIsNew() { return isNew; }
        public String getNew_money_text() { return new_money_text; }
        public String getMoney_text() { return money_text; }
        public boolean isNuser_ad_switch() { return nuser_ad_switch; }
        public int getDelay_show_newer_close_duration() { return delay_show_newer_close_duration; }
        public long getNewer_auto_take_duration() { return newer_auto_take_duration; }
        public long getJuji_id() { return juji_id; }
        public String getApp_beian() { return app_beian; }
        public String getUname() { return uname; }
        public String getPic() { return pic; }
    }
}
