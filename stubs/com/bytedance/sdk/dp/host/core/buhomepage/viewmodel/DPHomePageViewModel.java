// Stand-in for the content SDK's user home page view model; with no server its follows and likes are kept in memory.
package com.bytedance.sdk.dp.host.core.buhomepage.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.host.core.base.BaseViewModel;
import com.bytedance.sdk.dp.proguard.api.ClearResult;
import com.bytedance.sdk.dp.proguard.model.Author;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class DPHomePageViewModel extends BaseViewModel {
    /** The user's follows and likes, shared by every page. */
    public static final List<Author> follows = new ArrayList<>();
    public static final List<VideoItem> favorites = new ArrayList<>();

    public final MutableLiveData<Result<List<Author>>> followListData = new MutableLiveData<>();
    public final MutableLiveData<Result<List<VideoItem>>> favoriteVideoResult = new MutableLiveData<>();
    public final MutableLiveData<Result<ClearResult>> clearInvalidResult = new MutableLiveData<>();
    private int pageState;

    /** Loads the follows; everything comes in one page, so there is never more. */
    public void loadData(boolean refresh) {
        followListData.setValue(new Result<List<Author>>(Status.SUCCESS, new ArrayList<>(follows), false));
    }

    public void loadFavorites(boolean refresh) {
        pageState = refresh ? 0 : pageState + 1;
        favoriteVideoResult.setValue(new Result<List<VideoItem>>(Status.SUCCESS, new ArrayList<>(favorites), false));
    }

    public void clearInvalid(List<VideoItem> invalid) {
        favorites.removeAll(invalid);
        clearInvalidResult.setValue(new Result<>(Status.SUCCESS, new ClearResult(), null));
    }

    public int getPageState() {
        return pageState;
    }
}
