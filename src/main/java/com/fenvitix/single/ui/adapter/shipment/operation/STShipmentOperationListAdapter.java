/*
 * Builds the rows of a shipment operation form from a mixed list of model objects. Each element's
 * layout and behaviour depend on its runtime type and, for selections, on their type and value.
 * setData copies the list and triggers a redraw, and getView inflates a fresh row each time with
 * the LayoutInflater cached from the activity. Photo taps, scanner taps, typed text and the Done
 * key are reported to the STShipmentOperationCallback given at construction, with input rows keyed
 * by the item's input type. Titles of non-mandatory photo and input items get a localized optional
 * suffix from STLabelProvider, and selections without a value show a prompt from
 * getSelectionDescription.
 */
package com.fenvitix.single.ui.adapter.shipment.operation;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailButtonItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailInputItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailLabelItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentSelection;
import com.fenvitix.single.helper.transform.STRoundedTransformation;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentDetailAddPhotoItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailButtonItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailInputItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailLabelItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailPhotosItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentEventSelectItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentOperationSelectItemBinding;
import com.fenvitix.single.ui.callback.STShipmentOperationCallback;
import com.fenvitix.single.utils.STUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class STShipmentOperationListAdapter extends BaseAdapter{
    public final static String TAG = "STShpOpsListAdapter";
    private Activity activity;

    private List<Object> mObjectList = new ArrayList<>();
    /**
     * May be null: every listener below checks it before calling, so rows still render and simply
     * report nothing.
     */
    private STShipmentOperationCallback callback;
    /**
     * Taken once from the activity in the constructor and used for the inflates below.
     */
    private LayoutInflater inflater;

    public STShipmentOperationListAdapter(Activity activity, STShipmentOperationCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * objectList must not be null, since addAll throws NullPointerException on null. The adapter
     * keeps its own copy, so later changes to the caller's list need another setData call.
     */
    public void setData(List<Object> objectList) {
        mObjectList.clear();
        mObjectList.addAll(objectList);
        notifyDataSetChanged();
    }

    public int getCount() {
        return mObjectList != null ? mObjectList.size() : 0;
    }

    public Object getItem(int position) {
        return mObjectList != null ? mObjectList.get(position) : null;
    }

    /**
     * The id is the position, so ids are not stable across setData calls that reorder or resize
     * the list.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored and every call builds a new row. Listeners added below therefore
     * attach exactly once per built view, and field state must live in the model items or the
     * callback, not in the views.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        Object object = this.mObjectList.get(position);

        if (object instanceof STShipmentDetailPhotoItem) {
            STShipmentDetailPhotoItem photoItem = (STShipmentDetailPhotoItem) object;
            ShipmentDetailAddPhotoItemBinding addPhotoItemBinding = DataBindingUtil.bind(inflater.inflate(R.layout.shipment_detail_add_photo_item, parent, false));
            // A mandatory item shows its title alone. A non-mandatory item titled "Seal" becomes
            // "Seal (" followed by the "optional" label and ")".
            addPhotoItemBinding.descriptionLabel.setText(
                    String.format(
                        "%s%s",
                            photoItem.getTitle(),
                            photoItem.getMandatory() ? "" : " (" + STLabelProvider.getInstance().getStringValue("optional") + ")"));

            // The label and the plus icon both report the whole photo item, not just its podType.
            addPhotoItemBinding.descriptionLabel.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onAddPhotoItemClicked(photoItem);
                }
            });
            addPhotoItemBinding.plusIcon.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onAddPhotoItemClicked(photoItem);
                }
            });

            addPhotoItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, photoItem.getIconResource(), R.color.colorAccent));
            // The plus icon is tinted with the subtitle colour, while the item's own icon uses the
            // accent colour.
            addPhotoItemBinding.plusIcon.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_add_circle_outline, R.color.colorSubtitle));

            // The instruction is shown only when it is non-null and non-empty. Otherwise the label
            // is GONE, so no blank line is left.
            if (photoItem.getInstruction() != null && !photoItem.getInstruction().isEmpty()) {
                addPhotoItemBinding.instructionLabel.setText(photoItem.getInstruction());
                addPhotoItemBinding.instructionLabel.setVisibility(View.VISIBLE);
            } else {
                addPhotoItemBinding.instructionLabel.setVisibility(View.GONE);
            }

            Log.d(TAG, "getView: IKT-item podType num photos: " + photoItem.getPodType() + ", " + (photoItem.getPhotos() != null ? photoItem.getPhotos().size() : 0));

            // A null or empty photo list hides the thumbnail container.
            if (photoItem.getPhotos() == null || photoItem.getPhotos().isEmpty()) {
                addPhotoItemBinding.photoContainerLayout.setVisibility(View.GONE);
            } else {
                addPhotoItemBinding.photoContainerLayout.setVisibility(View.VISIBLE);

                int index = 0;

                for (STShipmentPhotoEntity photoEntity : photoItem.getPhotos()) {
                    ShipmentDetailPhotosItemBinding photosItemBinding;
                    // The inflated view is both bound and added to photoLayout, so the binding and
                    // the added view are the same object.
                    View photoLayout = inflater.inflate(R.layout.shipment_detail_photos_item, parent, false);
                    photosItemBinding = DataBindingUtil.bind(photoLayout);
                    photosItemBinding.podTitleLabel.setText(photoEntity.getTitle());
                    Log.d(TAG, "getView: IKT-about to load photo path: " + photoEntity.getPath());
                    // The file is loaded off the main thread, resized to 250 by 250 pixels and
                    // rounded before being set into this thumbnail.
                    Picasso.get()
                            .load(new File(photoEntity.getPath()))
                            .transform(new STRoundedTransformation(12, 1))
                            .resize(250, 250)
                            .into(photosItemBinding.podImageView);

                    addPhotoItemBinding.photoLayout.addView(photoLayout);

                    // The lambda needs an effectively final copy of the loop counter. The copy is
                    // the photo's position in getPhotos, so tapping the first thumbnail reports 0.
                    int indexInFor = index;
                    photosItemBinding.podImageView.setOnClickListener(view -> {
                        if (callback != null) {
                            callback.onPhotoItemClicked(photoItem, indexInFor);
                        }
                    });

                    // Deletion reports the podType together with the photo entity itself, not its
                    // index.
                    photosItemBinding.deleteImageButton.setOnClickListener(view -> {
                        if (callback != null) {
                            callback.onDeletePhotoItemClicked(photoItem.getPodType(), photoEntity);
                        }
                    });

                    index += 1;
                }
            }
            return addPhotoItemBinding.getRoot();
        } else if (object instanceof STShipmentDetailInputItem) {
            STShipmentDetailInputItem inputItem = (STShipmentDetailInputItem) object;
            ShipmentDetailInputItemBinding inputItemBinding = DataBindingUtil.bind(inflater.inflate(R.layout.shipment_detail_input_item, parent, false));
            inputItemBinding.titleLabel.setText(
                    String.format("%s%s",
                            inputItem.getTitle(),
                            inputItem.getMandatory() ? "" : " (" + STLabelProvider.getInstance().getStringValue("optional") + ")"));
            inputItemBinding.inputField.setHint(inputItem.getHint());
            // The field starts enabled. Only the equipmentNbr branch narrows this to getEditable,
            // so every other input type stays editable.
            inputItemBinding.inputField.setEnabled(true);

            // A null value leaves the field empty so the hint shows. The value is set before the
            // TextWatcher is added, so it is not reported back as a change.
            if (inputItem.getValue() != null) {
                inputItemBinding.inputField.setText(inputItem.getValue());
            }

            inputItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, inputItem.getIconResource(), R.color.colorAccent));

            // getInputType must not be null, or equals throws NullPointerException. The input type
            // "equipmentNbr" gets a text field; every other type gets a numeric one.
            if (inputItem.getInputType().equals("equipmentNbr")) {
                inputItemBinding.unitLabel.setVisibility(View.GONE);
                inputItemBinding.unitLabel.setText("");

                inputItemBinding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);

                // setFilters replaces any filters from the layout with only AllCaps, so typed
                // letters are uppercased.
                InputFilter filter = new InputFilter.AllCaps();
                inputItemBinding.inputField.setFilters(new InputFilter[] { filter });

                // The camera action appears only when the scanner is enabled in STConfig and the
                // item is editable. Otherwise it is hidden.
                if (STConfig.isContainerNbrScannerEnabled()) {
                    inputItemBinding.actionImageView.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_camera, R.color.colorTitle));

                    inputItemBinding.actionImageView.setOnClickListener(view -> {
                        if (callback != null) {
                            callback.onContainerScannerClicked();
                        }
                    });

                    inputItemBinding.actionImageView.setVisibility(inputItem.getEditable() ? View.VISIBLE : View.GONE);
                } else {
                    inputItemBinding.actionImageView.setVisibility(View.GONE);
                }

                // A read-only equipment number both disables the field and, above, hides the
                // scanner.
                inputItemBinding.inputField.setEnabled(inputItem.getEditable());

            } else {
                inputItemBinding.actionImageView.setVisibility(View.GONE);

                inputItemBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                // This clears any caps setting on the field, which matters because the numeric
                // branch uses the same layout as the equipment branch.
                inputItemBinding.inputField.setAllCaps(false);
                // When the item has a unit, for example "kg", the unit label shows it and the
                // field accepts whole numbers only. Without a unit, the decimal flag is added, so
                // a value like 12.5 can be typed.
                if (inputItem.getUnit() != null && !inputItem.getUnit().isEmpty()) {
                    inputItemBinding.unitLabel.setText(inputItem.getUnit());
                    inputItemBinding.unitLabel.setVisibility(View.VISIBLE);
                } else {
                    inputItemBinding.unitLabel.setText("");
                    inputItemBinding.unitLabel.setVisibility(View.GONE);
                    inputItemBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }

            // The Done key sends the field's current text, keyed by the input type. Returning
            // false leaves the event unconsumed, so the editor's default Done handling still runs.
            inputItemBinding.inputField.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (callback != null) {
                        callback.onEditorActionDone(inputItem.getInputType(), inputItemBinding.inputField.getText().toString());
                    }
                }
                return false;
            });

            inputItemBinding.inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int j, int k) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Both branches send the current text, with "" once the field is cleared. The
                    // callback therefore also learns when a value is removed.
                    if (editable.length() > 0) {
                        if (callback != null) {
                            callback.onInputTextChanged(inputItem.getInputType(), editable.toString());
                        }
                    } else {
                        if (callback != null) {
                            callback.onInputTextChanged(inputItem.getInputType(), "");
                        }
                    }
                }
            });

            // Only items flagged as focused take focus. If several rows are flagged, the one built
            // last ends up holding it.
            if (inputItem.getFocused()) {
                inputItemBinding.inputField.requestFocus();
            }

            if (inputItem.getInstruction() != null && !inputItem.getInstruction().isEmpty()) {
                inputItemBinding.instructionLabel.setText(inputItem.getInstruction());
                inputItemBinding.instructionLabel.setVisibility(View.VISIBLE);
            } else {
                inputItemBinding.instructionLabel.setVisibility(View.GONE);
            }

            return inputItemBinding.getRoot();
        } else if (object instanceof STShipmentDetailButtonItem) {

            STShipmentDetailButtonItem buttonItem = (STShipmentDetailButtonItem) object;
            ShipmentDetailButtonItemBinding buttonItemBinding = DataBindingUtil.bind(this.inflater.inflate(R.layout.shipment_detail_button_item, parent, false));
            buttonItemBinding.descriptionLabel.setText(buttonItem.getDescription());
            buttonItemBinding.submitButton.setText(buttonItem.getButtonText());
            // The button is shown and enabled, but this adapter sets no click listener on it.
            buttonItemBinding.submitButton.setEnabled(true);

            return buttonItemBinding.getRoot();
        } else if (object instanceof STShipmentDetailLabelItem) {

            // A read-only row that shows a title, a value and an optional instruction. It has no
            // listeners.
            STShipmentDetailLabelItem labelItem = (STShipmentDetailLabelItem) object;
            ShipmentDetailLabelItemBinding labelItemBinding = DataBindingUtil.bind(this.inflater.inflate(R.layout.shipment_detail_label_item, parent, false));
            labelItemBinding.titleLabel.setText(labelItem.getTitle());
            labelItemBinding.valueLabel.setText(labelItem.getValue());
            labelItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, labelItem.getIconResource(), R.color.colorAccent));

            if (labelItem.getInstruction() != null && !labelItem.getInstruction().isEmpty()) {
                labelItemBinding.instructionLabel.setText(labelItem.getInstruction());
                labelItemBinding.instructionLabel.setVisibility(View.VISIBLE);
            } else {
                labelItemBinding.instructionLabel.setVisibility(View.GONE);
            }

            return labelItemBinding.getRoot();
        } else if (object instanceof STShipmentSelection) {
            STShipmentSelection selectItem = (STShipmentSelection) object;

            // getType must not be null. "cont_size" always uses the event select layout; a null or
            // empty value is replaced by the "select_size" prompt.
            if (selectItem.getType().equals("cont_size")) {
                ShipmentEventSelectItemBinding selectItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_event_select_item, parent, false));
                selectItemBinding.titleLabel.setText(selectItem.getTitle());

                String description = selectItem.getValue();
                if (selectItem.getValue() == null || selectItem.getValue().isEmpty()) {
                    description = this.getSelectionDescription(selectItem.getType());
                }

                selectItemBinding.descriptionLabel.setText(description);

                selectItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, selectItem.getIcon(), R.color.colorAccent));
                // The chevron is tinted and then hidden, and the instruction label is left as the
                // layout defines it.
                selectItemBinding.unitLabel.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_chevron_right, R.color.colorSubtitle));
                selectItemBinding.unitLabel.setVisibility(View.GONE);

                return selectItemBinding.getRoot();
            } else if (selectItem.getValue() != null && selectItem.getValue().isEmpty()) {
                ShipmentEventSelectItemBinding selectItemBinding = DataBindingUtil.bind(this.inflater.inflate(R.layout.shipment_event_select_item, parent, false));
                selectItemBinding.titleLabel.setText(selectItem.getTitle());
                selectItemBinding.descriptionLabel.setText(this.getSelectionDescription(selectItem.getType()));

                selectItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, selectItem.getIcon(), R.color.colorAccent));
                selectItemBinding.unitLabel.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_chevron_right, R.color.colorSubtitle));

                if (selectItem.getInstruction() != null && !selectItem.getInstruction().isEmpty()) {
                    selectItemBinding.instructionLabel.setText(selectItem.getInstruction());
                    selectItemBinding.instructionLabel.setVisibility(View.VISIBLE);
                } else {
                    selectItemBinding.instructionLabel.setVisibility(View.GONE);
                }

                return selectItemBinding.getRoot();
            } else {
                // A selection that already has a value shows that value on the operation select
                // layout, with a chevron.
                ShipmentOperationSelectItemBinding selectItemBinding = DataBindingUtil.bind(this.inflater.inflate(R.layout.shipment_operation_select_item, parent, false));
                selectItemBinding.titleLabel.setText(selectItem.getTitle());
                selectItemBinding.descriptionLabel.setText(selectItem.getValue());

                selectItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, selectItem.getIcon(), R.color.colorAccent));
                selectItemBinding.unitLabel.setBackground(STUtils.changeDrawableColor(activity, R.drawable.ic_chevron_right, R.color.colorSubtitle));
                return selectItemBinding.getRoot();
            }

        } else {
            // Any element not matched above must be a String. Anything else makes this cast throw
            // ClassCastException.
            String title = (String)object;
            // The title row is inflated directly, and its label is looked up by id instead of
            // through a binding.
            View shipmentTitleItemBinding = this.inflater.inflate(R.layout.shipment_detail_title_item, parent, false);
            TextView titleLabel = shipmentTitleItemBinding.findViewById(R.id.title_label);
            titleLabel.setText(title);
            return shipmentTitleItemBinding;
        }
    }

    /**
     * Maps a selection type to the label key of its prompt. An unknown type gives "...", and a
     * null type throws NullPointerException because a switch on a String calls hashCode.
     */
    private String getSelectionDescription(String selectionType) {
        switch (selectionType) {
            case "sp":
                return STLabelProvider.getInstance().getStringValue("select_sp_opt");
            case "osd":
                return STLabelProvider.getInstance().getStringValue("select_osd_opt");
            case "cont_size":
                return STLabelProvider.getInstance().getStringValue("select_size");
            case "cont_type":
                return STLabelProvider.getInstance().getStringValue("select_type");
            default:
                return "...";
        }
    }

}
