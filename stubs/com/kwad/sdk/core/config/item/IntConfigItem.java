// Stand-in for the ad/content SDK internal IntConfigItem (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.config.item;

/** A config value by key, with its default until the server sends one. */
public class IntConfigItem {
    private final String key;
    private Integer value;

    public IntConfigItem(String key, int defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public Integer getValue() {
        return value;
    }

    public int getIntValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
