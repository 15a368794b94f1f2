// Stand-in for the content SDK's author page MVP contract.
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.host.core.base.BaseContract;
import com.bytedance.sdk.dp.host.core.base.BaseView;

import java.util.List;

public interface AuthorContract {
    interface AuthorView extends BaseView {
        void onWorksCount(int count);

        void onMixLoaded(int code, List list);

        void onVideosLoaded(int code, List<?> list);

        void onHasMore(boolean hasMore);
    }

    interface Presenter extends BaseContract.Presenter {
        void loadAuthor();

        void loadMixes();

        void loadVideos();

        void loadData();
    }
}
