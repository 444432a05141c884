/*
 * Abstract data-binding base for the account_setup_input_item row: it holds final references to
 * the row's country code picker, icon, text field and title, and one bindable
 * STAccountSetupInputItem. The static inflate and bind methods have ViewDataBinding build the
 * concrete subclass, and that subclass supplies setInputModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import com.fenvitix.single.data.model.setup.STAccountSetupInputItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an input row of the account setup list.
 */
public abstract class AccountSetupInputItemBinding extends ViewDataBinding {

    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView titleLabel;
    /**
     * Stays null until setInputModel runs; getInputModel only returns this field.
     */
    @Bindable
    protected STAccountSetupInputItem mInputModel;

    protected AccountSetupInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryCodePicker ccp
        , ImageView iconImageView
        , EditText inputField
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.iconImageView = iconImageView;
        this.inputField = inputField;
        this.titleLabel = titleLabel;
    }

    public abstract void setInputModel(@Nullable STAccountSetupInputItem inputModel);

    @Nullable
    public STAccountSetupInputItem getInputModel() {
        return mInputModel;
    }

    @NonNull
    public static AccountSetupInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<AccountSetupInputItemBinding>inflateInternal(inflater, R.layout.account_setup_input_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountSetupInputItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast assumes it came from
        // account_setup_input_item.
        return (AccountSetupInputItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_setup_input_item);
    }
}
