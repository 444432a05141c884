package com.fenvitix.single.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Recycler adapter whose rows come from a list; the recycler binding adapter hands it new data.
 *
 * @param <V> the view holder type
 * @param <D> the row data type
 */
public abstract class STBaseAdapter<V extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<V> {

    public abstract void setData(List<D> data);
}
