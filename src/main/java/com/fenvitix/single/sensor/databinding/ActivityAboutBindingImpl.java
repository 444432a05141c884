/*
 * Drives the about screen from an STAboutViewModel: ten labels show strings read from the model,
 * and six of them forward clicks to model methods. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * binding's lock and redoes only the work the bits ask for. Clicks go through six listeners, each
 * built with a source id that _internalCallbackOnClick uses to pick the model method, reading
 * mViewModel at click time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five views with no bound value are found by id and take slots 11 to 15. Slot 0 is
        // the root and slots 1 to 10 are the ten labels, which gives the size 16 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image_view, 11);
        sViewsWithIds.put(R.id.retry_layout, 12);
        sViewsWithIds.put(R.id.logo_imageview, 13);
        sViewsWithIds.put(R.id.about_linear_layout, 14);
        sViewsWithIds.put(R.id.tos_label, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Field numbers don't follow source ids: mCallback47 carries id 5 and mCallback43 carries id
     * 1. The ids are what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not slot order. For example,
        // aboutVersionLabel takes slot 2, welcomeLabel slot 1 and whatsNewLabel slot 3, while the
        // id-found views keep slots 11 to 15.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the ten bound labels and the root, which mapBindings used to find
        // them; the id-found views keep theirs.
        this.aboutVersionLabel.setTag(null);
        this.appIntroLabel.setTag(null);
        this.appManualLabel.setTag(null);
        this.copyrightLabel.setTag(null);
        this.libLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyLabel.setTag(null);
        this.pushyIdLabel.setTag(null);
        this.updateCheckLabel.setTag(null);
        this.welcomeLabel.setTag(null);
        this.whatsNewLabel.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        // Each listener gets this binding as its Listener and a source id from 1 to 6. The id must
        // match a case in _internalCallbackOnClick.
        mCallback45 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Sets the mask to 0x2, replacing the all-ones start value. The first pass therefore
        // attaches the listeners and also refreshes the text, because the 0x3 test matches bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full pass: both 0x3 tests and the 0x2 test match, so
                // text and listeners are all redone.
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
        // BR.viewModel is 17. Any other id returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.about.STAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.about.STAboutViewModel ViewModel) {
        // Click handlers read this field directly, so clicks reach the new model even before the
        // next rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone limits the next pass to re-reading the ten strings; the listeners stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass that runs executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setViewModel that arrives during the
        // pass then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter call below uses the same model, even if
        // setViewModel runs meanwhile.
        com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
        java.lang.String viewModelWhatsNewText = null;
        java.lang.String viewModelCheckForUpdateText = null;
        java.lang.String viewModelAppIntroText = null;
        java.lang.String viewModelAppManualText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCopyrightText = null;
        java.lang.String viewModelThirdPartyLibsText = null;
        java.lang.String viewModelPushyRegIdText = null;
        java.lang.String viewModelVersionText = null;
        java.lang.String viewModelPrivacyPolicyText = null;

        // Either bit triggers the reads: 0x1 comes from setViewModel, 0x2 from invalidateAll. For
        // example, a fresh binding followed by setViewModel gives 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the ten strings stay null and every label gets null text.
                if (viewModel != null) {
                    // read viewModel.whatsNewText
                    viewModelWhatsNewText = viewModel.getWhatsNewText();
                    // read viewModel.checkForUpdateText
                    viewModelCheckForUpdateText = viewModel.getCheckForUpdateText();
                    // read viewModel.appIntroText
                    viewModelAppIntroText = viewModel.getAppIntroText();
                    // read viewModel.appManualText
                    viewModelAppManualText = viewModel.getAppManualText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.copyrightText
                    viewModelCopyrightText = viewModel.getCopyrightText();
                    // read viewModel.thirdPartyLibsText
                    viewModelThirdPartyLibsText = viewModel.getThirdPartyLibsText();
                    // read viewModel.pushyRegIdText
                    viewModelPushyRegIdText = viewModel.getPushyRegIdText();
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                    // read viewModel.privacyPolicyText
                    viewModelPrivacyPolicyText = viewModel.getPrivacyPolicyText();
                }
        }
        // Same mask as the reads, so text is written only when it was just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Label-to-getter pairs: aboutVersionLabel shows versionText, welcomeLabel titleText,
            // libLabel thirdPartyLibsText and pushyIdLabel pushyRegIdText. The other six match by
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersionLabel, viewModelVersionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appIntroLabel, viewModelAppIntroText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appManualLabel, viewModelAppManualText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightLabel, viewModelCopyrightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libLabel, viewModelThirdPartyLibsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyLabel, viewModelPrivacyPolicyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushyIdLabel, viewModelPushyRegIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateCheckLabel, viewModelCheckForUpdateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewLabel, viewModelWhatsNewText);
        }
        // Listeners are set only on bit 1. They read mViewModel at click time, so a model swap
        // alone (mask 0x1) needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appIntroLabel.setOnClickListener(mCallback47);
            this.appManualLabel.setOnClickListener(mCallback48);
            this.libLabel.setOnClickListener(mCallback46);
            this.privacyLabel.setOnClickListener(mCallback45);
            this.updateCheckLabel.setOnClickListener(mCallback44);
            this.whatsNewLabel.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null model, whether before setViewModel or after it was set to null, makes the
                // click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mCallback43, attached to whatsNewLabel.
                    viewModel.onWhatsNewButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from mCallback47, attached to appIntroLabel.
                    viewModel.onViewAppIntroButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from mCallback44, attached to updateCheckLabel.
                    viewModel.onCheckForUpdateButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 6 comes from mCallback48, attached to appManualLabel.
                    viewModel.onViewAppManualButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from mCallback45, attached to privacyLabel.
                    viewModel.onPrivacyPolicyButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.about.STAboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from mCallback46, attached to libLabel.
                    viewModel.onThirdPartyLibsButtonClicked();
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
