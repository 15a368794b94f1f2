/*
 * Connects the fragment_setting views to a SettingFragment. During the first binding pass, three
 * ClickListeners with source ids 1 to 3 are attached to the back icon, the reminder switch and the
 * logout row, and each click is forwarded to a fragment method. No observable fields are watched,
 * so dirty bits come only from invalidateAll (0x4) and setClick (0x2).
 */
package com.brivalio.v.show.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.destroy.UserMeSettingModel;
import com.brivalio.v.show.R;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.ui.fragment.SettingFragment;

import unnamed.ClickListener;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements ClickListener.ClickListenerHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 of the 8-slot bindings array are views found by id; slots 0 to 3 are the
        // views that have bindings in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 4);
        sViewsWithIds.put(R.id.usersetting_top, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.oneworld_left_name2, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved because nothing here is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (Switch) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderSwitch.setTag(null);
        this.logoutRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so listeners are attached only in a
                // pass that follows invalidateAll.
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
        // BR.viewModel goes to setViewModel and BR.click goes to setClick. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserMeSettingModel UserModel) {
    }
    @Override
    public void setClick(@Nullable SettingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings tests only bit 0x4, so this bit schedules a pass that changes no
            // view; the new fragment still takes effect because each click reads this.fragment at
            // that moment.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A backIcon click goes to source 1 and finishActivity, a reminderSwitch click to source 2
        // and saveReminderSetting, and a logoutRow click to source 3 and clearDramaHistory.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIcon.setOnClickListener(mCallback1);
            this.reminderSwitch.setOnClickListener(mCallback2);
            this.logoutRow.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local keeps the null check and the call on the
                // same object; clicks that arrive before setClick has been given a fragment do
                // nothing.
                SettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.finishActivity();
                }
                break;
            }
            case 2: {
                SettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.saveReminderSetting();
                }
                break;
            }
            case 3: {
                SettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearDramaHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
