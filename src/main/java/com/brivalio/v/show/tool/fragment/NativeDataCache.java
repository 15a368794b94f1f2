/*
 * Lazily creates one shared instance holding two concurrent maps of feed items, a group map and a
 * backup map, both keyed by each item's group id. Adding an item whose group id is already present
 * replaces the earlier entry, and removing goes by the passed item's group id. Every add and
 * remove method ignores a null item.
 */
package com.brivalio.v.show.tool.fragment;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile NativeDataCache instance;

    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }
    private Map<Long, IDPNativeData> groupDataMap=new ConcurrentHashMap<>();
    private Map<Long, IDPNativeData> backupDataMap=new ConcurrentHashMap<>();

    private NativeDataCache() {

    }


    public void addGroupData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        groupDataMap.put(data.getGroupId(), data);
    }

    public void removeGroupData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        groupDataMap.remove(data.getGroupId());
    }

    public void addBackupData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        backupDataMap.put(data.getGroupId(), data);
    }

    public void removeBackupData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        backupDataMap.remove(data.getGroupId());
    }
}
