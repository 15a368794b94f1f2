/*
 * Mutable message holder with a getter and setter per field. HongBaoMessage2Bean adds no members,
 * so only the class tells a member's message from the user's own.
 */
package com.garrilix.common.bean.redenvelope;

/** A text message of another member of the red-envelope group. */
public class HongBaoMessage1Bean {
    /**
     * An int tag kept apart from the class; 0 until setType is called.
     */
    private int type;
    private String name;
    private String touxiang;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
