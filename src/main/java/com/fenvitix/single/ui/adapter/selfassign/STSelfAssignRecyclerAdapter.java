/*
 * Feeds a RecyclerView a mixed list of shipment entities and title items, using each item's class
 * to pick a layout and a holder to render it. getItemViewType maps the item class to a layout
 * resource id, and onCreateViewHolder turns that id into a holder. onBindViewHolder then
 * dispatches on the holder's class and casts the item at the same position to the type that holder
 * expects, so those three methods must stay in step. Shipment rows forward taps to the callback.
 * The list is held by reference, not copied.
 */
package com.fenvitix.single.ui.adapter.selfassign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.selfassign.STSelfAssignTitleItem;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.SelfAssignShipmentListItemBinding;
import com.fenvitix.single.sensor.databinding.SelfAssignTitleListItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDeliveredListItemBinding;
import com.fenvitix.single.sensor.databinding.ShipmentListItemNewBinding;
import com.fenvitix.single.ui.base.STBaseAdapter;
import com.fenvitix.single.ui.callback.STSelfAssignItemCallback;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class STSelfAssignRecyclerAdapter
        extends STBaseAdapter<RecyclerView.ViewHolder, Object> {

    /**
     * Not final: setData swaps in the caller's list object, so clearData and getItemCount act on
     * the same list the caller still holds.
     */
    private List<Object> data = new ArrayList<>();
    private final STSelfAssignItemCallback callback;

    public STSelfAssignRecyclerAdapter( STSelfAssignItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<Object> data) {
        // When a different list arrives, the one held until now is emptied before being dropped.
        // The check skips this when the caller passes the held list back, because clearing it
        // would also empty the new data.
        if (this.data != data) {
            this.data.clear();
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which is the same object last passed to setData.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the shipment layout id gets a shipment holder; every other view type, including the
        // delivered-shipment layout id, gets a title holder.
        if (viewType == R.layout.self_assign_shipment_list_item) {
            return STSelfAssignShipmentViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
        }
        else
            return STSelfAssignTitleViewHolder.create((LayoutInflater.from(parent.getContext())), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item at this position is cast to the type the holder's class expects, so a holder
        // paired with the wrong item type throws ClassCastException.
        if (holder instanceof V3ViewHolder) {
            ((V3ViewHolder) holder).onBind(((STShipmentEntity) data.get(position)), callback);
        } else if (holder instanceof V4ViewHolder) {
            ((V4ViewHolder) holder).onBind(((STShipmentEntity) data.get(position)));
        } else if (holder instanceof STSelfAssignShipmentViewHolder) {
            ((STSelfAssignShipmentViewHolder) holder).onBind(((STShipmentEntity) data.get(position)), callback);
        } else if ((holder instanceof STSelfAssignTitleViewHolder))
            ((STSelfAssignTitleViewHolder) holder).onBind(((STSelfAssignTitleItem) data.get(position)), callback);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view type ids, which keeps types distinct without separate
        // constants. For example, a title item returns the title layout id, and onCreateViewHolder
        // answers that id with a title holder.
        Object o = data.get(position);
        if (o instanceof STShipmentEntity) {
            return R.layout.self_assign_shipment_list_item;
        } else if (o instanceof STSelfAssignTitleItem) {
            return R.layout.self_assign_title_list_item;
        } else // typeof v4
            return R.layout.shipment_delivered_list_item;
    }


    /**
     * Renders a shipment through an STShipmentRecyclerViewModel with the end date/time section
     * hidden. The hiding is done once in the constructor because no bind shows that section again.
     */
    static class V3ViewHolder extends RecyclerView.ViewHolder {
        final ShipmentListItemNewBinding binding;

        private static V3ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ShipmentListItemNewBinding binding = ShipmentListItemNewBinding.inflate(inflater, parent, false);
            return new V3ViewHolder(binding);
        }

        private V3ViewHolder(ShipmentListItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.endDateTimeLayout.setVisibility(View.GONE);
        }

        private void onBind(STShipmentEntity shipmentInfo, STSelfAssignItemCallback callback) {
            binding.setShipmentViewModel(new STShipmentRecyclerViewModel(shipmentInfo, null));
            binding.executePendingBindings();
            // Set on each bind; the listener reads the shipment from the binding's view model at
            // click time.
            binding.getRoot().setOnClickListener(view -> callback.onShipmentItemClicked(binding.getShipmentViewModel().getShipmentInfo()));
        }
    }

    static class V4ViewHolder extends RecyclerView.ViewHolder {
        final ShipmentDeliveredListItemBinding binding;

        private static V4ViewHolder create(LayoutInflater inflater, ViewGroup parent, STSelfAssignItemCallback callback) {
            ShipmentDeliveredListItemBinding binding = ShipmentDeliveredListItemBinding.inflate(inflater, parent, false);
            return new V4ViewHolder(binding, callback);
        }

        private V4ViewHolder(ShipmentDeliveredListItemBinding binding, STSelfAssignItemCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once here and looks up the shipment through the binding's
            // current view model when tapped, so it follows later rebinds.
            this.binding.getRoot().setOnClickListener(view -> callback.onShipmentItemClicked(binding.getShipmentViewModel().getShipmentInfo()));
        }

        private void onBind(STShipmentEntity shipmentInfo) {
            binding.setShipmentViewModel(new STShipmentRecyclerViewModel(shipmentInfo, null));
            binding.executePendingBindings();
        }
    }

    static class STSelfAssignTitleViewHolder extends RecyclerView.ViewHolder {
        final SelfAssignTitleListItemBinding binding;

        private static STSelfAssignTitleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            SelfAssignTitleListItemBinding binding = SelfAssignTitleListItemBinding.inflate(inflater, parent, false);
            return new STSelfAssignTitleViewHolder(binding);
        }

        private STSelfAssignTitleViewHolder(SelfAssignTitleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void onBind(STSelfAssignTitleItem titleItem, STSelfAssignItemCallback callback) {
            binding.setModel(titleItem);
            binding.executePendingBindings();
        }
    }

    static class STSelfAssignShipmentViewHolder extends RecyclerView.ViewHolder {
        final SelfAssignShipmentListItemBinding binding;

        private static STSelfAssignShipmentViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            SelfAssignShipmentListItemBinding binding = SelfAssignShipmentListItemBinding.inflate(inflater, parent, false);
            return new STSelfAssignShipmentViewHolder(binding);
        }

        private STSelfAssignShipmentViewHolder(SelfAssignShipmentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        private void onBind(STShipmentEntity shipmentInfo, STSelfAssignItemCallback callback) {
            binding.setShipment(shipmentInfo);
            binding.executePendingBindings();

            // Builds the subtitle as label, colon, pickup name; the label text comes from
            // STLabelProvider under the given key. For a pickup named Depot A the text reads
            // "<label>: Depot A".
            binding.subtitleLabel.setText(String.format("%s: %s", STLabelProvider.getInstance().getStringValue("pickup_loction"), shipmentInfo.getPickup().getName()));
            binding.titleLabel.setText(shipmentInfo.getShipmentNbr());
            // Visibility is set both ways on each bind so a recycled row does not keep the check
            // mark from a previously selected shipment.
            binding.checkLabel.setVisibility(shipmentInfo.isSelected() ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(view -> callback.onShipmentItemClicked(binding.getShipment()));
        }
    }
}
