/*
 * Connects the dispatch detail screen's views to an STDispatchDetailViewModel. setViewModel or
 * setVariable stores the view model, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock. It copies texts, one
 * background drawable and three visibility values from the view model onto the views, and attaches
 * five click listeners when the full-rebind bit is set. Each listener carries a number from 1 to
 * 5, which _internalCallbackOnClick routes to the matching view model handler.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityDispatchDetailBindingImpl extends ActivityDispatchDetailBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; these five views take slots 11
     * to 15, after the views found by tag in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.mapLayout, 13);
        sViewsWithIds.put(R.id.listView, 14);
        sViewsWithIds.put(R.id.toolsLayout, 15);
    }
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    // 0x1: viewModel changed, 0x2: full rebind including listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDispatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used, 15 for toolsLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so the
        // list view comes from slot 14 and the toolbar from slot 11.
        super(bindingComponent, root, 0
            , (com.ncorti.slidetoact.SlideToActView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (com.ncorti.slidetoact.SlideToActView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the tags on the views that mapBindings located by tag, since each now holds its
        // slot.
        this.acceptSlider.setTag(null);
        this.assignDriverButton.setTag(null);
        this.backButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.helpButton.setTag(null);
        this.mapsButton.setTag(null);
        this.rejectSlider.setTag(null);
        this.sendLinkButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.sliderLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes both the 0x3 and the 0x2 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it, so several changes made
        // before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings; any set bit means a change is
        // still waiting to be bound.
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
        // Only variable id 17 is accepted. The cast is unchecked, so an object of another type
        // throws ClassCastException, and any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // view model; null is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes texts and visibilities but skips the
            // listeners, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change report is declined; views update
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and another pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendLinkButtonText = null;
        android.graphics.drawable.Drawable viewModelAssignDriverButtonBgColor = null;
        int viewModelAssignDriverButtonVisibility = 0;
        int viewModelSendLinkButtonVisibility = 0;
        int viewModelSliderViewVisibility = 0;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelAcceptSliderText = null;
        java.lang.String viewModelRejectSliderText = null;
        java.lang.String viewModelAssignDriverButtonText = null;
        com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every local keeps its default: texts and the drawable
                // stay null and each visibility stays 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.sendLinkButtonText
                    viewModelSendLinkButtonText = viewModel.getSendLinkButtonText();
                    // read viewModel.assignDriverButtonBgColor
                    viewModelAssignDriverButtonBgColor = viewModel.getAssignDriverButtonBgColor();
                    // read viewModel.assignDriverButtonVisibility
                    viewModelAssignDriverButtonVisibility = viewModel.getAssignDriverButtonVisibility();
                    // read viewModel.sendLinkButtonVisibility
                    viewModelSendLinkButtonVisibility = viewModel.getSendLinkButtonVisibility();
                    // read viewModel.sliderViewVisibility
                    viewModelSliderViewVisibility = viewModel.getSliderViewVisibility();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.acceptSliderText
                    viewModelAcceptSliderText = viewModel.getAcceptSliderText();
                    // read viewModel.rejectSliderText
                    viewModelRejectSliderText = viewModel.getRejectSliderText();
                    // read viewModel.assignDriverButtonText
                    viewModelAssignDriverButtonText = viewModel.getAssignDriverButtonText();
                }
        }
        // Runs for either bit; for example, flags 0x1 after setViewModel give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.acceptSlider.setText(viewModelAcceptSliderText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.assignDriverButton, viewModelAssignDriverButtonBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignDriverButton, viewModelAssignDriverButtonText);
            this.buttonLayout.setVisibility(viewModelAssignDriverButtonVisibility);
            this.rejectSlider.setText(viewModelRejectSliderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLinkButton, viewModelSendLinkButtonText);
            this.sendLinkButton.setVisibility(viewModelSendLinkButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            this.sliderLayout.setVisibility(viewModelSliderViewVisibility);
        }
        // Listeners are attached only on a full rebind such as the 0x2 set by invalidateAll; the
        // two sliders get text but no listener here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.assignDriverButton.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
            this.mapsButton.setOnClickListener(mCallback3);
            this.sendLinkButton.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the constructor's number: 1 back, 2 help, 3 maps, 4 assign driver, 5 send
        // link. Any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;



                // mViewModel is read once, so the check and the call use the same object even if
                // setViewModel runs in between; a click with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendLinkButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMapsButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAssignDriverButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
}
