// Stand-in for the content SDK's position of a component in the host's page.
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    TAB1, TAB2, TAB3, OTHERS
}
