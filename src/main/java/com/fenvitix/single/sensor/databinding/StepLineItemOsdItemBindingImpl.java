/*
 * Fills an accessorial-event row, showing the event's value in title and its description text in
 * subtitle. It follows the same cycle as the other row bindings: setItem stores the event and sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes either bit. The root
 * LinearLayout is held in mboundView0 because the abstract type exposes no field for it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StepLineItemOsdItemBindingImpl extends StepLineItemOsdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepLineItemOsdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, title at 1 and subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StepLineItemOsdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the abstract constructor's order, subtitle then title, so
        // bindings[2] goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit; the refresh is the
                // same either way.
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
        // Variable id 3 is item; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.sss.config.STAccessorialEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.sss.config.STAccessorialEvent Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting under the lock makes a concurrent setItem schedule a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.fenvitix.single.data.model.sss.config.STAccessorialEvent item = mItem;
        java.lang.String itemDescriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, which clears both labels.
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.descriptionText
                itemDescriptionText = item.getDescriptionText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // subtitle receives getDescriptionText and title receives getValue; the names cross
            // over relative to the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
