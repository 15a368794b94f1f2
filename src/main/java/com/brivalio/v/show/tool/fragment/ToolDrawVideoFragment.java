/*
 * Hosts a content feed inside the drawVideoLay container. initView binds the view model, builds a
 * ContentFeedHolder and attaches its fragment through the child fragment manager. The destroy,
 * hidden-change, pause and resume callbacks then run this fragment's own handling first and pass
 * the event on to the holder's fragment.
 */
package com.brivalio.v.show.tool.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolDrawVideoBinding;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import unnamed.ContentFeedHolder;

public class ToolDrawVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentToolDrawVideoBinding> {

    /**
     * Null until initView runs, and its fragment may also be absent, so every forwarded callback
     * checks both before calling into it.
     */
    private ContentFeedHolder drawVideoController;

    public ToolDrawVideoFragment() {
        getClass().getSimpleName();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_draw_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setLifecycleOwner(this);
        getMDatabind().setViewModel(mViewModel);

        drawVideoController = new ContentFeedHolder();
        drawVideoController.setListener(null);
        // Attaching through getChildFragmentManager nests the feed fragment under this fragment
        // rather than directly under the activity.
        drawVideoController.attachFragment(getChildFragmentManager(), R.id.drawVideoLay);
    }

    @Override
    public void createObserver() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawVideoController != null) {
            if (drawVideoController.getFragment() != null) {
                // Runs after super.onDestroy, so this fragment completes its own teardown before
                // the feed fragment's onDestroy is called.
                drawVideoController.getFragment().onDestroy();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (drawVideoController != null) {
            if (drawVideoController.getFragment() != null) {
                drawVideoController.getFragment().onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawVideoController != null) {
            if (drawVideoController.getFragment() != null) {
                drawVideoController.getFragment().onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawVideoController != null) {
            if (drawVideoController.getFragment() != null) {
                drawVideoController.getFragment().onResume();
            }
        }
    }
}
