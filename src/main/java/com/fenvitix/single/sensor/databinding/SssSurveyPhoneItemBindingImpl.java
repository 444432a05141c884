/*
 * Fills the phone survey item from an STAccessorialEvent: its title goes to the title label, its
 * answer to the phone field text and its phone field hint to that field's hint. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings copies the
 * three strings whenever either bit is set. No views are looked up by id, so the bindings array
 * holds only the root and the two bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;

public class SssSurveyPhoneItemBindingImpl extends SssSurveyPhoneItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because each view here is found through its bound-expression tag and none by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public SssSurveyPhoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root RelativeLayout, 1 the title label and 2 the phone field, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SssSurveyPhoneItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneField.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of ORing. Bit 0x2 alone already forces a full rewrite under the 0x3
      // mask, so clearing a pending 0x1 bit costs nothing.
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
    // Only variable id 17 is handled. Other ids return false, so the caller can tell the variable
    // does not belong to this layout.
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
    // Only the flag change is locked. The pass reads mViewModel when it runs, so after several
    // quick calls the last model is the one shown.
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
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a model set during the pass
      // schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneFieldHint = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelAnswer = null;
    com.fenvitix.single.data.model.sss.config.STAccessorialEvent viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the getters are skipped and every string stays null, which blanks the
      // title, the answer and the hint.
      if (viewModel != null) {
        // read viewModel.phoneFieldHint
        viewModelPhoneFieldHint = viewModel.getPhoneFieldHint();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.answer
        viewModelAnswer = viewModel.getAnswer();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text flows one way only. This class does not copy edits in phoneField back into the model,
      // and each pass overwrites the field with getAnswer().
      this.phoneField.setHint(viewModelPhoneFieldHint);
      TextViewBindingAdapter.setText(this.phoneField, viewModelAnswer);
      TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
