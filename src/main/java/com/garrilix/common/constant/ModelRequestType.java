/*
 * Ordinals run 0 to 3 in declaration order, so reordering the constants changes the codes
 * listeners receive.
 */
package com.garrilix.common.constant;

/**
 * The calls of the withdraw flow; listeners get a call's ordinal as its request type.
 */
public enum ModelRequestType {
    NEW_TI_XIAN_MODEL,
    NEW_USER_AUTH_MODEL,
    NEW_YI_DUN_VERIFY_MODEL,
    NEW_YI_DUN_VERIFY_ERROR_MODEL
}
