/*
 * Shows a shipment's timeline from a mixed list, in which each STShipmentTimelineItem becomes an
 * event row and every other object becomes a plain line row. setData copies the given elements
 * into the adapter's own list and asks the list to redraw, and getView then builds each row from
 * that list by position. When a slider on an event row is swiped, the callback is told together
 * with the item that row was built from.
 */
package com.fenvitix.single.ui.adapter.shipment.timeline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.data.model.shipment.timeline.STShipmentTimelineItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.ShipmentTimelineListItemBinding;
import com.fenvitix.single.ui.callback.STShipmentTimelineAdapterCallback;

import java.util.ArrayList;
import java.util.List;

public class STShipmentTimelineListAdapter extends BaseAdapter {
    private static final String TAG = "STShipmentTimelineListAd";

    private STShipmentTimelineAdapterCallback callback;
    private List<Object> mObjectList;
    private LayoutInflater inflater;

    public STShipmentTimelineListAdapter(Activity activity, STShipmentTimelineAdapterCallback callback) {
        this.mObjectList = new ArrayList<>();
        this.callback = callback;
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * The list must not be null, since addAll would throw on it. Its element references are
     * copied, so later edits to the caller's list do not reach the adapter until setData is called
     * again.
     */
    public void setData(List<Object> list) {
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
    public Object getItem(int position) {
        if (mObjectList != null) {
            return mObjectList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so the same id points to a different row after setData reorders
        // or replaces the rows.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final Object obj = mObjectList.get(position);
        if (obj instanceof STShipmentTimelineItem) {
            final STShipmentTimelineItem item = (STShipmentTimelineItem) obj;

            // A new row is inflated on each call instead of reusing convertView, so an event row
            // never inherits a line row's layout or an earlier item's listeners.
            convertView = inflater.inflate(R.layout.shipment_timeline_list_item, parent, false);
            final ShipmentTimelineListItemBinding holder = DataBindingUtil.bind(convertView);
            holder.eventNameLabel.setText(item.getTitle());
            holder.eventDateLabel.setText(item.getSubtitle());
            holder.eventSlider.setText(item.getTitle());
            holder.eventGraySlider.setText(item.getTitle());
            holder.sequenceLabel.setText(String.valueOf(item.getSequence()));
            // Only the main slider follows the item's flag; the gray slider is hidden for every
            // item here.
            holder.eventSlider.setVisibility(item.getShowSlider() ? View.VISIBLE : View.GONE);
            holder.eventGraySlider.setVisibility(View.GONE);
            holder.sequenceLayout.setBackgroundResource(item.isDone() ? R.drawable.timeline_seq_done_bg : R.drawable.timeline_seq_bg);

            // Each lambda captures this row's item, so the callback learns which event was slid.
            holder.eventSlider.setOnSlideCompleteListener(slideToActView -> {
                if (callback != null) {
                    callback.onSliderDidSlided(item, slideToActView);
                }
            });

            holder.eventGraySlider.setOnSlideCompleteListener(slideToActView -> {
                if (callback != null) {
                    callback.onGreySliderDidSlided(item, slideToActView);
                }
            });
        }
        else {
            // it's line model,
            convertView = inflater.inflate(R.layout.shipment_timeline_list_line_item, parent, false);
        }

        return convertView;
    }
}
