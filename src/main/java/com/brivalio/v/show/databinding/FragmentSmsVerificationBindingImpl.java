/*
 * Builds the SMS verification screen's binding: mapBindings fills eleven slots, the constructor
 * passes ten of them to the parent, and two ClickListener instances, made with source ids 1 and 2,
 * hand taps to _internalCallbackOnClick. Dirty bit 0x2 marks a full invalidate, which attaches the
 * listeners in executeBindings, and bit 0x1 marks a presenter change. setVariable accepts
 * viewModel and click, and every read and write of the flags happens under the instance lock.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.ClickListener;

/**
 * Binds the send-code and submit clicks to the presenter. No view property depends on the view
 * model.
 */
public class FragmentSmsVerificationBindingImpl extends FragmentSmsVerificationBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (the root, sendCodeText and submitButton) come from tagged views.
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_phone_code, 5);
        sViewsWithIds.put(R.id.tv_a, 6);
        sViewsWithIds.put(R.id.tv_verification, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.v_phone_code_line, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSmsVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the two tagged views, and eight id-listed views in slots 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: sendCodeText (slot 1) and
        // submitButton (slot 2) come seventh and eighth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both were found by their binding tags, so their tags are cleared after mapping, just as
        // the root's is.
        this.sendCodeText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Id 1 is sendCodeText and id 2 is submitButton.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still reattaches
                // the listeners, which read the presenter when tapped.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is 15 and BR.click is 2; any other id returns false, so the caller knows
        // this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.SMSVerificationViewModel) variable);
        }
        else if (BR.click == variableId) {
            setPresenter((com.brivalio.v.show.ui.fragment.SMSVerificationFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.SMSVerificationViewModel ViewModel) {
        // no binding expression reads this variable
    }

    @Override
    public void setPresenter(@Nullable com.brivalio.v.show.ui.fragment.SMSVerificationFragment.ClickHandler Presenter) {
        // The clicks read presenter when tapped, so no view update is needed.
        this.presenter = Presenter;
        synchronized(this) {
            // Example: if the first bind has not run yet, the flags go from 0x2 to 0x3 and that
            // pass also attaches the listeners; if it already ran, they go from 0 to 0x1 and the
            // next pass sets nothing.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the click variable changed.
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once, on full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendCodeText.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same presenter even if
        // setPresenter runs between them.
        com.brivalio.v.show.ui.fragment.SMSVerificationFragment.ClickHandler presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                presenter.sendCode();
                break;
            }
            case 2: {
                presenter.submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
