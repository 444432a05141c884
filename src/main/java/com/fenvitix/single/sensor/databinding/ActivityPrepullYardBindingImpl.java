/*
 * Connects the pre-pull yard screen's views to an STPrePullYardViewModel. It copies four strings
 * from the view model into two buttons and two labels, and routes three button clicks back to
 * view-model handlers. Pending work is kept as bits in mDirtyFlags, guarded by the object's lock.
 * setViewModel ORs in 0x1, invalidateAll replaces the mask with 0x2, and both then request a
 * rebind. executeBindings takes and clears the mask: text is refreshed when either bit is set, but
 * click listeners are attached only when 0x2 is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityPrepullYardBindingImpl extends ActivityPrepullYardBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and stored at slots 6 to 12 of the
        // bindings array. Slots 0 to 5 come from the layout's tagged views, so the casts in the
        // private constructor depend on both numberings.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.lineView, 9);
        sViewsWithIds.put(R.id.progress_layout, 10);
        sViewsWithIds.put(R.id.update_progressbar, 11);
        sViewsWithIds.put(R.id.loading_label, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback216;
    @NonNull
    private final android.view.View.OnClickListener mCallback214;
    @NonNull
    private final android.view.View.OnClickListener mCallback215;

    public ActivityPrepullYardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 through 12, the highest index put into sViewsWithIds
        // or read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrepullYardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // captured.
        this.addYardButton.setTag(null);
        this.assignDriverButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback214 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback215 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees bit 0x2 and both sets text and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 falls inside the text mask 0x3 and also enables
                // the listener stage, so one bit forces a full pass.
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
        // Only variable id 17 is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full pass is not downgraded to a
            // text-only pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock means a setViewModel arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel viewModel = mViewModel;
        java.lang.String viewModelAddYardButtonText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelAssignDriverButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four strings stay null, and the buttons and labels
                // receive null text.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.addYardButtonText
                    viewModelAddYardButtonText = viewModel.getAddYardButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.assignDriverButtonText
                    viewModelAssignDriverButtonText = viewModel.getAssignDriverButtonText();
                }
        }
        // Example: after only setViewModel the mask is 0x1. 0x1 & 0x3 is nonzero, so text updates.
        // 0x1 & 0x2 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addYardButton, viewModelAddYardButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignDriverButton, viewModelAssignDriverButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.addYardButton.setOnClickListener(mCallback215);
            this.assignDriverButton.setOnClickListener(mCallback216);
            this.backButton.setOnClickListener(mCallback214);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, and a click made before any view model is
                // set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAssignDriverButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The back button reports sourceId 1, which reaches onCloseButtonClicked.
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
