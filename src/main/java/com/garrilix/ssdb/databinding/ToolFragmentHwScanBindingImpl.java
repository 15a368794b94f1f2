/*
 * Binds the scan screen's layout to a ToolCameraViewModel and a ProxyClick handler. The
 * constructor maps 17 view slots, wires in the included result layout and six ClickListener
 * instances, then calls invalidateAll. Setting VM or Click, or a change in one of the three
 * observed LiveData<Boolean> fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later consumes those bits and updates only the views whose inputs changed.
 * Clicks come back through _internalCallbackOnClick with a source id from 1 to 6 and go to
 * whichever ProxyClick is current, while the included ToolResultHwLayoutBinding shares
 * invalidation, pending checks, lifecycle owner and the click handler.
 */
package com.garrilix.ssdb.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garrilix.common.app.AppKT;
import com.garrilix.ssdb.BR;
import com.garrilix.ssdb.R;

import unnamed.ClickListener;

/**
 * Implementing ClickListenerHandler lets each ClickListener built in the constructor report back
 * into _internalCallbackOnClick with its own source id.
 */
public class ToolFragmentHwScanBindingImpl extends ToolFragmentHwScanBinding implements ClickListener.ClickListenerHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slot 12 is the container that holds the include, and the include's
        // binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(12, 
            new String[] {"tool_result_hw_layout"},
            new int[] {13},
            new int[] {com.garrilix.ssdb.R.layout.tool_result_hw_layout});
        // Views that have ids but no binding expressions still get slots 14 to 16, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.ssdb.R.id.camera, 14);
        sViewsWithIds.put(com.garrilix.ssdb.R.id.uCropView, 15);
        sViewsWithIds.put(com.garrilix.ssdb.R.id.optionLay, 16);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40; the
     * flag mapping at the end of the class lists what each low bit means.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ToolFragmentHwScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolFragmentHwScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.otaliastudios.cameraview.CameraView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garrilix.ssdb.databinding.ToolResultHwLayoutBinding) bindings[13]
            , (com.yalantis.ucrop.view.UCropView) bindings[15]
            );
        // Clearing the tag on each mapped view removes the binding markers the layout put there,
        // once mapBindings has found the views.
        this.imageView.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutPreview.setTag(null);
        this.layoutButtons.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.layoutHeader.setTag(null);
        // Registers the included result binding as a child; onFieldChange handles its
        // notifications as local field 1.
        setContainedBinding(this.resultLayout);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 6);
        mCallback9 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 1);
        // Comes last because the first executeBindings pass uses the view fields and listeners
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing: every mask tested in executeBindings
                // (0x5d, 0x51, 0x54, 0x58, 0x60) includes 0x40, so this one bit forces every
                // branch to run.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so a full refresh also rebuilds the result section.
        resultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding or the included result layout has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than VM and CLICK returns false, so the caller can tell the layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setVM((com.garrilix.ssdb.viewmodel.ToolCameraViewModel) variable);
        }
        else if (BR.CLICK == variableId) {
            setClick((com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVM(@Nullable com.garrilix.ssdb.viewmodel.ToolCameraViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // 0x10 is part of the 0x51, 0x54 and 0x58 masks, so a new view model makes the next
            // pass re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 only affects the 0x60 mask, which passes the handler to the result layout; the
            // six click listeners need no rebinding because they read mClick at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the include's own LiveData bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        resultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 scanning, 2 aiScanning, 3
        // uploading), or 1 for the included layout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVMScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResultLayout((com.garrilix.ssdb.databinding.ToolResultHwLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVMAiScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVMUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMScanning, int fieldId) {
        // Only a whole-object change (BR.ALL) marks the field dirty; any other property id returns
        // false, so no rebind is requested.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultLayout(com.garrilix.ssdb.databinding.ToolResultHwLayoutBinding ResultLayout, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMAiScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMAiScanning, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMUploading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.ssdb.viewmodel.ToolCameraViewModel vM = mVM;
        com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick click = mClick;
        int scanningVisibility = 0;
        int aiScanningVisibility = 0;
        int uploadingVisibleGone = 0;
        int uploadingInvisibleVisible = 0;
        int uploadingVisibleInvisible = 0;

        // 0x5d is the union of the three LiveData masks, so all reads are skipped when only click
        // or the include changed.
        if ((dirtyFlags & 0x5dL) != 0) {

            // Runs when scanning changed, VM was replaced, or on a full invalidate.
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<Boolean> vMScanning = null;
                if (vM != null) {
                    // read VM.scanning
                    vMScanning = vM.getScanning();
                }
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when VM is null.
                updateLiveDataRegistration(0, vMScanning);

                // A null VM, null LiveData or null value all unbox to false, which makes
                // mboundView12 GONE; true makes it VISIBLE.
                boolean scanning = ViewDataBinding.safeUnbox(vMScanning != null ? vMScanning.getValue() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= scanning ? 0x1000L : 0x800L;
                }
                scanningVisibility = scanning ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Boolean> vMAiScanning = null;
                if (vM != null) {
                    // read VM.aiScanning
                    vMAiScanning = vM.getAiScanning();
                }
                // Same pattern under id 2; aiScanning false, including when nothing is set, hides
                // layoutButtons with GONE.
                updateLiveDataRegistration(2, vMAiScanning);

                boolean aiScanning = ViewDataBinding.safeUnbox(vMAiScanning != null ? vMAiScanning.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= aiScanning ? 0x10000L : 0x8000L;
                }
                aiScanningVisibility = aiScanning ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<Boolean> vMUploading = null;
                if (vM != null) {
                    // read VM.uploading
                    vMUploading = vM.getUploading();
                }
                updateLiveDataRegistration(3, vMUploading);

                // Worked case: uploading true gives content VISIBLE, preview INVISIBLE and header
                // VISIBLE; false gives content GONE, preview VISIBLE and header INVISIBLE, so
                // preview and header are not shown together.
                boolean uploading = ViewDataBinding.safeUnbox(vMUploading != null ? vMUploading.getValue() : null);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (uploading) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                uploadingVisibleGone = uploading ? View.VISIBLE : View.GONE;
                uploadingVisibleInvisible = uploading ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= !uploading ? 0x400L : 0x200L;
                }
                uploadingInvisibleVisible = !uploading ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= AppKT.isToolApp() ? 0x100L : 0x80L;
        }
        // The click listeners and the progress drawable depend on neither VM nor click, so they
        // are set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageView.setOnClickListener(mCallback11);
            Context context = this.mboundView11.getContext();
            // AppKT.isToolApp() is read at bind time, so a later change in its result is not
            // picked up until the next invalidateAll.
            int progressDrawable = AppKT.isToolApp() ? R.drawable.tool_progressbar_circle : R.drawable.progressbar_circle;
            this.mboundView11.setIndeterminateDrawable(AppCompatResources.getDrawable(context, progressDrawable));
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        // Each view update uses the same mask as the branch that computed its value, so a value is
        // only applied in a pass where it was computed.
        if ((dirtyFlags & 0x58L) != 0) {
            this.layoutContent.setVisibility(uploadingVisibleGone);
            this.layoutPreview.setVisibility(uploadingInvisibleVisible);
            this.layoutHeader.setVisibility(uploadingVisibleInvisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.layoutButtons.setVisibility(aiScanningVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView12.setVisibility(scanningVisibility);
        }
        // Runs on a full invalidate or after setClick; a null click is passed through unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

                this.resultLayout.setProxyClick(click);
        }
        // Flushes the include's pending bindings in this same pass, so it shows the new handler
        // without waiting for its own frame.
        ViewDataBinding.executeBindingsOn(resultLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickBoolean = false;
        // mClick is read at click time, so the current handler is used; when none is set, every
        // case does nothing.
        com.garrilix.ssdb.ui.fragment.ToolHwScanFragment.ProxyClick click = mClick;

        // Ids 2 and 3 both call onBack.
        switch(sourceId) {
            case 1: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.turnCamera();
                }
                break;
            }
            case 2: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.onBack();
                }
                break;
            }
            case 3: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.onBack();
                }
                break;
            }
            case 4: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.scanImage();
                }
                break;
            }
            case 5: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.selectImage();
                }
                break;
            }
            case 6: {
                clickBoolean = (click) != (null);
                if (clickBoolean) {
                    click.takePicture();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): VM.scanning
        flag 1 (0x2L): resultLayout
        flag 2 (0x4L): VM.aiScanning
        flag 3 (0x8L): VM.uploading
        flag 4 (0x10L): VM
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
