package com.fenvitix.single.ui.adapter.mystique;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvitix.single.sensor.R;

import java.util.List;

/**
 * Recently used accounts, held by reference. Entries look like "id:username" and the row shows the
 * username, or the whole entry when it has no name part.
 */
public class STRecentlyMystiquedAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<String> data;

    public STRecentlyMystiquedAdapter(Activity activity, List<String> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        convertView = activity.getLayoutInflater().inflate(R.layout.sss_recent_desc_item, root, false);
        String[] parts = data.get(position).split(":");
        TextView textLabel = convertView.findViewById(R.id.title_label);
        textLabel.setText(parts.length > 1 ? parts[1] : data.get(position));
        return convertView;
    }
}
