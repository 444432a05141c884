package com.fenvitix.single.ui.activity.shipment.detail

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailItem
import com.fenvitix.single.data.model.shipment.info.STShipmentStop
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailListItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STShipmentDetailActivity : STBaseActivity<STShipmentDetailViewModel, ActivityShipmentDetailBinding>(), STSensorService.STLocationListener, AdapterView.OnItemClickListener {

    inner class ShipmentListAdapter : BaseAdapter() {

        private val mObjectList: MutableList<Any> = ArrayList()

        /**
         * Entries are copied into the adapter's own list, so later changes to gItems do not affect
         * the rows.
         */
        fun setList(gItems: MutableList<Any>) {
            mObjectList.clear()
            mObjectList.addAll(gItems)
        }

        override fun getCount(): Int {
            return mObjectList.size
        }

        override fun getItem(i: Int): Any {
            return mObjectList[i]
        }

        /**
         * The id is the position, so ids are not stable across setList calls.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * convertView is never reused; every call inflates a fresh row, so a recycled row of a
         * different layout never has to be checked against the entry type.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val dItem: Any = mObjectList[position]

            if (dItem is STShipmentDetailItem) {
                val binding: ShipmentDetailListItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailListItemBinding>(layoutInflater.inflate(R.layout.shipment_detail_list_item, parent, false)))
                binding.titleLabel.text = dItem.title
                binding.subtitleLabel.text = dItem.subtitle

                // An empty title collapses the label so the row shows only the subtitle.
                if(dItem.title==""){
                    binding.titleLabel.visibility = View.GONE
                }else{
                    binding.titleLabel.visibility = View.VISIBLE
                }

                binding.iconLabel.visibility = View.GONE

                // The arrow shows only when the entry text equals one of these translated strings,
                // so renaming a translation key or changing its text silently removes the arrow.
                if((dItem.subtitle == viewModel!!.getTranslation("view_osd_photos")) ||
                    (dItem.subtitle == viewModel!!.getTranslation("view_osd_photo")) ||
                    (dItem.title == viewModel!!.getTranslation("pickup_address")) ||
                    (dItem.title == viewModel!!.getTranslation("delivery_address")) ||
                    (dItem.title == viewModel!!.getTranslation("receipt_address"))
                ){
                    binding.disclosureIcon.visibility = View.VISIBLE
                    binding.disclosureIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            applicationContext,
                            R.drawable.button_rightarrow,
                            R.color.colorSubtitle
                        )
                    )
                }else{
                    binding.disclosureIcon.visibility = View.GONE
                }

                return binding.root
            } else if (dItem is STShipmentStop) {

                val binding: ShipmentDetailsListItemStopBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailsListItemStopBinding>(layoutInflater.inflate(R.layout.shipment_details_list_item_stop, parent, false)))

                val dateTime = viewModel!!.shipmentViewModelUtils.getDateTime(dItem)
                val endDateTime = viewModel!!.shipmentViewModelUtils.getEndDateTime(dItem)

                binding.commentLabel.text = viewModel!!.shipmentViewModelUtils.getStopCommentText(dItem)
                binding.commentLabel.visibility = viewModel!!.shipmentViewModelUtils.getStopCommentVisibility(dItem)

                // dateTime.second holds the start as a (date, time) text pair, while endDateTime
                // holds the end as (date, time) directly.
                binding.dateLabel.text = dateTime.second.first
                binding.timeLabel.text = dateTime.second.second
                binding.timeLabel.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    STUtils.getDateInfoIcon(),
                    0
                )

                // One listener serves the start and end date and time labels, and it receives both
                // the start and end values for the stop.
                val clickListener: View.OnClickListener = View.OnClickListener { v ->
                    onGetViewClick(this@ShipmentListAdapter, dateTime, endDateTime, dItem, v)
                }
                binding.dateLabel.setOnClickListener(clickListener)
                binding.timeLabel.setOnClickListener(clickListener)

                // The end range is shown only when all four date and time parts are present;
                // otherwise the "to" part is blanked.
                if (dateTime.second.first != null && dateTime.second.second != null && endDateTime.first != null && endDateTime.second != null) {
                    // A start equal to the end in both date and time is a single moment, so no
                    // range is shown.
                    if ((dateTime.second.first == endDateTime.first) && (dateTime.second.second == endDateTime.second)) {
                        binding.toLabel.text = ""
                        binding.endDateLabel.text = ""
                        binding.endTimeLabel.text = ""

                    } else if (dateTime.second.first == endDateTime.first) {
                        binding.toLabel.text = viewModel!!.getTranslation("to").uppercase(Locale.getDefault())
                        // On the same day only the end time is needed, and it goes into
                        // endDateLabel while endTimeLabel stays empty.
                        binding.endDateLabel.text = endDateTime.second
                        binding.endDateLabel.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            STUtils.getDateInfoIcon(),
                            0
                        )
                        binding.endTimeLabel.text = ""
                    } else {
                        binding.toLabel.text = viewModel!!.getTranslation("to").uppercase(Locale.getDefault())
                        binding.endDateLabel.text = endDateTime.first
                        binding.endTimeLabel.text = endDateTime.second
                        binding.endTimeLabel.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            STUtils.getDateInfoIcon(),
                            0
                        )
                    }
                } else {
                    binding.toLabel.text = ""
                    binding.endDateLabel.text = ""
                    binding.endTimeLabel.text = ""
                }

                binding.endDateLabel.setOnClickListener(clickListener)
                binding.endTimeLabel.setOnClickListener(clickListener)

                binding.pickupButton.text = viewModel!!.getTranslation("slide_to_pickup").uppercase(Locale.getDefault())
                binding.pickupGrayButton.text = viewModel!!.getTranslation("slide_to_pickup").uppercase(Locale.getDefault())

                // This must run after the uppercase defaults so the receive wording replaces them;
                // it is left in its translated case. It throws if shipmentInfo or its pickup
                // config is null.
                if(true==viewModel!!.shipmentInfo!!.companyConfig.pickup!!.pickupAsReceive){
                    binding.pickupButton.text = viewModel!!.getTranslation("slide_to_receive")
                    binding.pickupGrayButton.text = viewModel!!.getTranslation("slide_to_receive")
                }

                binding.deliveryButton.text = viewModel!!.getTranslation("slide_to_deliver").uppercase(Locale.getDefault())
                binding.deliveryGrayButton.text = viewModel!!.getTranslation("slide_to_deliver").uppercase(Locale.getDefault())

                // Stops with no action show no slider at all.
                if (dItem.action == null || dItem.action=="") {

                    binding.pickupButton.visibility = View.GONE
                    binding.pickupGrayButton.visibility = View.GONE

                    binding.deliveryButton.visibility = View.GONE
                    binding.deliveryGrayButton.visibility = View.GONE

                    binding.sliderButtonLayout.visibility = View.GONE

                } else {

                    // The action is matched case-sensitively against "Pickup" and "Delivery"; any
                    // other value hides every slider.
                    if (dItem.action == "Pickup") {

                        // With a geofence, the active slider appears only inside the radius of
                        // currentLocation, and the gray slider replaces it outside. Without a
                        // geofence, the active slider always shows.
                        if (viewModel!!.shipmentViewModelUtils.isGeoFenceEnabledForStop(dItem)) {

                            if (viewModel!!.shipmentViewModelUtils.isInsideGeoFenceRadiusForStop(dItem,viewModel!!.currentLocation)) {

                                binding.pickupButton.visibility = View.VISIBLE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            } else {
                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.VISIBLE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            }

                        } else {

                            binding.pickupButton.visibility = View.VISIBLE
                            binding.pickupGrayButton.visibility = View.GONE

                            binding.deliveryButton.visibility = View.GONE
                            binding.deliveryGrayButton.visibility = View.GONE

                            binding.sliderButtonLayout.visibility = View.VISIBLE
                        }

                    } else if (dItem.action == "Delivery") {
                        if (viewModel!!.shipmentViewModelUtils.isGeoFenceEnabledForStop(dItem)) {

                            if (viewModel!!.shipmentViewModelUtils.isInsideGeoFenceRadiusForStop(dItem,viewModel!!.currentLocation)) {

                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.VISIBLE
                                binding.deliveryGrayButton.visibility = View.GONE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            } else {
                                binding.pickupButton.visibility = View.GONE
                                binding.pickupGrayButton.visibility = View.GONE

                                binding.deliveryButton.visibility = View.GONE
                                binding.deliveryGrayButton.visibility = View.VISIBLE

                                binding.sliderButtonLayout.visibility = View.VISIBLE
                            }

                        } else {
                            binding.pickupButton.visibility = View.GONE
                            binding.pickupGrayButton.visibility = View.GONE

                            binding.deliveryButton.visibility = View.VISIBLE
                            binding.deliveryGrayButton.visibility = View.GONE

                            binding.sliderButtonLayout.visibility = View.VISIBLE
                        }

                    } else {

                        binding.pickupButton.visibility = View.GONE
                        binding.pickupGrayButton.visibility = View.GONE

                        binding.deliveryButton.visibility = View.GONE
                        binding.deliveryGrayButton.visibility = View.GONE

                        binding.sliderButtonLayout.visibility = View.GONE
                    }

                }


                binding.sequenceLabel.text = viewModel!!.shipmentViewModelUtils.getStopSeqLabelText(dItem)
                binding.sequenceLabel.background = viewModel!!.shipmentViewModelUtils.getStopSeqLabelBackground(dItem)
                binding.verticalLineTopView.visibility = viewModel!!.shipmentViewModelUtils.getStopSeqLabelVerticalLineTopVisibility(dItem)
                binding.verticalLineBottomView.visibility = viewModel!!.shipmentViewModelUtils.getStopSeqLabelVerticalLineBottomVisibility(dItem)
                binding.titleLabel.text = viewModel!!.shipmentViewModelUtils.getStopTitle(dItem)
                binding.subtitleLabel.text = viewModel!!.shipmentViewModelUtils.getStopSubtitle(dItem)
                binding.accessoryLabel.visibility = View.GONE

                // All four listeners are set whatever their visibility, so a slider that is shown
                // later already has its handler.
                binding.pickupButton.onSlideCompleteListener = pickupSlideListener(this@STShipmentDetailActivity, dItem, binding)
                binding.deliveryButton.onSlideCompleteListener = deliverySlideListener(this@STShipmentDetailActivity, dItem, binding)

                binding.pickupGrayButton.onSlideCompleteListener = pickupGraySlideListener(this@STShipmentDetailActivity, dItem, binding)
                binding.deliveryGrayButton.onSlideCompleteListener = deliveryGraySlideListener(this@STShipmentDetailActivity, dItem, binding)

                return binding.root

            }else{
                // Any other list entry is a section title string
                val title = dItem as String

                val binding: ShipmentDetailTitleItemBinding = checkNotNull(DataBindingUtil.bind<ShipmentDetailTitleItemBinding>(layoutInflater.inflate(R.layout.shipment_detail_title_item, parent, false)))

                binding.titleLabel.text = title
                return binding.root

            }
        }

    }
}
