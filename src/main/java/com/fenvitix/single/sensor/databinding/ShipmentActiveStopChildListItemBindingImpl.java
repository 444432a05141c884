/*
 * Holds the views of a stop row with a date and time range, a sequence line, title texts and two
 * slider buttons, and takes a STShipmentStop as its only variable. The views are located once into
 * a 21-slot array and exposed through the base class. executeBindings writes nothing to them, so
 * their contents come from whatever code holds this binding. The dirty flags only schedule that
 * empty pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.sensor.R;

public class ShipmentActiveStopChildListItemBindingImpl extends ShipmentActiveStopChildListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 20 come from the view
        // ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.time_label, 4);
        sViewsWithIds.put(R.id.to_label, 5);
        sViewsWithIds.put(R.id.end_date_label, 6);
        sViewsWithIds.put(R.id.end_time_label, 7);
        sViewsWithIds.put(R.id.line_sequence_layout, 8);
        sViewsWithIds.put(R.id.vertical_line_top_layout, 9);
        sViewsWithIds.put(R.id.vertical_line_top_view, 10);
        sViewsWithIds.put(R.id.sequence_label, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.title_label, 13);
        sViewsWithIds.put(R.id.subtitle_label, 14);
        sViewsWithIds.put(R.id.portAppointmentIconLayout, 15);
        sViewsWithIds.put(R.id.portAppointmentIcon, 16);
        sViewsWithIds.put(R.id.slider_button_layout, 17);
        sViewsWithIds.put(R.id.sliderButton, 18);
        sViewsWithIds.put(R.id.sliderGrayButton, 19);
        sViewsWithIds.put(R.id.accessory_label, 20);
    }

    public ShipmentActiveStopChildListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShipmentActiveStopChildListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (View) bindings[1]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[11]
            , (SlideToActView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (SlideToActView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[9]
            , (View) bindings[10]
            );
        // Only the root's tag is cleared; every other view was found by id.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag this binding uses, and it is set only to schedule a pass.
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
        // 14 is the only variable id accepted. Other ids return false with nothing stored.
        if (14 == variableId) {
            setStopItem((STShipmentStop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStopItem(@Nullable STShipmentStop StopItem) {
        // Only records the reference. No flag is raised, and executeBindings reads nothing from
        // it.
        this.mStopItem = StopItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, which leaves hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
