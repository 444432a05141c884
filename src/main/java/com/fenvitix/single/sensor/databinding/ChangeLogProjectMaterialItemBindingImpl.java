/*
 * Binds an STStageStepInfo to the project-material change-log row. The constructor maps eleven
 * view slots and hands them to the abstract parent. setItem records the step and requests a
 * rebind. executeBindings then walks the step's mat, project and location and writes five strings
 * into the labels. Dirty state is one long shared under synchronized(this): bit 0 marks a new item
 * and bit 1 marks a full refresh.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ChangeLogProjectMaterialItemBindingImpl extends ChangeLogProjectMaterialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCardView, 6);
        sViewsWithIds.put(R.id.materialImageView, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.projectLayout, 9);
        // Views that have only ids fill slots 6 to 10 through this map. Slots 0 to 5 are the root
        // and the tagged labels that executeBindings writes.
        sViewsWithIds.put(R.id.qtyLabel, 10);
    }

    public ChangeLogProjectMaterialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeLogProjectMaterialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // descLabel comes from slot 4 while locationLabel comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears tags only on the six views that were located by tag; the id-mapped views are left
        // alone.
        this.descLabel.setTag(null);
        this.locationLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.projectLabel.setTag(null);
        this.skuNbrLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        // Setting bit 1 here makes the first pass write all five labels, with nulls if no item has
        // been set yet.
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
        // Only id 3 reaches setItem. Other ids return false and leave the state unchanged.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.STStageStepInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.STStageStepInfo Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Snapshots and resets the flags under the lock, so a setItem that runs concurrently
            // marks bit 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.stager.STStageStepInfo item = mItem;
        java.lang.String itemMatName = null;
        java.lang.String itemMatSkuNbrText = null;
        com.fenvitix.single.data.model.v4.stager.STProjectInfo item_Project = null;
        java.lang.String itemMatDescriptionText = null;
        java.lang.String itemProjectDefinition = null;
        com.fenvitix.single.data.model.v4.stager.STMaterialInfo item_Mat = null;
        java.lang.String itemLocationName = null;
        com.fenvitix.single.data.model.dispatch.STFacility item_Location = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested object is read only when its parent is non-null. A null item, mat,
                // project or location therefore leaves the dependent strings null instead of
                // throwing.
                if (item != null) {
                    // read item.mat
                    item_Mat = item.getMat();
                    // read item.project
                    item_Project = item.getProject();
                    // read item.location
                    item_Location = item.getLocation();
                }


                // A null mat leaves three labels null: descLabel takes the name, noteLabel the
                // description text and skuNbrLabel the SKU text.
                if (item_Mat != null) {
                    // read item.mat.skuNbrText
                    itemMatSkuNbrText = item_Mat.getSkuNbrText();
                    // read item.mat.name
                    itemMatName = item_Mat.getName();
                    // read item.mat.descriptionText
                    itemMatDescriptionText = item_Mat.getDescriptionText();
                }
                if (item_Project != null) {
                    // read item.project.definition
                    itemProjectDefinition = item_Project.getDefinition();
                }
                if (item_Location != null) {
                    // read item.location.name
                    itemLocationName = item_Location.getName();
                }
        }
        // The labels are written on every pass that has bit 0 or bit 1 set. Setting a null item
        // therefore writes nulls instead of keeping the old text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemMatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationLabel, itemLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, itemMatDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLabel, itemProjectDefinition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNbrLabel, itemMatSkuNbrText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
