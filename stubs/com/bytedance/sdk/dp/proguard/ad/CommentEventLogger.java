// Stand-in for the content SDK's comment panel event logger: writes to the log.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class CommentEventLogger {
    private String sourceId;

    public void init(String sourceId, String pageSource, Map<String, Object> params, String extra) {
        this.sourceId = sourceId;
    }

    private void log(String event, VideoItem item, int position, int index) {
        LG.d("CommentEventLogger", event + " " + sourceId + " " + (item == null ? "" : item.getGroupId()) + " " + position + " " + index);
    }

    public void logScroll(VideoItem item, int position, int index) {
        log("scroll", item, position, index);
    }

    public void logInputClick(VideoItem item, int position, int index) {
        log("input_click", item, position, index);
    }

    public void logCommentAdd(VideoItem item, int position, int index) {
        log("comment_add", item, position, index);
    }

    public void logCommentDelete(VideoItem item, int position, int index) {
        log("comment_delete", item, position, index);
    }
}
