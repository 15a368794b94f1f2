/*
 * Implements the recall-auth dialog binding. It locates the layout's views once in the
 * constructor, wires one click listener to each button and forwards each click to the current
 * ClickHandler. Pending work lives in mDirtyFlags, guarded by synchronized(this): setters and
 * invalidateAll set bits, and executeBindings takes and clears them in one step before touching
 * views. Clicks are routed by the integer id given to each ClickListener, so the ids created in
 * the constructor must match the cases in _internalCallbackOnClick.
 */
package com.garrilix.melib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.melib.BrIds;
import com.garrilix.melib.R;
import com.garrilix.melib.update.destroy.RecallAuthDialog;

import unnamed.ClickListener;

public class DialogRecallAuthMeBindingImpl extends DialogRecallAuthMeBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ShapeConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. Bit 0x1 marks a new handler and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title needs an id lookup, landing in binding slot 3. Slots 0 to 2 are the root
        // and the two buttons, which mapBindings locates without this table.
        sViewsWithIds.put(R.id.tv_title, 3);
    }


    public DialogRecallAuthMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full refresh. A new handler (bit 0x1) needs no
        // reattachment, because the click callback reads proxyClick when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {


            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BrIds.controllerId == variableId) {
            setProxyClick((RecallAuthDialog.ClickHandler) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable RecallAuthDialog.ClickHandler ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrIds.controllerId);
        super.requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Id 1 is the listener on cancelButton and calls openAppSettings; id 2 is on confirmButton
        // and calls dismiss. With a null handler, either click does nothing.
        switch (sourceId) {
            case 1: {

                @Nullable RecallAuthDialog.ClickHandler controllerVariable = this.proxyClick;

                boolean controllerControllerJavaLangObjectNull = false;


                controllerControllerJavaLangObjectNull = (controllerVariable) != (null);
                if (controllerControllerJavaLangObjectNull) {



                    controllerVariable.openAppSettings();
                }
                break;
            }
            case 2: {

                @Nullable RecallAuthDialog.ClickHandler controllerVariable1 = this.proxyClick;

                boolean controllerControllerJavaLangObjectNull1 = false;


                controllerControllerJavaLangObjectNull1 = (controllerVariable1) != (null);
                if (controllerControllerJavaLangObjectNull1) {



                    controllerVariable1.dismiss();
                }
                break;
            }
        }
    }

    private DialogRecallAuthMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[2]
                , (ShapeTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings attaches non-null
        // listeners to both buttons.
        invalidateAll();
    }
}
