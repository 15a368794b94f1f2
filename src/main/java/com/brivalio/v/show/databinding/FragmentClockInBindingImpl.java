/*
 * Binds the clock-in layout to a ClockInViewModel and a ClockInFragment.ProxyClick. mapBindings
 * locates seventeen views once. Five MutableLiveData values from the view model are then observed
 * and copied into text views and a progress bar. Both setters and every LiveData callback OR a bit
 * into mDirtyFlags. executeBindings later takes and clears those flags and refreshes only the
 * views whose bits are set. Three click listeners route by numeric id into
 * _internalCallbackOnClick, which forwards to whatever ProxyClick is current at click time.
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

public class FragmentClockInBindingImpl extends FragmentClockInBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that need no binding expression are found by id; the number is their slot in the
        // bindings array, 8 to 16, so slots 0 to 7 stay free for the root and the views located by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.vBg, 11);
        sViewsWithIds.put(R.id.flExpressContainer, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.rvClockIn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackListener3;
    @Nullable
    private final android.view.View.OnClickListener callbackListener1;
    @Nullable
    private final android.view.View.OnClickListener callbackListener2;

    public FragmentClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count of the bindings array, one more than the highest index used,
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the LiveData slots 0 to 4 used with
        // updateLiveDataRegistration and onFieldChange; each bindings entry is cast to the view
        // type the parent constructor expects at that position.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Views located through their layout tags have those tags cleared once they are mapped.
        this.signButton
        .setTag(null);
        this.signValue
        .setTag(null);
        this.progressBar
        .setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout
        .setTag(null);
        this.switchTxl
        .setTag(null);
        this.scoreText
        .setTag(null);
        this.submitButton
        .setTag(null);
        this.title
        .setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        // listeners
        callbackListener3 = new ClickListener(this, 3);
        callbackListener1 = new ClickListener(this, 1);
        callbackListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Setting the flags to 0x80 alone is enough for a full rebind, because every mask tested in
     * executeBindings includes that bit: all five LiveData values are re-read and the click
     * listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit from a setter, a LiveData change or invalidateAll is still waiting
     * for executeBindings.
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
     * Dispatches by BR id to the two typed setters; any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.ClockInViewModel) variable);
        }
        else if (BR.clickId == variableId) {
            setProxyClick((com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every LiveData mask in executeBindings, so a new view model makes all
     * five LiveData objects be fetched and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.ClockInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask tested by executeBindings, so a new ProxyClick updates no view; the
     * listeners read mProxyClick only when a click happens, so the new value takes effect on the
     * next click.
     */
    @Override
    public void setProxyClick(@Nullable com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickId);
        super.requestRebind();
    }


    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 subtitle, 2 desc, 3
     * progress, 4 buttonText; any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDescChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR.allId sets bit 0x1 and returns true to ask for a rebind; any
     * other field id leaves the flags untouched and returns false.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onTitleChanged; this handler and the three after it set bits 0x2, 0x4, 0x8 and
     * 0x10 for slots 1 to 4.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock first, so a change arriving while views are
     * updated sets a fresh bit and causes another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelButtonTextGetValue = null;
        int viewModelProgressGetValue = 0;
        com.brivalio.v.show.viewmodel.ClockInViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;

        // 0xbf is every bit except 0x40, the ProxyClick bit, which needs no value read. Each
        // LiveData is re-read when its own bit, 0x20 or 0x80 is set: a title change sets 0x1, and
        // 0x1 & 0xa1 is nonzero while 0x1 & 0xa2 and the other masks are zero, so only scoreText
        // is rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getRewardTitle();
                    }
                    // Runs even when viewModelTitle is null, so slot 0 is re-registered against
                    // whatever the view model now returns, including nothing.
                    updateLiveDataRegistration(0, viewModelTitle);
                }


            // With a null view model or LiveData, viewModelTitleGetValue stays null and null is
            // what reaches setText below.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }

            // Same scheme for subtitle, bit 0x2 in slot 1, whose value goes to submitButton; desc,
            // progress and buttonText follow with bits 0x4, 0x8 and 0x10 and go to title,
            // progressBar and signButton.
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getRewardText();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);
                }


            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
                }

            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getClockInDate();
                    }
                    updateLiveDataRegistration(2, viewModelDesc);
                }


            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
                }

            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getClockInCount();
                    }
                    updateLiveDataRegistration(3, viewModelProgress);
                }


            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue(), a null value counts as 0
                        viewModelProgressGetValue = safeUnbox(viewModelProgress.getValue());
                    }
                }

            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getClockInButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelButtonText);
                }


            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
                }
        }
        // View writes come after all reads and use the same masks, so a view is written only when
        // its source value was read in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signButton, viewModelButtonTextGetValue);
        }
        // Listeners are attached only when bit 0x80 is set, which happens after invalidateAll,
        // including the call in the constructor; partial rebinds leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.signValue.setOnClickListener(callbackListener2);
            this.switchTxl.setOnClickListener(callbackListener1);
            this.signButton.setOnClickListener(callbackListener3);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // With a null view model or a null LiveData the progress bar is set to 0.
            this.progressBar.setProgress(viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDescGetValue);
        }
    }

    /**
     * sourceId 1 comes from the switchTxl listener, 2 from signValue and 3 from signButton, as
     * attached in executeBindings; each case reads mProxyClick once and does nothing if it is
     * null, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toggleReminderSwitch();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.showGuiZeDialog();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onRewardButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
