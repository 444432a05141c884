/*
 * Binds a CoordinatorLayout-rooted screen to an STAddFacilityViewModel. It sets the title and the
 * add-facility button label from the view model, and turns clicks on backButton and
 * addFacilityButton into view-model calls. setViewModel flags 0x1 and invalidateAll sets 0x2. The
 * binding pass runs later, refreshing the texts for either flag and attaching the two listeners
 * only for 0x2.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityPrepullAddFacilityBindingImpl extends ActivityPrepullAddFacilityBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, its layout, the list and the divider line are located by id into slots 4 to
        // 7; they get no text or listener here.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.lineView, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;

    public ActivityPrepullAddFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrepullAddFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clearing the tags applies only to views found by their binding tag: addFacilityButton,
        // backButton, the root and titleLabel.
        this.addFacilityButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback294 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback293 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x2, so the first pass both sets the texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any pending 0x1 is replaced, which is harmless because 0x2
                // alone also passes the 0x3 text check.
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
        // Any variable id other than 17 is rejected with false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only 0x1 means changing the view model rereads the texts but leaves the
            // already attached listeners in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed atomically, so bits set while this method runs
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel viewModel = mViewModel;
        java.lang.String viewModelAddYardButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // If viewModel is null, both strings stay null and null goes to both setText
                    // calls.
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                        // read viewModel.addYardButtonText
                        viewModelAddYardButtonText = viewModel.getAddYardButtonText();
                    }
        }
        // The texts are set before the listeners here; the order does not matter, because the two
        // blocks depend on different bits.
        if ((dirtyFlags & 0x3L) != 0) {

            // addFacilityButton shows the view model's add-yard text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFacilityButton, viewModelAddYardButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.addFacilityButton.setOnClickListener(mCallback294);
            this.backButton.setOnClickListener(mCallback293);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches an id from the constructor; anything else is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the click has no effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddYardButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to handle, so this is always
        // false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
