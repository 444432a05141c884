/*
 * Renders track-and-trace events as list rows, each bound to one STTntInfo through data binding,
 * plus a strip of proof photos fetched from the server. Rows are recycled: the binding is stored
 * as the view's tag on first inflation and reused for later rows, so getView resets every property
 * it changes. The row at position 0 is painted in the accent colour and all others in the text
 * colour. Taps on a photo go to the callback with the event and that photo's index.
 */
package com.fenvitix.single.ui.adapter.shipment.tnt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.shipment.tnt.STTntInfo;
import com.fenvitix.single.data.model.shipment.tnt.STTntPicture;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentTntListItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentTntPhotosItemBinding;
import com.fenvitix.single.ui.callback.STShipmentTntListAdapterCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class STShipmentTntListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<STTntInfo> mObjectList;
    private STShipmentTntListAdapterCallback callback;
    private Context context;

    private STUser user;

    public STShipmentTntListAdapter(Context context, STUser user, LayoutInflater inflater, STShipmentTntListAdapterCallback callback) {
        this.mObjectList = new ArrayList<>();
        this.inflater = inflater;
        this.callback = callback;
        this.context = context;
        this.user = user;
    }

    /**
     * Returns the adapter's live list, not a copy, so changes made through it show on screen only
     * after notifyDataSetChanged.
     */
    public List<STTntInfo> getData() {
        return mObjectList;
    }

    /**
     * The argument must be non-null; its element references are copied into the adapter's own list
     * before the redraw.
     */
    public void setData(List<STTntInfo> list) {
        this.mObjectList.clear();
        this.mObjectList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mObjectList != null) {
            return mObjectList.size();
        }
        return 0;
    }

    @Override
    public STTntInfo getItem(int position) {
        if (mObjectList != null) {
            return mObjectList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final STTntInfo item = mObjectList.get(position);
        // The shared user is set on each event before binding, so the bound layout can read it;
        // this changes the model object itself.
        item.setStUser(user);

        ShipmentTntListItemBinding holder;

        // Any convertView passed in must have come from this adapter, since its tag is cast to
        // this binding type.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shipment_tnt_list_item, parent, false);
            holder = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ShipmentTntListItemBinding) convertView.getTag();
        }

        holder.setTntInfo(item);

        int picturesCount = 0;
        if (item.getPics() != null)
            picturesCount = item.getPics().size();

        if (item.getPics() != null && picturesCount != 0) {
            holder.eventPhotoLabel.setText(STLabelProvider.getInstance().getStringValue("event_photo"));
            holder.eventPhotoLayout.setVisibility(View.VISIBLE);

            // The strip is cleared first because a recycled row still holds the previous event's
            // photos; without this, pictures from earlier rows would pile up.
            holder.photoLayout.removeAllViews();

            int index = 0;
            for (STTntPicture pic: item.getPics()) {
                ShipmentTntPhotosItemBinding photoHolder = DataBindingUtil.bind(inflater.inflate(R.layout.shipment_tnt_photos_item, parent, false));

                photoHolder.setPicInfo(pic);
                photoHolder.deleteImageButton.setVisibility(View.GONE);

                // Each photo URL is the API base URL, a fixed path and the file name; Picasso
                // shows the placeholder until the image arrives.
                String url = STApi.getSensorAppApiBaseUrl(context) + "/eventlogs/picture/proof.jpg/" + pic.getFilename();
                Picasso.get().load(url).placeholder(R.drawable.ic_placeholder).into(photoHolder.podImageView);

                holder.photoLayout.addView(photoHolder.getRoot());

                // The index is copied into a final local so each click listener keeps its own
                // value: the first photo reports 0, the second 1.
                final int picIndex = index;

                photoHolder.podImageView.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onTntImageClicked(item, picIndex);
                    }
                });

                index ++;
            }
        }
        else {
            holder.eventPhotoLayout.setVisibility(View.GONE);
        }

        // for latest event
        if (position == 0) {
            // Both branches set all four colours, so a recycled row that once sat at position 0
            // does not keep the accent look.
            holder.timeLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.eventNameLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.verticalLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.headIcon.setBackgroundResource(R.drawable.tnt_head_bg_accent);
        } else {
            holder.timeLabel.setTextColor(ContextCompat.getColor(context, R.color.colorText));
            holder.eventNameLabel.setTextColor(ContextCompat.getColor(context, R.color.colorText));
            holder.verticalLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorText));
            holder.headIcon.setBackgroundResource(R.drawable.tnt_head_bg_white);
        }

        return holder.getRoot();
    }
}
