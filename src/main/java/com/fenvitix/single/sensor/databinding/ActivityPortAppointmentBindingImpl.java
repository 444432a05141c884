/*
 * Binds a ConstraintLayout-rooted screen to an STPortAppointmentViewModel. It shows the view
 * model's title and reschedule-button text, and sends clicks on close, help and request-reschedule
 * back to the view model as sourceIds 1, 2 and 3. State changes are recorded as bits in
 * mDirtyFlags: 0x1 from setViewModel and 0x2 from invalidateAll. executeBindings consumes these
 * bits later, rereading the texts for either bit and attaching listeners only for 0x2.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityPortAppointmentBindingImpl extends ActivityPortAppointmentBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight id-only views fill slots 5 to 12; slots 0 to 4 hold the root and the four views
        // found by tag.
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.headerImageView, 6);
        sViewsWithIds.put(R.id.darkView, 7);
        sViewsWithIds.put(R.id.portNameAndAddrLayout, 8);
        sViewsWithIds.put(R.id.nameLabel, 9);
        sViewsWithIds.put(R.id.addressLabel, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityPortAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPortAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-located views get a null tag here; headerLayout through bottomLayout came
        // from the id table.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestRescheduleButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Must follow listener creation, because the 0x2 it sets is what makes the first pass
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; this still forces the texts to
                // refresh, since 0x2 & 0x3 is nonzero.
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
        // Variable id 17 is the only one handled; for other ids this returns false without
        // touching mViewModel.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks only the texts as stale; the listeners stay as attached unless 0x2 is also
            // set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setViewModel mark new
            // work instead of having it cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelRequestRescheduleButtonText = null;
        com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel viewModel = mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1, so this block runs but the listener
        // block below does not; after construction it is 0x2, so both run.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null view model leaves both strings null, and those nulls are still handed
                    // to setText.
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                        // read viewModel.requestRescheduleButtonText
                        viewModelRequestRescheduleButtonText = viewModel.getRequestRescheduleButtonText();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback66);
            this.helpButton.setOnClickListener(mCallback67);
            this.requestRescheduleButton.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestRescheduleButton, viewModelRequestRescheduleButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch keys on the id given to each listener in the constructor; unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks made before a view model is set, or after it is set to null, are dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            // Only this case reaches onRequestRescheduleButtonClicked, via mCallback68 on
            // requestRescheduleButton.
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRequestRescheduleButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the base class, so field changes never cause a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
