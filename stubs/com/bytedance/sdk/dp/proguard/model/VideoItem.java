// Stand-in for the content SDK's video (feed item) model.
package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;

public class VideoItem {
    public long groupId;
    public long id;
    public String title;
    public UserInfo user;
    public Author author;
    public AuthorInfo authorInfo;
    public ImageInfo coverImage;
    public List<ImageInfo> images = new ArrayList<>();
    public int likeCount;
    public int commentCount;
    public long publishTime;
    public int videoDuration;
    public long videoSize;
    public int watchCount;
    public String category;
    public String categoryServer;
    public int cellType;
    public int contentType;
    public String source;
    public String url;
    public String backupUrl;
    public long adId;
    public List<DislikeLabel> dislikeLabels = new ArrayList<>();
    public Drama drama;
    public boolean stick;
    public boolean invalid;
    public boolean special;
    public boolean video = true;
    public boolean privateVideo;
    public boolean dislikeDisabled;
    public boolean clicked;

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUser() {
        return user;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    public Author getAuthor() {
        return author;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public ImageInfo getCoverImage() {
        return coverImage;
    }

    public ImageInfo getCover() {
        return coverImage;
    }

    public String getCoverUrl() {
        return coverImage == null ? null : coverImage.getUrl();
    }

    public List<ImageInfo> getCoverImages() {
        return images;
    }

    public List<ImageInfo> getImageList() {
        return images;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public List<ImageInfo> getCoverList() {
        return images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryServer() {
        return categoryServer;
    }

    public int getCellType() {
        return cellType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public long getAdId() {
        return adId;
    }

    public List<DislikeLabel> getDislikeLabels() {
        return dislikeLabels;
    }

    public Drama getDrama() {
        return drama;
    }

    public boolean isStick() {
        return stick;
    }

    public boolean isValid() {
        return !invalid;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isPrivate() {
        return privateVideo;
    }

    public boolean isDrama() {
        return drama != null;
    }

    public boolean isDislikeDisabled() {
        return dislikeDisabled;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
