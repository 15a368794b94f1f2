/*
 * Implements the log-out fragment binding. It shows both action buttons only while the view
 * model's pageLoaded LiveData holds true, and forwards their clicks to the ProxyClick. Pending
 * work is a bit set in mDirtyFlags, guarded by synchronized(this): 0x1 for a pageLoaded change,
 * 0x2 for a new view model, 0x4 for a new click proxy and 0x8 for a full refresh. Setters and the
 * LiveData callback set bits and request a rebind, and executeBindings reads and clears the bits,
 * then updates only the views those bits affect.
 */
package com.garrilix.melib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.webview.JLWebView;
import com.garrilix.melib.BrIds;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.LogOutFragment;
import com.garrilix.melib.update.destroy.LogOutViewModel;

import unnamed.ClickListener;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        // The status bar container, title bar and web view are found by id into slots 3 to 5. The
        // root and the two buttons take slots 0 to 2.
        sViewsWithIds.put(R.id.webview_id, 5);
    }


    public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Called for local field 0, the pageLoaded LiveData. Only a whole-object change marks bit 0x1
     * and returns true, so a rebind follows; any other field id is ignored.
     */
    private boolean onViewModelLiveDataChanged(MutableLiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == BrIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogOutViewModel controllerViewModel = this.viewModel;

        int controllerViewModelGetPageLoadedViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> controllerViewModelPageLoaded = null;
        boolean controllerViewModelGetPageLoadedBoxingBoxedValueFalse = false;
        java.lang.Boolean controllerViewModelGetPageLoaded = null;
        // 0xb is 0x1 | 0x2 | 0x8. Visibility is recomputed when the LiveData value changes, the
        // view model is replaced or everything is refreshed, but not when only the click proxy
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {


            if (controllerViewModel != null) {
                // read controller.viewModel.pageLoaded
                controllerViewModelPageLoaded = controllerViewModel.getPageLoaded();
            }
            // Moves the slot-0 observation to the current LiveData, so a replaced view model no
            // longer feeds updates from its old LiveData; with a null view model nothing is
            // observed. LiveData changes reach onFieldChange only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, controllerViewModelPageLoaded);


            if (controllerViewModelPageLoaded != null) {
                // read controller.viewModel.pageLoaded.getValue()
                controllerViewModelGetPageLoaded = controllerViewModelPageLoaded.getValue();
            }


                // read controller.viewModel.pageLoaded.getValue() == null ? false : controller.viewModel.pageLoaded.getValue()
                controllerViewModelGetPageLoadedBoxingBoxedValueFalse = ViewDataBinding.safeUnbox(controllerViewModelGetPageLoaded);
            if((dirtyFlags & 0xbL) != 0) {
                if(controllerViewModelGetPageLoadedBoxingBoxedValueFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // buttons stay hidden until the page has loaded
                controllerViewModelGetPageLoadedViewVISIBLEViewGONE = ((controllerViewModelGetPageLoadedBoxingBoxedValueFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // With no view model, or a pageLoaded value of null or false, safeUnbox yields false and
        // both buttons become GONE; a value of true makes both VISIBLE. The two buttons always
        // share one visibility.
        if ((dirtyFlags & 0xbL) != 0) {

            this.firstButton.setVisibility(controllerViewModelGetPageLoadedViewVISIBLEViewGONE);
            this.secondButton.setVisibility(controllerViewModelGetPageLoadedViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. Proxy changes need none, since clicks
        // read proxyClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {


            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the local field count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onViewModelLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // extraId carries the view model and clickId the click proxy. Other ids return false, and
        // a value of the wrong type throws ClassCastException.
        if (BrIds.extraId == variableId) {
            setViewModel((LogOutViewModel) value);
        } else if (BrIds.clickId == variableId) {
            setProxyClick((LogOutFragment.ProxyClick) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable LogOutFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BrIds.clickId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LogOutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BrIds.extraId);
        super.requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Id 1 is the listener on secondButton and calls toClearUser; id 2 is on firstButton and
        // calls closePage. Both do nothing while no proxy is set.
        switch (sourceId) {
            case 1: {

                @Nullable LogOutFragment.ProxyClick controllerVariable = this.proxyClick;

                boolean controllerControllerJavaLangObjectNull = false;


                controllerControllerJavaLangObjectNull = (controllerVariable) != (null);
                if (controllerControllerJavaLangObjectNull) {



                    controllerVariable.toClearUser();
                }
                break;
            }
            case 2: {

                @Nullable LogOutFragment.ProxyClick controllerVariable1 = this.proxyClick;

                boolean controllerControllerJavaLangObjectNull1 = false;


                controllerControllerJavaLangObjectNull1 = (controllerVariable1) != (null);
                if (controllerControllerJavaLangObjectNull1) {



                    controllerVariable1.closePage();
                }
                break;
            }
        }
    }

    private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used to observe pageLoaded.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (TitleBar) bindings[4]
                , (ShapeTextView) bindings[2]
                , (ShapeTextView) bindings[1]
                , (JLWebView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Comes last, so the first executeBindings finds both listeners created and evaluates
        // visibility with whatever view model is set by then.
        invalidateAll();
    }
}
