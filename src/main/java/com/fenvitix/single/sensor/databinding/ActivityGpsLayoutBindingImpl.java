/*
 * Connects an STGpsViewModel to the GPS status screen: nine labels take their text from the
 * model's getters, and the back and help buttons forward their clicks to the model. Setting the
 * model or calling invalidateAll raises bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits, clears them and writes only the parts they cover. The location views in
 * slots 12 to 18 are found and held but never written here. No model field is observed, so the
 * texts are read afresh only on a rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STGpsViewModel status and connection texts and the close and help clicks; the screen
 * fills the location labels itself.
 */
public class ActivityGpsLayoutBindingImpl extends ActivityGpsLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get the slots after the bound ones, 12 through
        // 18. That is why the bindings array needs 19 entries, the count passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.working_image_view, 12);
        sViewsWithIds.put(R.id.latitude, 13);
        sViewsWithIds.put(R.id.longitude, 14);
        sViewsWithIds.put(R.id.speed, 15);
        sViewsWithIds.put(R.id.bearing, 16);
        sViewsWithIds.put(R.id.altitude, 17);
        sViewsWithIds.put(R.id.time, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once per binding. They are attached only on a full rebind (flag
     * 0x2), so swapping the model later reuses them.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityGpsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array indexed by slot. The private constructor
        // then casts each slot to its view type, so a slot number that does not match the layout
        // would fail at the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGpsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Because none are observed, onFieldChange
        // returns false, and label texts change only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            );
        // Each bound view loses the tag that mapBindings used to find it, which leaves view tags
        // free for the screen. Views listed in sViewsWithIds are found by id instead and carry no
        // such tag.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.lastConnectedLabel.setTag(null);
        this.lastDisconnectedLabel.setTag(null);
        this.lastPodUploadLabel.setTag(null);
        this.lastUpdateLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLabel.setTag(null);
        this.ping1Label.setTag(null);
        this.ping2Label.setTag(null);
        this.serverLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x2, so the first pass sets both the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone passes both the 0x3 and the 0x2 tests in executeBindings.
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
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // binding unchanged, so a caller can tell the layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.gps.STGpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.gps.STGpsViewModel ViewModel) {
        // The model is stored before the flag is raised, and executeBindings reads mViewModel only
        // after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, right after construction the flags become
            // 0x3, so a single rebind applies both the listeners and the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs anyone observing the binding itself. requestRebind then
        // schedules executeBindings rather than running it at once.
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
            // The flags are taken and zeroed under the lock. A change made during this pass
            // therefore raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.gps.STGpsViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelLastUpdateText = null;
        java.lang.String viewModelPing1Text = null;
        java.lang.String viewModelPing2Text = null;
        java.lang.String viewModelServerText = null;
        java.lang.String viewModelPhoneText = null;
        java.lang.String viewModelLastPodUploadText = null;
        java.lang.String viewModelLastConnectedText = null;
        java.lang.String viewModelLastDisconnectedText = null;

        // The mask 0x3 covers both a new model and a full rebind. With a null model every text
        // stays null, so the labels are cleared rather than keeping their old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText();
                    viewModelLastUpdateText = viewModel.getLastUpdateText();
                    viewModelPing1Text = viewModel.getPing1Text();
                    viewModelPing2Text = viewModel.getPing2Text();
                    viewModelServerText = viewModel.getServerText();
                    viewModelPhoneText = viewModel.getPhoneText();
                    viewModelLastPodUploadText = viewModel.getLastPodUploadText();
                    viewModelLastConnectedText = viewModel.getLastConnectedText();
                    viewModelLastDisconnectedText = viewModel.getLastDisconnectedText();
                }
        }
        // Only a full rebind attaches the listeners. After a later setViewModel the flags are just
        // 0x1, so this block is skipped and the listeners stay attached from before.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateLabel, viewModelLastUpdateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ping1Label, viewModelPing1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ping2Label, viewModelPing2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLabel, viewModelServerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPodUploadLabel, viewModelLastPodUploadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastConnectedLabel, viewModelLastConnectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastDisconnectedLabel, viewModelLastDisconnectedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read when the click happens, not when the listener was attached. A
                // click while the model is null does nothing.
                com.fenvitix.single.ui.activity.gps.STGpsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.gps.STGpsViewModel viewModel = mViewModel;
                if (viewModel != null) {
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
