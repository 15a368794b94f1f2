/*
 * Binds the tool-user screen. It copies fields of a MeFragmentResult, read from the view model's
 * LiveData, into four text views, and it routes the close image's click to the fragment. Setters
 * and LiveData change notices only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views the bits cover. The LiveData is
 * observed through local field slot 0, so a new value there reaches onFieldChange and marks the
 * texts dirty. The fragment is read only at click time.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolUserBindingImpl extends FragmentToolUserBinding implements unnamed.ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without expressions to fixed slots 7 to 23 of the bindings
        // array. Slots 0 to 6 hold the root and the views the bindings update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting1, 7);
        sViewsWithIds.put(R.id.setting2, 8);
        sViewsWithIds.put(R.id.setting3, 9);
        sViewsWithIds.put(R.id.usersetting_scroll, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.usersetting_top_receicelayout, 12);
        sViewsWithIds.put(R.id.usersetting_left_yuanbao, 13);
        sViewsWithIds.put(R.id.usersetting_left_id, 14);
        sViewsWithIds.put(R.id.clLevel, 15);
        sViewsWithIds.put(R.id.tvLevel, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tvDay, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.tvDati, 20);
        sViewsWithIds.put(R.id.usersetting_list, 21);
        sViewsWithIds.put(R.id.usersetting_recyclerview, 22);
        sViewsWithIds.put(R.id.oneworld_left_name2, 23);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * One listener serves the close image. The id 1 given here comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 live data of stateModel, 0x2 stateModel, 0x4 fragment, 0x8 initial bind
    private  long mDirtyFlags = -1L;

    /**
     * The array size 24 is one more than the highest slot in use, 23, so every mapped view has a
     * place.
     */
    public FragmentToolUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each positional cast must line up with a superclass parameter. For example, slot 15 is
     * clLevel, slot 4 datiNumText, slot 3 continuedUseText, slot 2 dengJiText and slot 1
     * unameText. A shifted index wires the wrong view or throws ClassCastException.
     * localFieldCount 1 reserves the single observable slot used for the LiveData.
     */
    private FragmentToolUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.garrilix.common.widget.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garrilix.common.widget.UserSettingRecycerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the binding markers left on the bound views once mapping has located them.
        this.datiNumText.setTag(null);
        this.continuedUseText.setTag(null);
        this.dengJiText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.unameText.setTag(null);
        this.listLayout.setTag(null);
        // Registers this binding on the root, so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickListener(this, 1);
        // Must follow the creation of mCallback1, because the first executeBindings installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the initial-bind bit alone instead of OR-ing. Since
                // 0x8 is inside the 0xb mask and matches the listener check, every text and the
                // click listener are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setter whose requested rebind
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Layout variable ids differ from the setter names: stateModel goes to setViewModel and
        // click goes to setFragment. Any other id returns false, telling the caller the variable
        // was not consumed. An argument of the wrong type throws ClassCastException at the cast.
        if (BR.stateModel == variableId) {
            setViewModel((com.brivalio.v.show.tool.viewmodel.ToolUseModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.tool.fragment.ToolUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.tool.viewmodel.ToolUseModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new model causes its LiveData to be re-read
            // and re-registered and all four texts to be rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.tool.fragment.ToolUserFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings (0x4 & 0xb is 0, and 0x4 & 0x8 is
            // 0), so setting only the fragment changes no view. The click handler reads the field
            // directly, so the new fragment still takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered through
                // updateLiveDataRegistration(0, ...). Any other slot id reports no change.
                return onChangeMeResult((androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.userbean.MeFragmentResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeResult(androidx.lifecycle.MutableLiveData<com.garrilix.common.bean.userbean.MeFragmentResult> MeResult, int fieldId) {
        // Only a BR.all notice marks the texts dirty. Returning true makes the base class schedule
        // a rebind; false ignores the notice.
        if (fieldId == BR.all) {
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
        // Snapshot and clear happen together under the lock. A setter or LiveData change that
        // lands during this pass therefore sets fresh bits and gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meResultDeng_ji = null;
        java.lang.String meResultUserUname = null;
        java.lang.String stringValueOfMeResultDatiNum = null;
        androidx.lifecycle.LiveData<com.garrilix.common.bean.userbean.MeFragmentResult> meResult = null;
        com.garrilix.common.bean.userbean.UserInfo meResultUser = null;
        java.lang.String stringValueOfMeResultContinuedUse = null;
        com.garrilix.common.bean.userbean.MeFragmentResult meResultValue = null;
        int stringValueOfMeResultContinuedUseJavaLangInteger = 0;
        int stringValueOfMeResultDatiNumJavaLangInteger = 0;
        com.brivalio.v.show.tool.viewmodel.ToolUseModel stateModel = viewModel;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a LiveData change, a new view model, or the initial
        // bind. A fragment-only change (0x4) skips this block entirely.
        if ((dirtyFlags & 0xbL) != 0) {

                if (stateModel != null) {
                    meResult = stateModel.getMeConfigLiveData();
                }
                // With no view model, meResult stays null, and registering null in slot 0 drops
                // any earlier observation. The previous model's LiveData then stops triggering
                // rebinds.
                updateLiveDataRegistration(0, meResult);

                if (meResult != null) {
                    meResultValue = meResult.getValue();
                }

                // When the LiveData holds no value, the two counters stay 0 and the level and name
                // stay null.
                if (meResultValue != null) {
                    meResultUser = meResultValue.getUser();
                    stringValueOfMeResultDatiNumJavaLangInteger = meResultValue.getDati_num();
                    meResultDeng_ji = meResultValue.getDeng_ji();
                    stringValueOfMeResultContinuedUseJavaLangInteger = meResultValue.getContinued_use();
                }

                if (meResultUser != null) {
                    meResultUserUname = meResultUser.getUname();
                }

                // String.valueOf turns the int into its decimal text; for example, 12 becomes
                // "12", and a missing result gives "0".
                stringValueOfMeResultDatiNum = java.lang.String.valueOf(stringValueOfMeResultDatiNumJavaLangInteger);
                stringValueOfMeResultContinuedUse = java.lang.String.valueOf(stringValueOfMeResultContinuedUseJavaLangInteger);
        }
        // The listener is installed only on the initial bind. Later passes can leave it alone,
        // because mCallback1 looks up the fragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so rebinding unchanged data does not reset these views. A null value shows
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datiNumText, stringValueOfMeResultDatiNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continuedUseText, stringValueOfMeResultContinuedUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dengJiText, meResultDeng_ji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unameText, meResultUserUname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // sourceId is not checked because mCallback1 is the only callback this binding creates.
        com.brivalio.v.show.tool.fragment.ToolUserFragment fragment = this.fragment;

        // A null fragment turns the click into a no-op; otherwise the click calls closePage.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.closePage();
        }
    }
}
