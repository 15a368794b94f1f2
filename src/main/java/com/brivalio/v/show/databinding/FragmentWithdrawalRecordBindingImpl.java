/*
 * Concrete binding for the withdrawal record layout: the constructor collects the inflated views
 * into an array, passes them to the parent, creates two click listeners and schedules a full bind.
 * executeBindings attaches those listeners to the image in slot 1 and to withdrawalNo, and each
 * click reaches _internalCallbackOnClick, which calls finishActivity or openMainActivity on the
 * current fragment.
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

/**
 * Binding for fragment_withdrawal_record that routes two clicks to the fragment given to
 * setClick. Dirty bits: 0x2 means the fragment changed, 0x4 means a full rebind.
 */
public class FragmentWithdrawalRecordBindingImpl extends FragmentWithdrawalRecordBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; slots 0 to 2 are filled
        // from their binding tags instead.
        sViewsWithIds.put(R.id.usersetting_top, 3);
        sViewsWithIds.put(R.id.withdrawal_no, 4);
        sViewsWithIds.put(R.id.withdrawal_no_str, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.oneworld_recyclerview, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWithdrawalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.WithdrawalRecycerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.withdrawalNo.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Ids 2 and 1 are the sourceId values switched on in _internalCallbackOnClick; both
        // listeners exist before invalidateAll so the first bind attaches non-null callbacks.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than OR-ing, leaving only the full-rebind bit that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.OneDayWorldViewModel) variable);
        }
        else if (BR.clickId == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.OneDayWorldViewModel ViewModel) {
    }
    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment Fragment) {
        // Only the field and bit 0x2 change; for example a pass whose flags are just 0x2 gives 0x2
        // & 0x4 = 0, so the listeners stay as they are and clicks simply read the new mFragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so flags set while the views are
            // being bound stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so both listeners get set here on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.withdrawalNo.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            // Each case reads mFragment once into a local so the null check and the call use the
            // same reference even if setClick runs meanwhile.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.finishActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brivalio.v.show.ui.fragment.WithdrawalRecordFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openMainActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        (0x2L): fragment
        (0x4L): full rebind
    flag mapping end*/
}
