/*
 * Connects the app configuration step layout to its view model: it fills the title, instruction
 * and next button labels from the view model and routes back and next clicks to it. Setting the
 * view model marks the binding dirty and requests a rebind, and executeBindings later takes and
 * clears the dirty bits under the object's lock and updates only what those bits cover. Both click
 * listeners are created once in the constructor and look up the current view model only when
 * clicked, so they stay valid when the view model is replaced.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.appcfg.step.STAppConfigMohStepViewModel;

public class ActivityAppCfgStepBindingImpl extends ActivityAppCfgStepBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 5 to 8 in the bindings
        // array; slots 0 to 4 are the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
    }
    // 0x1L: viewModel changed, 0x2L: listeners not yet bound
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback99;

    public ActivityAppCfgStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, which the private
        // constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppCfgStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (RecyclerView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[2]
            , (Toolbar) bindings[5]
            , (RelativeLayout) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then links the root
        // view to this binding.
        this.backButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.nextButton.setTag(null);
        this.rootView.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        mCallback99 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so a pending 0x1 bit is dropped. 0x2 alone still
                // passes the 0x3 mask, so the next pass reloads every text and reattaches the
                // listeners.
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
        // 17 is the only variable id accepted here; any other id returns false so the caller knows
        // the variable was not set.
        if (17 == variableId) {
            setViewModel((STAppConfigMohStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STAppConfigMohStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: after construction the flags are 0x2. Setting a view model makes them
            // 0x3, and the next executeBindings refreshes the texts, attaches the listeners and
            // resets the flags to 0.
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
            // Snapshot and clear inside the lock, so a setViewModel that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleText = null;
        String viewModelInstruction = null;
        String viewModelSaveButtonText = null;
        STAppConfigMohStepViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the three strings stay null and the labels are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.instruction
                    viewModelInstruction = viewModel.getInstruction();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                }
        }
        // Runs only after a full invalidation. A view model change alone (0x1) keeps the existing
        // listeners, because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback98);
            this.nextButton.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstruction);
            TextViewBindingAdapter.setText(this.nextButton, viewModelSaveButtonText);
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                STAppConfigMohStepViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                STAppConfigMohStepViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onSaveButtonClicked();
                }
                break;
            }
        }
    }
}
