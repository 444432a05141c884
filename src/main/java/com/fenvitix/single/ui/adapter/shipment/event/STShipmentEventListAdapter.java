/*
 * Builds the rows of a shipment event screen from a mixed list of model objects, choosing a layout
 * by the runtime type of each element. setData copies the caller's list into the adapter's own
 * list and asks the list view to redraw. getView then inflates and binds a new row for each
 * position. Photo rows send add, open and delete taps to the STShipmentEventCallback given at
 * construction, and description rows attach the shared TextWatcher so the screen can follow typed
 * text. Any element that is not one of the four known model types is treated as a String section
 * title.
 */
package com.fenvitix.single.ui.adapter.shipment.event;

import android.app.Activity;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventDescItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventSelectItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailButtonItem;
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem;
import com.fenvitix.single.helper.transform.STRoundedTransformation;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentDetailAddPhotoItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailButtonItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailPhotosItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentEventDescItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentEventSelectItemBinding;
import com.fenvitix.single.ui.callback.STShipmentEventCallback;
import com.fenvitix.single.utils.STUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class STShipmentEventListAdapter extends BaseAdapter {
    private final static String TAG = "STShpEventListAdapter";
    /**
     * Holds the adapter's own copy of the rows. setData replaces its contents rather than keeping
     * the caller's list, so later edits to that list only show after another setData call.
     */
    private List<Object> mObjectList = new ArrayList<>();
    private Activity activity;
    /**
     * May be null: every tap handler checks it before calling, so rows still render without a
     * callback.
     */
    private STShipmentEventCallback callback;
    /**
     * One watcher instance is shared by every description row. TextWatcher methods receive no view
     * or position, so this watcher cannot tell which row's field changed.
     */
    private TextWatcher descFieldTextWatcher;

    public STShipmentEventListAdapter(Activity activity, STShipmentEventCallback callback, TextWatcher textWatcher) {
        this.activity = activity;
        this.callback = callback;
        this.descFieldTextWatcher = textWatcher;
    }
    /**
     * objectList must not be null, since addAll throws NullPointerException on null.
     * notifyDataSetChanged makes the list view call getCount and getView again for the new
     * contents.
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
     * The id is just the position, so ids shift whenever setData changes the order or count of
     * rows.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new view is inflated and bound on every call and convertView is never reused. Listeners
     * and Picasso loads therefore always attach to fresh views, at the cost of a full inflate for
     * each visible row on every redraw.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Object object = this.mObjectList.get(position);
        if (object instanceof STShipmentDetailPhotoItem) {
            STShipmentDetailPhotoItem photoItem = (STShipmentDetailPhotoItem) object;
            ShipmentDetailAddPhotoItemBinding addPhotoItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_detail_add_photo_item, parent, false));
            addPhotoItemBinding.descriptionLabel.setText(photoItem.getTitle());
            // The label and the plus icon both start adding a photo for this item's podType.
            addPhotoItemBinding.descriptionLabel.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onAddPhotoClicked(photoItem.getPodType());
                }
            });
            addPhotoItemBinding.plusIcon.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onAddPhotoClicked(photoItem.getPodType());
                }
            });

            addPhotoItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, photoItem.getIconResource(), R.color.colorAccent));

            Log.d(TAG, "getView: IKT-item podType num photos: " + photoItem.getPodType() + ", " + (photoItem.getPhotos() != null ? photoItem.getPhotos().size() : 0));

            // A null or empty photo list hides the thumbnail container instead of showing an empty
            // strip.
            if (photoItem.getPhotos() == null || photoItem.getPhotos().size() == 0) {
                addPhotoItemBinding.photoContainerLayout.setVisibility(View.GONE);
            } else {
                addPhotoItemBinding.photoContainerLayout.setVisibility(View.VISIBLE);

                int index = 0;

                // Each photo adds one inflated thumbnail to photoLayout. Because the row view is
                // new on each getView call, thumbnails are not added twice.
                for (STShipmentPhotoEntity photoEntity : photoItem.getPhotos()) {
                    ShipmentDetailPhotosItemBinding photosItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_detail_photos_item, parent, false));
                    photosItemBinding.podTitleLabel.setText(photoEntity.getTitle());
                    Log.d(TAG, "getView: IKT-about to load photo path: " + photoEntity.getPath());
                    // Picasso loads the image from the local file path, applies the rounded
                    // transformation and sets the result into this thumbnail.
                    Picasso.get()
                            .load(new File(photoEntity.getPath()))
                            .transform(new STRoundedTransformation(12, 2))
                            .into(photosItemBinding.podImageView);
                    addPhotoItemBinding.photoLayout.addView(photosItemBinding.getRoot());

                    // The lambda needs an effectively final copy of the loop counter. The copy is
                    // the photo's position in getPhotos, so tapping the third thumbnail reports
                    // index 2.
                    int indexInFor = index;
                    photosItemBinding.podImageView.setOnClickListener(view -> {
                        if (callback != null) {
                            callback.onPodImageClicked(photoItem, indexInFor);
                        }
                    });

                    // Deletion passes the photo entity itself together with the podType, not the
                    // index.
                    photosItemBinding.deleteImageButton.setOnClickListener(view -> {
                        if (callback != null) {
                            callback.onDeletePhotoClicked(photoEntity, photoItem.getPodType());
                        }
                    });

                    index += 1;
                }
            }
            return addPhotoItemBinding.getRoot();
        } else if (object instanceof STShipmentDetailButtonItem) {
            STShipmentDetailButtonItem buttonItem = (STShipmentDetailButtonItem) object;
            ShipmentDetailButtonItemBinding buttonItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_detail_button_item, parent, false));
            buttonItemBinding.descriptionLabel.setText(buttonItem.getDescription());
            buttonItemBinding.submitButton.setText(buttonItem.getButtonText());
            // The submit button gets its text and is enabled, but is then set to GONE, so this row
            // shows only the description.
            buttonItemBinding.submitButton.setEnabled(true);
            buttonItemBinding.submitButton.setVisibility(View.GONE);

            return buttonItemBinding.getRoot();
        } else if (object instanceof STShipmentEventSelectItem) {
            STShipmentEventSelectItem selectItem = (STShipmentEventSelectItem) object;
            ShipmentEventSelectItemBinding selectItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_event_select_item, parent, false));

            selectItemBinding.titleLabel.setText(selectItem.getTitle());
            selectItemBinding.descriptionLabel.setText(selectItem.getValue());

            selectItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, selectItem.getIcon(), R.color.colorAccent));

            return selectItemBinding.getRoot();
        } else if (object instanceof STShipmentEventDescItem) {
            STShipmentEventDescItem descItem = (STShipmentEventDescItem) object;
            ShipmentEventDescItemBinding descItemBinding = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_event_desc_item, parent, false));

            descItemBinding.titleLabel.setText(descItem.getTitle());
            // The stored value is set before the watcher is added, so filling the field here does
            // not fire the watcher.
            descItemBinding.inputField.setText(descItem.getValue());

            descItemBinding.iconImageView.setBackground(STUtils.changeDrawableColor(activity, descItem.getIcon(), R.color.colorAccent));

            // A fresh field is inflated on each redraw, so the shared watcher is attached once to
            // each new field.
            if (this.descFieldTextWatcher != null) {
                descItemBinding.inputField.addTextChangedListener(this.descFieldTextWatcher);
            }
            descItemBinding.inputField.setHint(descItem.getHint());

            return descItemBinding.getRoot();
        }
        // Any element not matched above must be a String. Anything else makes this cast throw
        // ClassCastException.
        String title = (String)object;
        ShipmentDetailTitleItemBinding detailTitileLabel = DataBindingUtil.bind(this.activity.getLayoutInflater().inflate(R.layout.shipment_detail_title_item, parent, false));
        detailTitileLabel.titleLabel.setText(title);
        return detailTitileLabel.getRoot();
    }
}
