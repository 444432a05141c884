/*
 * Concrete binding for the acknowledge-button layout that shows three strings from the slider view
 * model. The constructor maps nine views into the bindings array, hands them to the parent in its
 * field order, clears view tags and marks itself dirty. setShipmentViewModel or invalidateAll sets
 * a dirty flag and requests a rebind. executeBindings then reads the reject title, accept title
 * and timeout text from the model and writes them into the matching labels, writing null to all
 * three when no model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel;

public class ShipmentActiveAckButtonLayoutBindingImpl extends ShipmentActiveAckButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The five views found by id take slots 4 to 8; slots 0 to 3 hold the root slider layout and
    // three labels, which are found by tag.
    sViewsWithIds.put(R.id.assignmentAckButtonLayout, 4);
    sViewsWithIds.put(R.id.rejectAckButton, 5);
    sViewsWithIds.put(R.id.ackRejectIcon, 6);
    sViewsWithIds.put(R.id.acceptAckButton, 7);
    sViewsWithIds.put(R.id.ackAcceptIcon, 8);
  }

  public ShipmentActiveAckButtonLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 must cover the highest slot used, 8, or the casts below would fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShipmentActiveAckButtonLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 7 becomes acceptAckButton and slot 2 becomes
    // ackAcceptLabel, so the id table and this call must change together.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[7],
        (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[3]
        );
    this.ackAcceptLabel.setTag(null);
    this.ackRejectLabel.setTag(null);
    // Only the four tag-located views are cleared; the views found by id carry no binding tag.
    this.sliderLayout.setTag(null);
    this.timeoutLabel.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 is the only variable this binding takes; the same id is passed to
    // notifyPropertyChanged below so listeners on the binding see the change.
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
    // No observable fields were registered (count 0 above), so there is nothing to react to.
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
    // ShipmentViewModel.rejectButtonTitle
    String ShipmentViewModelRejectButtonTitle = null;
    // ShipmentViewModel.acceptButtonTitle
    String ShipmentViewModelAcceptButtonTitle = null;
    // ShipmentViewModel.acceptTimeout
    String ShipmentViewModelAcceptTimeout = null;

    // The model getters run only when a flag is dirty; a null model leaves all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (ShipmentViewModel != null) {
        // read ShipmentViewModel.rejectButtonTitle
        ShipmentViewModelRejectButtonTitle = ShipmentViewModel.getRejectButtonTitle();
        // read ShipmentViewModel.acceptButtonTitle
        ShipmentViewModelAcceptButtonTitle = ShipmentViewModel.getAcceptButtonTitle();
        // read ShipmentViewModel.acceptTimeout
        ShipmentViewModelAcceptTimeout = ShipmentViewModel.getAcceptTimeout();
      }



    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Labels are set after the lock is released, from the values read above, so a model change
      // made now waits for the next pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ackAcceptLabel,
          ShipmentViewModelAcceptButtonTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ackRejectLabel,
          ShipmentViewModelRejectButtonTitle);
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
