/*
 * Implements the fragment_drama_detail binding. The constructor maps seven slots, three of them
 * included layouts, registers those as contained bindings and marks everything dirty. Each pass
 * copies and clears mDirtyFlags under the lock, hands the presenter to the bottom include when the
 * presenter or rebind-all bit is set, and attaches the image click listener only on a full rebind.
 * It then runs each include's own pass. Change notifications from the includes arrive through
 * onFieldChange by local field index and set one bit each, and an image click calls
 * checkPendingUnlock on whatever presenter is current at that moment.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;

public class FragmentDramaDetailBindingImpl extends FragmentDramaDetailBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the image at 1, top_gold_yb, drama_detail_bottom and add_money_anim
        // at 2, 3 and 4, and the ids fl_container and fl_status_bar at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_gold_yb", "drama_detail_bottom", "add_money_anim"},
            new int[] {2, 3, 4},
            new int[] {com.brivalio.v.show.R.layout.top_gold_yb, com.brivalio.v.show.R.layout.drama_detail_bottom, com.brivalio.v.show.R.layout.add_money_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivalio.v.show.R.id.fl_container, 5);
        sViewsWithIds.put(com.brivalio.v.show.R.id.fl_status_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 addMoneyAnim, 0x2 topGoldYb, 0x4 detailBottom, 0x8 presenter, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public FragmentDramaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDramaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the three includes, with add money anim 0, top gold yb 1 and
        // detail bottom 2, which are the indices onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.brivalio.v.show.databinding.AddMoneyAnimBinding) bindings[4]
            , (com.brivalio.v.show.databinding.DramaDetailBottomBinding) bindings[3]
            , (com.brivalio.v.show.databinding.TopGoldYbBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each include is linked to this binding as its container before any rebind runs.
        setContainedBinding(this.addMoneyAnim);
        setContainedBinding(this.detailBottom);
        setContainedBinding(this.topGoldYb);
        // The image has no id entry, so it was found by its mapping tag, which is cleared here
        // along with the root's.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new unnamed.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind, and both the presenter step and the listener step in
                // executeBindings test for it.
                mDirtyFlags = 0x20L;
        }
        // Each include has its own flags and must be invalidated on its own.
        topGoldYb.invalidateAll();
        detailBottom.invalidateAll();
        addMoneyAnim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the whole binding pending.
        if (topGoldYb.hasPendingBindings()) {
            return true;
        }
        if (detailBottom.hasPendingBindings()) {
            return true;
        }
        if (addMoneyAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.controllerId carries the presenter and BR.viewModelId the view model. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (BR.controllerId == variableId) {
            setPresenter((com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick) variable);
        }
        else if (BR.viewModelId == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.DPDramaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x8 also sees the
            // new presenter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controllerId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.DPDramaDetailViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so its lifecycle-aware bindings follow this fragment's
        // lifecycle.
        this.topGoldYb.setLifecycleOwner(lifecycleOwner);
        this.detailBottom.setLifecycleOwner(lifecycleOwner);
        this.addMoneyAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddMoneyAnim((com.brivalio.v.show.databinding.AddMoneyAnimBinding) object, fieldId);
            case 1 :
                return onChangeTopGoldYb((com.brivalio.v.show.databinding.TopGoldYbBinding) object, fieldId);
            case 2 :
                return onChangeDetailBottom((com.brivalio.v.show.databinding.DramaDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopGoldYb(com.brivalio.v.show.databinding.TopGoldYbBinding TopGoldYb, int fieldId) {
        // Only a whole-object change counts. Each include owns one bit (top gold 0x2, bottom 0x4,
        // add money 0x1); executeBindings does not test these bits, since the includes run their
        // own passes on every call.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailBottom(com.brivalio.v.show.databinding.DramaDetailBottomBinding DetailBottom, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMoneyAnim(com.brivalio.v.show.databinding.AddMoneyAnimBinding AddMoneyAnim, int fieldId) {
        if (fieldId == BR.allId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick presenter = mPresenter;
        // 0x28 is the presenter bit 0x8 plus the rebind-all bit 0x20. Example: after setPresenter
        // alone the flags are 0x8, so 0x8 & 0x28 is non-zero and the bottom include gets the
        // presenter while the listener step is skipped; after invalidateAll the flags are 0x20 and
        // both steps run.
        if ((dirtyFlags & 0x28L) != 0) {
            this.detailBottom.setProxyClick(presenter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener only needs attaching once per full rebind, because clicks read
            // mPresenter when they happen.
            this.imageView.setOnClickListener(clickListener);
        }
        // Includes run after this binding's own assignments, so the bottom include binds with the
        // presenter it was just handed.
        executeBindingsOn(topGoldYb);
        executeBindingsOn(detailBottom);
        executeBindingsOn(addMoneyAnim);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivalio.v.show.ui.fragment.DPDramaDetailFragment.DramaDetailProxyClick presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // This class has only one click source, so sourceId is not checked; with no presenter set,
        // the click does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.checkPendingUnlock();
        }
    }
}
