/*
 * Combines a UserInfo, a list of InfoItemList rows (each with notice, text and url strings) and a
 * few extra counters and strings; the accessors only store and return values, and nested objects
 * are shared, not copied.
 */
package com.garrilix.common.bean.userbean;

import java.util.List;

public class MeFragmentResult {

    /**
     * Separate from UserInfo's own continued_use; nothing here keeps the two in step.
     */
    private int continued_use;
    private int dati_num;
    private String deng_ji;
    /**
     * Null until setList runs; the setter keeps the caller's list object, so changes to it show
     * through getList.
     */
    private List<InfoItemList> list;
    /**
     * Null until setUser runs.
     */
    private UserInfo user;
    private String zx_url;

    public int getContinued_use() {
        return continued_use;
    }

    public int getDati_num() {
        return dati_num;
    }

    public String getDeng_ji() {
        return deng_ji;
    }

    public List<InfoItemList> getList() {
        return list;
    }

    public UserInfo getUser() {
        return user;
    }

    public String getZx_url() {
        return zx_url;
    }

    public void setContinued_use(int continued_use) {
        this.continued_use = continued_use;
    }

    public void setDati_num(int dati_num) {
        this.dati_num = dati_num;
    }

    public void setDeng_ji(String deng_ji) {
        this.deng_ji = deng_ji;
    }

    public void setList(List<InfoItemList> list) {
        this.list = list;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setZx_url(String zx_url) {
        this.zx_url = zx_url;
    }

    /**
     * Each row's strings stay null until their setters run.
     */
    public static class InfoItemList {

        private String notice;
        private String text;
        private String url;

        public String getNotice() {
            return notice;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
