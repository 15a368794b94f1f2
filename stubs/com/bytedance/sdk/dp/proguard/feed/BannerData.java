// Stand-in for the content SDK's banner row data.
package com.bytedance.sdk.dp.proguard.feed;

import com.bytedance.sdk.dp.host.core.view.DPBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerData {
    public int currentPosition;
    public List<DPBanner.Item> items = new ArrayList<>();
    public Map<Integer, Boolean> reportedMap = new HashMap<>();
}
