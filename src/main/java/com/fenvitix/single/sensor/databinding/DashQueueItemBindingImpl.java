/*
 * Writes eight texts of the queue card from an STDashQueue: the title and value text of the photo,
 * event and ping parts, plus the happy title and subtitle. setViewModel and invalidateAll flag a
 * change and request a rebind. executeBindings clears the flags under the lock and then reads
 * every part with its own null check, so a missing part blanks only its own texts. Changes inside
 * the model are not observed and show only after setViewModel or invalidateAll is called again.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Shows the titles and counts of the photo, event and ping queue tiles and the happy texts.
 */
public class DashQueueItemBindingImpl extends DashQueueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five id-only views take slots 9 to 13, after the root and the eight tagged text
        // views in slots 0 to 8.
        sViewsWithIds.put(R.id.container_layout, 9);
        sViewsWithIds.put(R.id.photo_layout, 10);
        sViewsWithIds.put(R.id.event_layout, 11);
        sViewsWithIds.put(R.id.ping_layout, 12);
        sViewsWithIds.put(R.id.happy_image_view, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DashQueueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root (0), the eight bound texts (1 to 8) and the five id-only views (9
        // to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashQueueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are not in slot order: eventLayout takes 11, photoLayout takes
        // 10, photoTitleLabel takes 1, happyTitleLabel takes 7 and happySubtitleLabel takes 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views that are public fields have their tags cleared through those
        // fields, because the superclass constructor has already assigned them.
        this.photoTitleLabel.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.happyTitleLabel.setTag(null);
        this.happySubtitleLabel.setTag(null);
        // Attaches this binding to the root so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Queues an initial pass, so all eight texts are set or cleared even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself passes the 0x3 test in executeBindings, so replacing a pending 0x1
                // loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue) variable);
        }
        else {
            // Only BR.viewModel is known here; every other id leaves the binding unchanged and
            // returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Or-ing preserves a pending 0x2, and back-to-back model changes merge into one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding learn that the viewModel reference was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable locals nothing is registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets a setViewModel made mid-pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue viewModel = mViewModel;
        java.lang.String viewModelPhotoTitle = null;
        java.lang.String viewModelPhotoValueText = null;
        java.lang.String viewModelEventTitle = null;
        java.lang.String viewModelEventValueText = null;
        java.lang.String viewModelPingTitle = null;
        java.lang.String viewModelPingValueText = null;
        java.lang.String viewModelHappyTitle = null;
        java.lang.String viewModelHappySubtitle = null;

        // For example, setViewModel leaves flags at 0x1, and 0x1 & 0x3 = 1, so all four parts are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Each getter runs twice, once for the check and once for the read, and a null
                    // part yields null. For example, a model whose getEvent() is null clears only
                    // the two event texts.
                    viewModelPhotoTitle = viewModel.getPhoto() != null ? viewModel.getPhoto().getTitle() : null;
                    viewModelPhotoValueText = viewModel.getPhoto() != null ? viewModel.getPhoto().getValueText() : null;
                    viewModelEventTitle = viewModel.getEvent() != null ? viewModel.getEvent().getTitle() : null;
                    viewModelEventValueText = viewModel.getEvent() != null ? viewModel.getEvent().getValueText() : null;
                    viewModelPingTitle = viewModel.getPing() != null ? viewModel.getPing().getTitle() : null;
                    viewModelPingValueText = viewModel.getPing() != null ? viewModel.getPing().getValueText() : null;
                    viewModelHappyTitle = viewModel.getHappy() != null ? viewModel.getHappy().getTitle() : null;
                    viewModelHappySubtitle = viewModel.getHappy() != null ? viewModel.getHappy().getSubtitle() : null;
                }
        }
        // All eight texts are written on every pass, so a text whose value is null is cleared
        // rather than left from the previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoTitleLabel, viewModelPhotoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhotoValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEventValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPingValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happyTitleLabel, viewModelHappyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happySubtitleLabel, viewModelHappySubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
