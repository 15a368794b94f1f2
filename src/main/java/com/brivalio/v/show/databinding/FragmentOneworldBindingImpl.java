/*
 * Connects the one-day-world layout to its view model and fragment. Three string LiveData values
 * from the view model are observed in slots 0 to 2 and pushed into three text views, and clicks on
 * the action text view go to the fragment. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, re-reads the sources whose bits are set and updates the matching
 * views.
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

public class FragmentOneworldBindingImpl extends FragmentOneworldBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have ids take slots 5 to 25. Slots 1 to 4 are the bound text views,
        // which are not listed here and are located by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneworld_scroll, 5);
        sViewsWithIds.put(R.id.oneworld_top_receicelayout, 6);
        sViewsWithIds.put(R.id.oneworld_left_yuanbao, 7);
        sViewsWithIds.put(R.id.oneworld_left_yuanbaostr2, 8);
        sViewsWithIds.put(R.id.oneworld_right_nums, 9);
        sViewsWithIds.put(R.id.oneworld_right_progresst2, 10);
        sViewsWithIds.put(R.id.oneworld_right_progress, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.oneworld_top_receicelayout2, 13);
        sViewsWithIds.put(R.id.oneworld_left_yuanbao1, 14);
        sViewsWithIds.put(R.id.oneworld_left_yuanbaostr1, 15);
        sViewsWithIds.put(R.id.oneworld_right_img, 16);
        sViewsWithIds.put(R.id.oneworld_recyclerview, 17);
        sViewsWithIds.put(R.id.oneworld_topBar, 18);
        sViewsWithIds.put(R.id.addAnimLay, 19);
        sViewsWithIds.put(R.id.addAnimContentLay, 20);
        sViewsWithIds.put(R.id.tipsTextTv, 21);
        sViewsWithIds.put(R.id.animRedLay, 22);
        sViewsWithIds.put(R.id.addImageIv, 23);
        sViewsWithIds.put(R.id.animYbLay, 24);
        sViewsWithIds.put(R.id.addYbImageIv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener shared by every click on the action view; it is created with callback id 1
     * and forwards to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOneworldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots = the root at 0, four tagged bound views at 1 to 4, and 21 id views at 5 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOneworldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable field slots, one per LiveData read in executeBindings; each cast index
        // matches a slot above, e.g. actionTextView comes from slot 2 and the scroll view from
        // slot 5.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.garrilix.common.widget.YuanbaoRecycerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[12]
            , (android.widget.TextView) bindings[21]
            );
        // Lookup tags on the four bound views and the root are cleared once the views are found;
        // setRootTag then records this binding on the root.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // The root is kept privately because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdTextView.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. Every mask tested in executeBindings includes
                // it, so the pass that follows re-reads all three texts and attaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Ids this layout does not declare return false, so a generic caller can tell the variable
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.OneDayWorldViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.ui.fragment.OneDayWorldFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brivalio.v.show.ui.fragment.OneDayWorldFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is outside every mask in executeBindings (0x2f leaves it out), so the
            // resulting pass changes no views; the click handler reads mFragment directly instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.OneDayWorldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so the next pass re-reads and re-registers
            // all three LiveData from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 1
        // or 2); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLiveData, int fieldId) {
        // Only a change reported with BR.allId sets bit 0x1; returning true lets the base class
        // schedule a rebind, while false leaves the flags untouched.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLiveData, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdLiveData, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstLiveData = null;
        java.lang.String viewModelSecondLiveDataGetValue = null;
        java.lang.String viewModelFirstLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondLiveData = null;
        com.brivalio.v.show.viewmodel.OneDayWorldViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdLiveData = null;
        java.lang.String viewModelThirdLiveDataGetValue = null;

        // 0x2f combines bits 0x1, 0x2, 0x4, 0x8 and 0x20, which covers every change that needs a
        // LiveData read; a click-only change (dirtyFlags = 0x10) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = this LiveData's bit 0x1 + the view model bit 0x8 + full invalidation 0x20.
            // For example, after setViewModel dirtyFlags is 0x8, and 0x8 & 0x29 = 0x8 is nonzero,
            // so this branch runs.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstLiveData
                        viewModelFirstLiveData = viewModel.getMessageText();
                    }
                    // Runs even when viewModel is null, so the slot always follows the current
                    // view model's LiveData rather than keeping an old observation.
                    updateLiveDataRegistration(0, viewModelFirstLiveData);


                // If the LiveData or its value is null, the string stays null and is passed to
                // setText as null.
                if (viewModelFirstLiveData != null) {
                    // read viewModel.firstLiveData.getValue()
                    viewModelFirstLiveDataGetValue = viewModelFirstLiveData.getValue();
                }
            }
            // Same pattern for slot 1: mask 0x2a is bit 0x2 + 0x8 + 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLiveData
                        viewModelSecondLiveData = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(1, viewModelSecondLiveData);


                if (viewModelSecondLiveData != null) {
                    // read viewModel.secondLiveData.getValue()
                    viewModelSecondLiveDataGetValue = viewModelSecondLiveData.getValue();
                }
            }
            // Same pattern for slot 2: mask 0x2c is bit 0x4 + 0x8 + 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdLiveData
                        viewModelThirdLiveData = viewModel.getCodeText();
                    }
                    updateLiveDataRegistration(2, viewModelThirdLiveData);


                if (viewModelThirdLiveData != null) {
                    // read viewModel.thirdLiveData.getValue()
                    viewModelThirdLiveDataGetValue = viewModelThirdLiveData.getValue();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // only touched when that value was re-read in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelSecondLiveDataGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelFirstLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelThirdLiveDataGetValue);
        }
        // Only a full invalidation attaches the listener. The same instance is reused, and it
        // reads mFragment on every click, so a change of fragment does not require attaching it
        // again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionTextView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivalio.v.show.ui.fragment.OneDayWorldFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not consulted because this binding creates only one callback; with no
        // fragment set, the click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onYuanbaoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstLiveData
        flag 1 (0x2L): viewModel.secondLiveData
        flag 2 (0x4L): viewModel.thirdLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
