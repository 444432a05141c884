/*
 * Binds one child row of an active shipment list to its item model. It fills a title, subtitle,
 * date and time label, sets two icon backgrounds and sets the visibility of a port appointment
 * icon container. The constructor locates eleven views, eight by tag and three by id, clears the
 * tags, marks the binding dirty and requests a rebind. setItemModel stores the model, sets flag
 * 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under the lock,
 * reads seven values from the model and applies them to the views in one pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STActiveShipmentChildViewModel;

public class ShipmentActiveChildListItemBindingImpl extends ShipmentActiveChildListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The three layouts found by id take slots 8 to 10, above the eight tagged views in slots 0 to
    // 7, which is why the array size passed to mapBindings is 11.
    sViewsWithIds.put(R.id.left_layout, 8);
    sViewsWithIds.put(R.id.line_sequence_layout, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
  }

  public ShipmentActiveChildListItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ShipmentActiveChildListItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: slot 0, the root, is the first
    // argument, and slot 10 is the second.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0],
        (android.widget.RelativeLayout) bindings[10], (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[8],
        (android.widget.RelativeLayout) bindings[9], (android.widget.ImageView) bindings[7],
        (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
        );
    // Clears only the eight tag-located views; the three id-located layouts are left alone.
    this.containerLayout.setTag(null);
    this.dateLabel.setTag(null);
    this.iconImageView.setTag(null);
    this.portAppointmentIcon.setTag(null);
    this.portAppointmentIconLayout.setTag(null);
    this.subtitleLabel.setTag(null);
    this.timeLabel.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 wipes a pending 0x1, but either bit passes the 0x3 test, so every view is
      // refreshed either way.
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
    // Only id 4 is accepted; an object of another type passed under id 4 fails the cast with a
    // ClassCastException.
    if (4 == variableId) {
      setItemModel((STActiveShipmentChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable STActiveShipmentChildViewModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // requestRebind schedules executeBindings for later rather than running it here.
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
      // Taking and clearing the flags under one lock means a setItemModel that arrives mid-pass
      // sets a new flag and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // ItemModel
    STActiveShipmentChildViewModel ItemModel = mItemModel;
    // ItemModel.iconDrawable
    android.graphics.drawable.Drawable ItemModelIconDrawable = null;
    // ItemModel.address
    String ItemModelAddress = null;
    // ItemModel.time
    String ItemModelTime = null;
    // ItemModel.portAppointmentButtonVisibility
    int ItemModelPortAppointmentButtonVisibility = 0;
    // ItemModel.date
    String ItemModelDate = null;
    // ItemModel.portAppointmentIconDrawable
    android.graphics.drawable.Drawable ItemModelPortAppointmentIconDrawable = null;
    // ItemModel.name
    String ItemModelName = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // Every getter is skipped for a null model, leaving the strings and drawables null and the
      // visibility at 0. That value equals View.VISIBLE, so the port appointment container is
      // shown rather than hidden.
      if (ItemModel != null) {
        // read ItemModel.iconDrawable
        ItemModelIconDrawable = ItemModel.getIconDrawable();
        // read ItemModel.address
        ItemModelAddress = ItemModel.getAddress();
        // read ItemModel.time
        ItemModelTime = ItemModel.getTime();
        // read ItemModel.portAppointmentButtonVisibility
        ItemModelPortAppointmentButtonVisibility = ItemModel.getPortAppointmentButtonVisibility();
        // read ItemModel.date
        ItemModelDate = ItemModel.getDate();
        // read ItemModel.portAppointmentIconDrawable
        ItemModelPortAppointmentIconDrawable = ItemModel.getPortAppointmentIconDrawable();
        // read ItemModel.name
        ItemModelName = ItemModel.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel,
          ItemModelDate);
      // Icons are applied as view backgrounds, not image sources, so a null drawable leaves the
      // view with no background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImageView,
          ItemModelIconDrawable);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.portAppointmentIcon,
          ItemModelPortAppointmentIconDrawable);
      // Applied directly rather than through an adapter, so the model's int goes to setVisibility
      // unchanged.
      this.portAppointmentIconLayout.setVisibility(ItemModelPortAppointmentButtonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel,
          ItemModelAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel,
          ItemModelTime);
      // The model's name becomes the title and its address becomes the subtitle (set above), each
      // set to null when no model is present.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel,
          ItemModelName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
    flag 0 (0x1L): itemModel
    flag 1 (0x2L): null
    flag mapping end*/
}
