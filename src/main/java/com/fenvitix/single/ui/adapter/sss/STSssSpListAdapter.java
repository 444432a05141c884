/*
 * Turns a mixed list into rows: STAccessorialEvent objects become multi-selection rows,
 * SpPhotoItem objects become add-photo rows with their locally stored photos, and every other
 * object is treated as an InstructionItem shown as a service header. setData copies the elements
 * into a final list and triggers a redraw, and getView inflates a new layout on each call. Unlike
 * STSssOsdListAdapter, the add-photo and delete callbacks here also receive the row's position, so
 * the caller can tell which photo item changed.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.data.model.sss.sp.SpPhotoItem;
import com.fenvitix.single.helper.transform.STRoundedTransformation;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentDetailAddPhotoItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailPhotosItemBinding;
import com.fenvitix.single.sensor.databinding.SssMultiSelectionItemBinding;
import com.fenvitix.single.sensor.databinding.SssServiceHeaderItemBinding;
import com.fenvitix.single.ui.callback.STSssSpCallback;
import com.fenvitix.single.utils.STUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class STSssSpListAdapter extends BaseAdapter {

    /**
     * The list object is final and is only cleared and refilled, so it is never null.
     */
    private final List<Object> data = new ArrayList<>();
    private final LayoutInflater inflater;
    private final STSssSpCallback callback;
    private final Context context;

    public STSssSpListAdapter(Context context, LayoutInflater inflater, STSssSpCallback callback) {
        this.context = context;
        this.inflater = inflater;
        this.callback = callback;
    }

    /**
     * Requires a non-null list; element references are copied into the adapter's list before the
     * redraw.
     */
    public void setData(List<Object> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData changes the rows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup root) {
        final Object obj = data.get(position);
        if (obj instanceof STAccessorialEvent) {
            STAccessorialEvent item = (STAccessorialEvent) obj;

            SssMultiSelectionItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.sss_multi_selection_item, root, false));
            holder.setItem(item);

            convertView = holder.getRoot();
        }
        else if (obj instanceof SpPhotoItem) {
            final SpPhotoItem item = (SpPhotoItem) obj;

            ShipmentDetailAddPhotoItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.shipment_detail_add_photo_item, root, false));
            // The title is shown as given, with no optional suffix.
            holder.descriptionLabel.setText(item.getTitle());
            // The label and the plus icon both pass this row's item and list position, so the
            // caller knows which photo item the tap was for.
            holder.descriptionLabel.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAddPhotoClicked(item, position);
                }
            });
            holder.plusIcon.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAddPhotoClicked(item, position);
                }
            });

            holder.iconImageView.setBackground(STUtils.changeDrawableColor(context, item.getIcon(), R.color.colorAccent));
            holder.plusIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_plus_circled, R.color.colorAccent));

            // The instruction shows only for a non-null, non-empty string; otherwise it is GONE.
            if (item.getInstruction() != null && !item.getInstruction().equals("")) {
                holder.instructionLabel.setText(item.getInstruction());
                holder.instructionLabel.setVisibility(View.VISIBLE);
            }
            else {
                holder.instructionLabel.setVisibility(View.GONE);
            }

            if (item.getPhotos() != null && item.getPhotos().size() != 0) {
                holder.photoContainerLayout.setVisibility(View.VISIBLE);

                int index = 0;
                for (String photo: item.getPhotos()) {
                    View itemView = inflater.inflate(R.layout.shipment_detail_photos_item, root, false);
                    ShipmentDetailPhotosItemBinding photoHolder = DataBindingUtil.bind(itemView);
                    // The category picks the photo title. "POD_PHOTO_114" gives the pod_photo
                    // label plus a number, such as the label and " 2" for the second photo, and
                    // any other category gives just "#2". getCategory must not return null, since
                    // equals is called on its result.
                    if (item.getCategory().equals("POD_PHOTO_114")) {
                        photoHolder.podTitleLabel.setText(String.format("%s %s", STLabelProvider.getInstance().getStringValue("pod_photo"), (index + 1)));
                        photoHolder.podTitleLabel.setVisibility(View.VISIBLE);
                    }
                    else {
                        photoHolder.podTitleLabel.setText(String.format("#%s", (index + 1)));

                        photoHolder.podTitleLabel.setVisibility(View.VISIBLE);
                    }

                    // Each image is read from its local path, resized to 250 by 250 and rounded
                    // through STRoundedTransformation.
                    Picasso.get().load(new File(photo)).transform(new STRoundedTransformation(12, 1)).resize(250, 250).into(photoHolder.podImageView);

                    holder.photoLayout.addView(itemView);

                    // A final copy of the zero-based index lets each listener report its own
                    // photo.
                    final int capturedIndex = index;
                    photoHolder.podImageView.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.onOsdPhotoClicked(item, capturedIndex);
                        }
                    });

                    // Deletion reports the item, the row position and the file path of the photo
                    // to remove.
                    photoHolder.deleteImageButton.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.onPhotoDeleted(item, position, photo);
                        }
                    });

                    index ++;
                }
            }
            else {
                holder.photoContainerLayout.setVisibility(View.GONE);
            }

            convertView = holder.getRoot();
        }
        else {
            // Any object that is neither of the two types above must be an InstructionItem, or
            // this cast throws ClassCastException.
            InstructionItem item = (InstructionItem) obj;

            SssServiceHeaderItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.sss_service_header_item, root, false));
            holder.setItem(item);

            // The instruction shows only when it is non-empty; this header keeps the layout's own
            // text colour.
            if (item.getInstruction() != null && !item.getInstruction().equals("")) {
                holder.instructionLabel.setText(item.getInstruction());
                holder.instructionLabel.setVisibility(View.VISIBLE);
            }
            else {
                holder.instructionLabel.setVisibility(View.GONE);
            }

            convertView = holder.getRoot();
        }

        return convertView;
    }
}
