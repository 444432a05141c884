/*
 * Binds one shipment line item to a row layout that has a photo thumbnail but no serial note.
 * After construction maps the 13 view slots and queues a first pass, setItem or setVariable(3)
 * records the item and marks bit 0x1 dirty. executeBindings consumes the pending bits under the
 * lock and, when bit 0x1 or 0x2 is set, pushes six of the item's string getters into six text
 * views. The dirty-flag field is the only state shared between callers and the binding pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.sensor.R;

public class StepLineItemWithPhotoNoSnItemBindingImpl extends StepLineItemWithPhotoNoSnItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Resource ids of views with no expression, mapped to slots 7 to 12. Slots 0 to 6 are the root
   * and the six bound text views, which are found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnailCardView, 7);
    sViewsWithIds.put(R.id.materialImageView, 8);
    sViewsWithIds.put(R.id.containerLayout, 9);
    sViewsWithIds.put(R.id.innerOuterQtyLayout, 10);
    sViewsWithIds.put(R.id.qtyLayout, 11);
    sViewsWithIds.put(R.id.outerQtyLayout, 12);
  }

  public StepLineItemWithPhotoNoSnItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 13 slots, indices 0 through 12, matching the highest id-mapped slot of 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private StepLineItemWithPhotoNoSnItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout passed as wvLayout, and slots 1 to 6 are the bound
    // TextViews. The order must match the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears each tag that mapBindings used to find the bound views.
    this.descLabel.setTag(null);
    this.innerQtyLabel.setTag(null);
    this.outerQtyLabel.setTag(null);
    this.outerQtyTitleLabel.setTag(null);
    this.qtyTitleLabel.setTag(null);
    this.skuNbrLabel.setTag(null);
    this.wvLayout.setTag(null);
    setRootTag(root);
    // Queues the first binding pass so the labels are filled even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 stands for a full refresh with no variable changed, and it replaces
        // whatever was pending before.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction until the first pass runs, because the field starts at
        // all ones.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 3 (item) is accepted; the cast fails if the object is not an
    // STShipmentLineItem.
    if (3 == variableId) {
        setItem((STShipmentLineItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable STShipmentLineItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // Sets the item bit without clearing a pending full refresh.
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 3 are told before the rebind is scheduled, so they see the new mItem.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The swap happens under the same lock as setItem, so no update slips between the read and
        // the clear.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    STShipmentLineItem item = mItem;

    java.lang.String itemInnerQtyTitleText = null;
    java.lang.String itemItemTitleText = null;
    java.lang.String itemOuterQtyTitleText = null;
    java.lang.String itemProdDesc = null;
    java.lang.String itemOuterQtyText = null;
    java.lang.String itemUpdatedQty = null;

    // Any of the values 0x1, 0x2 or 0x3 runs this block. If mItem is null, all six strings stay
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.innerQtyTitleText
        itemInnerQtyTitleText = item.getInnerQtyTitleText();
        // read item.itemTitleText
        itemItemTitleText = item.getItemTitleText();
        // read item.outerQtyTitleText
        itemOuterQtyTitleText = item.getOuterQtyTitleText();
        // read item.prodDesc
        itemProdDesc = item.getProdDesc();
        // read item.updatedQty
        itemUpdatedQty = item.getUpdatedQty();
        // read item.outerQtyText
        itemOuterQtyText = item.getOuterQtyText();
      }
    }
    // The write step uses the same check, so a pass with no relevant bits leaves the views
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.descLabel, itemProdDesc);
      TextViewBindingAdapter.setText(this.innerQtyLabel, itemUpdatedQty);
      TextViewBindingAdapter.setText(this.outerQtyLabel, itemOuterQtyText);
      TextViewBindingAdapter.setText(this.outerQtyTitleLabel, itemOuterQtyTitleText);
      TextViewBindingAdapter.setText(this.qtyTitleLabel, itemInnerQtyTitleText);
      TextViewBindingAdapter.setText(this.skuNbrLabel, itemItemTitleText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding has zero local fields, so this method has nothing to rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
