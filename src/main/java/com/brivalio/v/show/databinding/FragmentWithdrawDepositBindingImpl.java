/*
 * Binds the withdraw deposit layout to a WithdrawDepositViewModel and a ProxyClick target. Six
 * LiveData values from the model are observed in slots 0 to 5, and a change in slot n sets bit n
 * of mDirtyFlags. Setting the model sets bit 6, setting the click target sets bit 7, and
 * invalidateAll sets bit 8. executeBindings takes and clears the flags under the lock and reads
 * only the values whose masks hit. It then sets five texts and the visibility of viewLeft and
 * viewRight. Five click listeners route through _internalCallbackOnClick to ProxyClick methods,
 * and do nothing while no target is set.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.BR;

import unnamed.ClickListener;

public class FragmentWithdrawDepositBindingImpl extends FragmentWithdrawDepositBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 13 to 18 are for views reached only by id. Indexes 0 to 12 are filled from
        // layout tags, and index 0 holds the SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDepositBg, 13);
        sViewsWithIds.put(R.id.ivSwitch, 14);
        sViewsWithIds.put(R.id.tvSwitchGoldCoin, 15);
        sViewsWithIds.put(R.id.ivBg, 16);
        sViewsWithIds.put(R.id.flFragment, 17);
        sViewsWithIds.put(R.id.guideline, 18);
    }
    // views
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView12;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentWithdrawDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 entries hold indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observed slots, one for each LiveData read in executeBindings.
        // bindings[14] goes to switchBg, and bindings[10] goes to the tvConvert parameter, which
        // the superclass stores as tvLabel.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.ivHead.setTag(null);
        this.llTabOne.setTag(null);
        this.llTabTwo.setTag(null);
        // The ShapeTextView at index 12 has no public field. This binding keeps it to attach click
        // source 5.
        this.mboundView12 = (com.hjq.shape.view.ShapeTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvBalance.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabel.setTag(null);
        this.stvSubmit.setTag(null);
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        // Called after the listeners exist, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of every mask in executeBindings, so a full pass re-reads all six
                // values, reattaches the listeners and updates every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.WithdrawDepositViewModel) variable);
        }
        else if (BR.clickId == variableId) {
            setProxyClick((com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.WithdrawDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is in each of the six value masks, so the next pass re-registers all
            // six observers against the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 7 (0x80) is in no mask used by executeBindings, so no view changes. The target
            // is read only when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n matches the n passed to updateLiveDataRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataChanged1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataChanged2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLiveDataChanged3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveDataChanged4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onLiveDataChanged5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged0(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // Slot 0 (getBalanceText) sets bit 0, and each handler below sets the bit for its own
        // slot, 0x2 through 0x20. Only whole-object change notices count.
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged1(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged3(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged4(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveDataChanged5(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case BR.allId: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes made during this pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.Boolean viewModelSwitchStateGetValue = null;
        boolean viewModelSwitchStateGetValueJavaLangBooleanFalse = false;
        java.lang.String viewModelDescGetValue = null;
        // The model is read once, so every slot in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.brivalio.v.show.viewmodel.WithdrawDepositViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwitchState = null;
        // Both values stay 0 unless the mode block runs. They are applied only under the same
        // 0x144 mask, so these defaults never reach the views.
        int viewModelSwitchStateGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelSwitchStateGetValueJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x17f is bits 0 to 6 plus bit 8, meaning any value bit, the model or a full rebind. A
        // change to the click target alone (0x80) skips all reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each value mask is its slot bit plus 0x40 and 0x100. For example, a change in slot 3
            // gives flags 0x8. Since 0x8 & 0x141 = 0, this block is skipped, while 0x8 & 0x148 =
            // 0x8, so getNickname is read below.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getBalanceText();
                    }
                    // Slot 0 is getBalanceText, and its value goes to tvLabel. Passing null here
                    // also drops the observer held for a previous model.
                    updateLiveDataRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getIdText();
                    }
                    // Slot 1 is getIdText, shown in tvBalance.
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchState
                        viewModelSwitchState = viewModel.isRedPaperMode();
                    }
                    // Slot 2 is isRedPaperMode, the only Boolean slot. It decides which of
                    // viewLeft and viewRight is shown.
                    updateLiveDataRegistration(2, viewModelSwitchState);


                    if (viewModelSwitchState != null) {
                        // read viewModel.switchState.getValue()
                        viewModelSwitchStateGetValue = viewModelSwitchState.getValue();
                    }
                    // a missing value counts as false
                    viewModelSwitchStateGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelSwitchStateGetValue);

                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelSwitchStateGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.switchState.getValue() ? View.VISIBLE : View.GONE
                    viewModelSwitchStateGetValueJavaLangBooleanFalseViewVISIBLEViewGONE = ((viewModelSwitchStateGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.switchState.getValue() ? View.GONE : View.VISIBLE
                    viewModelSwitchStateGetValueJavaLangBooleanFalseViewGONEViewVISIBLE = ((viewModelSwitchStateGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getNickname();
                    }
                    // Slot 3 is getNickname, shown in tvDesc.
                    updateLiveDataRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getGoldToYuan();
                    }
                    // Slot 4 is getGoldToYuan, shown in tvAmount.
                    updateLiveDataRegistration(4, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitleText();
                    }
                    // Slot 5 is getTitleText, shown in tvTitle.
                    updateLiveDataRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // On a full rebind, ivHead gets source 1 (openUserSetting) and stvSubmit gets 2
        // (openIncomeStatement). llTabTwo gets 3 (switchToRedPaper), llTabOne gets 4
        // (switchToGoldCoin), and the view at index 12 gets 5 (showWithdrawDialog).
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivHead.setOnClickListener(mCallback1);
            this.llTabOne.setOnClickListener(mCallback4);
            this.llTabTwo.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback5);
            this.stvSubmit.setOnClickListener(mCallback2);
        }
        // Each text is written only when its own mask hits, so a change in another slot leaves
        // this view untouched. A null value sets null text.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelLabelGetValue);
        }
        // A true mode hides viewLeft with GONE and shows viewRight. False or null does the
        // opposite, so exactly one of the two is visible after this pass.
        if ((dirtyFlags & 0x144L) != 0) {

            this.viewLeft.setVisibility(viewModelSwitchStateGetValueJavaLangBooleanFalseViewGONEViewVISIBLE);
            this.viewRight.setVisibility(viewModelSwitchStateGetValueJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean proxyClickJavaLangObjectNull = false;
        // The target is read once before the switch. While it is null, all five cases do nothing.
        com.brivalio.v.show.ui.fragment.WithdrawDepositFragment.ProxyClick proxyClick = mProxyClick;



        switch(sourceId) {
            // Case numbers are the source ids passed to ClickListener in the constructor.
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openUserSetting();
                }
                break;
            }
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openIncomeStatement();
                }
                break;
            }
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.switchToRedPaper();
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.switchToGoldCoin();
                }
                break;
            }
            case 5: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.showWithdrawDialog();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-5 view model data, bit 6 view model, bit 7 proxy click,
    // bit 8 full rebind, bits 9-12 switch state branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
