/*
 * Binds a red-paper screen layout to a RedPaperViewModel and a RedPaperFragment.ClickHandler using
 * the Android data binding runtime. The constructor maps the inflated view tree into a 26-slot
 * array, hands twelve views to the base class, keeps four itself, and schedules a full first pass
 * with invalidateAll. Setters and LiveData change callbacks only set bits in mDirtyFlags under
 * this object's lock and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads and re-observes only the affected LiveData, and pushes text, visibility, drawables and
 * enabled state to the views. Four click listeners route taps back through
 * _internalCallbackOnClick to the click handler, which is read at click time.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;

import unnamed.ClickListener;

/**
 * Implements ClickListenerHandler so that each ClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own numeric id, 1 to 4.
 */
public class FragmentRedPaperBindingImpl extends FragmentRedPaperBinding implements unnamed.ClickListener.ClickListenerHandler {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 15 to 25 of the bindings array;
     * slots 0 to 14 are found through the tags data binding puts on bound views. These slot
     * numbers must match the indices the constructor casts, e.g. rvRedPaper at 19 is the twelfth
     * view passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivalio.v.show.R.id.nestedScrollView, 15);
        sViewsWithIds.put(com.brivalio.v.show.R.id.ivBg, 16);
        sViewsWithIds.put(com.brivalio.v.show.R.id.textView2, 17);
        sViewsWithIds.put(com.brivalio.v.show.R.id.textView3, 18);
        sViewsWithIds.put(com.brivalio.v.show.R.id.rvRedPaper, 19);
        sViewsWithIds.put(com.brivalio.v.show.R.id.clTips, 20);
        sViewsWithIds.put(com.brivalio.v.show.R.id.tvTitle, 21);
        sViewsWithIds.put(com.brivalio.v.show.R.id.textView4, 22);
        sViewsWithIds.put(com.brivalio.v.show.R.id.llPay, 23);
        sViewsWithIds.put(com.brivalio.v.show.R.id.imageView, 24);
        sViewsWithIds.put(com.brivalio.v.show.R.id.imageView2, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * clRoot, ivDepositLeft, ivDepositRight and tvAmount2 (slots 0, 10, 12 and 5) are not among
     * the views handed to the base constructor, so this class casts and holds them itself.
     */
    @NonNull
    private final android.widget.ImageView ivDepositLeft;
    @NonNull
    private final android.widget.ImageView ivDepositRight;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView tvAmount2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * Each listener carries a fixed source id that decides which handler method
     * _internalCallbackOnClick calls: 1 requestAd, 2 enableWithdrawTip, 3 disableWithdrawTip, 4
     * withdraw.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 26-element array, slots 0 to 25, from view tags and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentRedPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array: twelve views go to the base class in its parameter order, and the
     * rest are kept here.
     */
    private FragmentRedPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 11 in onFieldChange. Each cast must agree with the view type found at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        // The binding tags on bound views were needed only so mapBindings could place them in
        // slots; they are cleared once the array is built.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.ivRedPaper.setTag(null);
        this.ivAvatar.setTag(null);
        // Views the base class does not take are cast from their slots and stored here.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivDepositLeft = (android.widget.ImageView) bindings[10];
        this.ivDepositLeft.setTag(null);
        this.ivDepositRight = (android.widget.ImageView) bindings[12];
        this.ivDepositRight.setTag(null);
        this.tvAmount2 = (com.hjq.shape.view.ShapeTextView) bindings[5];
        this.tvAmount2.setTag(null);
        this.progressBar.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAction.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTip.setTag(null);
        this.tvCountdown.setTag(null);
        // Tags the root view with this binding, so the binding can later be recovered from the
        // view, for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mClickListener3 = new ClickListener(this, 3);
        mClickListener1 = new ClickListener(this, 1);
        mClickListener4 = new ClickListener(this, 4);
        mClickListener2 = new ClickListener(this, 2);
        // Schedules the first executeBindings pass; until it runs, no text, drawable, visibility
        // or listener from this binding is on the views.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x800 are the twelve LiveData fields in local field order
     * (0 title through 11 empty), 0x1000 is the view model, 0x2000 the click handler, and 0x4000 a
     * full rebind. Setting only 0x4000 is enough because every update mask in executeBindings
     * includes it, e.g. 0x5001 = 0x4000 | 0x1000 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits pending before are dropped; 0x4000
                // already covers them.
                mDirtyFlags = 0x4000L;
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

    /**
     * Generic entry point keyed by BR ids. It returns false for any id other than viewModel or
     * clickHandler, so the caller knows nothing was set. A variable of the wrong type makes the
     * cast throw ClassCastException, while null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.RedPaperViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of all twelve update masks, so a new view model, or null, makes the next
     * pass re-read and re-register every LiveData. With null, each getter is skipped and every
     * field's registration is set to null.
     */
    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.RedPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in no mask in executeBindings. The handler only matters when a click
     * arrives, because _internalCallbackOnClick reads mClickHandler at that moment.
     */
    @Override
    public void setClickHandler(@Nullable com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Called by the data binding runtime when a LiveData registered under localFieldId changes.
     * The id is the first argument given to updateLiveDataRegistration in executeBindings, so 0 is
     * title, 4 is progress and 11 is empty. Returning true makes the runtime request a rebind;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFinished((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDepositSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All twelve handlers follow the same rule. Only BR._all, the id reported for a whole-value
     * change, sets the field's bit; any other fieldId leaves the flags alone and returns false.
     * Field n maps to bit 1 << n, so title at 0 is 0x1 and progress at 4 is 0x10.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinished(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDepositSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It snapshots the flags and zeros them under the lock, so a change
     * that lands while views are being updated sets fresh bits and gets its own later pass instead
     * of being lost. Values are computed first, then written to views in a second group of checks
     * that use the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass works on the same
        // instance even if setViewModel runs concurrently.
        com.brivalio.v.show.viewmodel.RedPaperViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelFinishedGetValue = false;
        boolean viewModelFinishedNot = false;
        android.graphics.drawable.Drawable ivRedPaperDrawable = null;
        java.lang.String viewModelMoneyGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int viewModelProgressInt = 0;
        int progressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        int viewModelVisibleGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelDepositSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelDescGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDepositSelected = null;
        java.lang.String viewModelTipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCaption = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelCaptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinished = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        int viewModelEmptyGetValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelDepositSelectedIvDepositRightAndroidDrawableIconDepositNormalIvDepositRightAndroidDrawableIconDepositSelect = null;
        android.graphics.drawable.Drawable viewModelDepositSelectedRootLayoutAndroidDrawableShapeDepositNormalAndroidDrawableShapeDepositSelect = null;
        android.graphics.drawable.Drawable viewModelDepositSelectedContentLayoutAndroidDrawableShapeDepositSelectAndroidDrawableShapeDepositNormal = null;
        android.graphics.drawable.Drawable viewModelDepositSelectedIvDepositLeftAndroidDrawableIconDepositSelectIvDepositLeftAndroidDrawableIconDepositNormal = null;

        // 0x5fff covers the twelve field bits, the view model bit and the full-rebind bit, leaving
        // out only 0x2000. A click-handler change alone therefore computes nothing.
        if ((dirtyFlags & 0x5fffL) != 0) {
            // Each block tests its own field bit plus 0x1000 and 0x4000. For example, a title
            // change alone leaves flags at 0x1; 0x1 & 0x5001 is nonzero, so only this block and
            // the matching tvCountdown write run.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes the current title LiveData as local field 0, replacing the previous
                    // registration. Passing null, when there is no view model, drops the old
                    // registration so a stale LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelFinished = viewModel.getFinished();
                    }
                    // Every field block below uses the same order as this one: register first,
                    // then read. That way a later change to this LiveData reaches onFieldChange
                    // with id 1.
                    updateLiveDataRegistration(1, viewModelFinished);


                    // read safeUnbox(viewModel.finished.getValue())
                    viewModelFinishedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinished != null ? viewModelFinished.getValue() : null);
                if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewModelFinishedGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // safeUnbox turns a null finished value into false, so an unset LiveData
                    // leaves ivAvatar enabled.
                    viewModelFinishedNot = !viewModelFinishedGetValue;
                    // True picks icon_red_paper_finish_btn and false picks icon_red_paper_go_btn;
                    // AppCompatResources resolves the drawable with ivRedPaper's context.
                    ivRedPaperDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRedPaper.getContext(), viewModelFinishedGetValue ? com.brivalio.v.show.R.drawable.icon_red_paper_finish_btn : com.brivalio.v.show.R.drawable.icon_red_paper_go_btn);
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(2, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(4, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                // safeUnbox maps a null progress to 0, which counts as non-negative, so a missing
                // value shows the bar at 0. Only a negative value such as -1 hides the bar and
                // tvTip, and it uses INVISIBLE, which keeps their layout space, unlike the GONE
                // used for the other visibility flags.
                boolean viewModelProgressNotNegative = viewModelProgressInt >= 0;

                if ((dirtyFlags & 0x5010L) != 0) {
                    if (viewModelProgressNotNegative) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read safeUnbox(viewModel.progress.getValue()) >= 0 ? View.VISIBLE : View.INVISIBLE
                    progressVisibility = (viewModelProgressNotNegative) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(5, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                // A null visible value unboxes to false, so ivRedPaper, ivAvatar and tvAmount2
                // stay GONE until the LiveData holds true.
                boolean viewModelVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);

                if ((dirtyFlags & 0x5020L) != 0) {
                    if (viewModelVisibleUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.visible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleGetValueViewVISIBLEViewGONE = (viewModelVisibleUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.depositSelected
                        viewModelDepositSelected = viewModel.getDepositSelected();
                    }
                    updateLiveDataRegistration(6, viewModelDepositSelected);


                    // read safeUnbox(viewModel.depositSelected.getValue())
                    viewModelDepositSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepositSelected != null ? viewModelDepositSelected.getValue() : null);
                if ((dirtyFlags & 0x5040L) != 0) {
                    if (viewModelDepositSelectedGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // The four drawables swap together. When depositSelected is true, the left icon is
                // icon_deposit_select, the right icon is icon_deposit_normal, rootLayout gets
                // shape_deposit_normal and contentLayout gets shape_deposit_select. False,
                // including null after safeUnbox, reverses all four.
                viewModelDepositSelectedIvDepositLeftAndroidDrawableIconDepositSelectIvDepositLeftAndroidDrawableIconDepositNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDepositLeft.getContext(), viewModelDepositSelectedGetValue ? com.brivalio.v.show.R.drawable.icon_deposit_select : com.brivalio.v.show.R.drawable.icon_deposit_normal);
                viewModelDepositSelectedIvDepositRightAndroidDrawableIconDepositNormalIvDepositRightAndroidDrawableIconDepositSelect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDepositRight.getContext(), viewModelDepositSelectedGetValue ? com.brivalio.v.show.R.drawable.icon_deposit_normal : com.brivalio.v.show.R.drawable.icon_deposit_select);
                viewModelDepositSelectedRootLayoutAndroidDrawableShapeDepositNormalAndroidDrawableShapeDepositSelect = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), viewModelDepositSelectedGetValue ? com.brivalio.v.show.R.drawable.shape_deposit_normal : com.brivalio.v.show.R.drawable.shape_deposit_select);
                viewModelDepositSelectedContentLayoutAndroidDrawableShapeDepositSelectAndroidDrawableShapeDepositNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), viewModelDepositSelectedGetValue ? com.brivalio.v.show.R.drawable.shape_deposit_select : com.brivalio.v.show.R.drawable.shape_deposit_normal);
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getTip();
                    }
                    updateLiveDataRegistration(7, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.getValue()
                        viewModelTipGetValue = viewModelTip.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(8, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateLiveDataRegistration(9, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.getValue()
                        viewModelCaptionGetValue = viewModelCaption.getValue();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(10, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(11, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                // A null empty value unboxes to false, leaving contentLayout GONE; true makes it
                // VISIBLE.
                boolean viewModelEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);

                if ((dirtyFlags & 0x5800L) != 0) {
                    if (viewModelEmptyUnboxed) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmptyGetValueViewVISIBLEViewGONE = (viewModelEmptyUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // In the write phase, each view update is guarded by the same mask as the value it uses.
        // Without that guard, a block that did not run would leave its local default (null, 0 or
        // false) to overwrite the view.
        if ((dirtyFlags & 0x5800L) != 0) {

            this.contentLayout.setVisibility(viewModelEmptyGetValueViewVISIBLEViewGONE);
        }
        // tvAmount2 shares one visibility with ivRedPaper and ivAvatar, while its text is bound
        // separately from subtitle.
        if ((dirtyFlags & 0x5020L) != 0) {

            this.ivRedPaper.setVisibility(viewModelVisibleGetValueViewVISIBLEViewGONE);
            this.ivAvatar.setVisibility(viewModelVisibleGetValueViewVISIBLEViewGONE);
            this.tvAmount2.setVisibility(viewModelVisibleGetValueViewVISIBLEViewGONE);
        }
        // Listeners depend only on the full-rebind bit because the listener objects never change.
        // They read the click handler when tapped, so a new handler needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.rootLayout.setOnClickListener(mClickListener3);
            this.contentLayout.setOnClickListener(mClickListener2);
            this.ivAvatar.setOnClickListener(mClickListener1);
            this.tvAction.setOnClickListener(mClickListener4);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            // Text fields pair with views as follows: caption to tvAmount, tip to tvTitle,
            // subtitle to tvAmount2, hint to tvAction, desc to tvStatus, money to tvTip and title
            // to tvCountdown. TextViewBindingAdapter.setText skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelCaptionGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelDepositSelectedRootLayoutAndroidDrawableShapeDepositNormalAndroidDrawableShapeDepositSelect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, viewModelDepositSelectedContentLayoutAndroidDrawableShapeDepositSelectAndroidDrawableShapeDepositNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDepositLeft, viewModelDepositSelectedIvDepositLeftAndroidDrawableIconDepositSelectIvDepositLeftAndroidDrawableIconDepositNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDepositRight, viewModelDepositSelectedIvDepositRightAndroidDrawableIconDepositNormalIvDepositRightAndroidDrawableIconDepositSelect);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRedPaper, ivRedPaperDrawable);
            // ivAvatar, whose listener calls requestAd, is enabled only while finished is false,
            // so its click stops firing once finished turns true.
            this.ivAvatar.setEnabled(viewModelFinishedNot);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTipGetValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount2, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // progressBar and tvTip share the visibility computed from progress, while tvTip's
            // text comes from money in a separate block, so the text can change while hidden.
            this.progressBar.setProgress(viewModelProgressInt);
            this.progressBar.setVisibility(progressVisibility);
            this.tvTip.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelMoneyGetValue);
        }
        // The order of these writes does not matter, because each one sets a distinct property of
        // a view.
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewModelTitleGetValue);
        }
    }

    /**
     * Called by the ClickListener instances with the id they were built with. Each case copies
     * mClickHandler into a local and calls it only if it is non-null, so a click before
     * setClickHandler, or after the handler is set to null, does nothing. Ids outside 1 to 4 match
     * no case and have no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Id 4 belongs to tvAction's listener.
            case 4: {
        // localize variables for thread safety
        // clickHandler
        com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.withdraw();
        }
            break;
            }
            // Id 3 belongs to rootLayout's listener.
            case 3: {
        // localize variables for thread safety
        // clickHandler
        com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.disableWithdrawTip();
        }
            break;
            }
            // Id 2 belongs to contentLayout's listener.
            case 2: {
        // localize variables for thread safety
        // clickHandler
        com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.enableWithdrawTip();
        }
            break;
            }
            // Id 1 belongs to ivAvatar's listener; that view is disabled while finished is true.
            case 1: {
        // localize variables for thread safety
        // clickHandler
        com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.requestAd();
        }
            break;
            }
        }
    }
}
