// Stand-in for the content SDK's author page presenter: the author's videos from the content API.
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.host.core.base.BaseView;
import com.bytedance.sdk.dp.proguard.api.ActionApi;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AuthorDataPresenter implements AuthorContract.Presenter {
    private AuthorContract.AuthorView view;
    private String authorId;
    private Author author;

    public void setExtraParams(Map<String, Object> params) {
    }

    public void setCategory(String category) {
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setTag(String tag) {
    }

    public void setVideoItem(VideoItem item) {
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (AuthorContract.AuthorView) view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    private String id() {
        return author != null ? author.getId() : authorId;
    }

    @Override
    public void loadAuthor() {
    }

    @Override
    public void loadMixes() {
        if (view != null) {
            view.onMixLoaded(0, Collections.emptyList());
        }
    }

    /** One page: every catalogue video of this author. */
    @Override
    public void loadVideos() {
        List<VideoItem> videos = new ArrayList<>();
        for (VideoItem item : ActionApi.getInstance().catalogue) {
            if (item.getAuthor() != null && id() != null && id().equals(item.getAuthor().getId())) {
                videos.add(item);
            }
        }
        if (view != null) {
            view.onWorksCount(videos.size());
            view.onVideosLoaded(0, videos);
            view.onHasMore(false);
        }
    }

    @Override
    public void loadData() {
        loadAuthor();
        loadMixes();
        loadVideos();
    }
}
