/*
 * Binds the payment screen layout, which has no binding expressions; all its views are kept in
 * superclass fields. mapBindings fills a 21-slot array from the id map. The constructor hands
 * slots 1 to 20 to the superclass, keeps the root CoordinatorLayout, then calls invalidateAll to
 * mark work. executeBindings only clears the flags, and setViewModel only stores the model, so the
 * view model is held but never pushed into any view.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.ui.fragment.payment.STPaymentViewModel;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null and mapBindings handles only
        // plain views.
        sIncludes = null;
        // Each view id maps to its slot. Slot 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.sensor_info_container, 3);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.bg_header, 4);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.bg_overlay, 5);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.sensor_info_layout, 6);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.total_payment_label, 7);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.found_label, 8);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.toolbar, 9);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.toolbar_layout, 10);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.shipment_title, 11);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.dummy_right_view, 12);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.segment_control_layout, 13);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.origin_button, 14);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.destination_button, 15);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.swipeContainer, 16);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.payment_listview, 17);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.no_shipment_layout, 18);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.no_shipment_label, 19);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.refresh_button, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[14]
            , (android.widget.ListView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate through the databinding library.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, so hasPendingBindings reports true until the next executeBindings clears
     * it.
     */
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
        // Only id 17 is accepted. A value that is not an STPaymentViewModel throws
        // ClassCastException on the cast, and other ids return false.
        if (17 == variableId) {
            setViewModel((STPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STPaymentViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, binding consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
