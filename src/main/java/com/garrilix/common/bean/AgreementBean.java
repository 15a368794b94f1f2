/*
 * Read-only holder with getters and no setters; both texts are null until the object is filled.
 */
package com.garrilix.common.bean;

/** The agreement dialog's texts: the body (describe) and the line beside the tick box. */
public class AgreementBean {
    private String describe;
    private String info_guice;

    public String getDescribe() { return describe; }
    public String getInfo_guice() { return info_guice; }
}
