/*
 * Shows the rows of an account setup form in a list. Rows are editable input fields, tappable
 * selection or role rows, or plain title strings. getView picks a layout by the item's runtime
 * type and binds it. Edits in input rows flow straight into the view model's registration info,
 * and country picker changes flow into both the view model's selected country and that info. After
 * each such change the view model is asked to refresh its next button state, so the adapter and
 * view model share the registration object as mutable state.
 */
package com.fenvitix.single.ui.adapter.account;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.setup.STAccountSetupInputItem;
import com.fenvitix.single.data.model.setup.STAccountSetupRole;
import com.fenvitix.single.data.model.setup.STAccountSetupSelectionItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.AccountSetupInputItemBinding;
import com.fenvitix.single.sensor.databinding.AccountSetupSelectionItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBinding;
import com.fenvitix.single.ui.activity.account.STAccountSetupViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.List;

public class STAccountSetupListAdapter extends BaseAdapter {
    public final static String TAG = "STAccountSetupListAdapt";

    /**
     * Holds the adapter's own copy of the rows; setData replaces the contents, so later edits to
     * the caller's list are not seen until setData is called again.
     */
    private final List<Object> data = new ArrayList();
    private final Activity activity;
    private final STAccountSetupViewModel viewModel;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public STAccountSetupListAdapter(Activity activity, STAccountSetupViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Passing null fails at addAll because ArrayList.addAll rejects a null collection; an empty
     * list clears the rows.
     */
    public void setData(List<Object> newList) {
        this.data.clear();
        this.data.addAll(newList);
        Log.d(TAG, "setData: IKT-data size: " + newList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public View getView(int index, View itemView, ViewGroup parent) {
        // Items must be an input item, selection item, role or String; any other type reaches the
        // String cast in the last branch and throws ClassCastException.
        Object item = data.get(index);
        View view;
        if (item instanceof STAccountSetupInputItem) {
            STAccountSetupInputItem inputItem = (STAccountSetupInputItem) item;
            AccountSetupInputItemBinding binding = (AccountSetupInputItemBinding) DataBindingUtil.bind(activity.getLayoutInflater().inflate(com.fenvitix.single.sensor.R.layout.account_setup_input_item, parent, false));
            // A stored country id is applied to the picker only when it is non-null and non-empty;
            // otherwise the picker keeps its own default.
            if (viewModel.getSelectedCountryId() != null && !viewModel.getSelectedCountryId().equals("")) {
                binding.ccp.setDefaultCountryUsingNameCode(viewModel.getSelectedCountryId());
            }
            if (inputItem.getType().equals(ST.AccountSetupInputType.mobile)) {
                // For mobile rows the registration country is seeded with the picker's current
                // code at bind time, so it is set even if the user never opens the picker.
                viewModel.getRegistrationInfo().setCountry(binding.ccp.getSelectedCountryCodeWithPlus());
                binding.ccp.setVisibility(View.VISIBLE);
                // Each country change updates the view model's selected id and plus-prefixed code
                // first, then copies that code into the registration info, so the registration and
                // selection values stay equal.
                binding.ccp.setOnCountryChangeListener(() -> {
                    viewModel.setSelectedCountryId(binding.ccp.getSelectedCountryNameCode());
                    viewModel.setSelectedCountryCodeWithPlus(binding.ccp.getSelectedCountryCodeWithPlus());
                    Log.d(TAG, "onCountrySelected: IKT-selectedCountry: " + viewModel.getSelectedCountryCodeWithPlus() + ", " + viewModel.getSelectedCountryId());
                    viewModel.getRegistrationInfo().setCountry(viewModel.getSelectedCountryCodeWithPlus());
                    Log.d(TAG, "onCountrySelected: IKT-accountSetupInfo updated");
                    viewModel.updateNextButtonState();
                });
            } else {
                binding.ccp.setVisibility(View.GONE);
            }
            // Only this switch sets the keyboard; a type outside these four cases keeps the
            // layout's default input type and action.
            switch (inputItem.getType()) {
                case name:
                    binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    binding.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    break;
                case email:
                    binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    binding.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    break;
                case mobile:
                    binding.inputField.setInputType(InputType.TYPE_CLASS_PHONE);
                    // The mobile field's keyboard action depends on setup mode: Next in activation
                    // mode, Done in every other mode.
                    if (viewModel.getAccountSetupMode().equals(ST.AccountSetupMode.activation))
                        binding.inputField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    else
                        binding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    break;
                case code:
                    binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Code rows mask the typed characters with the password transformation.
                    binding.inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    break;
            }
            binding.titleLabel.setText(inputItem.getTitle());
            binding.inputField.setText(inputItem.getValue());
            binding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, inputItem.getIconRes(), R.color.colorAccent));
            // The field carries its model item as a tag, so code holding the view can get back to
            // the row.
            binding.inputField.setTag(inputItem);
            binding.inputField.setHint(inputItem.getHint());
            binding.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each row type writes exactly one registration field. For example, typing "A"
                    // in a name row sets the name to "A", and deleting it sets the name to "".
                    if (editable.length() > 0) {
                        switch (inputItem.getType()) {
                            case name:
                                viewModel.getRegistrationInfo().setName(editable.toString());
                                break;
                            case email:
                                viewModel.getRegistrationInfo().setEmail(editable.toString());
                                break;
                            case mobile:
                                viewModel.getRegistrationInfo().setPhone(editable.toString());
                                break;
                            case code:
                                viewModel.getRegistrationInfo().setActivation(editable.toString());
                                break;
                        }
                    } else {
                        switch (inputItem.getType()) {
                            case name:
                                viewModel.getRegistrationInfo().setName("");
                                break;
                            case email:
                                viewModel.getRegistrationInfo().setEmail("");
                                break;
                            case mobile:
                                viewModel.getRegistrationInfo().setPhone("");
                                break;
                            case code:
                                viewModel.getRegistrationInfo().setActivation("");
                                break;
                        }
                    }
                    // The selected country code is copied into the registration info again after
                    // any edit, but only when one has been chosen (non-null and non-empty).
                    if (viewModel.getSelectedCountryCodeWithPlus() != null && !viewModel.getSelectedCountryCodeWithPlus().equals(""))
                        viewModel.getRegistrationInfo().setCountry(viewModel.getSelectedCountryCodeWithPlus());
                    // Runs after the registration fields are updated, so the next button state
                    // reflects the text just entered.
                    viewModel.updateNextButtonState();
                    Log.d(TAG, "afterTextChanged: IKT-accountSetupInfo updated");
                }

                @Override
                public void onTextChanged(CharSequence chars, int start, int before, int count) {
                }
            });
            return binding.getRoot();
        } else if (item instanceof STAccountSetupSelectionItem) {
            STAccountSetupSelectionItem selectionItem = (STAccountSetupSelectionItem) item;
            view = this.activity.getLayoutInflater().inflate(com.fenvitix.single.sensor.R.layout.account_setup_selection_item, parent, false);
            AccountSetupSelectionItemBinding selectionBinding = (AccountSetupSelectionItemBinding) DataBindingUtil.bind(view);

            // Only when the app's package name matches this exact value is the chevron tinted
            // gray; for other packages the layout's own chevron is left unchanged.
            if (this.activity.getPackageName().equals("com.fenvitix.single.sensor.fms")){
                selectionBinding.nextImageView.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_chevron_right, R.color.gray));
            }
            selectionBinding.titleLabel.setText(selectionItem.getTitle());
            selectionBinding.valueLabel.setText(selectionItem.getValue());
            selectionBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, selectionItem.getIconRes(), R.color.colorAccent));
            return view;
        } else if (item instanceof STAccountSetupRole) {
            STAccountSetupRole roleItem = (STAccountSetupRole) item;
            view = this.activity.getLayoutInflater().inflate(com.fenvitix.single.sensor.R.layout.account_setup_selection_item, parent, false);
            AccountSetupSelectionItemBinding selectionBinding = (AccountSetupSelectionItemBinding) DataBindingUtil.bind(view);
            if (this.activity.getPackageName().equals("com.fenvitix.single.sensor.fms")){
                // Role rows use the same selection layout, but for the matching package the
                // chevron is tinted black_70 instead of gray.
                selectionBinding.nextImageView.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_chevron_right, R.color.black_70));
            }
            String value = roleItem.getValue();
            selectionBinding.titleLabel.setText(roleItem.getTitle());
            // An unset role shows its hint instead of a blank value. For example, a value of "" or
            // null displays getHint().
            selectionBinding.valueLabel.setText((value == null || value.equals(""))? roleItem.getHint() : value);
            // The role icon is set as the image drawable, while selection and input rows set their
            // tinted icon as the view background.
            selectionBinding.iconImageView.setImageDrawable(STUtils.changeDrawableColor(activity, roleItem.getIconRes(), R.color.colorAccent));
            return view;
        } else {
            // Any remaining item is treated as a section title and shown with the shipment detail
            // title layout.
            String title = (String) item;
            ShipmentDetailTitleItemBinding binding = (ShipmentDetailTitleItemBinding) DataBindingUtil.bind(activity.getLayoutInflater().inflate(com.fenvitix.single.sensor.R.layout.shipment_detail_title_item, parent, false));
            binding.titleLabel.setText(title);
            return binding.getRoot();
        }
    }
}
