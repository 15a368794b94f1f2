/*
 * Keeps the fragment_gold_coin views in step with eight LiveData properties of RedPaperViewModel
 * and routes three clicks to the click handler. Setters, LiveData change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates just the views whose bits are set. Bits
 * 0x1 to 0x80 mark the properties label, count, amount, progress, withdrawing, subtitle,
 * withdrawHint and visible, in that order; 0x100 marks a new view model, 0x200 a new handler and
 * 0x400 a full refresh. Each property block re-registers its observer before reading the value, so
 * later changes come back through onFieldChange.
 */
package com.brivalio.v.show.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.GoldCoinFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

import unnamed.ClickListener;

public class FragmentGoldCoinBindingImpl extends FragmentGoldCoinBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 12 to 22 of the bindings array. mapBindings fills slots
        // 0 to 11 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.ivBg, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.rvRedPaper, 16);
        sViewsWithIds.put(R.id.clTips, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.llPay, 20);
        sViewsWithIds.put(R.id.imageView, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Icon views bound only by slot and not exposed by the base class. Their drawables swap with
     * the withdrawing state.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Used when the layout is inflated. mapBindings walks root and fills a 23-slot array, which
     * the private constructor unpacks.
     */
    public FragmentGoldCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGoldCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, ids 0 to 7, shared by updateLiveDataRegistration
        // and onFieldChange. Each cast index must match that view's slot in the bindings array.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags after mapBindings has used them to locate these views.
        this.clBalance.setTag(null);
        this.clWithdraw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        this.btnDeposit.setTag(null);
        this.tvHint.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvCoinLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // Each callback id selects a case in _internalCallbackOnClick. mCallback1 carries 2,
        // mCallback2 carries 3 and mCallback3 carries 1, so the field order differs from the id
        // order.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 instead of OR-ing it in. That bit is part of every mask
     * tested in executeBindings, so the next pass redoes all reads, registrations, view writes and
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, whether it came from a setter, a LiveData change or
     * invalidateAll, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated variable id. Any id other than viewModel or click changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.RedPaperViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.GoldCoinFragment.WithdrawClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every property mask from 0x501 to 0x580 contains. A new view model,
     * null included, therefore makes the next pass re-read and re-register all eight LiveData.
     * With null, each observer slot is cleared and each value falls back to null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.RedPaperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of the binding itself. requestRebind only
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * No view mask in executeBindings tests 0x200, so a new handler triggers no view writes. It
     * still takes effect, because the click callbacks read this.click on each click.
     */
    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.GoldCoinFragment.WithdrawClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, from 0 for label to 7 for
     * visible. A true result tells the base class a rebind is needed; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWithdrawing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWithdrawHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so only that id marks label dirty with 0x1. Any
     * other id is ignored and returns false. Each sibling method below follows the same pattern
     * with its own bit.
     */
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWithdrawing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * visible uses 0x80, the highest of the eight property bits.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelLabelGetValue = null;
        LiveData<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGetValue = null;
        LiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue1 = null;
        int viewModelProgressGetValue = 0;
        int viewModelProgressGetValueViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelWithdrawing = null;
        java.lang.Boolean viewModelWithdrawingGetValue = null;
        boolean viewModelWithdrawingBoolean = false;
        Drawable viewModelWithdrawingShapeDepositNormalShapeDepositSelect = null;
        Drawable viewModelWithdrawingShapeDepositSelectShapeDepositNormal = null;
        Drawable viewModelWithdrawingIconDepositSelectIconDepositNormal = null;
        Drawable viewModelWithdrawingIconDepositNormalIconDepositSelect = null;
        LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        LiveData<java.lang.String> viewModelWithdrawHint = null;
        java.lang.String viewModelWithdrawHintGetValue = null;
        LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean viewModelVisibleViewModelVisibleBooleanTrue = false;
        int viewModelVisibleViewModelVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        // A single read keeps every block below working with the same view model, even if
        // setViewModel runs during the pass.
        RedPaperViewModel viewModel = this.viewModel;
        // 0x5ff covers the eight property bits, the view-model bit 0x100 and the refresh bit
        // 0x400. A pass caused only by setClick, with flags 0x200, skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Example: if only label changed, the flags are 0x1, so only this block and the
            // tvCoinLabel write at the end run. A flag of 0x100 or 0x400 would instead run every
            // block.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on slot 0 by an earlier view model.
                    updateLiveDataRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(3, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue1 = viewModelProgress.getValue();
                    }


                    // safeUnbox turns a null progress into 0, so a missing value counts as
                    // non-negative and keeps the bar shown.
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGetValue1);

                    // read viewModel.progress.getValue() >= 0
                    boolean viewModelProgressGetValueInt0 = viewModelProgressGetValue >= 0;
                // Example: progress 40 gives VISIBLE and setProgress(40). Progress -1 makes both
                // progressBar and tvCoinCount INVISIBLE, which still keeps their layout space.
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewModelProgressGetValueInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.progress.getValue() >= 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressGetValueViewVISIBLEViewINVISIBLE = ((viewModelProgressGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // One flag drives two mirrored pairs. When withdrawing is true, clBalance gets
            // shape_deposit_normal and clWithdraw gets shape_deposit_select, while mboundView7
            // gets icon_deposit_select and mboundView9 gets icon_deposit_normal. False swaps every
            // pair, so in each pair exactly one view gets the select drawable.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawing
                        viewModelWithdrawing = viewModel.getWithdrawing();
                    }
                    updateLiveDataRegistration(4, viewModelWithdrawing);


                    if (viewModelWithdrawing != null) {
                        // read viewModel.withdrawing.getValue()
                        viewModelWithdrawingGetValue = viewModelWithdrawing.getValue();
                    }


                    // A null withdrawing value unboxes to false.
                    viewModelWithdrawingBoolean = ViewDataBinding.safeUnbox(viewModelWithdrawingGetValue);
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewModelWithdrawingBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.withdrawing.getValue() ? @drawable/icon_deposit_normal : @drawable/icon_deposit_select
                    viewModelWithdrawingIconDepositNormalIconDepositSelect = AppCompatResources.getDrawable(mboundView9.getContext(), viewModelWithdrawingBoolean ? R.drawable.icon_deposit_normal : R.drawable.icon_deposit_select);


                    // read viewModel.withdrawing.getValue() ? @drawable/icon_deposit_select : @drawable/icon_deposit_normal
                    viewModelWithdrawingIconDepositSelectIconDepositNormal = ((viewModelWithdrawingBoolean) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_deposit_select)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_deposit_normal)));


                    // read viewModel.withdrawing.getValue() ? @drawable/shape_deposit_normal : @drawable/shape_deposit_select
                    viewModelWithdrawingShapeDepositNormalShapeDepositSelect = AppCompatResources.getDrawable(clBalance.getContext(), viewModelWithdrawingBoolean ? R.drawable.shape_deposit_normal : R.drawable.shape_deposit_select);


                    // read viewModel.withdrawing.getValue() ? @drawable/shape_deposit_select : @drawable/shape_deposit_normal
                    viewModelWithdrawingShapeDepositSelectShapeDepositNormal = AppCompatResources.getDrawable(clWithdraw.getContext(), viewModelWithdrawingBoolean ? R.drawable.shape_deposit_select : R.drawable.shape_deposit_normal);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawHint
                        viewModelWithdrawHint = viewModel.getWithdrawHint();
                    }
                    updateLiveDataRegistration(6, viewModelWithdrawHint);


                    if (viewModelWithdrawHint != null) {
                        // read viewModel.withdrawHint.getValue()
                        viewModelWithdrawHintGetValue = viewModelWithdrawHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(7, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // A null visible value unboxes to false, which maps to GONE, so clWithdraw
                    // gives up its space until visible becomes true.
                    viewModelVisibleViewModelVisibleBooleanTrue = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0x580L) != 0) {
                    if(viewModelVisibleViewModelVisibleBooleanTrue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewModelVisibleBooleanTrueViewVISIBLEViewGONE = ((viewModelVisibleViewModelVisibleBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes come after all reads. Each write is guarded by the same mask as its read
        // block, so untouched views keep their current state.
        if ((dirtyFlags & 0x510L) != 0) {
            ViewBindingAdapter.setBackground(this.clBalance, viewModelWithdrawingShapeDepositNormalShapeDepositSelect);
            ViewBindingAdapter.setBackground(this.clWithdraw, viewModelWithdrawingShapeDepositSelectShapeDepositNormal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelWithdrawingIconDepositSelectIconDepositNormal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelWithdrawingIconDepositNormalIconDepositSelect);
        }
        // Listeners are attached only on a full refresh because the callback fields never change.
        // clBalance gets id 2 (disableWithdraw), clWithdraw gets id 1 (enableWithdraw) and
        // btnDeposit gets id 3 (onWithdrawClick).
        if ((dirtyFlags & 0x400L) != 0) {
            this.clBalance.setOnClickListener(mCallback1);
            this.clWithdraw.setOnClickListener(mCallback3);
            this.btnDeposit.setOnClickListener(mCallback2);
        }
        // Of all the views, visible sets the visibility of clWithdraw only.
        if ((dirtyFlags & 0x580L) != 0) {
            this.clWithdraw.setVisibility(viewModelVisibleViewModelVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        // The same VISIBLE or INVISIBLE value goes to both progressBar and tvCoinCount, so the
        // count text hides together with the bar.
        if ((dirtyFlags & 0x508L) != 0) {
            this.progressBar.setProgress(viewModelProgressGetValue);
            this.progressBar.setVisibility(viewModelProgressGetValueViewVISIBLEViewINVISIBLE);
            this.tvCoinCount.setVisibility(viewModelProgressGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // A null amount, from a missing view model or an unset LiveData, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.tvAmount, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelWithdrawHintGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoinCount, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoinLabel, viewModelLabelGetValue);
        }
    }

    /**
     * Dispatches on the id each ClickListener was built with. An id not listed here does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                GoldCoinFragment.WithdrawClickHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // A null handler makes the click a no-op, for example before setClick is called or
                // after it is given null.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from clWithdraw.
                    click.enableWithdraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GoldCoinFragment.WithdrawClickHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from clBalance.
                    click.disableWithdraw();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                GoldCoinFragment.WithdrawClickHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from btnDeposit.
                    click.onWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
