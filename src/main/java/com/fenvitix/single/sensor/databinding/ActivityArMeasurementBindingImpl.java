/*
 * Binds the AR measurement layout to its view model. Only the start/stop button's label comes from
 * the view model, while five buttons forward clicks to it: close, help, start/stop, reset and
 * save. setViewModel raises a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under lock, reattaches listeners only after a full invalidation, and refreshes the
 * label whenever either bit is set. Each click is routed by the numeric source id given to its
 * listener, not by the listener field's name.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.meas.STArMeasurementViewModel;

public class ActivityArMeasurementBindingImpl extends ActivityArMeasurementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 of the 11-slot bindings array are views found only by id. Slot 0 is the
        // root and slots 1 to 5 are the five buttons, which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.lengthLabel, 7);
        sViewsWithIds.put(R.id.helpLabel, 8);
        sViewsWithIds.put(R.id.startStopButtonLayout, 9);
        sViewsWithIds.put(R.id.mataSapiImageView, 10);
    }
    // 0x1L: viewModel changed, 0x2L: listeners not yet bound
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback325;
    private final View.OnClickListener mCallback324;
    private final View.OnClickListener mCallback327;
    private final View.OnClickListener mCallback326;
    private final View.OnClickListener mCallback323;

    public ActivityArMeasurementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            );
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in a private field so its binding tag can be
        // cleared like the buttons' tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetButton.setTag(null);
        this.saveButton.setTag(null);
        this.startStopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback325 = new OnClickListener(this, 3);
        mCallback324 = new OnClickListener(this, 2);
        mCallback327 = new OnClickListener(this, 5);
        mCallback326 = new OnClickListener(this, 4);
        mCallback323 = new OnClickListener(this, 1);
        // Called after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, dropping a pending 0x1. The 0x3 mask still matches,
                // so the label is still refreshed and the listeners are reattached.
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
        // Accepts only variable id 17 and casts the value to the view model type; any other id
        // returns false.
        if (17 == variableId) {
            setViewModel((STArMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STArMeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: the flags start at 0x2 from the constructor, and a view model set
            // before the first pass makes them 0x3. That single pass then does both the label and
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false because no local fields are registered (count 0). The label therefore
     * refreshes only through setViewModel or invalidateAll, not when the view model's own state
     * changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a concurrent setViewModel leaves its bit
            // set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStartStopButtonText = null;
        STArMeasurementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the start/stop label text null.
                if (viewModel != null) {
                    // read viewModel.startStopButtonText
                    viewModelStartStopButtonText = viewModel.getStartStopButtonText();
                }
        }
        // Only after construction or invalidateAll; replacing the view model needs no rebinding,
        // since each click reads mViewModel afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback323);
            this.helpButton.setOnClickListener(mCallback324);
            this.resetButton.setOnClickListener(mCallback326);
            this.saveButton.setOnClickListener(mCallback327);
            this.startStopButton.setOnClickListener(mCallback325);
        }
        // Runs on either bit, so the label follows both view model replacement and full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.startStopButton, viewModelStartStopButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                STArMeasurementViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // With no view model attached, the close click is ignored.
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                STArMeasurementViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                STArMeasurementViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.onStartStopButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                STArMeasurementViewModel viewModel4 = mViewModel;

                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    // The reset button (source id 4) lands here and calls onCClearButtonClicked.
                    viewModel4.onCClearButtonClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                STArMeasurementViewModel viewModel5 = mViewModel;

                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    // The save button (source id 5) calls onDoneButtonClicked.
                    viewModel5.onDoneButtonClicked();
                }
                break;
            }
        }
    }
}
