/*
 * Concrete binding for fragment_tool_users. It maps nine binding slots, forwards two variables
 * into the included default-page binding and loads the two head images. Setters store a value, set
 * its dirty bit and request a rebind. executeBindings later snapshots the bits and runs only the
 * blocks whose mask overlaps them. Full invalidation uses bit 0x10, which every block mask
 * contains, so the first pass after construction applies everything.
 */
package com.garrilix.ssdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.garrilix.ssdb.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.Refreshable;
import com.garrilix.common.network.NetworkResult;
import com.garrilix.ssdb.BR;

import unnamed.DataCleaner;
import unnamed.ImageBindingAdapters;

public class FragmentToolUsersBindingImpl extends FragmentToolUsersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds the include of layout_default_page, whose binding lands in slot 5. Slots 6 to 8
    // are found by id, and the remaining slots 0 to 4 carry binding tags that the constructor
    // clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"layout_default_page"},
            new int[] {5},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.v_line_one, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
  }

  public FragmentToolUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentToolUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the included binding, which is observed as local field 0
    // once setContainedBinding registers it.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (LayoutDefaultPageBinding) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (ShapeableImageView) bindings[3]
        , (NestedScrollView) bindings[0]
        , (ShapeRecyclerView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[7]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.layoutDefaultPage);
    this.headTopImage.setTag(null);
    this.headImage.setTag(null);
    this.scrollView.setTag(null);
    this.tvUserId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone triggers every block in executeBindings. The included binding is
        // invalidated too, so it also rebinds fully.
        mDirtyFlags = 0x10L;
    }
    layoutDefaultPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutDefaultPage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than headUrl, callback and vm return false and leave every field unchanged.
    if (BR.headUrl == variableId) {
      setHeadUrl((String) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.garrilix.common.network.Refreshable) variable);
    }
    else if (BR.vm == variableId) {
      setViewModel((com.garrilix.common.network.NetworkResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable Refreshable callback) {
    this.callback = callback;
    // The setters use the bits from the flag map at the end of the class: 0x2 for headUrl, 0x4 for
    // callback and 0x8 for vm.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable NetworkResult viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setHeadUrl(@Nullable String headUrl) {
    this.headUrl = headUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPage(LayoutDefaultPageBinding LayoutPage, int fieldId) {
    // Only a whole-binding change sets bit 0x1. That bit matches no block mask, so on its own it
    // leads only to executeBindingsOn for the include.
    if (fieldId == BR._all) {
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
    // Flags are copied and cleared under the lock, so setters that race with this pass set fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headUrl = this.headUrl;
    Refreshable callback = this.callback;
    NetworkResult viewModel = this.viewModel;

    // Example: after setCallback only 0x4 is set. 0x4 & 0x14 is non-zero while the masks 0x18,
    // 0x10 and 0x12 give 0, so only the included callback is updated.
    if ((dirtyFlags & 0x14L) != 0) {
            this.layoutDefaultPage.setCallback(callback);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDefaultPage.setViewModel(viewModel);
    }
    // Runs only on full invalidation. The top image gets a null URL with its default drawable, and
    // the user-id text is read once from DataCleaner rather than on later variable changes.
    if ((dirtyFlags & 0x10L) != 0) {
            ImageBindingAdapters.loadImage(this.headTopImage, null, AppCompatResources.getDrawable(this.headTopImage.getContext(), R.drawable.ic_default_head_top));
            TextViewBindingAdapter.setText(this.tvUserId, ("用户id:" + DataCleaner.getInstance().getUid()));
    }
    if ((dirtyFlags & 0x12L) != 0) {
            ImageBindingAdapters.loadImage(this.headImage, headUrl, AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.ic_default_head));
    }
    // Always runs, so the included binding applies its own pending changes after the values above
    // are passed to it.
    executeBindingsOn(layoutDefaultPage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPage
      flag 1 (0x2L): headUrl
      flag 2 (0x4L): callback
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
