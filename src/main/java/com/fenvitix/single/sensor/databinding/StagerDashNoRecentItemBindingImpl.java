/*
 * Pushes the title of an STStagerDashNoRecentProjectItem into the subtitle view. setViewModel
 * marks bit 0 of mDirtyFlags and invalidateAll marks bit 1, and each then requests a rebind.
 * executeBindings later takes and clears the flags and writes the title if either bit is set.
 * Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashNoRecentProjectItem;

public class StagerDashNoRecentItemBindingImpl extends StagerDashNoRecentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StagerDashNoRecentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,

      @NonNull View root) {
    // mapBindings fills a two-slot array, slot 0 with the root LinearLayout and slot 1 with the
    // subtitle; with sViewsWithIds null, no view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private StagerDashNoRecentItemBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // initialize components
    this.containerLayout.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // Starts with bit 1 marked, so the first pass writes the subtitle even if no item is ever set;
    // with no item it stays empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 17 is the generated id of the viewModel variable
      if (17 == variableId) {
        setViewModel((STStagerDashNoRecentProjectItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable STStagerDashNoRecentProjectItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields of the item are observed. Changing the title inside the same
    // item object does not refresh the subtitle until setViewModel or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setViewModel that arrives mid-pass
    // sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.fenvitix.single.data.model.v4.stager.item.STStagerDashNoRecentProjectItem viewModel = mViewModel;

    // Mask 0x3 covers both bits, so 0x1 after setViewModel and 0x2 after invalidateAll both pass.
    // With a null item the title stays null and the subtitle is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
