/*
 * Binds one shipment line item to a row layout that has a photo thumbnail and a serial-number
 * note. The constructor maps the inflated views into a 14-slot array, passes them to the
 * superclass and calls invalidateAll so a first pass is queued. setItem (or setVariable with id 3)
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the instance lock, then copies seven string getters of the item into
 * seven text views; a null item sends null to every one of them.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepLineItemWithPhotoAndSnItemBindingImpl extends StepLineItemWithPhotoAndSnItemBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id. Slots 0 to 7 hold the
     * root and the seven bound text views, which are located by tag, so these start at 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCardView, 8);
        sViewsWithIds.put(R.id.materialImageView, 9);
        sViewsWithIds.put(R.id.containerLayout, 10);
        sViewsWithIds.put(R.id.innerOuterQtyLayout, 11);
        sViewsWithIds.put(R.id.qtyLayout, 12);
        sViewsWithIds.put(R.id.outerQtyLayout, 13);
    }

    public StepLineItemWithPhotoAndSnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 covers indices 0 through 13: the eight tagged views plus the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StepLineItemWithPhotoAndSnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly, since each slot goes to a
        // named final field. The local field count is 0 because no observable fields are tracked,
        // which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are captured.
        this.descLabel.setTag(null);
        this.innerQtyLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.outerQtyLabel.setTag(null);
        this.outerQtyTitleLabel.setTag(null);
        this.qtyTitleLabel.setTag(null);
        this.skuNbrLabel.setTag(null);
        this.wvLayout.setTag(null);
        // Attaches this binding to the root view so that later bind calls on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit alone
                // still passes the 0x3 mask in executeBindings and forces every text to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the item variable. Any other id is ignored and reported back as
        // not set.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.info.STShipmentLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.info.STShipmentLineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll. If both are pending the flags are 0x3,
            // and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setItem that runs during the
            // pass sets the bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.info.STShipmentLineItem item = mItem;
        java.lang.String itemInnerQtyTitleText = null;
        java.lang.String itemItemTitleText = null;
        java.lang.String itemOuterQtyTitleText = null;
        java.lang.String itemProdDesc = null;
        java.lang.String itemSerialText = null;
        java.lang.String itemUpdatedQty = null;
        java.lang.String itemOuterQtyText = null;

        // Example: after only setItem, 0x1 & 0x3 = 0x1; after only invalidateAll, 0x2 & 0x3 = 0x2.
        // Both run the reads, and a null item leaves all seven strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.innerQtyTitleText
                    itemInnerQtyTitleText = item.getInnerQtyTitleText();
                    // read item.itemTitleText
                    itemItemTitleText = item.getItemTitleText();
                    // read item.outerQtyTitleText
                    itemOuterQtyTitleText = item.getOuterQtyTitleText();
                    // read item.prodDesc
                    itemProdDesc = item.getProdDesc();
                    // read item.serialText
                    itemSerialText = item.getSerialText();
                    // read item.updatedQty
                    itemUpdatedQty = item.getUpdatedQty();
                    // read item.outerQtyText
                    itemOuterQtyText = item.getOuterQtyText();
                }
        }
        // Uses the same mask as the read step, so the views are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemProdDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.innerQtyLabel, itemUpdatedQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, itemSerialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerQtyLabel, itemOuterQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outerQtyTitleLabel, itemOuterQtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTitleLabel, itemInnerQtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNbrLabel, itemItemTitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
