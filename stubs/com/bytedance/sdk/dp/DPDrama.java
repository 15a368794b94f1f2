// Stand-in for the content SDK's short drama: fields read by the app, setters named like the fields.
package com.bytedance.sdk.dp;

public class DPDrama implements java.io.Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int current = 1;
    public String scriptName;

    public DPDrama id(long id) {
        this.id = id;
        return this;
    }

    public DPDrama title(String title) {
        this.title = title;
        return this;
    }

    public DPDrama coverImage(String coverImage) {
        this.coverImage = coverImage;
        return this;
    }

    public DPDrama status(int status) {
        this.status = status;
        return this;
    }

    public DPDrama current(int current) {
        this.current = current;
        return this;
    }
}
