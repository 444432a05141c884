/*
 * Fills the appointment line inside a stop from an STPortAppointmentInfo. setItemModel or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears the flags under lock and writes the icon, terminal name, number and date. The constructor
 * maps six views: five by binding tag and contentLayout by id. It clears the tags it used, ties
 * the binding to the root view and invalidates, so the first rebind always runs. No fields are
 * observed, so changes inside the model are not shown until setItemModel or invalidateAll is
 * called again.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Shows the terminal, number and date of one STPortAppointmentInfo inside a stop.
 */
public class ShipmentPortAppointmentStopItemBindingImpl extends ShipmentPortAppointmentStopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentLayout has no binding tag, so it is found by id and stored in slot 5, the last of
        // the six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentPortAppointmentStopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as cast below: 0 root RelativeLayout, 1 icon, 2 title, 3 subtitle, 4 date, 5
        // content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShipmentPortAppointmentStopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears only the tags used for lookup; contentLayout came by id and keeps its tag.
        this.dateLabel.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind writes all views, empty if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which costs nothing because
                // executeBindings tests both bits through 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind has cleared the flags; the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel is accepted; other ids return false and change nothing.
        if (BR.itemModel == variableId) {
            // A wrongly typed value throws ClassCastException; null clears the views on the next
            // rebind.
            setItemModel((com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo itemModel) {
        // Stored before the flag so the scheduled rebind reads this model.
        this.mItemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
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
            // Copying and zeroing in one locked step keeps a setItemModel that races with this
            // pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo itemModel = mItemModel;
        android.graphics.drawable.Drawable itemModelIconDrawable = null;
        java.lang.String itemModelTerminalName = null;
        java.lang.String itemModelAppointmentNbr = null;
        java.lang.String itemModelAppointmentDate = null;

        // Either bit in 0x3 triggers a full refresh; a null model leaves every local null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemModel != null) {
                    itemModelIconDrawable = itemModel.getIconDrawable();
                    itemModelTerminalName = itemModel.getTerminalName();
                    itemModelAppointmentNbr = itemModel.getAppointmentNbr();
                    // getDateFormatted is called only when an appointment date exists; otherwise
                    // the date label is emptied.
                    itemModelAppointmentDate = itemModel.getAppointmentDate() != null ? itemModel.getDateFormatted() : null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable clears the icon.
            this.iconImageView.setImageDrawable(itemModelIconDrawable);
            // TextViewBindingAdapter.setText skips labels whose text did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemModelTerminalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemModelAppointmentNbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, itemModelAppointmentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
