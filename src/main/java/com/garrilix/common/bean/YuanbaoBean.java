/*
 * Has no fields, so each instance carries no data at all.
 */
package com.garrilix.common.bean;

public class YuanbaoBean {

    public YuanbaoBean() {}

}
