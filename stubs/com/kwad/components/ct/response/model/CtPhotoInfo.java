// Stand-in for the ad/content SDK internal CtPhotoInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model;

import com.kwad.components.ct.response.model.tube.TubeEpisode;

import java.io.Serializable;

/** A content photo (video): its base info, author, cover and, for a drama episode, the episode. */
public class CtPhotoInfo implements Serializable {
    public BaseInfo baseInfo = new BaseInfo();
    public AuthorInfo authorInfo = new AuthorInfo();
    public CoverInfo coverInfo = new CoverInfo();
    public TubeEpisode tubeEpisode;

    public static class BaseInfo implements Serializable {
        public long photoId;
        public String title;
        public String caption;
        public long playCount;
        public long likeCount;
        public long commentCount;
        public long publishTime;
        public String publishArea;
        public long duration;
        public int waterMarkPosition;
    }

    public static class AuthorInfo implements Serializable {
        public long authorId;
        public String authorName;
        public String authorIcon;
        public boolean isJoinedBlacklist;
    }

    public static class CoverInfo implements Serializable {
        public String coverUrl;

        public String getUrl() {
            return coverUrl;
        }
    }
}
