/*
 * Carries one hongbao_id entry with its texts, a type code and two flags, isDone and showFinger;
 * the accessors only store and return values.
 */
package com.garrilix.common.bean.redenvelope;

public class HongBaoBean {

    /**
     * Set explicitly to 0, which is also the int default; setType accepts any int with no range
     * check.
     */
    private int type = 0;

    private String hongbao_id;
    private String name;
    private String touxiang;
    private String msg;
    private String hb_title;
    private boolean isDone;//是否已经领取过了
    /**
     * False until setShowFinger runs.
     */
    private boolean showFinger;


    public String getHb_title() {
        return hb_title;
    }

    public String getHongbao_id() {
        return hongbao_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public int getType() {
        return type;
    }

    /**
     * Under boolean bean naming, isDone and setDone expose the isDone field as a property named
     * done.
     */
    public boolean isDone() {
        return isDone;
    }

    public boolean isShowFinger() {
        return showFinger;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setHb_title(String hb_title) {
        this.hb_title = hb_title;
    }

    public void setHongbao_id(String hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowFinger(boolean showFinger) {
        this.showFinger = showFinger;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public void setType(int type) {
        this.type = type;
    }
}
