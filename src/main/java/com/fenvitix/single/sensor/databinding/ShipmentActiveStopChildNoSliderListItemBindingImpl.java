/*
 * Maps a stop row without any slider or end-time labels into a 15-slot array, exposes the views
 * through the base class, and accepts a STShipmentStop as its single variable. executeBindings
 * copies no value into the views and only clears the dirty flags, so filling the labels is left to
 * the code holding this binding.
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

import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.sensor.R;

public class ShipmentActiveStopChildNoSliderListItemBindingImpl extends ShipmentActiveStopChildNoSliderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 14 come from the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.time_label, 4);
        sViewsWithIds.put(R.id.line_sequence_layout, 5);
        sViewsWithIds.put(R.id.vertical_line_top_layout, 6);
        sViewsWithIds.put(R.id.vertical_line_top_view, 7);
        sViewsWithIds.put(R.id.sequence_label, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.title_label, 10);
        sViewsWithIds.put(R.id.subtitle_label, 11);
        sViewsWithIds.put(R.id.portAppointmentIconLayout, 12);
        sViewsWithIds.put(R.id.portAppointmentIcon, 13);
        sViewsWithIds.put(R.id.accessory_label, 14);
    }

    public ShipmentActiveStopChildNoSliderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShipmentActiveStopChildNoSliderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no change notifications ever reach onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (View) bindings[1]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (View) bindings[7]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag, set here to schedule a pass.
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
        // 14 is the only variable id accepted. For others nothing is stored and false is returned.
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
        // Only records the reference. No flag is raised, and no view reads it in executeBindings.
        this.mStopItem = StopItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, so afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
