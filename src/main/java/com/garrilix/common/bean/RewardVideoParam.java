/*
 * Mutable parameter object filled through setters and read through getters. position and type
 * start at 0, and taskId and did start non-null and stay so unless a setter is given null.
 */
package com.garrilix.common.bean;

/**
 * What a reward video is requested for: the ad position, the callback type that decides which
 * event the reward posts, and the task and record ids passed through to the reward request.
 */
public class RewardVideoParam {
    private int position;
    /**
     * An int code, 0 until setType is called.
     */
    private int type;
    private String taskId = "";
    private String did = "";

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
