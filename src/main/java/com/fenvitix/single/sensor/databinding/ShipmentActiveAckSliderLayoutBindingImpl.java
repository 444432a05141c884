/*
 * Concrete binding for the slider layout that fills the two slide controls and the timeout label
 * from the view model. All four views are found by tag, so there is no id table; the constructor
 * clears those tags, marks the binding dirty and requests a rebind. setShipmentViewModel stores
 * the model and sets flag 0x1. executeBindings snapshots and clears the flags under the lock, then
 * reads the accept title, reject title and timeout from the model and writes them to the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel;

public class ShipmentActiveAckSliderLayoutBindingImpl extends ShipmentActiveAckSliderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout carries a binding tag, so mapBindings has no id-based
   * lookups to do.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ShipmentActiveAckSliderLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShipmentActiveAckSliderLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes acceptSlider and slot 1 becomes rejectSlider, so the accept title reaches the
    // view in slot 2.
    super(bindingComponent, root, 0, (com.ncorti.slidetoact.SlideToActView) bindings[2],
        (com.ncorti.slidetoact.SlideToActView) bindings[1],
        (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[3]
        );
    this.acceptSlider.setTag(null);
    this.rejectSlider.setTag(null);
    this.sliderLayout.setTag(null);
    this.timeoutLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to 0x2 alone and discards earlier bits; since executeBindings tests only
      // the 0x3 mask, every view is still refreshed.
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
    // Accepts only id 12, the same id the button layout binding uses for its model, so the same
    // setVariable call works on either layout.
    if (12 == variableId) {
      setShipmentViewModel((STShipmentActiveAckSliderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShipmentViewModel(
      @Nullable STShipmentActiveAckSliderViewModel ShipmentViewModel) {
    this.mShipmentViewModel = ShipmentViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the parent was given a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // ShipmentViewModel
    STShipmentActiveAckSliderViewModel ShipmentViewModel = mShipmentViewModel;
    // ShipmentViewModel.acceptSliderTitle
    String ShipmentViewModelAcceptSliderTitle = null;
    // ShipmentViewModel.acceptTimeout
    String ShipmentViewModelAcceptTimeout = null;
    // ShipmentViewModel.rejectSliderTitle
    String ShipmentViewModelRejectSliderTitle = null;

    // When the model is null the three strings stay null and are still written below, replacing
    // any earlier text.
    if ((dirtyFlags & 0x3L) != 0) {

      if (ShipmentViewModel != null) {
        // read ShipmentViewModel.acceptSliderTitle
        ShipmentViewModelAcceptSliderTitle = ShipmentViewModel.getAcceptSliderTitle();
        // read ShipmentViewModel.acceptTimeout
        ShipmentViewModelAcceptTimeout = ShipmentViewModel.getAcceptTimeout();
        // read ShipmentViewModel.rejectSliderTitle
        ShipmentViewModelRejectSliderTitle = ShipmentViewModel.getRejectSliderTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Called straight on the slide control; with no model, null is passed here too.
      this.acceptSlider.setText(ShipmentViewModelAcceptSliderTitle);
      this.rejectSlider.setText(ShipmentViewModelRejectSliderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeoutLabel,
          ShipmentViewModelAcceptTimeout);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
    flag 0 (0x1L): shipmentViewModel
    flag 1 (0x2L): null
    flag mapping end*/
}
