/*
 * Implements the web page binding. The constructor maps the inflated tree into eight slots,
 * registers the two included bars as contained bindings and requests a first bind. setTitle sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flag word under
 * the lock, writes title into tvErrorText and sets its visibility, then runs the included
 * bindings. Setters and the bind pass share that flag word, so each read or write of it is
 * synchronized.
 */
package com.garrilix.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.BR;
import com.garrilix.common.R;

/**
 * Shows the bound title (the page's error text) in tvErrorText, which is gone while the title is
 * empty. The two included bars are contained bindings.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (flTranslucent) holds the status bar and title bar includes, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // 2 and 3 are the slots the include bindings land in, matching bindings[2] and bindings[3]
        // in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"layout_status_bar", "layout_title_bar"},
            new int[] {2, 3},
            new int[] {R.layout.layout_status_bar, R.layout.layout_title_bar});
        // Only views without binding expressions are listed here, in slots 5 to 7; tvErrorText is
        // found through its binding tag and takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, flTranslucent, two includes, tvErrorText and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.garrilix.common.databinding.LayoutStatusBarBinding) bindings[2]
            , (com.garrilix.common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.garrilix.common.webview.JLWebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flTranslucent.setTag(null);
        // As contained bindings, the includes send their rebind requests through this binding.
        setContainedBinding(this.includeStatusBar);
        setContainedBinding(this.includeTitleBar);
        this.tvErrorText.setTag(null);
        // Stores this binding on the root view so bind(view) finds it again.
        setRootTag(root);
        // Sets 0x4, the all-dirty bit, so the first pass binds title even if setTitle was never
        // called; this also replaces the all-ones starting value of the flag word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeStatusBar.invalidateAll();
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStatusBar.hasPendingBindings()) {
            return true;
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // errorDescription maps to title and isTransparent to titlebarBgIsAlpha. A value of
        // another type throws ClassCastException, and unknown ids return false.
        if (BR.errorDescription == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isTransparent == variableId) {
            setTitlebarBgIsAlpha((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // OR keeps other pending bits: for example, 0x4 after invalidateAll becomes 0x5, and
            // either bit makes the title bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    @Override
    public void setTitlebarBgIsAlpha(@Nullable java.lang.Boolean TitlebarBgIsAlpha) {
        // no binding expression reads this variable
        this.titlebarBgIsAlpha = TitlebarBgIsAlpha;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeStatusBar.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that races this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x5 covers title (0x1) and invalidateAll (0x4). For example, setTitle("Page failed to
        // load") shows that text, while null or an empty string hides the view with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorText, title);
            this.tvErrorText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(includeStatusBar);
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titlebarBgIsAlpha
        flag 2 (0x4L): null
    flag mapping end*/
}
