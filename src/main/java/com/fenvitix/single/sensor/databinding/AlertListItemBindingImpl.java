/*
 * Holds the views of an alert list row and accepts an STSensorAlertEntity, but copies nothing from
 * it onto the views. The constructor maps twelve views, every one except the root by resource id,
 * and marks the binding dirty. setViewModel only stores the entity, and executeBindings just
 * clears the dirty flags so that hasPendingBindings turns false. Any text the row shows is
 * therefore not set by this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.STSensorAlertEntity;
import com.fenvitix.single.sensor.R;

public class AlertListItemBindingImpl extends AlertListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is looked up by id, in slots 1 to 11; slot 0 is the root, so the
        // array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_label, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.description_label, 3);
        sViewsWithIds.put(R.id.value_time_layout, 4);
        sViewsWithIds.put(R.id.value_label, 5);
        sViewsWithIds.put(R.id.date_label, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.show_on_map_layout, 8);
        sViewsWithIds.put(R.id.view_on_map_label, 9);
        sViewsWithIds.put(R.id.clear_alert_layout, 10);
        sViewsWithIds.put(R.id.clear_alert_label, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AlertListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlertListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the superclass's parameter order; for
        // example, clear_alert_label in slot 11 is the first argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root's tag is cleared; the other views were matched by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bit, so the first pass runs and clears it.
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
        // 17 is the only accepted id; any other id returns false.
        if (17 == variableId) {
            setViewModel((STSensorAlertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STSensorAlertEntity ViewModel) {
        // Stores the reference only. No dirty bit, no notification and no rebind request follow,
        // and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a pass consists only of clearing the flags. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
