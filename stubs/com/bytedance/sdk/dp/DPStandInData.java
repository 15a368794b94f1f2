// Stand-in for the content SDK's server: the dramas, feed videos and news items read from dp_content.json beside this file.
package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPStandInData {
    static final List<DPDrama> dramas = new ArrayList<>();
    static final List<Map<String, Object>> videos = new ArrayList<>();
    static final List<Map<String, Object>> news = new ArrayList<>();
    /** The quiz answer given per feed item (group id), -1 before any answer. */
    static final Map<Long, Integer> answers = new HashMap<>();

    private DPStandInData() {
    }

    /**
     * The context and settingFile arguments are ignored: content comes only from the
     * dp_content.json resource and is loaded once, whereas the real SDK reads its settings from
     * the named file and its content from its server.
     */
    static synchronized boolean load(Context context, String settingFile) {
        if (!dramas.isEmpty()) return true;
        try (InputStream in = DPStandInData.class.getResourceAsStream("dp_content.json")) {
            if (in == null) return false;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONArray d = root.getJSONArray("dramas");
            for (int i = 0; i < d.length(); i++) {
                JSONObject o = d.getJSONObject(i);
                DPDrama drama = new DPDrama().id(o.getLong("id")).title(o.getString("title"))
                        .coverImage(o.optString("cover_image")).status(o.optInt("status"));
                drama.total = o.getInt("total");
                dramas.add(drama);
            }
            JSONArray v = root.getJSONArray("videos");
            for (int i = 0; i < v.length(); i++) {
                JSONObject o = v.getJSONObject(i);
                Map<String, Object> m = new HashMap<>();
                m.put("group_id", o.getLong("group_id"));
                m.put("title", o.getString("title"));
                m.put("is_cap", o.optInt("is_cap"));
                List<String> options = new ArrayList<>();
                JSONArray opts = o.optJSONArray("options");
                for (int j = 0; opts != null && j < opts.length(); j++) options.add(opts.getString(j));
                m.put("options", options);
                m.put("answer", o.optInt("answer"));
                videos.add(m);
            }
            JSONArray n = root.getJSONArray("news");
            for (int i = 0; i < n.length(); i++) {
                JSONObject o = n.getJSONObject(i);
                Map<String, Object> m = new HashMap<>();
                m.put("group_id", o.getLong("group_id"));
                m.put("title", o.getString("title"));
                m.put("category", o.optString("category"));
                news.add(m);
            }
            return true;
        } catch (Exception e) {
            dramas.clear();
            return false;
        }
    }

    /** A drama as an answer carries it: a new object each time, as read off the network (the app moves its episode). */
    static DPDrama copy(DPDrama drama) {
        DPDrama copy = new DPDrama().id(drama.id).title(drama.title).coverImage(drama.coverImage).status(drama.status);
        copy.total = drama.total;
        return copy;
    }

    static Map<String, Object> episode(DPDrama drama, int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", drama.id);
        m.put("title", drama.title);
        m.put("cover_image", drama.coverImage);
        m.put("status", drama.status);
        m.put("total", drama.total);
        m.put("index", index);
        return m;
    }
}
