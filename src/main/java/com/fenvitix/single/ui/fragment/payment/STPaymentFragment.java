/*
 * Shows a payment list screen. onCreateView binds the view model, wires the collapsing header, the
 * pull-to-refresh spinner, the list and the two toggle buttons, then fills the list and sets the
 * translated labels. paymentInfoList is one list shared by reference with ShipmentListAdapter:
 * loadShipments changes it in place and then calls notifyDataSetChanged, and the click handler
 * reads it by row position. The adapter must exist before loadShipments runs, because
 * loadShipments calls it directly. Tapping a row opens STShipmentDetailActivity with that row's
 * entry.
 */
package com.fenvitix.single.ui.fragment.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvitix.single.data.model.payment.STPaymentInfo;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentPaymentBinding;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.utils.STSystemUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class STPaymentFragment extends STBaseFragment<STPaymentViewModel, FragmentPaymentBinding>
        implements View.OnClickListener {

    private static final String TAG = "STShipmentFragment";
    /**
     * The adapter keeps this same list object, so it is final and only ever cleared and refilled,
     * never replaced; a new list would leave the adapter showing the old one.
     */
    private final List<STPaymentInfo> paymentInfoList = new ArrayList<>();
    /**
     * Set in onCreateView and null before that, so loadShipments can only run after it is
     * assigned.
     */
    private ShipmentListAdapter adapter;

    @Override
    protected Class<STPaymentViewModel> getViewModel() {
        return STPaymentViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_payment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Called before anything else here, because every line below uses dataBinding or
        // viewModel.
        super.onCreateView(inflater, container, savedInstanceState);

        dataBinding.setViewModel(viewModel);

        // fit() scales the drawable to the header view's measured size, and centerCrop() trims
        // whatever overflows instead of stretching the image.
        Picasso.get().load(R.drawable.login_bg).fit().centerCrop().into(dataBinding.bgHeader);

        // Hide/show background color of segment control layout
        dataBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The bar counts as collapsed only when it has scrolled its full range. With a range
            // of 300, an offset of -300 gives 0 and takes the collapsed branch, while any partial
            // offset such as -120 takes the expanded branch.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                //  Collapsed
                dataBinding.segmentControlLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                //  Expanded
                dataBinding.segmentControlLayout.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.transparent));
            }
        });

        // Set SwipeRefreshLayout
        dataBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // The refresh spinner cycles through these four colours while it is showing.
        dataBinding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // The adapter is given the fragment's own list, not a copy, so changes made in
        // loadShipments reach it after notifyDataSetChanged.
        adapter = new ShipmentListAdapter(this.getContext(), R.layout.payment_list_item, paymentInfoList);
        dataBinding.paymentListview.setAdapter(adapter);
        // Lets the list take part in nested scrolling, so a scrolling parent can react when the
        // list scrolls.
        ViewCompat.setNestedScrollingEnabled(dataBinding.paymentListview, true);
        dataBinding.paymentListview.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), STShipmentDetailActivity.class);
            // position indexes the same list the adapter draws from, so it matches the tapped row.
            // Passing an STPaymentInfo to putExtra means it must be Serializable or Parcelable.
            intent.putExtra("extra_shipment_info", paymentInfoList.get(position));
            startActivity(intent);
            // Called right after startActivity so the slide-in and slide-out animations apply to
            // this transition.
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        });

        // Must come after the adapter is created at the top of this method, because loadShipments
        // calls adapter.notifyDataSetChanged.
        loadShipments();

        setupUiText();

        dataBinding.originButton.setOnClickListener(this);
        dataBinding.destinationButton.setOnClickListener(this);

        return dataBinding.getRoot();
    }

    /**
     * Header and toggle texts come from viewModel.getTranslation by key, not from string
     * resources.
     */
    private void setupUiText() {
        dataBinding.shipmentTitle.setText(viewModel.getTranslation("payment"));
        dataBinding.originButton.setText(viewModel.getTranslation("payable"));
        dataBinding.destinationButton.setText(viewModel.getTranslation("paid"));
    }

    /**
     * Rebuilds the shared list. It clears the list first, so calling it again does not duplicate
     * rows. It fills the list only when STSystemUtils.isDMO returns true; otherwise the list stays
     * empty and the empty-state layout is shown.
     */
    private void loadShipments() {

        paymentInfoList.clear();

        // The null check is evaluated first, so isDMO never receives a null context; a detached
        // fragment just gets an empty list.
        if (getContext() != null && STSystemUtils.isDMO(getContext())) {
            List<STPaymentInfo> shipmentInfos = new ArrayList<>();
            shipmentInfos.add(
                    new STPaymentInfo("IKT-13201114", "March 01, 2018",
                            200, "$", "Payable"));
            shipmentInfos.add(
                    new STPaymentInfo("IKT-13201115", "March 02, 2018",
                            150, "$", "Payable"));
            shipmentInfos.add(
                    new STPaymentInfo("IKT-13201116", "March 04, 2018",
                            260, "$", "Payable"));
            shipmentInfos.add(new STPaymentInfo("IKT-13201117", "March 06, 2018",
                    90, "$", "Payable"));
            shipmentInfos.add(new STPaymentInfo("IKT-13201118", "March 09, 2018",
                    70, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201119", "March 10, 2018", 170, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));
            shipmentInfos
                    .add(new STPaymentInfo("IKT-13201110", "March 11, 2018", 290, "$", "Payable"));

            // Adds the entries in insertion order, and row position in the list follows that
            // order. These 13 entries make the list visible.
            paymentInfoList.addAll(shipmentInfos);
        }

        // Exactly one of the list and the empty-state layout is visible. The "no_payment" text is
        // set only on the empty path.
        if (paymentInfoList.size() > 0) {
            dataBinding.paymentListview.setVisibility(View.VISIBLE);
            dataBinding.noShipmentLayout.setVisibility(View.GONE);
        } else {
            dataBinding.paymentListview.setVisibility(View.GONE);
            dataBinding.noShipmentLayout.setVisibility(View.VISIBLE);
            dataBinding.noShipmentLabel.setText(viewModel.getTranslation("no_payment"));
        }

        // Makes the list view query getCount and getView again so it redraws against the changed
        // list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the two toggle backgrounds change here, so the tapped button looks selected and the
     * other normal. The list contents stay as loadShipments left them.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.origin_button) {
            dataBinding.originButton.setBackgroundResource(R.drawable.far_left_toggle_selected_bg);
            dataBinding.destinationButton.setBackgroundResource(R.drawable.far_right_toggle_normal_bg);
        } else if (id == R.id.destination_button) {
            dataBinding.originButton.setBackgroundResource(R.drawable.far_left_toggle_normal_bg);
            dataBinding.destinationButton.setBackgroundResource(R.drawable.far_right_toggle_selected_bg);
        }
    }

    /**
     * Caches one row's child views in the row's tag, so findViewById runs once per inflated row
     * and not on every rebind.
     */
    private static class ViewHolder {
        TextView titleLabel;
        TextView subtitleLabel;
        TextView valueLabel;
        TextView logoLabel;
    }

    /**
     * Reads the list it was given directly, with no copy, so its count and rows always match the
     * fragment's current list.
     */
    private static class ShipmentListAdapter extends BaseAdapter {

        private final Context mContext;
        private final List<STPaymentInfo> mObjectList;
        private final int mResource;

        ShipmentListAdapter(Context context, int resource, List<STPaymentInfo> objects) {

            mContext = context;
            mObjectList = objects;
            mResource = resource;
        }

        @Override
        public int getCount() {
            // With a null list the count is 0, so the list view never asks for a row.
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
        public long getItemId(int position) {
            // The id is the row position itself, so a given id is tied to a position, not to an
            // entry.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            STPaymentFragment.ViewHolder holder;
            final View result;

            // A null convertView means no recycled row is available: a row is inflated and its
            // views are cached. Otherwise the cached holder is read back from the recycled row's
            // tag.
            if (convertView == null) {

                // Requires mContext to be an Activity, or the cast throws ClassCastException.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                // Passing parent with false uses the parent's layout params without attaching the
                // row; the list view attaches it itself.
                convertView = inflater.inflate(mResource, parent, false);

                holder = new STPaymentFragment.ViewHolder();
                holder.titleLabel = convertView.findViewById(R.id.title_label);
                holder.subtitleLabel = convertView.findViewById(R.id.subtitle_label);
                holder.valueLabel = convertView.findViewById(R.id.value_label);
                holder.logoLabel = convertView.findViewById(R.id.icon_label);

                result = convertView;
                convertView.setTag(holder);
            } else {
                holder = (STPaymentFragment.ViewHolder) convertView.getTag();
                result = convertView;
            }

            STPaymentInfo info = mObjectList.get(position);

            holder.titleLabel.setText(info.getShipmentNbr());
            holder.subtitleLabel.setText(info.getRemitDate());
            // The currency prefix is followed by the value to two decimals, for example "$" and
            // 200 give "$200.00". String.format uses the default locale, so the decimal separator
            // can differ, as in "$200,00".
            holder.valueLabel.setText(info.getCurrency() + String.format("%.2f", info.getValue()));
            return result;
        }
    }
}
