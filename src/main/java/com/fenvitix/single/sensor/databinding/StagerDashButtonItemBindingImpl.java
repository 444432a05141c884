/*
 * Shows an STStagerDashButtonItem's title as the text of a button, inside a LinearLayout that is
 * the layout's root. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the title and writes it to the button. The root is itself one of the
 * parent's fields, so there is no separate root field here.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem;

public class StagerDashButtonItemBindingImpl extends StagerDashButtonItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because both views are found through their binding tags and none by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1L;

  public StagerDashButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 holds the root LinearLayout, passed up as queueContainerLayout, and 1 holds the
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StagerDashButtonItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.button.setTag(null);
    // The root's binding tag is cleared first, and setRootTag then records this binding on the
    // root view.
    this.queueContainerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; under the 0x3 mask, 0x2 alone causes the same rewrite as a
      // pending 0x1.
      mDirtyFlags = 0x2L;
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
    // Only variable id 17 is accepted, and any other id returns false.
    if (17 == variableId) {
      setViewModel((STStagerDashButtonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable STStagerDashButtonItem viewModel) {
    // Only the flag change is locked. The title is read when the pass runs, so the last model set
    // before it is the one shown.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields, so only the setters and invalidateAll
    // mark it dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a model set during the pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the title stays null, so the button text is cleared.
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the button already shows equal text.
      TextViewBindingAdapter.setText(this.button, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
