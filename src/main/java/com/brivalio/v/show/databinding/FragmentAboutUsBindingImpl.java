/*
 * Attaches a click listener to the back icon of the fragment_about_us layout and routes its clicks
 * to the AboutUsFragment given through setClick. The constructor maps eight slots, passes seven
 * views to the superclass, creates one ClickListener and calls invalidateAll. That sets flag 0x4,
 * so the first executeBindings pass installs the listener. On a click, _internalCallbackOnClick
 * reads the fragment field at that moment and calls finishActivity when it is not null.
 * setViewModel accepts a model but neither stores it nor sets a flag.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are views found by id; slot 0 is the root and slot 1 the back icon, and the
        // constructor clears the tags of both.
        sViewsWithIds.put(R.id.setting_topbar, 2);
        sViewsWithIds.put(R.id.usersetting_top, 3);
        sViewsWithIds.put(R.id.aboutus_no, 4);
        sViewsWithIds.put(R.id.aboutus_no_str, 5);
        sViewsWithIds.put(R.id.aboutus_version, 6);
        sViewsWithIds.put(R.id.aboutus_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (aboutus_no), slot 2 (setting_topbar) and slot 3 (usersetting_top) are passed,
        // but the superclass keeps none of them; slots 7, 5, 6 and 1 become beianText,
        // appNameText, versionText and backIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag executeBindings tests; assigning it replaces the all-ones
                // initial value.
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
            // BR.viewModel goes to setViewModel and BR.click goes to setClick. Any other id
            // returns false.
            if (BR.viewModel == variableId) {
                // BR.viewModel still returns true even though setViewModel keeps nothing.
                setViewModel((com.garrilix.common.destroy.UserMeSettingModel) variable);
            }
            else if (BR.click == variableId) {
                setClick((com.brivalio.v.show.ui.fragment.AboutUsFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.destroy.UserMeSettingModel UserMeSetting) {
        // Not used by this layout.
    }

    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.AboutUsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 0x2 records the new fragment, but no binding step reads it; the click path
            // reads the field directly.
            mDirtyFlags |= 0x2L;
        }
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
            // Copy and reset happen under one lock, so flags set during this pass survive to the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.brivalio.v.show.ui.fragment.AboutUsFragment Fragment = this.fragment;



        // A click before setClick is called is ignored.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {


            Fragment.finishActivity();
        }
    }

}
