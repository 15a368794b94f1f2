/*
 * Binds the red-paper withdrawal dialog layout to a RedPaperViewModel and a WithdrawClickHandler.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the LiveData values whose
 * bits are set, and writes the results into the text, visibility, background and image of the
 * bound views. Seven LiveData values are watched through local field slots 0 to 6, and each slot's
 * bit is 1 shifted by the slot number. Bit 0x80 marks a new view model, 0x100 a new click handler
 * and 0x200 a full refresh. Clicks on three views come back through _internalCallbackOnClick,
 * which forwards them to the current click handler.
 */
package com.brivalio.v.show.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.brivalio.v.show.R;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.ui.fragment.RedPaperDialogFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

import unnamed.ClickListener;

/**
 * Implements ClickListenerHandler so that the three ClickListener instances, each created with its
 * own source id, can route their clicks back into this binding.
 */
public class FragmentRedPaperDialogBindingImpl extends FragmentRedPaperDialogBinding implements ClickListener.ClickListenerHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to slots 11 through 16 of the 17-slot
        // bindings array, so mapBindings can find them by id; slots 0 to 10 are the views with
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 11);
        sViewsWithIds.put(R.id.rvRedPaper, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.llPay, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentRedPaperDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 17 views indexed by slot;
        // the private constructor then casts each slot to the view type the layout declares for
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRedPaperDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of local field slots, one for each watched
        // LiveData, and it matches the cases in onFieldChange and the ids used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[12]
            , (ShapeConstraintLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (ShapeLinearLayout) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate the bound views frees them, and
        // setRootTag then tags the root so the binding can be found again from it.
        this.layoutDepositLeft.setTag(null);
        this.layoutDepositRight.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvButton.setTag(null);
        this.tvDescription.setTag(null);
        this.llPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Starts the first binding pass, so listeners get attached and every LiveData is read
        // before the views are shown with values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 0x200 alone is enough: every
                // mask tested in executeBindings includes 0x200, so this one bit forces every
                // block to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set by a setter, a LiveData change or
            // invalidateAll, until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel or click returns false, so the caller can tell that
        // this layout does not declare it; a value of the wrong type for either id fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((RedPaperViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((RedPaperDialogFragment.WithdrawClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedPaperViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask, so the next pass fetches all seven LiveData objects
        // from the new view model and moves each slot's observer registration over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable RedPaperDialogFragment.WithdrawClickHandler ClickHandler) {
        // Bit 0x100 is in none of the masks that executeBindings tests, so a new handler changes
        // no view; it still takes effect because each click reads mClickHandler when it happens.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a LiveData slot to its dirty bit, 1 shifted by the slot number: for example slot 3
        // (withdrawText) sets 0x8, which makes the next pass update mboundView10 through mask
        // 0x288. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onFlag2Changed((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onFlag4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onFlag8Changed((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onFlag16Changed((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onFlag32Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onFlag6Changed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onFlag1Changed(MutableLiveData<Boolean> ViewModelPhoneBoundFlag, int fieldId) {
        // Only BR._all, the field id a LiveData value change arrives with, marks the field dirty;
        // returning true tells the caller to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(MutableLiveData<String> ViewModelAliPayUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(MutableLiveData<Boolean> ViewModelWithdrawing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag8Changed(MutableLiveData<String> ViewModelWithdrawText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag16Changed(MutableLiveData<String> ViewModelWithdrawHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag32Changed(MutableLiveData<Boolean> ViewModelCanWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag6Changed(MutableLiveData<String> ViewModelWechatNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter or LiveData change that
            // arrives during this pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null view model or a null LiveData leaves the
        // bound text null, and after safeUnbox both visibility bindings resolve to View.GONE.
        Boolean viewModelPhoneBoundFlagGetValue = null;
        int viewModelPhoneBoundFlagViewStatusImageViewGONEViewVISIBLE1 = 0;
        String viewModelAliPayUserIdGetValue = null;
        Boolean viewModelWithdrawingGetValue = null;
        LiveData<Boolean> viewModelPhoneBoundFlag = null;
        String viewModelWithdrawTextGetValue = null;
        LiveData<Boolean> viewModelWithdrawing = null;
        LiveData<String> viewModelAliPayUserId = null;
        String viewModelWithdrawHintGetValue = null;
        Boolean viewModelCanWithdrawGetValue = null;
        LiveData<String> viewModelWechatNickname = null;
        String viewModelWechatNicknameGetValue = null;
        RedPaperViewModel viewModel = mViewModel;
        LiveData<String> viewModelWithdrawText = null;
        Drawable layoutDepositLeftAndroidDrawableShapeDepositNormalLayoutDepositRightAndroidDrawableShapeDepositSelect = null;
        Drawable layoutDepositLeftAndroidDrawableShapeDepositSelectLayoutDepositRightAndroidDrawableShapeDepositNormal = null;
        Drawable viewModelWithdrawingBooleanTrueMboundView5AndroidDrawableIconDepositSelectMboundView7AndroidDrawableIconDepositNormal = null;
        int viewModelCanWithdrawViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelWithdrawHint = null;
        Drawable viewModelWithdrawingBooleanTrueMboundView7AndroidDrawableIconDepositNormalMboundView5AndroidDrawableIconDepositSelect = null;
        LiveData<Boolean> viewModelCanWithdraw = null;

        // 0x2ff covers bits 0 to 7 plus 0x200, that is every LiveData bit, the view model bit and
        // invalidate-all, but not the click-handler bit 0x100, so a pass caused only by
        // setClickHandler reads nothing.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is invalidate-all, a new view model or a phone-bound change; for example
            // dirtyFlags of 0x80 matches this block and each later one, so a single view model
            // swap refreshes all seven values.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneBoundFlag
                        viewModelPhoneBoundFlag = viewModel.getPhoneBound();
                    }
                    // This runs even when viewModel is null, so slot 0 stops observing the
                    // previous LiveData; with a non-null LiveData, later value changes come back
                    // through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelPhoneBoundFlag);


                if (viewModelPhoneBoundFlag != null) {
                    // read viewModel.phoneBoundFlag.getValue()
                    viewModelPhoneBoundFlagGetValue = viewModelPhoneBoundFlag.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides mboundView9 with View.GONE instead of failing.
                boolean viewModelPhoneBoundFlagBooleanTrue = ViewDataBinding.safeUnbox(viewModelPhoneBoundFlagGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelPhoneBoundFlagBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.phoneBoundFlag.booleanTrue() ? View.VISIBLE : View.GONE
                    viewModelPhoneBoundFlagViewStatusImageViewGONEViewVISIBLE1 = ((viewModelPhoneBoundFlagBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayUserId
                        viewModelAliPayUserId = viewModel.getAliPayUserId();
                    }
                    updateLiveDataRegistration(1, viewModelAliPayUserId);


                if (viewModelAliPayUserId != null) {
                    // read viewModel.aliPayUserId.getValue()
                    viewModelAliPayUserIdGetValue = viewModelAliPayUserId.getValue();
                }
            }


            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawing
                        viewModelWithdrawing = viewModel.getWithdrawing();
                    }
                    updateLiveDataRegistration(2, viewModelWithdrawing);


                if (viewModelWithdrawing != null) {
                    // read viewModel.withdrawing.getValue()
                    viewModelWithdrawingGetValue = viewModelWithdrawing.getValue();
                }
                boolean viewModelWithdrawingBooleanTrue = false;
                viewModelWithdrawingBooleanTrue = ViewDataBinding.safeUnbox(viewModelWithdrawingGetValue);
                if((dirtyFlags & 0x284L) != 0) {
                    if(viewModelWithdrawingBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // When withdrawing is true, mboundView5 shows icon_deposit_select, mboundView7
                    // shows icon_deposit_normal, layoutDepositLeft gets shape_deposit_normal and
                    // layoutDepositRight gets shape_deposit_select; false or null swaps all four.
                    viewModelWithdrawingBooleanTrueMboundView5AndroidDrawableIconDepositSelectMboundView7AndroidDrawableIconDepositNormal = AppCompatResources.getDrawable(mboundView5.getContext(), viewModelWithdrawingBooleanTrue ? R.drawable.icon_deposit_select : R.drawable.icon_deposit_normal);
                    viewModelWithdrawingBooleanTrueMboundView7AndroidDrawableIconDepositNormalMboundView5AndroidDrawableIconDepositSelect = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelWithdrawingBooleanTrue ? R.drawable.icon_deposit_normal : R.drawable.icon_deposit_select);
                    layoutDepositLeftAndroidDrawableShapeDepositNormalLayoutDepositRightAndroidDrawableShapeDepositSelect = ((viewModelWithdrawingBooleanTrue) ? (AppCompatResources.getDrawable(layoutDepositLeft.getContext(), R.drawable.shape_deposit_normal)) : (AppCompatResources.getDrawable(layoutDepositLeft.getContext(), R.drawable.shape_deposit_select)));
                    layoutDepositLeftAndroidDrawableShapeDepositSelectLayoutDepositRightAndroidDrawableShapeDepositNormal = AppCompatResources.getDrawable(layoutDepositRight.getContext(), viewModelWithdrawingBooleanTrue ? R.drawable.shape_deposit_select : R.drawable.shape_deposit_normal);
            }


            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawText
                        viewModelWithdrawText = viewModel.getWithdrawText();
                    }
                    updateLiveDataRegistration(3, viewModelWithdrawText);


                if (viewModelWithdrawText != null) {
                    // read viewModel.withdrawText.getValue()
                    viewModelWithdrawTextGetValue = viewModelWithdrawText.getValue();
                }
            }


            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawHint
                        viewModelWithdrawHint = viewModel.getWithdrawHint();
                    }
                    updateLiveDataRegistration(4, viewModelWithdrawHint);


                if (viewModelWithdrawHint != null) {
                    // read viewModel.withdrawHint.getValue()
                    viewModelWithdrawHintGetValue = viewModelWithdrawHint.getValue();
                }
            }


            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canWithdraw
                        viewModelCanWithdraw = viewModel.getCanWithdraw();
                    }
                    updateLiveDataRegistration(5, viewModelCanWithdraw);


                if (viewModelCanWithdraw != null) {
                    // read viewModel.canWithdraw.getValue()
                    viewModelCanWithdrawGetValue = viewModelCanWithdraw.getValue();
                }
                boolean viewModelCanWithdrawBooleanTrue = false;
                // A false or null canWithdraw gives View.GONE, which later hides
                // layoutDepositRight, the view whose click reaches enableWithdraw.
                viewModelCanWithdrawBooleanTrue = ViewDataBinding.safeUnbox(viewModelCanWithdrawGetValue);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelCanWithdrawBooleanTrue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.canWithdraw.booleanTrue() ? View.VISIBLE : View.GONE
                    viewModelCanWithdrawViewGONEViewVISIBLE = ((viewModelCanWithdrawBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatNickname
                        viewModelWechatNickname = viewModel.getWechatNickname();
                    }
                    updateLiveDataRegistration(6, viewModelWechatNickname);


                if (viewModelWechatNickname != null) {
                    // read viewModel.wechatNickname.getValue()
                    viewModelWechatNicknameGetValue = viewModelWechatNickname.getValue();
                }
            }
        }
        // View writes happen only after all reads, and each is guarded by the same mask that
        // computed its value, so a view is touched only when one of its inputs changed or on
        // invalidate-all.
        if ((dirtyFlags & 0x284L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutDepositLeft, layoutDepositLeftAndroidDrawableShapeDepositNormalLayoutDepositRightAndroidDrawableShapeDepositSelect);
            ViewBindingAdapter.setBackground(this.layoutDepositRight, layoutDepositLeftAndroidDrawableShapeDepositSelectLayoutDepositRightAndroidDrawableShapeDepositNormal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelWithdrawingBooleanTrueMboundView5AndroidDrawableIconDepositSelectMboundView7AndroidDrawableIconDepositNormal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelWithdrawingBooleanTrueMboundView7AndroidDrawableIconDepositNormalMboundView5AndroidDrawableIconDepositSelect);
        }
        // Listeners are attached only on invalidate-all: layoutDepositRight gets source 1
        // (enableWithdraw), layoutDepositLeft source 2 (disableWithdraw) and llPay source 3
        // (onWithdrawClick).
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutDepositLeft.setOnClickListener(mCallback2);
            this.layoutDepositRight.setOnClickListener(mCallback1);
            this.llPay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.layoutDepositRight.setVisibility(viewModelCanWithdrawViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelWithdrawTextGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelWithdrawHintGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView9.setVisibility(viewModelPhoneBoundFlagViewStatusImageViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // tvButton receives the wechatNickname text, and tvDescription below receives the
            // aliPayUserId text.
            TextViewBindingAdapter.setText(this.tvButton, viewModelWechatNicknameGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, viewModelAliPayUserIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // The handler is read into a local once per click, so the null check and the call
                // use the same object even if setClickHandler runs in between; with no handler
                // set, the click does nothing.
                RedPaperDialogFragment.WithdrawClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.enableWithdraw();
                }
                break;
            }
            case 2: {
                RedPaperDialogFragment.WithdrawClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.disableWithdraw();
                }
                break;
            }
            case 3: {
                RedPaperDialogFragment.WithdrawClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onWithdrawClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneBoundFlag
        flag 1 (0x2L): viewModel.aliPayUserId
        flag 2 (0x4L): viewModel.withdrawing
        flag 3 (0x8L): viewModel.withdrawText
        flag 4 (0x10L): viewModel.withdrawHint
        flag 5 (0x20L): viewModel.canWithdraw
        flag 6 (0x40L): viewModel.wechatNickname
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
