// Stand-in for the content SDK's page base: a page object driving an androidx Fragment that it hands to the host.
package com.bytedance.sdk.dp.host.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseFragment<VM, P> implements BaseView, DPHostPage {
    public View rootView;
    public Fragment supportFragment;
    public Fragment fragment;
    public android.app.Fragment appFragment;
    public android.app.Fragment fragment2;
    public VM viewModel;
    public P widgetParam;
    public Map<String, Object> commonParams = new HashMap<>();
    public BaseContract.Presenter presenter;
    private boolean firstVisible = true;

    public BaseFragment() {
        supportFragment = fragment = new PageFragment(this);
    }

    /** The androidx Fragment the host adds; it forwards its lifecycle to the page. */
    public static class PageFragment extends Fragment {
        private BaseFragment<?, ?> page;

        public PageFragment() {
        }

        PageFragment(BaseFragment<?, ?> page) {
            this.page = page;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.create(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            page.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onPause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            page.onDetach();
        }
    }

    @SuppressWarnings("unchecked")
    void create(Bundle savedInstanceState) {
        if (viewModel == null) {
            Class<?> vmClass = typeArgument(getClass());
            if (vmClass != null && ViewModel.class.isAssignableFrom(vmClass)) {
                viewModel = (VM) new ViewModelProvider(fragment).get((Class<ViewModel>) vmClass);
            }
        }
        restoreState(savedInstanceState);
        onRestoreInstanceState(savedInstanceState);
        initData(savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    private static Class<?> typeArgument(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

    View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayout();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        bindRoot(rootView);
        initView(rootView);
        return rootView;
    }

    void bindRoot(View root) {
    }

    protected Object getLayout() {
        return getLayoutId();
    }

    protected Object getLayoutId() {
        return getLayoutResId();
    }

    protected Object getLayoutResId() {
        return null;
    }

    protected void initView(View root) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void restoreState(@Nullable Bundle savedInstanceState) {
    }

    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
    }

    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        observeData();
        loadContent();
    }

    protected void observeData() {
    }

    protected void loadContent() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void onResume() {
        if (firstVisible) {
            firstVisible = false;
            onFirstVisible();
        }
        onVisible();
    }

    public void onPause() {
        onInvisible();
    }

    public void onDestroyView() {
    }

    public void onDetach() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public android.app.Fragment getFragment2() {
        return fragment2;
    }

    public boolean isSupportMode() {
        return fragment != null;
    }

    public FragmentManager supportManager() {
        return fragment.getChildFragmentManager();
    }

    public android.app.FragmentManager platformManager() {
        return fragment2 == null ? null : fragment2.getChildFragmentManager();
    }

    public Context getContext() {
        return fragment.getContext();
    }

    public Context getHostContext() {
        Context context = fragment.getContext();
        return context != null ? context : InnerManager.getContext();
    }

    public Activity getHostActivity() {
        return fragment.getActivity();
    }

    public Resources getResources() {
        return getHostContext().getResources();
    }

    public LifecycleOwner getLifecycleOwner() {
        return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
    }

    public Bundle getArguments() {
        return fragment.getArguments();
    }

    public void setArguments(Bundle args) {
        fragment.setArguments(args);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public View findView(int id) {
        return findById(id);
    }

    /** Takes the page's fragment off its manager. */
    public void close() {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
