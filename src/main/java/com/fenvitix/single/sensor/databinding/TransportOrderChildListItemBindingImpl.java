/*
 * Fills a transport order child row from an STTransportOrderChildModel. The icon drawable becomes
 * the image view's background, and the model supplies the location type label text and its
 * container's visibility. The nested address supplies the title (its name) and the subtitle (its
 * address). setViewModel raises 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags
 * out under the lock, then reads the model and writes the views. mapBindings fills an eight-slot
 * array in which slots 6 and 7 are found by the ids in sViewsWithIds.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenvitix.single.sensor.R;

public class TransportOrderChildListItemBindingImpl extends TransportOrderChildListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
   sIncludes = null;
   sViewsWithIds = new SparseIntArray();
    // These two layouts carry no bound values, so they are found by id and are not retagged in the
    // constructor.
    sViewsWithIds.put(R.id.line_sequence_layout, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
  }

  public TransportOrderChildListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length; the constructor reads indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TransportOrderChildListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 7 is contentLayout and
    // slot 6 is lineSequenceLayout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.containerLayout.setTag(null);
    this.iconImageView.setTag(null);
    this.locationTypeLabel.setTag(null);
    this.locationTypeLayout.setTag(null);
    this.subtitleLabel.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2; executeBindings treats either bit the same.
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
    // Only id 17 is routed to setViewModel; other ids return false, and a wrong type throws
    // ClassCastException.
    if (17 == variableId) {
      setViewModel((com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // mViewModel is stored before the bit is raised, so a pass that sees 0x1 reads the new
      // model.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAddressName = null;
    java.lang.String viewModelAddressAddress = null;
    // 0 equals View.VISIBLE, so a null model leaves locationTypeLayout shown.
    int viewModelLocationTypeVisibility = 0;
    com.fenvitix.single.data.model.shipment.info.STShipmentAddress viewModelAddress = null;
    java.lang.String viewModelLocationTypeLabelText = null;
    android.graphics.drawable.Drawable viewModelIconDrawable = null;
    com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.locationTypeVisibility
          viewModelLocationTypeVisibility = viewModel.getLocationTypeVisibility();
          // read viewModel.address
          viewModelAddress = viewModel.getAddress();
          // read viewModel.locationTypeLabelText
          viewModelLocationTypeLabelText = viewModel.getLocationTypeLabelText();
          // read viewModel.iconDrawable
          viewModelIconDrawable = viewModel.getIconDrawable();
        }


        // Tested separately because the model can be non-null while its address is null; in either
        // case the title and subtitle stay null.
        if (viewModelAddress != null) {
          // read viewModel.address.name
          viewModelAddressName = viewModelAddress.getName();
          // read viewModel.address.address
          viewModelAddressAddress = viewModelAddress.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null drawable clears the background instead of keeping the previous one.
      ViewBindingAdapter.setBackground(this.iconImageView, viewModelIconDrawable);
      TextViewBindingAdapter.setText(this.locationTypeLabel, viewModelLocationTypeLabelText);
      // The model's int goes straight to setVisibility.
      this.locationTypeLayout.setVisibility(viewModelLocationTypeVisibility);
      TextViewBindingAdapter.setText(this.subtitleLabel, viewModelAddressAddress);
      TextViewBindingAdapter.setText(this.titleLabel, viewModelAddressName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
