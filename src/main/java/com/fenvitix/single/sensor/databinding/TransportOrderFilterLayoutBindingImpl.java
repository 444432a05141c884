/*
 * Binds a transport-order filter panel to an STTransportOrderViewModel. The constructor maps the
 * panel's views out of the inflated root, creates six click listeners that route back into
 * _internalCallbackOnClick by numeric source id, and schedules a first bind. Shared state is the
 * mDirtyFlags bitmask: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the mask and clears it under the lock. It then pushes the view model's texts and
 * drawables when either bit is set, and attaches the click listeners only when 0x2 is set. Each
 * click reads the current view model at click time and does nothing when it is null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class TransportOrderFilterLayoutBindingImpl extends TransportOrderFilterLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots 16 to 18 of the bindings
        // array, after the bound views in slots 0 to 15; mapBindings uses this table to place
        // them.
        sViewsWithIds.put(R.id.filterContentLayout, 16);
        sViewsWithIds.put(R.id.topDropDownLayout, 17);
        sViewsWithIds.put(R.id.bottomDropDownLayout, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public TransportOrderFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18. sIncludes is null because this
        // layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TransportOrderFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle. The
        // order of the casts must match the base constructor's parameter order, or views would be
        // assigned to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views carry no
        // leftover tag once mapping is done.
        this.bottomLeftDropDownImageView.setTag(null);
        this.bottomLeftFilterLabel.setTag(null);
        this.bottomLeftFilterLayout.setTag(null);
        this.bottomRightDropDownImageView.setTag(null);
        this.bottomRightFilterLabel.setTag(null);
        this.bottomRightFilterLayout.setTag(null);
        this.chevronImageView.setTag(null);
        this.filterField.setTag(null);
        this.filterLayout.setTag(null);
        this.showFilterLabel.setTag(null);
        this.topLeftDropDownImageView.setTag(null);
        this.topLeftFilterLabel.setTag(null);
        this.topLeftFilterLayout.setTag(null);
        this.topRightDropDownImageView.setTag(null);
        this.topRightFilterLabel.setTag(null);
        this.topRightFilterLayout.setTag(null);
        // setRootTag links the root view to this binding, so a later DataBindingUtil lookup on the
        // root finds this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback116 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback114 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback112 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Only marks the bindings dirty and requests a rebind; the views are filled on the next
        // frame, or at once if executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That is
                // harmless, because 0x2 alone passes both the 0x3 mask and the 0x2 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set; the bits are cleared only when executeBindings
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel ViewModel) {
        // A null view model is accepted; the next pass then sets every label to null text and
        // every icon background to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 17 changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setViewModel that arrives while
            // the views are being bound therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomRightDropDownLabelText = null;
        android.graphics.drawable.Drawable viewModelDownArrowDrawable = null;
        java.lang.String viewModelGeneralFilterPlaceholder = null;
        java.lang.String viewModelTopRightDropDownLabelText = null;
        android.graphics.drawable.Drawable viewModelChevronDownDrawable = null;
        java.lang.String viewModelTopLeftDropDownLabelText = null;
        java.lang.String viewModelShowFilterLabelLabelText = null;
        java.lang.String viewModelBottomLeftDropDownLabelText = null;
        com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;

        // 0x3 combines the view-model bit and the invalidate bit. For example, after only
        // setViewModel the mask is 0x1, so this block runs while the listener block (0x2) is
        // skipped, since the listeners are already attached.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, and the calls below clear texts
                // and backgrounds rather than keeping stale values.
                if (viewModel != null) {
                    // read viewModel.bottomRightDropDownLabelText
                    viewModelBottomRightDropDownLabelText = viewModel.getBottomRightDropDownLabelText();
                    // read viewModel.generalFilterPlaceholder
                    viewModelGeneralFilterPlaceholder = viewModel.getGeneralFilterPlaceholder();
                    // read viewModel.topRightDropDownLabelText
                    viewModelTopRightDropDownLabelText = viewModel.getTopRightDropDownLabelText();
                    // read viewModel.chevronDownDrawable
                    viewModelChevronDownDrawable = viewModel.getChevronDownDrawable();
                    // read viewModel.topLeftDropDownLabelText
                    viewModelTopLeftDropDownLabelText = viewModel.getTopLeftDropDownLabelText();
                    // read viewModel.showFilterLabelLabelText
                    viewModelShowFilterLabelLabelText = viewModel.getShowFilterLabelLabelText();
                    // read viewModel.bottomLeftDropDownLabelText
                    viewModelBottomLeftDropDownLabelText = viewModel.getBottomLeftDropDownLabelText();
                    // read viewModel.downArrowDrawable
                    viewModelDownArrowDrawable = viewModel.getDownArrowDrawable();
                }


                // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLeftDropDownImageView, viewModelDownArrowDrawable);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLeftFilterLabel, viewModelBottomLeftDropDownLabelText);
                // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomRightDropDownImageView, viewModelDownArrowDrawable);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomRightFilterLabel, viewModelBottomRightDropDownLabelText);
                // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chevronImageView, viewModelChevronDownDrawable);
                // The placeholder becomes the edit field's hint. It is set directly on the view
                // rather than through a binding adapter, so it is reapplied on every pass. The one
                // down-arrow drawable above serves as the background of all four dropdown icons.
                this.filterField.setHint(viewModelGeneralFilterPlaceholder);
                // showFilterLabel gets its text here, and in the listener block it gets listener
                // id 5, which performs the same action as the chevron.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showFilterLabel, viewModelShowFilterLabelLabelText);
                // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topLeftDropDownImageView, viewModelDownArrowDrawable);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeftFilterLabel, viewModelTopLeftDropDownLabelText);
                // read androidx.databinding.adapters.ViewBindingAdapter.setBackground(android.view.View, android.graphics.drawable.Drawable)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topRightDropDownImageView, viewModelDownArrowDrawable);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(android.widget.TextView, java.lang.CharSequence)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightFilterLabel, viewModelTopRightDropDownLabelText);
        }
        // Only the invalidate bit attaches listeners. The listener objects are final and never
        // replaced, so attaching them once after each invalidateAll is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            // Click routing: bottom-left goes to id 3 (destination type), bottom-right to 4
            // (movement type), chevron to 6, label to 5, top-left to 1 (project name) and
            // top-right to 2 (project number).
            this.bottomLeftFilterLayout.setOnClickListener(mCallback113);
            this.bottomRightFilterLayout.setOnClickListener(mCallback114);
            this.chevronImageView.setOnClickListener(mCallback116);
            this.showFilterLabel.setOnClickListener(mCallback115);
            this.topLeftFilterLayout.setOnClickListener(mCallback111);
            this.topRightFilterLayout.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. An id outside 1 to 6
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                boolean viewModelProjectNameFilterClickListenerJavaLangObjectNull = false;
                // viewModel != null
                viewModelProjectNameFilterClickListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelProjectNameFilterClickListenerJavaLangObjectNull) {




                    viewModel.onProjectNameFilterClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                boolean viewModelProjectNumberFilterClickListenerJavaLangObjectNull = false;
                // viewModel != null
                viewModelProjectNumberFilterClickListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelProjectNumberFilterClickListenerJavaLangObjectNull) {




                    viewModel.onProjectNbrFilterClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                boolean viewModelDestinationTypeFilterClickListenerJavaLangObjectNull = false;
                // viewModel != null
                viewModelDestinationTypeFilterClickListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelDestinationTypeFilterClickListenerJavaLangObjectNull) {




                    viewModel.onDestinationTypeFilterClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                boolean viewModelMovementTypeFilterClickListenerJavaLangObjectNull = false;
                // viewModel != null
                viewModelMovementTypeFilterClickListenerJavaLangObjectNull = (viewModel) != (null);
                if (viewModelMovementTypeFilterClickListenerJavaLangObjectNull) {




                    viewModel.onMovementTypeFilterClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                boolean viewModelFilterChevronClickedJavaLangObjectNull = false;
                // viewModel != null
                viewModelFilterChevronClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelFilterChevronClickedJavaLangObjectNull) {




                    // Clicking the show-filter label (id 5) calls the same view-model method as
                    // clicking the chevron (id 6).
                    viewModel.onFilterChevronClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelFilterChevronClickedJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The inner check repeats the outer one on the same local, so it always passes
                // once the outer one does; this case therefore behaves exactly like case 5.
                if (viewModelJavaLangObjectNull) {


                    // viewModel
                    viewModelFilterChevronClickedJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelFilterChevronClickedJavaLangObjectNull) {




                        viewModel.onFilterChevronClicked();
                    }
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
