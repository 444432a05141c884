/*
 * Keeps the title label of the timezone finder screen in step with STTzFinderViewModel by showing
 * the view model's subtitle text. Construction maps the layout into a root scroll view, the label
 * and a list view, then marks everything dirty. setViewModel sets a dirty bit and schedules a
 * rebind. executeBindings later reads the flags under the lock, clears them and writes the text.
 * Nothing inside the view model is observed, so a changed subtitle appears only after setViewModel
 * or invalidateAll runs again.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ContentTzFinderBindingImpl extends ContentTzFinderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list view is found by id alone and lands in slot 2 of the bindings array. Slot 0 holds
     * the root scroll view and slot 1 holds the title label, which is why mapBindings is asked for
     * three slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_list_view, 2);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ContentTzFinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentTzFinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags that let mapBindings locate the bound views leaves setTag on these
        // views free for other code.
        this.mboundView0.setTag(null);
        this.tzSettingTitleLabel.setTag(null);
        setRootTag(root);
        // Only the full-refresh bit 0x2 is set, so the first pass writes the label even before any
        // view model arrives; in that case the label gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id returns false and leaves the current
        // view model in place.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's own observers that the variable changed.
        // requestRebind only schedules executeBindings, so several setter calls in a row still
        // cost a single pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inside the view model is registered, so changes to its subtitle never
        // trigger a pass on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setViewModel that arrives during
            // the pass therefore sets a fresh bit and gets its own later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleText = null;
        com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the view-model bit and the full-refresh bit, so either one rewrites
        // the label. For example, flags 0x1 with a null view model set the label to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tzSettingTitleLabel, viewModelSubtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
