/*
 * Binds an STMagicLoginViewModel to the magic-login layout by setting the texts of magicLinkLabel
 * and statusLabel from it. It registers no observable fields, so the only triggers are
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2). executeBindings reads and clears those bits
 * under the lock and re-reads both texts whenever either bit is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginViewModel;

public class ActivityMagicLoginBindingImpl extends ActivityMagicLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These id-only views fill slots 3 to 5 of the 6-slot bindings array, after the root at slot 0
    // and the two bound labels at slots 1 and 2.
    sViewsWithIds.put(R.id.logoImageView, 3);
    sViewsWithIds.put(R.id.statusImageView, 4);
    sViewsWithIds.put(R.id.statusDetailLabel, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityMagicLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMagicLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, matching the empty onFieldChange below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.magicLinkLabel.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and falls inside the 0x3 mask, so both texts are re-read on the
        // next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the only id accepted here, and any other id returns false.
    if (17 == variableId) {
      setViewModel((STMagicLoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable STMagicLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone is enough to refresh both labels, since they share the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No field is ever registered, so every call returns false and nothing is marked dirty.
      default:return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a later setViewModel set a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    com.fenvitix.single.ui.activity.login.magic.STMagicLoginViewModel viewModel = mViewModel;
    java.lang.String viewModelStatusLabelText = null;
    java.lang.String viewModelMagicLoginLabelText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model both strings stay null, and the labels are cleared.
        if (viewModel != null) {
          // read viewModel.getStatusLabelText()
          viewModelStatusLabelText = viewModel.getStatusLabelText();
          // read viewModel.getMagicLoginLabelText()
          viewModelMagicLoginLabelText = viewModel.getMagicLoginLabelText();
        }
    }
    // After setViewModel the flags are 0x1, and 0x1&0x3 is nonzero, so both labels receive the
    // values read above.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.magicLinkLabel, viewModelMagicLoginLabelText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusLabelText);
    }
  }
}
