/*
 * Fills the shipment container row from an STStepContainerItem. Labels take texts from the item
 * itself, and take the code, size and description from the item's nested container. Visibility
 * codes control the subtitle, the instruction, and a group of four views that show or hide
 * together. setItem or setVariable records a dirty bit and asks for a rebind. executeBindings then
 * snapshots and clears the bits under the lock, reads all values in one pass and writes every
 * view, so any dirty bit leads to the same full redraw.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepShipmentContainerItemBindingImpl extends StepShipmentContainerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has an id but no bound value, so mapBindings places it by id in slot 14 of
        // the fifteen-slot array; slots 1 to 13 hold the bound views and slot 0 holds the root.
        sViewsWithIds.put(R.id.contentLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StepShipmentContainerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StepShipmentContainerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair array slots with the base constructor parameters in order. For example,
        // slot 1 becomes instructionLabel, slot 2 titleLabel, slot 3 subtitleLabel, slot 7
        // dividerView and slot 11 divider2View. Reordering either side would put values into the
        // wrong views or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // These views were found through their tags, which are cleared here so each tag is free
        // for other code; contentLayout is skipped because it was found by id.
        this.containerCodeLayout.setTag(null);
        this.containerCodeTitleLabel.setTag(null);
        this.containerCodeValueLabel.setTag(null);
        this.containerTypeSizeLayout.setTag(null);
        this.divider2View.setTag(null);
        this.dividerView.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeTitleLabel.setTag(null);
        this.sizeValueLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.typeTitleLabel.setTag(null);
        this.typeValueLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the full-redraw bit, so the first pass
        // fills every view.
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
        // Only variable id 3, the item, is accepted; other ids return false, and an object that is
        // not an STStepContainerItem fails the cast.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepContainerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepContainerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 3 at once, while the view update waits for the
        // scheduled executeBindings pass.
        notifyPropertyChanged(3);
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
            // Clearing inside the lock means a setItem that lands mid-pass sets new bits and gets
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sizeTitleText = null;
        java.lang.String typeTitleText = null;
        // Visibility locals start at 0, which is View.VISIBLE, so with a null item every view is
        // shown with empty text.
        int typeSizeLayoutVisibility = 0;
        com.fenvitix.single.data.model.shipment.info.STShipmentContainer itemContainer = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCodeTitleText = null;
        java.lang.String itemContainerCode = null;
        java.lang.String itemSubtitle = null;
        int itemSubtitleVisibility = 0;
        int itemInstructionVisibility = 0;
        java.lang.String itemInstruction = null;
        java.lang.String itemContainerDesc = null;
        com.fenvitix.single.data.model.v4.step.item.STStepContainerItem item = mItem;
        java.lang.String itemContainerSize = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sizeTitleText
                    sizeTitleText = item.getSizeTitleText();
                    // read item.typeTitleText
                    typeTitleText = item.getTypeTitleText();
                    // read item.container
                    itemContainer = item.getContainer();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.codeTitleText
                    itemCodeTitleText = item.getCodeTitleText();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.subtitleVisibility
                    itemSubtitleVisibility = item.getSubtitleVisibility();
                    // read item.typeSizeLayoutVisibility
                    typeSizeLayoutVisibility = item.getTypeSizeLayoutVisibility();
                    // read item.instructionVisibility
                    itemInstructionVisibility = item.getInstructionVisibility();
                    // read item.instruction
                    itemInstruction = item.getInstruction();
                }


                // The container is read only when present. If the item is null or has no
                // container, the code, size and type value labels are set to null and show
                // nothing, while the item's own labels still fill.
                if (itemContainer != null) {
                    // read item.container.code
                    itemContainerCode = itemContainer.getCode();
                    // read item.container.size
                    itemContainerSize = itemContainer.getSize();
                    // read item.container.desc
                    itemContainerDesc = itemContainer.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One value drives containerCodeLayout, containerTypeSizeLayout and both dividers. If
            // the item returns View.GONE (8), all four disappear together and take no space;
            // View.VISIBLE (0) shows all four.
            this.containerCodeLayout.setVisibility(typeSizeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerCodeTitleLabel, itemCodeTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerCodeValueLabel, itemContainerCode);
            this.containerTypeSizeLayout.setVisibility(typeSizeLayoutVisibility);
            this.divider2View.setVisibility(typeSizeLayoutVisibility);
            this.dividerView.setVisibility(typeSizeLayoutVisibility);
            // The text is written even when the visibility code hides the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, itemInstruction);
            this.instructionLabel.setVisibility(itemInstructionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTitleLabel, sizeTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeValueLabel, itemContainerSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemSubtitle);
            this.subtitleLabel.setVisibility(itemSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitleLabel, typeTitleText);
            // typeValueLabel shows the container's desc value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeValueLabel, itemContainerDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
