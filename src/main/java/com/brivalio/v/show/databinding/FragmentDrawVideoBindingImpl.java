/*
 * Keeps the fragment_draw_video views in step with eleven LiveData values from
 * HomeDrawVideoViewModel, and routes four view clicks to HomeDrawVideoFragment. All pending work
 * lives in one bit set, mDirtyFlags. setViewModel, setFragment, invalidateAll and the LiveData
 * callbacks set bits under the lock. executeBindings snapshots and clears those bits, then rereads
 * and writes only the values they select. Each LiveData is registered under a slot id from 0 to
 * 10, and onFieldChange maps that id back to its bit. Click listeners are attached on the pass
 * after invalidateAll and look up the fragment only when a click fires.
 */
package com.brivalio.v.show.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import unnamed.ClickListener;

/**
 * Implements the ClickListener handler interface so the four ClickListener objects built with this
 * binding can report clicks to _internalCallbackOnClick.
 */
public class FragmentDrawVideoBindingImpl extends FragmentDrawVideoBinding implements ClickListener.ClickListenerHandler {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 31 of the bindings array, and the slot numbers must match
        // the casts in the private constructor. For example, R.id.dmView at 14 is read back as
        // bindings[14] and becomes dmView. Slots 0 to 12 are views located through their binding
        // tags instead, with slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawVideoLay, 13);
        sViewsWithIds.put(R.id.dmView, 14);
        sViewsWithIds.put(R.id.redPacketTxLay, 15);
        sViewsWithIds.put(R.id.txClickLav, 16);
        sViewsWithIds.put(R.id.ybTxLay, 17);
        sViewsWithIds.put(R.id.iv_sign_in, 18);
        sViewsWithIds.put(R.id.v_line_one, 19);
        sViewsWithIds.put(R.id.v_line_two, 20);
        sViewsWithIds.put(R.id.stv_badge_sign_in, 21);
        sViewsWithIds.put(R.id.gp_sign_in, 22);
        sViewsWithIds.put(R.id.tv_disappear_time, 23);
        sViewsWithIds.put(R.id.gp_take_cash, 24);
        sViewsWithIds.put(R.id.addAnimLay, 25);
        sViewsWithIds.put(R.id.addAnimContentLay, 26);
        sViewsWithIds.put(R.id.tipsTextTv, 27);
        sViewsWithIds.put(R.id.animRedLay, 28);
        sViewsWithIds.put(R.id.addImageIv, 29);
        sViewsWithIds.put(R.id.animYbLay, 30);
        sViewsWithIds.put(R.id.addYbImageIv, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This view and the three below are held only by this class, not exposed on the base type.
     * ybDialogTv and coinTabTv receive click listeners, while tipsTv and htmlTextBTv receive text.
     */
    @NonNull
    private final TextView ybDialogTv;
    @NonNull
    private final TextView tipsTv;
    @NonNull
    private final TextView coinTabTv;
    @NonNull
    private final TextView htmlTextBTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is built once in the constructor and attached in executeBindings. The number
     * it carries is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDrawVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot for each indexed view from 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDrawVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots later used with updateLiveDataRegistration, ids 0 to
        // 10. The argument order must follow the base constructor's parameters exactly, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.xujiaji.dmlib2.widget.DMTextureView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clears the tag each indexed view carried so mapBindings could find it, leaving the
        // view's tag free for other code.
        this.addTextTv.setTag(null);
        this.badgeTv.setTag(null);
        this.signInLay.setTag(null);
        this.signInBadgeTv.setTag(null);
        this.titleTv.setTag(null);
        this.clickLav.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ybDialogTv = (TextView) bindings[2];
        this.ybDialogTv.setTag(null);
        this.tipsTv = (TextView) bindings[4];
        this.tipsTv.setTag(null);
        this.coinTabTv = (TextView) bindings[6];
        this.coinTabTv.setTag(null);
        this.htmlTextBTv = (TextView) bindings[7];
        this.htmlTextBTv.setTag(null);
        this.htmlTextTv.setTag(null);
        this.takeCashTv.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        // Sets only bit 0x2000, which every write mask in executeBindings includes. The first pass
        // therefore reads all eleven values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone already selects every block. It
                // also overwrites the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a pass instead of binding at once, so several changes made close together
        // share one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1000 from setFragment, even though that
            // bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeDrawVideoViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((HomeDrawVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeDrawVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 is in every read and write mask, so a new view model rereads all eleven
            // LiveData and moves each registration to the new instance. A null view model drops
            // the registrations, writes null to the plain text views and turns the three
            // flag-driven views GONE.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable HomeDrawVideoFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1000 lies outside 0x2fff, so the rebind this requests changes no view. Clicks
            // still reach the new fragment because the handler reads the field when it fires.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The
        // cast in each case matches the LiveData registered under that slot. Ids outside 0 to 10
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleAnim((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSignInFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelBadgeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTipsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelCashFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelHtmlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelRedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelHtmlTextB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleAnim(androidx.lifecycle.MutableLiveData<Boolean> ModelVisibleAnim, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Returning true lets the base class
        // request a rebind, and the bit set here tells executeBindings which single value to
        // reread. The ten handlers below differ only in their bit, which runs from 0x1 for slot 0
        // to 0x400 for slot 10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSignInFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelSignInFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBadgeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTipsText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTipsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCashFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelCashFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHtmlText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRedText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHtmlTextB(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHtmlTextB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a change arriving while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> modelVisibleFlag = null;
        LiveData<String> modelTitleText = null;
        LiveData<Boolean> modelSignInFlag = null;
        LiveData<String> modelBadgeText = null;
        LiveData<String> modelTimeText = null;
        LiveData<String> modelTipsText = null;
        LiveData<Boolean> modelCashFlag = null;
        LiveData<String> modelHtmlText = null;
        LiveData<String> modelSubtitleText = null;
        LiveData<String> modelRedText = null;
        LiveData<String> modelHtmlTextB = null;
        String modelTitleTextGetValue = null;
        String modelBadgeTextGetValue = null;
        String modelTimeTextGetValue = null;
        String modelTipsTextGetValue = null;
        String modelSubtitleTextGetValue = null;
        String modelRedTextGetValue = null;
        Spanned modelHtmlTextGetValueFromHtml = null;
        Spanned modelHtmlTextBGetValueFromHtml = null;
        int modelVisibleFlagViewVISIBLEViewGONE = 0;
        int modelSignInFlagViewVISIBLEViewGONE = 0;
        int modelCashFlagViewVISIBLEViewGONE = 0;
        HomeDrawVideoViewModel viewModel = this.viewModel;

        // 0x2fff covers bits 0 to 11 plus 0x2000 but not 0x1000. A change from setFragment alone
        // therefore skips every read.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // Each block's mask is 0x2000 (full rebind), plus 0x800 (new view model), plus one
            // LiveData's own bit. For example, a change to getTxTipVisible sets 0x1; 0x2801 & 0x1
            // is nonzero, so this read and the htmlTextTv visibility write run while the other ten
            // blocks are skipped.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    modelVisibleFlag = viewModel.getTxTipVisible();
                }
                // Re-registering on every pass keeps slot 0 observing whatever getTxTipVisible
                // currently returns. Passing null drops the old observer.
                updateLiveDataRegistration(0, modelVisibleFlag);

                // read ViewDataBinding.safeUnbox(viewModel.visibleFlag.getValue())
                boolean modelVisibleFlagSafeUnbox = ViewDataBinding.safeUnbox(modelVisibleFlag != null ? modelVisibleFlag.getValue() : null);
                dirtyFlags |= modelVisibleFlagSafeUnbox ? 0x80000L : 0x40000L;
                modelVisibleFlagViewVISIBLEViewGONE = modelVisibleFlagSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    modelTitleText = viewModel.getTxValueStr();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 so this block runs
                // again.
                updateLiveDataRegistration(1, modelTitleText);

                if (modelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    modelTitleTextGetValue = modelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signInFlag
                    modelSignInFlag = viewModel.getYbRewardVisible();
                }
                updateLiveDataRegistration(2, modelSignInFlag);

                // read ViewDataBinding.safeUnbox(viewModel.signInFlag.getValue())
                boolean modelSignInFlagSafeUnbox = ViewDataBinding.safeUnbox(modelSignInFlag != null ? modelSignInFlag.getValue() : null);
                dirtyFlags |= modelSignInFlagSafeUnbox ? 0x8000L : 0x4000L;
                modelSignInFlagViewVISIBLEViewGONE = modelSignInFlagSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeText
                    modelBadgeText = viewModel.getYbTimeStr();
                }
                // The value of getYbTimeStr ends up in signInBadgeTv.
                updateLiveDataRegistration(3, modelBadgeText);

                if (modelBadgeText != null) {
                    // read viewModel.badgeText.getValue()
                    modelBadgeTextGetValue = modelBadgeText.getValue();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeText
                    modelTimeText = viewModel.getYbValueStr();
                }
                // The value of getYbValueStr ends up in takeCashTv.
                updateLiveDataRegistration(4, modelTimeText);

                if (modelTimeText != null) {
                    // read viewModel.timeText.getValue()
                    modelTimeTextGetValue = modelTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipsText
                    modelTipsText = viewModel.getAddYbStr();
                }
                // The value of getAddYbStr ends up in tipsTv.
                updateLiveDataRegistration(5, modelTipsText);

                if (modelTipsText != null) {
                    // read viewModel.tipsText.getValue()
                    modelTipsTextGetValue = modelTipsText.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cashFlag
                    modelCashFlag = viewModel.getYbTipVisible();
                }
                updateLiveDataRegistration(6, modelCashFlag);

                // read ViewDataBinding.safeUnbox(viewModel.cashFlag.getValue())
                boolean modelCashFlagSafeUnbox = ViewDataBinding.safeUnbox(modelCashFlag != null ? modelCashFlag.getValue() : null);
                dirtyFlags |= modelCashFlagSafeUnbox ? 0x20000L : 0x10000L;
                modelCashFlagViewVISIBLEViewGONE = modelCashFlagSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.htmlText
                    modelHtmlText = viewModel.getTxTipStr();
                }
                updateLiveDataRegistration(7, modelHtmlText);

                // read Html.fromHtml(viewModel.htmlText.getValue())
                modelHtmlTextGetValueFromHtml = Html.fromHtml(modelHtmlText != null ? modelHtmlText.getValue() : null, Html.FROM_HTML_MODE_COMPACT);
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleText
                    modelSubtitleText = viewModel.getIdText();
                }
                // The value of getIdText ends up in badgeTv.
                updateLiveDataRegistration(8, modelSubtitleText);

