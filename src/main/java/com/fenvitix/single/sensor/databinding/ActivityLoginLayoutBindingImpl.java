/*
 * Binds an STLoginViewModel to the login screen's views. It captures the inflated views into
 * fields and pushes the view model's texts, hints, option drawable, focus listeners and
 * text-change callbacks onto them. It also routes seven click sources back to view model methods.
 * Changes are recorded as bits in mDirtyFlags and applied together in executeBindings, which reads
 * and clears those bits under the object lock. The bits are 0x1 for password clear-icon
 * visibility, 0x2 for username clear-icon visibility, 0x4 for a new view model and 0x8 for a full
 * refresh. Two ObservableInt fields are watched through updateRegistration, so a change to either
 * re-runs only its visibility step.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.STLoginViewModel;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and a
 * source id call back into _internalCallbackOnClick with that id.
 */
public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and each is keyed to its slot in the
        // bindings array. Slots 12 to 22 follow the root at slot 0 and the bound views at slots 1
        // to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_image_view, 12);
        sViewsWithIds.put(R.id.scrollView1, 13);
        sViewsWithIds.put(R.id.bg_header, 14);
        sViewsWithIds.put(R.id.lobin_label, 15);
        sViewsWithIds.put(R.id.user_name_layout, 16);
        sViewsWithIds.put(R.id.input_layout_username, 17);
        sViewsWithIds.put(R.id.password_layout, 18);
        sViewsWithIds.put(R.id.input_layout_password, 19);
        sViewsWithIds.put(R.id.language_layout, 20);
        sViewsWithIds.put(R.id.dash_label, 21);
        sViewsWithIds.put(R.id.coverLayout, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListeners for methods
    private final android.view.View.OnClickListener mCallback237;
    /**
     * Each callback carries a fixed source id set in the constructor, and _internalCallbackOnClick
     * switches on that id. The digits in the field names are not those ids.
     */
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback235;
    private final android.view.View.OnClickListener mCallback236;
    // listeners
    private AfterTextChangedImpl1 passwordAfterTextChanged;
    /**
     * These text-watcher adapters are created lazily and reused. Each rebind only swaps the view
     * model held inside them.
     */
    private AfterTextChangedImpl usernameAfterTextChanged;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 23-slot array, which the private constructor then casts
     * to typed view fields.
     */
    public ActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, matching registration
        // slots 0 and 1 in executeBindings. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Bound views carry a tag that mapBindings used to locate them, and it is cleared once
        // they are captured.
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.edtLoginPassword.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.forgetPasswordTextView.setTag(null);
        this.languageLabel.setTag(null);
        this.languageValLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionButton.setTag(null);
        this.passwdClearIcon.setTag(null);
        this.userClearIcon.setTag(null);
        this.versionNumber.setTag(null);
        // This stores the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback237 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        // executeBindings attaches these ids to views as follows: 1 to optionButton, 2 to
        // userClearIcon, 3 to passwdClearIcon, 4 to languageValLabel, 5 to btnLogin, 6 to
        // forgetPasswordTextView and 7 to btnRegister.
        mCallback233 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback238 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback234 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback239 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mCallback235 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback236 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // This sets bit 0x8, so the first pass runs every block, including the click-listener
        // block that only that bit enables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 falls inside every mask in
                // executeBindings (0xd, 0xe, 0xc and 0x8), so any other pending bits are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial full refresh before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts. Any other id leaves state unchanged and
        // returns false, so the caller can tell the variable was not taken.
        if (17 == variableId) {
            setViewModel((STLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STLoginViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x4 re-runs every
        // view-model block but not the click-listener block, because the listeners read mViewModel
        // at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that id 17 changed before a pass is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is password visibility and 1 is
        // username visibility. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordClearButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameClearButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordClearButtonVisibility(androidx.databinding.ObservableInt ViewModelPasswordClearButtonVisibility, int fieldId) {
        // ObservableInt reports fieldId 0 when its value is set. Any other fieldId returns false
        // and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass re-reads the password visibility and skips
                    // the 0xc text block.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameClearButtonVisibility(androidx.databinding.ObservableInt ViewModelUsernameClearButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x2 is set, so the next pass updates userClearIcon alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mViewModel is read once. If it is null, every value below stays null or 0, and since 0
        // is View.VISIBLE, both clear icons are shown.
        STLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedLangText = null;
        java.lang.String viewModelUserNameText = null;
        java.lang.String viewModelLoginText = null;
        java.lang.String viewModelPasswordText = null;
        int viewModelPasswordClearButtonVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPasswordClearButtonVisibility = null;
        android.view.View.OnFocusChangeListener viewModelOnUsernameFocusChanged = null;
        java.lang.String viewModelUserNameHint = null;
        android.graphics.drawable.Drawable viewModelOptionButtonDrawable = null;
        java.lang.String viewModelPasswordHint = null;
        android.view.View.OnFocusChangeListener viewModelOnPasswordFocusChanged = null;
        AfterTextChangedImpl1 viewModelOnPasswordTextChangedAfterTextChangedImpl1 = null;
        androidx.databinding.ObservableInt viewModelUsernameClearButtonVisibility = null;
        java.lang.String viewModelRegisterText = null;
        int viewModelUsernameClearButtonVisibilityGet = 0;
        AfterTextChangedImpl viewModelOnUsernameTextChangedAfterTextChangedImpl = null;
        java.lang.String viewModelChangeLangText = null;
        java.lang.String viewModelVersionText = null;

        // 0xf matches any bit. 0xd matches the password-visibility, view-model or full-refresh
        // bit, and 0xe matches the same set with the username bit instead.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordClearButtonVisibility
                    viewModelPasswordClearButtonVisibility = viewModel.getPasswordClearButtonVisibility();
                }
                // Registering even a null observable drops the listener on the previous view
                // model's field, so a replaced view model no longer marks this binding dirty.
                updateRegistration(0, viewModelPasswordClearButtonVisibility);

                // Suppose the password observable is set, giving flags 0x1. Then 0x1&0xd is
                // nonzero while 0x1&0xe and 0x1&0xc are zero, so only this read and the
                // passwdClearIcon update run.
                if (viewModelPasswordClearButtonVisibility != null) {
                    // read viewModel.passwordClearButtonVisibility.get()
                    viewModelPasswordClearButtonVisibilityGet = viewModelPasswordClearButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameClearButtonVisibility
                    viewModelUsernameClearButtonVisibility = viewModel.getUsernameClearButtonVisibility();
                }
                // The same replacement of registrations applies to slot 1, so onFieldChange
                // receives username changes under localFieldId 1.
                updateRegistration(1, viewModelUsernameClearButtonVisibility);

                if (viewModelUsernameClearButtonVisibility != null) {
                    // read viewModel.usernameClearButtonVisibility.get()
                    viewModelUsernameClearButtonVisibilityGet = viewModelUsernameClearButtonVisibility.get();
                }
            }
        }
        // 0xc means a new view model or a full refresh. These plain values are not observable, so
        // they are re-read only on those bits.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedLangText
                    viewModelSelectedLangText = viewModel.getSelectedLangText();
                    // read viewModel.userNameText
                    viewModelUserNameText = viewModel.getUserNameText();
                    // read viewModel.loginText()
                    viewModelLoginText = viewModel.loginText();
                    // read viewModel.passwordText()
                    viewModelPasswordText = viewModel.passwordText();
                    // read viewModel.onUsernameFocusChanged()
                    viewModelOnUsernameFocusChanged = viewModel.onUsernameFocusChanged();
                    // read viewModel.userNameHint
                    viewModelUserNameHint = viewModel.getUserNameHint();


                        // read viewModel::onUsernameTextChanged
                        viewModelOnUsernameTextChangedAfterTextChangedImpl = (((usernameAfterTextChanged == null) ? (usernameAfterTextChanged = new AfterTextChangedImpl()) : usernameAfterTextChanged).setValue(viewModel));
                    // read viewModel.passwordHint
                    viewModelPasswordHint = viewModel.passwordHint();
                    // read viewModel.getOptionButtonDrawable()
                    viewModelOptionButtonDrawable = viewModel.getOptionButtonDrawable();
                    // read viewModel.onPasswordFocusChanged()
                    viewModelOnPasswordFocusChanged = viewModel.onPasswordFocusChanged();


                        // read viewModel::onPasswordTextChanged
                        viewModelOnPasswordTextChangedAfterTextChangedImpl1 = (((passwordAfterTextChanged == null) ? (passwordAfterTextChanged = new AfterTextChangedImpl1()) : passwordAfterTextChanged).setValue(viewModel));
                    // read viewModel.changeLangText()
                    viewModelChangeLangText = viewModel.changeLangText();
                    // read viewModel.getVersionText()
                    viewModelVersionText = viewModel.getVersionText();
                    // read viewModel.registerText()
                    viewModelRegisterText = viewModel.registerText();
                }
        }

        // This pushes the values read above. With a null view model they are all null, which
        // clears texts, hints and the option background and removes the focus and after-text
        // callbacks.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelLoginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRegister, viewModelRegisterText);
            this.edtLoginPassword.setHint(viewModelPasswordHint);
            this.edtLoginPassword.setOnFocusChangeListener(viewModelOnPasswordFocusChanged);
            // Only an after-text callback is given. TextViewBindingAdapter replaces the watcher it
            // installed earlier on this view, so repeated passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnPasswordTextChangedAfterTextChangedImpl1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, viewModelUserNameText);
            this.edtPhoneNumber.setHint(viewModelUserNameHint);
            this.edtPhoneNumber.setOnFocusChangeListener(viewModelOnUsernameFocusChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnUsernameTextChangedAfterTextChangedImpl, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPasswordTextView, viewModelPasswordText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageLabel, viewModelSelectedLangText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageValLabel, viewModelChangeLangText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionButton, viewModelOptionButtonDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNumber, viewModelVersionText);
        }
        // Click listeners never change, so they are attached only on a full refresh (0x8), and
        // they look up the view model when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback237);
            this.btnRegister.setOnClickListener(mCallback239);
            this.forgetPasswordTextView.setOnClickListener(mCallback238);
            this.languageValLabel.setOnClickListener(mCallback236);
            this.optionButton.setOnClickListener(mCallback233);
            this.passwdClearIcon.setOnClickListener(mCallback235);
            this.userClearIcon.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int comes straight from the ObservableInt, so the view model must hold a View
            // visibility constant there.
            this.passwdClearIcon.setVisibility(viewModelPasswordClearButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.userClearIcon.setVisibility(viewModelUsernameClearButtonVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and does nothing when it is null. Clicks
        // made before a view model is set, or after it is cleared, are therefore dropped.
        switch(sourceId) {
            // Source 5 is btnLogin.
            case 5: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.registerPushy();
                }
                break;
            }
            // Source 1 is optionButton.
            case 1: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionButtonClicked();
                }
                break;
            }
            // Source 6 is forgetPasswordTextView.
            case 6: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForgotPasswordClicked();
                }
                break;
            }
            // Source 2 is userClearIcon.
            case 2: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.usernameClearClicked();
                }
                break;
            }
            // Source 7 is btnRegister.
            case 7: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterClicked();
                }
                break;
            }
            // Source 3 is passwdClearIcon.
            case 3: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.passwordClearClicked();
                }
                break;
            }
            // Source 4 is languageValLabel.
            case 4: {
                // localize variables for thread safety
                // viewModel
                STLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeLanguageClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * This holds the view model whose onUsernameTextChanged receives each edited username.
         */
        private STLoginViewModel value;
        /**
         * A null view model returns null, so setTextWatcher receives no after-text callback.
         * Otherwise the same instance is returned and kept in usernameAfterTextChanged.
         */
        public AfterTextChangedImpl setValue(STLoginViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is passed through unchanged after every edit of edtPhoneNumber.
            value.onUsernameTextChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * This holds the view model whose onPasswordTextChanged receives each edited password.
         */
        private STLoginViewModel value;
        /**
         * As with the username adapter, a null view model yields null so no callback is installed,
         * and the instance is kept in passwordAfterTextChanged.
         */
        public AfterTextChangedImpl1 setValue(STLoginViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The Editable is passed through after every edit of edtLoginPassword.
            value.onPasswordTextChanged(arg0); 
        }
    }
}
