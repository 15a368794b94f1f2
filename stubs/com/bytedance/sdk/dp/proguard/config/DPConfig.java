// Stand-in for the content SDK's server-side settings: the defaults the SDK ships with.
package com.bytedance.sdk.dp.proguard.config;

import java.util.Arrays;
import java.util.List;

public class DPConfig {
    private static final DPConfig INSTANCE = new DPConfig();
    public List<String> shareItems = Arrays.asList("report", "dislike", "copy_link", "block", "unblock", "privacy_setting");
    public List<String> mineShareItems = Arrays.asList("me", "privacy_setting");
    public int newsTitleSize = 17;
    public int newsSourceSize = 12;
    public int newsCommentSize = 12;
    public String newsTitleColor = "#222222";
    public String newsSourceColor = "#999999";
    public String newsCommentColor = "#999999";
    public String newsStickColor = "#F04142";
    public int newsDislikeSwitch = 1;
    public int gridTitleSize = 14;
    public int gridAuthorSize = 12;

    public static DPConfig getInstance() {
        return INSTANCE;
    }

    public List<String> getShareItems() {
        return shareItems;
    }

    public List<String> getMineShareItems() {
        return mineShareItems;
    }

    public int getNewsTitleSize() {
        return newsTitleSize;
    }

    public int getNewsSourceSize() {
        return newsSourceSize;
    }

    public int getNewsCommentSize() {
        return newsCommentSize;
    }

    public String getNewsTitleColor() {
        return newsTitleColor;
    }

    public String getNewsSourceColor() {
        return newsSourceColor;
    }

    public String getNewsCommentColor() {
        return newsCommentColor;
    }

    public String getNewsStickColor() {
        return newsStickColor;
    }

    public int getNewsDislikeSwitch() {
        return newsDislikeSwitch;
    }

    public int getGridTitleSize() {
        return gridTitleSize;
    }

    public int getGridAuthorSize() {
        return gridAuthorSize;
    }
}
