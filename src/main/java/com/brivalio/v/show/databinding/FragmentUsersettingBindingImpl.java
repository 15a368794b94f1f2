/*
 * Binds the user settings layout to a UserMeSettingModel and a UserSettingFragment. Each setter
 * stores its variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. The model's nickname LiveData is observed in slot 0, so a change to it sets bit 0 through
 * onFieldChange and leads to a new pass that writes the value into levelText. Clicks on titleText
 * and on the image at index 4 come back through _internalCallbackOnClick and go to the fragment,
 * if one is set.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.R;
import com.brivalio.v.show.BR;

import unnamed.ClickListener;

public class FragmentUsersettingBindingImpl extends FragmentUsersettingBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed indexes 5 to 15 in the bindings array, while indexes
        // 0 to 4 are filled from the views' layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting1, 5);
        sViewsWithIds.put(R.id.setting2, 6);
        sViewsWithIds.put(R.id.setting3, 7);
        sViewsWithIds.put(R.id.usersetting_scroll, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.usersetting_top_receicelayout, 10);
        sViewsWithIds.put(R.id.usersetting_left_yuanbao, 11);
        sViewsWithIds.put(R.id.usersetting_left_id, 12);
        sViewsWithIds.put(R.id.usersetting_list, 13);
        sViewsWithIds.put(R.id.usersetting_recyclerview, 14);
        sViewsWithIds.put(R.id.usersetting_top, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUsersettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 entries, indexes 0 to 15, which covers the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUsersettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only slot 0, the nickname LiveData. The
        // cast views are matched to the superclass parameters by position, so reordering them
        // would bind the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.garrilix.common.widget.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrilix.common.widget.UserSettingRecycerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the layout tags these views were found by.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.levelText.setTag(null);
        this.llSettingItems.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Runs last so the first pass sees the full-rebind bit and attaches the listeners created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but that bit is inside both masks used by executeBindings
                // (0xb and 0x8), so a full pass re-reads the nickname and reattaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not handle, and a value of the wrong type for a
        // known id fails in the cast.
        boolean variableSet = true;
        if (BR.stateModelId == variableId) {
            setViewModel((com.garrilix.common.destroy.UserMeSettingModel) variable);
        }
        else if (BR.clickId == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.UserSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.destroy.UserMeSettingModel ViewModel) {
        // Bit 1 (0x2) falls in mask 0xb, so the next pass drops the old nickname observer and
        // reads the new model's nickname.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateModelId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.UserSettingFragment Fragment) {
        // Bit 2 (0x4) lies outside both masks in executeBindings, so setting the fragment causes
        // no view update. The click handlers read mFragment only when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice marks the nickname dirty. Other field ids return
            // false.
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that changes made while this pass runs
        // set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameGetValue = null;
        com.garrilix.common.destroy.UserMeSettingModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> nicknameGet = null;

        // 0xb covers bits 0, 1 and 3. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0xb = 0x2, so the nickname is read again. After setClick alone the flags are 0x4, and
        // 0x4 & 0xb = 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickname
                    nicknameGet = viewModel.getNickname();
                }
                // Registration runs even with a null LiveData, so removing the model also stops
                // observing the old nickname.
                updateLiveDataRegistration(0, nicknameGet);


                if (nicknameGet != null) {
                    // read viewModel.nickname.getValue()
                    nicknameGetValue = nicknameGet.getValue();
                }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model, a null LiveData or a null value all set null text on levelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, nicknameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from titleText and source 2 from the image at index 4. Both cases read
        // mFragment at click time, and while it is null the click does nothing.
        switch(sourceId) {
            case 1: {
                com.brivalio.v.show.ui.fragment.UserSettingFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onUserAgreementClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.UserSettingFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.finishActivity();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 nickname data, bit 1 view model, bit 2 fragment, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
