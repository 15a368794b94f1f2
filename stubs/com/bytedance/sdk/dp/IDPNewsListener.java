// Stand-in for the content SDK's news-feed listener.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPNewsListener {
    default void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    default void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    default void onDPRequestStart(Map<String, Object> map) {
    }

    default void onDPVideoOver(Map<String, Object> map) {
    }

    default void onDPVideoPause(Map<String, Object> map) {
    }

    default void onDPVideoContinue(Map<String, Object> map) {
    }

    default void onDPVideoPlay(Map<String, Object> map) {
    }

    default void onDPNewsItemClick(Map<String, Object> map) {
    }

    default void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    default void onDPNewsDetailExit(Map<String, Object> map) {
    }

    /** Returns the group ids to drop from the list; null keeps all. */
    default List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
        return null;
    }

    default void onDPNewsScrollTop(Map<String, Object> map) {
    }

    default void onDPRefreshFinish() {
    }

    default void onDPNewsLike(Map<String, Object> map, IDPNativeData data) {
    }

    default void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) {
    }

    default void onDPNewsOtherC(Map<String, Object> map) {
    }
}
