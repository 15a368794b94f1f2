/*
 * Maps layout resource ids and layout tags to the binding classes of three layouts, so the data
 * binding framework can build bindings for views of this module. getDataBinder turns a resource id
 * into a local index through layoutIds, checks the root view's tag against the expected string,
 * and constructs the matching BindingImpl. getLayoutId does the reverse lookup, from tag to
 * resource id. collectDependencies returns three more mappers from other libraries.
 */
package com.example.library_mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.ActivityReplaceFragmentBindingImpl;
import com.example.library_mvvm.databinding.TitleBarBindingImpl;
import com.example.library_mvvm.databinding.TitleBarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to a local index from 1 to 3. SparseIntArray.get returns 0 for an id
     * not in the table, and the callers treat 0 as unknown.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_replace_fragment, 1);
        layoutIds.put(R.layout.title_bar, 2);
        layoutIds.put(R.layout.title_bar_white, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies(
            ) {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For example, R.layout.title_bar yields 2, which selects the TitleBarBindingImpl case. A
        // layout not in the table yields 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view with no tag throws RuntimeException. A tag that differs from the string
            // listed for the layout in InnerLayoutIdLookup throws IllegalArgumentException instead
            // of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_replace_fragment_0".equals(tag)) {
                        return new ActivityReplaceFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_replace_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/title_bar_0".equals(tag)) {
                        return new TitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/title_bar_white_0".equals(tag)) {
                        return new TitleBarWhiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_bar_white is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null. For a known layout, a missing tag on the first view
        // still throws; otherwise the method returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, which maps to "_all".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0, matching the rule in layoutIds that 0 means
        // unknown.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_replace_fragment_0", R.layout.activity_replace_fragment);
            sKeys.put("layout/title_bar_0", R.layout.title_bar);
            sKeys.put("layout/title_bar_white_0", R.layout.title_bar_white);
        }
    }
}
