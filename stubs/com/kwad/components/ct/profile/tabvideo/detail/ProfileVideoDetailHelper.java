// Stand-in for the ad/content SDK internal ProfileVideoDetailHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo.detail;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.ArrayList;
import java.util.List;

/** Hands the profile grid's videos to the detail page that opens next. */
public final class ProfileVideoDetailHelper {
    private static final ProfileVideoDetailHelper INSTANCE = new ProfileVideoDetailHelper();
    private static final List<CtAdTemplate> TEMPLATES = new ArrayList<>();

    public static ProfileVideoDetailHelper getInstance() {
        return INSTANCE;
    }

    public static void setTemplates(List<CtAdTemplate> templates) {
        TEMPLATES.clear();
        TEMPLATES.addAll(templates);
    }

    public static List<CtAdTemplate> getTemplates() {
        return new ArrayList<>(TEMPLATES);
    }

    public static void clear() {
        TEMPLATES.clear();
    }
}
