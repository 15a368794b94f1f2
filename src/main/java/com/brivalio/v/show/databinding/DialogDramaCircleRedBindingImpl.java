/*
 * Binds the red-pocket dialog layout to four variables and keeps the included default-page binding
 * in step with it. Each setter stores its value, sets a bit in mDirtyFlags (0x2 see-video flag,
 * 0x4 callback, 0x8 click proxy, 0x10 view model) and requests a rebind. Bit 0x1 marks a change
 * reported by the include, and 0x20 marks a full refresh. executeBindings takes those bits and
 * clears them under the lock, then pushes only the changed values to the views and the include.
 * Clicks on the close icon and the video view reach _internalCallbackOnClick, which reads the
 * click proxy at click time.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.common.network.Refreshable;
import com.garrilix.common.widget.StrokeTextView;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.ui.dialog.DramaCircleRedDialog;

import unnamed.ClickListener;
import unnamed.ShapeBindingAdapter;

public class DialogDramaCircleRedBindingImpl extends DialogDramaCircleRedBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Close-icon listener built with source id 2, which _internalCallbackOnClick maps to
     * onCloseClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Listener for mboundView1 built with source id 1, which _internalCallbackOnClick maps to
     * onVideoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20, so
     * the first executeBindings pass applies everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: 0 is the root, 1 to 3 are views found by their binding tags, 4 is the
        // included default page, and 5 to 19 are the views found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"layout_default_page"}, new int[] {4}, new int[] {R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivalio.v.show.R.id.iv_bg, 5);
        sViewsWithIds.put(com.brivalio.v.show.R.id.iv_app_logo, 6);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tv_money, 7);
        sViewsWithIds.put(com.brivalio.v.show.R.id.v_line_one, 8);
        sViewsWithIds.put(com.brivalio.v.show.R.id.stv_description, 9);
        sViewsWithIds.put(com.brivalio.v.show.R.id.cl_open_btn, 10);
        sViewsWithIds.put(com.brivalio.v.show.R.id.v_line_two, 11);
        sViewsWithIds.put(com.brivalio.v.show.R.id.v_line_three, 12);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tv_bottom_tip, 13);
        sViewsWithIds.put(com.brivalio.v.show.R.id.lav_finger_guide, 14);
        sViewsWithIds.put(com.brivalio.v.show.R.id.scl_bottom, 15);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tv_withdraw_tip, 16);
        sViewsWithIds.put(com.brivalio.v.show.R.id.pb_red_bottom, 17);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tv_pb_num, 18);
        sViewsWithIds.put(com.brivalio.v.show.R.id.iv_red_pocket, 19);
    }

    public DialogDramaCircleRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the bits and reset them under the same lock the setters use, so a bit set while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean seeVideoFlag = this.mSeeVideoFlag;
        Refreshable callback = this.mCallback;
        boolean androidxDatabindingViewDataBindingSafeUnboxSeeVideoFlag = false;
        NetworkResult viewModel = this.mViewModel;

        // 0x22 means the see-video flag changed or a full refresh is due; safeUnbox turns a null
        // flag into false.
        if ((dirtyFlags & 0x22L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSeeVideoFlag = androidx.databinding.ViewDataBinding.safeUnbox(seeVideoFlag);
        }
        // Runs for a view-model change (0x10) or a full refresh (0x20); a lone setCallback, which
        // sets only 0x4, skips it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.defaultPageBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.defaultPageBinding.setCallback(callback);
        }
        // Listeners are attached only on a full refresh, because both listener fields are final
        // and set once in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivClose.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ShapeBindingAdapter.setSeeVideoVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxSeeVideoFlag);
        }
        // Runs the include's own pending bindings after its variables were set above, so the
        // default page shows the new view model and callback in this same pass.
        executeBindingsOn(defaultPageBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work of its own, so it is checked too.
        if (defaultPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        defaultPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seeVideoId == variableId) {
            setSeeVideoFlag((java.lang.Boolean) variable);
        }
        else if (BR.callbackId == variableId) {
            setCallback((Refreshable) variable);
        }
        else if (BR.controllerId == variableId) {
            setClickProxy((DramaCircleRedDialog.ClickActions) variable);
        }
        else if (BR.resourceId == variableId) {
            setViewModel((NetworkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeeVideoFlag(@Nullable java.lang.Boolean SeeVideoFlag) {
        this.mSeeVideoFlag = SeeVideoFlag;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seeVideoId);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable Refreshable Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackId);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable DramaCircleRedDialog.ClickActions ClickProxy) {
        // Sets only bit 0x8, which no branch in executeBindings tests; the click handlers read
        // mClickProxy when a click happens, so a new proxy applies from the next click on.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NetworkResult ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resourceId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        defaultPageBinding.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeDefaultPage(LayoutDefaultPageBinding DefaultPage, int fieldId) {
        // A change the include reports with BR.allId sets bit 0x1 and returns true to report it;
        // every other field id is ignored.
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included default page, the only local field declared in the
        // constructor's super call.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultPage(((LayoutDefaultPageBinding) object), fieldId);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                DramaCircleRedDialog.ClickActions callback = mClickProxy;

                // With a null proxy the click is dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onCloseClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                DramaCircleRedDialog.ClickActions callback = mClickProxy;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onVideoClick();
                }
                break;
            }
        }
    }

    private DialogDramaCircleRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local fields, the include; each slot is cast to the view type the
        // base constructor expects at that position.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (LayoutDefaultPageBinding) bindings[4]
            , (ShapeableImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[19]
            , (LottieAnimationView) bindings[14]
            , (ProgressBar) bindings[17]
            , (ShapeConstraintLayout) bindings[15]
            , (ShapeTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (StrokeTextView) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[8]
            , (View) bindings[12]
            , (View) bindings[11]
            );
        // Registers the include as local field 0, so its changes are reported to onFieldChange.
        setContainedBinding(this.defaultPageBinding);
        // These tags were needed only to find the views during mapBindings, and clearing them
        // leaves the tag free.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick: 2 goes to
        // onCloseClick and 1 goes to onVideoClick.
        mCallback3 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
