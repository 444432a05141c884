/*
 * Binds the activity_ref_selection layout to an STRefSelectionViewModel. The constructor maps 8
 * views, keeps the root RelativeLayout in mboundView0, builds one close-button callback and
 * invalidates everything. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits, attaching the close listener on a full invalidation
 * and copying the title and subtitle texts. A close click lands in _internalCallbackOnClick, which
 * calls onCancelButtonClicked on the current model when one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionViewModel;

public class ActivityRefSelectionBindingImpl extends ActivityRefSelectionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that only need a field take slots 4 to 7; slot 0 is the root, and slots 1 to 3 are the
   * title, close button and subtitle that carry bindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_layout, 4);
    sViewsWithIds.put(R.id.headerLine, 5);
    sViewsWithIds.put(R.id.permissionLayout, 6);
    sViewsWithIds.put(R.id.listView, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback185;

  /**
   * mapBindings fills an 8-slot array from root, and the private constructor casts the slots into
   * the base class fields.
   */
  public ActivityRefSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRefSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order here must match the base constructor's parameter order; for example, slot 1
    // becomes titleLabel and slot 3 becomes subtitleLabel.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ListView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.closeButton.setTag(null);
    // The root RelativeLayout has no field in the base class, so it is kept here just long enough
    // to clear its tag.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleLabel.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback185 = new OnClickListener(this, 1);
    // Overrides the all-ones initial flags with 0x2, so the first pass attaches the close listener
    // and sets both texts.
    invalidateAll();
  }

  /**
   * Flag 0x2 also passes the 0x3 mask in executeBindings, so a full invalidation refreshes the
   * texts too.
   */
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 17 is handled; it is cast to STRefSelectionViewModel, and other ids return
   * false without touching the binding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((STRefSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the model before raising flag 0x1 so the requested pass reads it; with null, both labels
   * receive null.
   */
  public void setViewModel(@Nullable STRefSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so model changes appear only after setViewModel or
   * invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset share one lock with the setters, so updates made during the pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleText = null;
    java.lang.String viewModelSubtitleText = null;
    com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionViewModel viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x1, so the title and subtitle are refreshed while
    // the close listener, gated by 0x2, is left as is.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitleText = viewModel.getTitleText();
          // read viewModel.subtitleText
          viewModelSubtitleText = viewModel.getSubtitleText();
        }
    }
    // Attached on full invalidation only; the callback reads mViewModel when clicked, so a later
    // model change needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

      this.closeButton.setOnClickListener(mCallback185);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
      TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
    }
  }
  /**
   * Only one listener exists, so sourceId is not checked and every click here calls
   * onCancelButtonClicked, provided a model is set.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onCancelButtonClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
