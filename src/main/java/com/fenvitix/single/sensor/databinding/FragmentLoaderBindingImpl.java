/*
 * Binds the loader dashboard layout to an STLoaderViewModel and sends clicks on five views back to
 * it. The constructor takes views and five included child bindings from the inflated tree, creates
 * the click callbacks, then calls invalidateAll. Setters and child-change notifications set bits
 * in mDirtyFlags. executeBindings later snapshots and clears those bits, copies the view model's
 * texts, header model and off-duty visibility into views, and asks each child binding to run its
 * own pending work. Clicks arrive in _internalCallbackOnClick by callback id and read mViewModel
 * at that moment, so a click made while no view model is set does nothing.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderViewModel;

/**
 * Implements OnClickListener.Listener so the five OnClickListener instances made in the
 * constructor can call _internalCallbackOnClick with their own numeric id.
 */
public class FragmentLoaderBindingImpl extends FragmentLoaderBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eighteen slots: 0 to 8 hold views of this layout, 9 to 13 the
        // included layouts, and 14 to 17 views found by resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1, the RelativeLayout kept as mboundView1, contains the header include, whose
        // binding lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_header_layout"},
            new int[] {9},
            new int[] {com.fenvitix.single.sensor.R.layout.dashboard_header_layout});
        // Slot 2 contains two copies of loader_to_card_layout, bound into slots 10 and 11. Slot 5
        // below does the same for slots 12 and 13.
        sIncludes.setIncludes(2, 
            new String[] {"loader_to_card_layout", "loader_to_card_layout"},
            new int[] {10, 11},
            new int[] {com.fenvitix.single.sensor.R.layout.loader_to_card_layout,
                com.fenvitix.single.sensor.R.layout.loader_to_card_layout});
        sIncludes.setIncludes(5, 
            new String[] {"loader_to_card_layout", "loader_to_card_layout"},
            new int[] {12, 13},
            new int[] {com.fenvitix.single.sensor.R.layout.loader_to_card_layout,
                com.fenvitix.single.sensor.R.layout.loader_to_card_layout});
        // Views without binding expressions are found by resource id and stored in slots 14 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.queueContainerLayout, 14);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.happyImageView, 15);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.happyTitleLabel, 16);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.happySubtitleLabel, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback171;

    /**
     * Public entry point: mapBindings walks root once and fills the 18-slot array from sIncludes
     * and sViewsWithIds, and the private constructor then unpacks it.
     */
    public FragmentLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observed local fields, which matches localFieldId 0 to
     * 4 in onFieldChange. The array slots must follow the superclass constructor's parameter
     * order.
     */
    private FragmentLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) bindings[13]
            , (com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers each included binding as contained by this one, so rebind requests from a
        // child are routed through this binding.
        setContainedBinding(this.activeLayout);
        // Clearing the tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.buttonLayout.setTag(null);
        setContainedBinding(this.completeLayout);
        setContainedBinding(this.eventLayout);
        this.frameLayout.setTag(null);
        this.happyLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        this.instructionLabel.setTag(null);
        // Slot 1 has no field in the superclass, so it is kept here. It is the container of the
        // header include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.offDutyLayout.setTag(null);
        this.offDutySubtitleLabel.setTag(null);
        this.offDutyTitleLabel.setTag(null);
        setContainedBinding(this.photoLayout);
        this.topLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback172 = new OnClickListener(this, 4);
        // Callback ids match the click targets set in executeBindings: 1 is the eventLayout root,
        // 2 the photoLayout root, 3 happyLayout, 4 the activeLayout root and 5 the completeLayout
        // root.
        mCallback170 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 1);
        mCallback173 = new OnClickListener(this, 5);
        mCallback171 = new OnClickListener(this, 3);
        // Invalidate through the databinding library.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x40, the setup bit, instead of OR-ing into them. Because executeBindings
     * tests mask 0x60 as well as 0x40, this one bit triggers every step it performs. The children
     * are then invalidated and a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        eventLayout.invalidateAll();
        photoLayout.invalidateAll();
        activeLayout.invalidateAll();
        completeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five child bindings has
     * its own, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (eventLayout.hasPendingBindings()) {
            return true;
        }
        if (photoLayout.hasPendingBindings()) {
            return true;
        }
        if (activeLayout.hasPendingBindings()) {
            return true;
        }
        if (completeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted. It goes to setViewModel through an unchecked cast, so a
     * value of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((STLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STLoaderViewModel ViewModel) {
        // The field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model. executeBindings tests it through mask 0x60 but not
            // 0x40, so a new view model updates texts and visibility without reattaching the click
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 17 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all five included bindings so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        eventLayout.setLifecycleOwner(lifecycleOwner);
        photoLayout.setLifecycleOwner(lifecycleOwner);
        activeLayout.setLifecycleOwner(lifecycleOwner);
        completeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on observed field 0 to 4 to the handler for its child binding, following the
     * flag mapping at the end of the class. Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompleteLayout((com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEventLayout((com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeActiveLayout((com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) object, fieldId);
            case 4 :
                return onChangePhotoLayout((com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of a child sets its bit; other ids return false. Bits 0x1 to 0x10 make
     * hasPendingBindings report true, but executeBindings does not test them, so they are cleared
     * without touching this layout's own views.
     */
    private boolean onChangeCompleteLayout(com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding CompleteLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventLayout(com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding EventLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveLayout(com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding ActiveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoLayout(com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBinding PhotoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change arriving during binding sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructionLabelText = null;
        java.lang.String viewModelOffDutySubtitleLabelText = null;
        java.lang.String viewModelOffDutyTitleLabelText = null;
        com.fenvitix.single.data.model.v4.STDashboardHeaderModel viewModelDashboardHeaderModel = null;
        // Defaults used when the view model is null: the texts and header model are set to null,
        // and visibility stays 0, which is View.VISIBLE, so the off-duty layout is shown.
        int viewModelOffDutyLayoutVisibility = 0;
        STLoaderViewModel viewModel = mViewModel;

        // Mask 0x60 matches after setViewModel (0x20) or invalidateAll (0x40). For example, 0x20 &
        // 0x60 = 0x20, so the values are read, while 0x20 & 0x40 = 0 skips the listener block
        // below.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.instructionLabelText
                    instructionLabelText = viewModel.getInstructionLabelText();
                    // read viewModel.offDutySubtitleLabelText
                    viewModelOffDutySubtitleLabelText = viewModel.getOffDutySubtitleLabelText();
                    // read viewModel.offDutyTitleLabelText
                    viewModelOffDutyTitleLabelText = viewModel.getOffDutyTitleLabelText();
                    // read viewModel.dashboardHeaderModel()
                    viewModelDashboardHeaderModel = viewModel.dashboardHeaderModel();
                    // read viewModel.getOffDutyLayoutVisibility()
                    viewModelOffDutyLayoutVisibility = viewModel.getOffDutyLayoutVisibility();
                }
        }
        // Listeners are attached only on the setup bit, so they are set after each invalidateAll
        // and not on every view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activeLayout.getRoot().setOnClickListener(mCallback172);
            this.completeLayout.getRoot().setOnClickListener(mCallback173);
            this.eventLayout.getRoot().setOnClickListener(mCallback169);
            this.happyLayout.setOnClickListener(mCallback171);
            this.photoLayout.getRoot().setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the header model to the header include. Its views update when
            // executeBindingsOn(headerLayout) runs below.
            this.headerLayout.setViewModel(viewModelDashboardHeaderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, instructionLabelText);
            this.offDutyLayout.setVisibility(viewModelOffDutyLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutySubtitleLabel, viewModelOffDutySubtitleLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyTitleLabel, viewModelOffDutyTitleLabelText);
        }
        // Runs each child's pending bindings after this layout's values are pushed, so the header
        // sees the model set above in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(eventLayout);
        executeBindingsOn(photoLayout);
        executeBindingsOn(activeLayout);
        executeBindingsOn(completeLayout);
    }
    /**
     * Reads mViewModel into a local once, so the null check and the call use the same object. When
     * no view model is set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 is the activeLayout root.
            case 4: {
                // localize variables for thread safety
                // viewModel
                STLoaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActiveButtonClicked();
                }
                break;
            }
            // Id 2, the photoLayout root, calls the same onActiveButtonClicked as ids 1 and 4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                STLoaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActiveButtonClicked();
                }
                break;
            }
            // Id 1 is the eventLayout root.
            case 1: {
                // localize variables for thread safety
                // viewModel
                STLoaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActiveButtonClicked();
                }
                break;
            }
            // Id 5, the completeLayout root, calls onCompleteButtonClicked.
            case 5: {
                // localize variables for thread safety
                // viewModel
                STLoaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCompleteButtonClicked();
                }
                break;
            }
            // Id 3 comes from happyLayout and calls onReloadProjectButtonClicked.
            case 3: {
                // localize variables for thread safety
                // viewModel
                STLoaderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReloadProjectButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeLayout
        flag 1 (0x2L): eventLayout
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): activeLayout
        flag 4 (0x10L): photoLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
