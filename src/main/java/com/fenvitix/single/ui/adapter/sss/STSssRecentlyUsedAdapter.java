/*
 * Shows an array of strings, one per row, by inflating a fresh row layout each time and writing
 * the string into its title_label text view.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvitix.single.sensor.R;

public class STSssRecentlyUsedAdapter extends BaseAdapter {
    /**
     * The array is kept by reference, not copied; a null array gives zero rows.
     */
    private String[] data;
    private Activity activity;

    public STSssRecentlyUsedAdapter(Activity activity, String[] data) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.length;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null) {
            return data[position];
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        // convertView is ignored, and a new row is inflated on every call.
        LayoutInflater inflater = activity.getLayoutInflater();

        convertView = inflater.inflate(R.layout.sss_recent_desc_item, root, false);
        TextView textLabel = convertView.findViewById(R.id.title_label);
        textLabel.setText(data[position]);

        return convertView;
    }
}
