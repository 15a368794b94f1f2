/*
 * Read-only result of the update check: every field has a getter and no setter, ints default to 0
 * and strings to null, so an answer without is_force reads as not forced.
 */
package com.garrilix.common.bean;

/**
 * The app update check: the latest version code and name, the change notes, the APK link and its
 * MD5, and whether the update is forced (is_force == 1).
 */
public class UpdateInfoBean {
    private int version;
    private String versionname;
    private String message;
    private String link;
    private String apkMd5;
    private int is_force;

    public int getVersion() {
        return version;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public int getIs_force() {
        return is_force;
    }
}
