/*
 * Supplies rows for an AdapterView that lists shipment stops. The one stop whose index was fixed
 * at construction is marked with a black-tinted check icon. A null stop list counts as empty in
 * getCount and getItem.
 */
package com.fenvitix.single.ui.adapter.shipment.drv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.MapsSelectStopListItemBinding;
import com.fenvitix.single.utils.STUtils;

import java.util.List;

public class STMapsStopSelectionAdapter extends BaseAdapter {

    private final List<STShipmentStop> data;
    private final Activity activity;
    /**
     * Position to mark. It never changes, so moving the mark needs a new adapter, and a value that
     * matches no position marks no row.
     */
    private final int selectedStopIndex;

    public STMapsStopSelectionAdapter(Activity activity,
                                        List<STShipmentStop> data,
                                        int selectedStopIndex) {
        this.data = data;
        this.activity = activity;
        this.selectedStopIndex = selectedStopIndex;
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
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each row's
        // binding is created here.
        View rootView = activity.getLayoutInflater().inflate(R.layout.maps_select_stop_list_item, parent, false);
        MapsSelectStopListItemBinding binding = DataBindingUtil.bind(rootView);

        binding.setStop(data.get(position));
        binding.checkIcon.setVisibility(selectedStopIndex == position ? View.VISIBLE : View.GONE);

        binding.checkIcon.setBackground(STUtils.changeDrawableColor(STMainApplication.getInstance(),
                R.drawable.ic_check_white,
                R.color.black));

        return rootView;
    }
}
