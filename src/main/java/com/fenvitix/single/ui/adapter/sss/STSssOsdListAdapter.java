/*
 * Turns a mixed list into three kinds of row: STAccessorialEvent objects become selection rows,
 * OsdPhotoItem objects become add-photo rows with a strip of locally stored photos, and any other
 * object is treated as an InstructionItem. setData copies the elements in and triggers a redraw,
 * and getView inflates a fresh layout on every call without using convertView. Add-photo, photo
 * and delete taps go to the callback, which receives no row position here, only an item, an index
 * or a file path.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem;
import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.helper.transform.STRoundedTransformation;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentDetailAddPhotoItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDetailPhotosItemBinding;
import com.fenvitix.single.sensor.databinding.SssSelectionItemBinding;
import com.fenvitix.single.sensor.databinding.SssShipmentInstructionItemBinding;
import com.fenvitix.single.ui.callback.STSssOsdCallback;
import com.fenvitix.single.utils.STUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class STSssOsdListAdapter extends BaseAdapter {

    private List<Object> data = new ArrayList<>();
    private LayoutInflater inflater;
    private STSssOsdCallback callback;
    private Context context;

    public STSssOsdListAdapter(Context context, LayoutInflater inflater, STSssOsdCallback callback) {
        this.context = context;
        this.inflater = inflater;
        this.callback = callback;
    }

    /**
     * Requires a non-null list; element references are copied, so the caller may reuse its own
     * list afterwards.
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
        // Ids equal positions, so they shift whenever setData changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup root) {
        final Object obj = data.get(position);
        if (obj instanceof STAccessorialEvent) {
            STAccessorialEvent item = (STAccessorialEvent) obj;

            SssSelectionItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.sss_selection_item, root, false));
            holder.setItem(item);

            convertView = holder.getRoot();
        }
        else if (obj instanceof OsdPhotoItem) {
            OsdPhotoItem item = (OsdPhotoItem) obj;

            ShipmentDetailAddPhotoItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.shipment_detail_add_photo_item, root, false));
            // For an optional item the suffix " (" + label + ")" is appended, and the %S
            // conversion upper-cases it; a mandatory item passes "", so only its title shows.
            holder.descriptionLabel.setText(String.format("%s%S", item.getTitle(), item.getMandatory() ? "" : " (" + STLabelProvider.getInstance().getStringValue("optional") + ")"));
            // The label and the plus icon fire the same add-photo callback, so a tap on either one
            // works.
            holder.descriptionLabel.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAddPhotoClicked();
                }
            });
            holder.plusIcon.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onAddPhotoClicked();
                }
            });

            // Both icons are tinted with the accent colour through STUtils.changeDrawableColor.
            holder.iconImageView.setBackground(STUtils.changeDrawableColor(context, item.getIcon(), R.color.colorAccent));
            holder.plusIcon.setBackground(STUtils.changeDrawableColor(context, R.drawable.ic_plus_circled, R.color.colorAccent));

            // The instruction line shows only for a non-null, non-empty string; otherwise GONE
            // removes it from the layout.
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
                // Each entry is a local file path. The strip starts empty because the row was
                // freshly inflated, so nothing has to be removed first.
                for (String photo: item.getPhotos()) {
                    View itemView = inflater.inflate(R.layout.shipment_detail_photos_item, root, false);
                    ShipmentDetailPhotosItemBinding photoHolder = DataBindingUtil.bind(itemView);
                    // Titles count from one: the first photo shows the label followed by " 1".
                    photoHolder.podTitleLabel.setText(String.format("%s %s", STLabelProvider.getInstance().getStringValue("osd_photo"), (index + 1)));

                    // Each image is read from disk, resized to 250 by 250 and rounded through
                    // STRoundedTransformation.
                    Picasso.get().load(new File(photo)).transform(new STRoundedTransformation(12, 1)).resize(250, 250).into(photoHolder.podImageView);

                    holder.photoLayout.addView(itemView);

                    // A final copy of the index lets each listener report its own zero-based place
                    // in the strip.
                    final int capturedIndex = index;
                    photoHolder.podImageView.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.onOsdPhotoClicked(item, capturedIndex);
                        }
                    });

                    photoHolder.deleteImageButton.setOnClickListener(v -> {
                        if (callback != null) {
                            // Deletion reports only the file path, so the callback must find the
                            // photo by that path.
                            callback.onPhotoDeleted(photo);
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

            SssShipmentInstructionItemBinding holder = DataBindingUtil.bind(inflater.inflate(R.layout.sss_shipment_instruction_item, root, false));
            holder.setItem(item);
            // The detail icon is hidden for every instruction row in this list, and a visible
            // instruction is drawn in the normal text colour.
            holder.detailIcon.setVisibility(View.GONE);

            if (item.getInstruction() != null && !item.getInstruction().equals("")) {
                holder.instructionLabel.setText(item.getInstruction());
                holder.instructionLabel.setVisibility(View.VISIBLE);
                holder.instructionLabel.setTextColor(ContextCompat.getColor(context, R.color.colorText));
            }
            else {
                holder.instructionLabel.setVisibility(View.GONE);
            }

            convertView = holder.getRoot();
        }

        return convertView;
    }
}
