/*
 * Connects an STPreEventConfig to a pre-event list row, writing six of its strings onto two
 * buttons and four duration labels. The constructor collects fifteen views with mapBindings,
 * passes them to the superclass, clears the lookup tags on the bound views, and calls
 * invalidateAll. setItem stores the item, sets dirty bit 0, notifies listeners and schedules a
 * rebind. executeBindings later snapshots and clears the bits and, if any bit is set, reads all
 * six getters and writes them at once. Every flag access goes through the object lock, so a setter
 * on another thread cannot slip in between the snapshot and the clear.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig;
import com.fenvitix.single.sensor.R;

public class AppConfigPreEventItemBindingImpl extends AppConfigPreEventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 hold views found by id that carry no bound value; slots 1 to 6 hold the
        // bound labels and buttons, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preEventLayout, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.eventLabel, 9);
        sViewsWithIds.put(R.id.removeImageView, 10);
        sViewsWithIds.put(R.id.dragImageView, 11);
        sViewsWithIds.put(R.id.durationLayout, 12);
        sViewsWithIds.put(R.id.lineDivider, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
    }

    public AppConfigPreEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppConfigPreEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, buttonLayout is slot 14
        // but comes first, and wvLayout, the root at slot 0, comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the views that receive values, plus the root, have their tags cleared; the
        // id-mapped views keep theirs.
        this.configureButton.setTag(null);
        this.maxDurationTitleLabel.setTag(null);
        this.maxDurationValueLabel.setTag(null);
        this.minDurationTitleLabel.setTag(null);
        this.minDurationValueLabel.setTag(null);
        this.removeButton.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first pass fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: an earlier bit 0 is replaced, which does no harm because the
                // 0x3 mask also covers bit 1.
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
        // 3 is the only id this binding accepts; other ids return false.
        if (3 == variableId) {
            setItem((STPreEventConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable STPreEventConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed; for example, a fresh binding holds 0x2, and after
            // setItem it holds 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the views are updated, since the rebind only runs
        // later.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered (count 0), so there is never a field change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setItem call during this pass leaves a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConfigureButtonText = null;
        java.lang.String itemRemoveButtonText = null;
        java.lang.String itemMaxDurationLabel = null;
        java.lang.String itemMaxDurationValue = null;
        java.lang.String itemMinDurationLabel = null;
        java.lang.String itemMinDurationValue = null;
        STPreEventConfig item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all six strings stay null and every label and button is given
                // null text.
                if (item != null) {
                    // read item.configureButtonText
                    itemConfigureButtonText = item.getConfigureButtonText();
                    // read item.removeButtonText
                    itemRemoveButtonText = item.getRemoveButtonText();
                    // read item.maxDurationLabel
                    itemMaxDurationLabel = item.getMaxDurationLabel();
                    // read item.maxDurationValue
                    itemMaxDurationValue = item.getMaxDurationValue();
                    // read item.minDurationLabel
                    itemMinDurationLabel = item.getMinDurationLabel();
                    // read item.minDurationValue
                    itemMinDurationValue = item.getMinDurationValue();
                }


        }
        // Same 0x3 test as the reads, so a pass refreshes either all six views or none.
        if ((dirtyFlags & 0x3L) != 0) {

            // Buttons are TextViews, so the same text adapter serves both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configureButton, itemConfigureButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDurationTitleLabel, itemMaxDurationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDurationValueLabel, itemMaxDurationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDurationTitleLabel, itemMinDurationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDurationValueLabel, itemMinDurationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeButton, itemRemoveButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
