/*
 * Binds the sensor assignment layout to its view model in both directions. Seven view model
 * properties flow into labels, buttons and the serial number field's hint and text. Edits typed
 * into that field flow back through setSn. The close, assign and scan buttons forward clicks to
 * the view model by source id. setViewModel sets a dirty bit and requests a rebind, and
 * executeBindings consumes the bits under lock, installing the text watcher and click listeners
 * only after a full invalidation.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorViewModel;

public class ActivityAsignSensorBindingImpl extends ActivityAsignSensorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 of the 11-slot bindings array are found by id alone; slots 0 to 7 are the
        // root and the seven tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.snLayout, 10);
    }
    // 0x1L: viewModel changed, 0x2L: listeners not yet bound
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback200;
    // Inverse Binding Event Handlers
    private InverseBindingListener snFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sn
            //         is viewModel.setSn((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(snField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            STAssignSensorViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSn(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityAsignSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAsignSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[4]
            , (Toolbar) bindings[8]
            , (RelativeLayout) bindings[9]
            );
        this.assignButton.setTag(null);
        this.closeButton.setTag(null);
        // The root CoordinatorLayout in slot 0 is held privately so its binding tag can be cleared
        // with the others.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        this.scanLabel.setTag(null);
        this.shipmentTitle.setTag(null);
        this.snField.setTag(null);
        this.snTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 2);
        mCallback202 = new OnClickListener(this, 3);
        mCallback200 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2; the 0x3 mask still matches, so the next pass
                // rewrites all seven properties and reinstalls the listeners and watcher.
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
        // Only variable id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setViewModel((STAssignSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STAssignSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: from the constructor's 0x2, setting a view model gives 0x3, and one
            // pass then writes the texts and installs the watcher and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // No observable fields are registered and onFieldChange returns false, so later changes to
        // getSn or the labels appear only after setViewModel or invalidateAll.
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
            // Snapshot and clear under the lock so a bit set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleText = null;
        String viewModelScanSensorTittleText = null;
        String viewModelAssignButtonText = null;
        String viewModelSnFieldHint = null;
        String viewModelAssignSensorTitleText = null;
        String viewModelScanButtonText = null;
        String viewModelSn = null;
        STAssignSensorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the view model is null, all seven values stay null, and the field's text and
                // hint are set to null.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.scanSensorTittleText
                    viewModelScanSensorTittleText = viewModel.getScanSensorTittleText();
                    // read viewModel.assignButtonText
                    viewModelAssignButtonText = viewModel.getAssignButtonText();
                    // read viewModel.snFieldHint
                    viewModelSnFieldHint = viewModel.getSnFieldHint();
                    // read viewModel.assignSensorTitleText
                    viewModelAssignSensorTitleText = viewModel.getAssignSensorTitleText();
                    // read viewModel.scanButtonText
                    viewModelScanButtonText = viewModel.getScanButtonText();
                    // read viewModel.sn
                    viewModelSn = viewModel.getSn();
                }
        }
        // Texts are written before the watcher is attached in the 0x2 block, so on the first pass
        // filling snField does not call back into setSn. On later passes the watcher is already
        // present, but TextViewBindingAdapter.setText skips unchanged contents, so writing back
        // the value just typed does not loop.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.assignButton, viewModelAssignButtonText);
            TextViewBindingAdapter.setText(this.scanButton, viewModelScanButtonText);
            TextViewBindingAdapter.setText(this.scanLabel, viewModelScanSensorTittleText);
            TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            // The hint is set straight on the EditText and is written on every pass where either
            // bit is set.
            this.snField.setHint(viewModelSnFieldHint);
            TextViewBindingAdapter.setText(this.snField, viewModelSn);
            TextViewBindingAdapter.setText(this.snTitleLabel, viewModelAssignSensorTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.assignButton.setOnClickListener(mCallback201);
            this.closeButton.setOnClickListener(mCallback200);
            this.scanButton.setOnClickListener(mCallback202);
            // The three phase callbacks are null, so the watcher's only effect is to notify the
            // inverse listener that pushes the text into setSn.
            TextViewBindingAdapter.setTextWatcher(this.snField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, snFieldandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                STAssignSensorViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // Close button (source id 1); with no view model the click does nothing.
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                STAssignSensorViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Assign button (source id 2); the view model read here is the current one,
                    // not the one present when the listener was attached.
                    viewModel2.onAssignButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                STAssignSensorViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // Scan button (source id 3), ignored while no view model is set.
                    viewModel3.onScanButtonClicked();
                }
                break;
            }
        }
    }
}