                if (modelSubtitleText != null) {
                    // read viewModel.subtitleText.getValue()
                    modelSubtitleTextGetValue = modelSubtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.redText
                    modelRedText = viewModel.getAddGoldStr();
                }
                // The value of getAddGoldStr ends up in addTextTv.
                updateLiveDataRegistration(9, modelRedText);

                if (modelRedText != null) {
                    // read viewModel.redText.getValue()
                    modelRedTextGetValue = modelRedText.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.htmlTextB
                    modelHtmlTextB = viewModel.getYbTipStr();
                }
                // The Spanned built from getYbTipStr ends up in htmlTextBTv.
                updateLiveDataRegistration(10, modelHtmlTextB);

                // read Html.fromHtml(viewModel.htmlTextB.getValue())
                modelHtmlTextBGetValueFromHtml = Html.fromHtml(modelHtmlTextB != null ? modelHtmlTextB.getValue() : null, Html.FROM_HTML_MODE_COMPACT);
            }
        }
        // Writes happen only after every read, and each write uses the same mask as its read. A
        // view is touched only when its source may have changed, and a skipped read never feeds a
        // stale null into a view.
        if ((dirtyFlags & 0x2a00L) != 0) {
            TextViewBindingAdapter.setText(this.addTextTv, modelRedTextGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            TextViewBindingAdapter.setText(this.badgeTv, modelSubtitleTextGetValue);
        }
        // Only invalidateAll sets 0x2000, so the four listeners are attached on the first pass and
        // not again on later ones.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.signInLay.setOnClickListener(mCallback3);
            this.clickLav.setOnClickListener(mCallback4);
            this.ybDialogTv.setOnClickListener(mCallback1);
            this.coinTabTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // Goes by the flag read from getYbRewardVisible, so signInLay and its click target
            // vanish together when the flag is false.
            this.signInLay.setVisibility(modelSignInFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.signInBadgeTv, modelBadgeTextGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, modelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(this.tipsTv, modelTipsTextGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.htmlTextBTv, modelHtmlTextBGetValueFromHtml);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // htmlTextBTv takes its text and its visibility from two separate LiveData, so either
            // can change without rereading the other.
            this.htmlTextBTv.setVisibility(modelCashFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            TextViewBindingAdapter.setText(this.htmlTextTv, modelHtmlTextGetValueFromHtml);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // htmlTextTv likewise takes its visibility from getTxTipVisible apart from its text.
            this.htmlTextTv.setVisibility(modelVisibleFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(this.takeCashTv, modelTimeTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment makes every case below a no-op, so clicks that arrive before
        // setFragment, or after it is set to null, are dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is the number each ClickListener was built with. 1 comes from ybDialogTv, 2
        // from coinTabTv, 3 from signInLay and 4 from clickLav.
        switch(sourceId) {
            case 1: {
                // when fragment != null
                if (fragmentJavaLangObjectNull) {


                    // invoke fragment.showYbDialog()
                    fragment.showYbDialogAction();
                }
                break;
            }
            case 2: {
                // when fragment != null
                if (fragmentJavaLangObjectNull) {


                    // invoke fragment.selectCoinTab()
                    fragment.selectCoinTab();
                }
                break;
            }
            case 3: {
                // when fragment != null
                if (fragmentJavaLangObjectNull) {


                    // invoke fragment.onSignInClick()
                    fragment.onSignInClick();
                }
                break;
            }
            case 4: {
                // when fragment != null
                if (fragmentJavaLangObjectNull) {


                    // invoke fragment.deselectCoinTab()
                    fragment.deselectCoinTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleFlag
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.signInFlag
        flag 3 (0x8L): viewModel.badgeText
        flag 4 (0x10L): viewModel.timeText
        flag 5 (0x20L): viewModel.tipsText
        flag 6 (0x40L): viewModel.cashFlag
        flag 7 (0x80L): viewModel.htmlText
        flag 8 (0x100L): viewModel.subtitleText
        flag 9 (0x200L): viewModel.redText
        flag 10 (0x400L): viewModel.htmlTextB
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): fragment
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.signInFlag == true ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.signInFlag == true ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.cashFlag == true ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.cashFlag == true ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.visibleFlag == true ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.visibleFlag == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
