/*
 * Binding-variable ids; controllerId, clickId and allId match entries in DataBinderMapperImpl's
 * name table.
 */
package com.garrilix.melib;

public class BrIds {
    public static final int controllerId=3;
    public static final int extraId=17;
    public static final int clickId=2;
    public static final int allId=0;
    public static final int _all=allId;
}
