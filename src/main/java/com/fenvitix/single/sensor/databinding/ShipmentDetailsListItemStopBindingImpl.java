/*
 * Builds the stop row binding in three steps. A table maps twenty view ids to array slots,
 * mapBindings walks the inflated tree to fill a 21-entry array, and the private constructor casts
 * each slot into the matching parent field. A dirty-flag word, read and written under the object
 * lock, records whether a rebind is due; since the row binds no variables, a rebind only clears
 * it.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Maps the stop row; the detail screen sets its texts, visibilities and sliders.
 */
public class ShipmentDetailsListItemStopBindingImpl extends ShipmentDetailsListItemStopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 10 run from left_layout through
        // vertical_line_bottom_view, 11 to 15 from content_layout through accessory_label, and 16
        // to 20 from slider_button_layout through delivery_gray_button. The highest slot is
        // therefore 20, making the array length 21.
        sViewsWithIds.put(R.id.left_layout, 1);
        sViewsWithIds.put(R.id.date_label, 2);
        sViewsWithIds.put(R.id.time_label, 3);
        sViewsWithIds.put(R.id.to_label, 4);
        sViewsWithIds.put(R.id.end_date_label, 5);
        sViewsWithIds.put(R.id.end_time_label, 6);
        sViewsWithIds.put(R.id.line_sequence_layout, 7);
        sViewsWithIds.put(R.id.vertical_line_top_view, 8);
        sViewsWithIds.put(R.id.sequence_label, 9);
        sViewsWithIds.put(R.id.vertical_line_bottom_view, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.title_label, 12);
        sViewsWithIds.put(R.id.subtitle_label, 13);
        sViewsWithIds.put(R.id.comment_label, 14);
        sViewsWithIds.put(R.id.accessory_label, 15);
        sViewsWithIds.put(R.id.slider_button_layout, 16);
        sViewsWithIds.put(R.id.pickup_button, 17);
        sViewsWithIds.put(R.id.pickup_gray_button, 18);
        sViewsWithIds.put(R.id.delivery_button, 19);
        sViewsWithIds.put(R.id.delivery_gray_button, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentDetailsListItemStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShipmentDetailsListItemStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in alphabetical field order, so slots are read out of sequence.
        // accessoryLabel comes from slot 15, commentLabel from 14 and contentLayout from 11, and
        // the final pair, verticalLineBottomView and verticalLineTopView, come from 10 and 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ncorti.slidetoact.SlideToActView) bindings[19]
            , (com.ncorti.slidetoact.SlideToActView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ncorti.slidetoact.SlideToActView) bindings[17]
            , (com.ncorti.slidetoact.SlideToActView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be found from the view later; the root's
        // own tag was cleared just above, after mapping had read it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so the result is false for every id.
        variableSet = false;
            return variableSet;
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
            // Taking and zeroing the flags inside one locked block ensures that an invalidateAll
            // arriving afterwards is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
