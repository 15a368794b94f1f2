/*
 * Wires a fragment layout with one nested add-money binding to a DPDramaVideoFragment2 instance.
 * The constructor maps the inflated view tree into an array, hands the typed views to the
 * superclass and marks everything dirty. executeBindings consumes the dirty bits, attaches the two
 * click listeners on a full rebind and always lets the nested binding run its own pass. Clicks on
 * the title and action views come back through _internalCallbackOnClick, which reads the current
 * fragment and passes reward state 0 or 1. Every read and write of mDirtyFlags happens under the
 * binding's own monitor.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;

public class FragmentDpdramaVideo2BindingImpl extends FragmentDpdramaVideo2Binding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the count passed to mapBindings; setIncludes(0, ...) places the
        // add_money_anim include under the view at index 0 and stores its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"add_money_anim"},
            new int[] {3},
            new int[] {com.brivalio.v.show.R.layout.add_money_anim});
        // Each entry maps a view id to its slot in the bindings array. Slots 1 and 2 have no id
        // here and slot 3 is the include, so the ids fill slots 4 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivalio.v.show.R.id.srlRefresh, 4);
        sViewsWithIds.put(com.brivalio.v.show.R.id.rvHome, 5);
        sViewsWithIds.put(com.brivalio.v.show.R.id.redPacketTxLay, 6);
        sViewsWithIds.put(com.brivalio.v.show.R.id.rl_add_gold, 7);
        sViewsWithIds.put(com.brivalio.v.show.R.id.oneworld_money_top2, 8);
        sViewsWithIds.put(com.brivalio.v.show.R.id.oneworld_red2, 9);
        sViewsWithIds.put(com.brivalio.v.show.R.id.rl_add_yb, 10);
        sViewsWithIds.put(com.brivalio.v.show.R.id.oneworld_money_top, 11);
        sViewsWithIds.put(com.brivalio.v.show.R.id.oneworld_red, 12);
        sViewsWithIds.put(com.brivalio.v.show.R.id.iv_sign_in, 13);
        sViewsWithIds.put(com.brivalio.v.show.R.id.v_line_one, 14);
        sViewsWithIds.put(com.brivalio.v.show.R.id.v_line_two, 15);
        sViewsWithIds.put(com.brivalio.v.show.R.id.stv_badge_sign_in, 16);
        sViewsWithIds.put(com.brivalio.v.show.R.id.gp_sign_in, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    // dirty flags: 0x1 addMoneyAnim, 0x2 fragment, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public FragmentDpdramaVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDpdramaVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; addMoneyAnim is field 0, which is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.brivalio.v.show.databinding.AddMoneyAnimBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Links the nested binding to this one as its container, so its rebinds are scheduled with
        // this binding's pass.
        setContainedBinding(this.addMoneyAnim);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the root and the two text views during mapping.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener1 = new unnamed.ClickListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick, so changing one requires
        // changing the other.
        clickListener2 = new unnamed.ClickListener(this, 2);
        // Starting with a full rebind makes sure the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits with the single
                // rebind-all bit, which is the only bit that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        addMoneyAnim.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the initial -1 that is present before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (addMoneyAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickId variable is accepted, and it is cast to the fragment type, so a value
        // of another type under that id throws ClassCastException; any other id returns false.
        if (BR.clickId == variableId) {
            setFragment((com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2 Fragment) {
        // The fragment is stored before the dirty bit is set. executeBindings never tests bit 0x2,
        // because clicks read mFragment at the moment they happen.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included layout's lifecycle-aware bindings tied to the
        // same owner as this one.
        this.addMoneyAnim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddMoneyAnim((com.brivalio.v.show.databinding.AddMoneyAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddMoneyAnim(com.brivalio.v.show.databinding.AddMoneyAnimBinding AddMoneyAnim, int fieldId) {
        // Only a whole-object change (BR.allId) marks the include dirty; returning true tells the
        // framework that a rebind is needed.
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
            // Copying and zeroing under the lock means a change made while bindings run sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind; the fragment and include bits alone do not
        // re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTitle.setOnClickListener(clickListener1);
            this.tvAction.setOnClickListener(clickListener2);
        }
        // The nested binding runs its own pending work on every pass, whatever bits were set here.
        executeBindingsOn(addMoneyAnim);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2 fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // A null fragment makes the click do nothing. Example: after setFragment(f), a tap
                // on tvTitle arrives with sourceId 1 and calls f.setRewardState(0).
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setRewardState(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brivalio.v.show.ui.fragment.DPDramaVideoFragment2 fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The action view arrives with sourceId 2 and passes state 1 instead.
                    fragment.setRewardState(1);
                }
                break;
            }
        }
    }
}
