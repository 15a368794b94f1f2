// Stand-in for the ad/content SDK internal TemplateListCache (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/** The template list a detail page opens on, with the selected position. */
public final class TemplateListCache {
    private static final List<AdTemplate> TEMPLATES = new ArrayList<>();
    private static int position;

    private TemplateListCache() {
    }

    public static void put(List<AdTemplate> templates, int selected) {
        TEMPLATES.clear();
        TEMPLATES.addAll(templates);
        position = selected;
    }

    public static List<AdTemplate> get() {
        return new ArrayList<>(TEMPLATES);
    }

    public static int getPosition() {
        return position;
    }
}
