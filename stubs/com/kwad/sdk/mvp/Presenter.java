// Stand-in for the ad/content SDK internal Presenter (not served): only what the com/kwad pieces call.
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

/** A view presenter: create() finds its views in the root, bind() hands it the caller context; children follow. */
public class Presenter {
    public AdTemplate mAdTemplate;
    private final List<Presenter> children = new ArrayList<>();
    private View rootView;
    private Object callerContext;

    public final void addPresenter(Presenter child) {
        children.add(child);
    }

    public final void create(View root) {
        rootView = root;
        onCreate();
        for (Presenter child : children) {
            child.create(root);
        }
    }

    public final void bind(Object context) {
        callerContext = context;
        attachContext(context);
        onBind();
        for (Presenter child : children) {
            child.bind(context);
        }
    }

    public final void unbind() {
        for (Presenter child : children) {
            child.unbind();
        }
        onUnbind();
    }

    public final void destroy() {
        for (Presenter child : children) {
            child.destroy();
        }
        onDestroy();
    }

    /** Lets a family base keep the context in its own field before onBind runs. */
    protected void attachContext(Object context) {
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    public <C> C getCallerContext() {
        return (C) callerContext;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return rootView == null ? null : (V) rootView.findViewById(id);
    }
}
