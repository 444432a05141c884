/*
 * Shows an STRecentProject in four labels: name in titleLabel, dateLabelText in dateLabel, id in
 * descLabel and country in secondaryDescLabel. setItem and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the instance lock and
 * rewrites all four labels together. The root and containerLayout get no data.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.STRecentProject;
import com.fenvitix.single.sensor.R;

public class StagerDashRecentProjectItemBindingImpl extends StagerDashRecentProjectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // containerLayout is the only view found by id and lands in slot 5, after the root in slot 0
    // and the four labels in slots 1 to 4.
    sViewsWithIds.put(R.id.containerLayout, 5);
  }

  public StagerDashRecentProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,

      @NonNull View root) {
    // Array size 6 is the root, four labels and the one id-found view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private StagerDashRecentProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
    // Indexes do not follow parameter order. For example, containerLayout takes slot 5 and
    // titleLabel slot 1, so a layout change means rechecking each index.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // initialize components
    this.dateLabel.setTag(null);
    this.descLabel.setTag(null);
    this.secondaryDescLabel.setTag(null);
    this.titleLabel.setTag(null);
    this.wvLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills the labels, leaving them empty if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 1. executeBindings reacts to it exactly as to bit 0, so
        // all labels are redrawn from the current item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 3 is the generated id of the item variable
      if (3 == variableId) {
        // Variable id 3 is the only one accepted; any other id returns false. A value that is not
        // an STRecentProject throws ClassCastException.
        setItem((STRecentProject) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable STRecentProject Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that item changed, then schedules the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields of the project are not observed, so editing the same STRecentProject object does not
    // update the labels until setItem or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setItem that arrives during this pass sets a
      // new bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemDateLabelText = null;
    java.lang.String itemCountry = null;
    java.lang.String itemId = null;
    com.fenvitix.single.data.model.v4.stager.STRecentProject item = mItem;

    // Mask 0x3 passes for 0x1 from setItem or 0x2 from invalidateAll. With a null item all four
    // strings stay null and every label is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.dateLabelText
            itemDateLabelText = item.getDateLabelText();
            // read item.country
            itemCountry = item.getCountry();
            // read item.id
            itemId = item.getId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, itemDateLabelText);
        // descLabel shows the project's id and secondaryDescLabel its country, both read by the
        // getters above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryDescLabel, itemCountry);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.null
    flag mapping end*/
}
