/*
 * Binds the milk-run quantity screen's layout to an STMilkrunQtyViewModel. The constructor picks
 * the views out of the inflated tree, and each rebind copies eight text values from the view model
 * into the labels and the next button. Three click listeners send button presses back to the view
 * model. The shared state is the mDirtyFlags bit set: setViewModel sets bit 0x1, invalidateAll
 * sets bit 0x2, and both then ask for a rebind. executeBindings takes and clears the bits under
 * the object's lock. It refreshes the text when either bit is set and attaches the listeners only
 * when bit 0x2 is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, serve all three
 * buttons, told apart by the integer id each listener was built with.
 */
public class ActivityMilkrunQtyBindingImpl extends ActivityMilkrunQtyBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag, mapped to their slot in the bindings
     * array: slots 11 to 16 here, after the tagged views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.list_layout, 13);
        sViewsWithIds.put(R.id.list_view, 14);
        sViewsWithIds.put(R.id.totalQtyLayout, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback101;

    public ActivityMilkrunQtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 17-slot array, indexes 0 to 16, so the
        // count must cover the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMilkrunQtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has anything to
        // react to. Each cast must match the view type the layout puts at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ListView) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Exactly the views in slots 0 to 10, the ones mapBindings found by tag, get their tag
        // reset to null; the id-located views in slots 11 to 16 keep theirs.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.osdLabel.setTag(null);
        this.qtyLabel.setTag(null);
        this.shipmentLabel.setTag(null);
        this.shipmentTitle.setTag(null);
        this.subtitleLabel.setTag(null);
        this.totalQtyTitleLabel.setTag(null);
        this.totalQtyValueLabel.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 3);
        // Callback ids are 1 for back, 2 for help and 3 for next (mCallback102 above); they must
        // match the case labels in _internalCallbackOnClick.
        mCallback100 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass attaches them. It also overwrites
        // the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet both branches of executeBindings still run, because the
                // text branch tests mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The view changes themselves happen in executeBindings, which this request leads to.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to consult, so any set bit counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged; any other id returns false so the caller knows the
        // variable was not taken.
        if (17 == variableId) {
            // A non-null object of another type under id 17 makes this cast throw; null passes
            // through.
            setViewModel((com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel ViewModel) {
        // Null is accepted: the next pass then skips the view-model reads and hands null texts to
        // every label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: flags 0x1 give 0x1 & 0x3 = 1, so the text is rebound, but 0x1 & 0x2 =
            // 0, so the listeners already attached are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Informs anything observing this binding that the view-model property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change is
        // ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel or invalidateAll arriving
            // during this pass sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelQtyText = null;
        java.lang.String viewModelShipmentNbrText = null;
        java.lang.String viewModelOsdText = null;
        java.lang.String viewModelTotalQtyValueText = null;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelTotalQtyTitleText = null;
        // Reads mViewModel once, so the null check and all eight getters use the same object.
        com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its null default, and those nulls are
                // what the setText calls below receive.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.qtyText
                    viewModelQtyText = viewModel.getQtyText();
                    // read viewModel.shipmentNbrText
                    viewModelShipmentNbrText = viewModel.getShipmentNbrText();
                    // read viewModel.osdText
                    viewModelOsdText = viewModel.getOsdText();
                    // read viewModel.totalQtyValueText
                    viewModelTotalQtyValueText = viewModel.getTotalQtyValueText();
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    // read viewModel.totalQtyTitleText
                    viewModelTotalQtyTitleText = viewModel.getTotalQtyTitleText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // Uses the same mask as the read block; all values are gathered before any view is
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdLabel, viewModelOsdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, viewModelQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentLabel, viewModelShipmentNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQtyTitleLabel, viewModelTotalQtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQtyValueLabel, viewModelTotalQtyValueText);
        }
        // Only invalidateAll sets bit 0x2, so the listeners are attached after construction and
        // after any later invalidateAll, but not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback100);
            this.helpButton.setOnClickListener(mCallback101);
            this.nextButton.setOnClickListener(mCallback102);
        }
    }
    // Listener Impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing OnClickListener was built with; an id other than 1, 2 or 3
        // does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so the listener follows whatever view model is
                // current without being reattached; with none set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
            // Id 1 is the back button's listener, with the same click-time read and null guard.
            case 1: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            // Id 2 is the help button's listener, with the same click-time read and null guard.
            case 2: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
