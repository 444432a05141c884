/*
 * Fills the yes/no survey item from an STAccessorialEvent by writing its title, yes text and no
 * text into three labels. The constructor maps nine views, hands them to the parent and queues the
 * first pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and rewrites the three labels if either bit
 * was set. The check icons and the option layouts get no values from the model.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

public class SssSurveyYesNoItemBindingImpl extends SssSurveyYesNoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yes_no_layout, 4);
    sViewsWithIds.put(R.id.yes_layout, 5);
    sViewsWithIds.put(R.id.yes_check_icon, 6);
    sViewsWithIds.put(R.id.no_layout, 7);
    sViewsWithIds.put(R.id.no_check_icon, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public SssSurveyYesNoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8, one for each view cast below. Adding a view to the layout changes this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SssSurveyYesNoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: noCheckIcon comes from slot 8
    // and noLabel from slot 3. Reordering either list sends views into the wrong fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags are cleared only on the root and the three bound labels, which are the views found by
    // tag. The views found by id are left alone.
    this.mboundView0.setTag(null);
    this.noLabel.setTag(null);
    this.titleLabel.setTag(null);
    this.yesLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone triggers the same full
      // rewrite.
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
    // Only variable id 17 is accepted. Other ids return false and change nothing.
    if (17 == variableId) {
      setViewModel((STAccessorialEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable STAccessorialEvent viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock lets a model set during the pass schedule another pass
    // instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNoText = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelYesText = null;
    com.fenvitix.single.data.model.sss.config.STAccessorialEvent viewModel = mViewModel;

    // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is 2, so the getters run on
    // the current model. They are skipped when the model is null, leaving all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.noText
        viewModelNoText = viewModel.getNoText();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.yesText
        viewModelYesText = viewModel.getYesText();
      }
    }
    // Only the three labels are written, so a null model blanks them. The icons and option layouts
    // get nothing from the model in this pass.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.noLabel, viewModelNoText);
      TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
      TextViewBindingAdapter.setText(this.yesLabel, viewModelYesText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
