package com.fenvitix.single.sensor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.ActivityMapsStopSelectionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunAttemptBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunDetailsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunInputBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunOptBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunOptionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMilkrunQtyBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMystiqueBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityNextDeliveryBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityNextDeliveryConfirmBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityNotifyBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityNotifyViaBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityOptionDialogBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityOrderFilterBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPaptosBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPhotosNumberInputBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPinShipmentBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPingStatBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPlannedDateBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPodexPagerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPortAppointmentBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPrepullAddFacilityBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPrepullQuestionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPrepullYardBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityPrimaryNavigationBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityProminentDisclosureBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityQueueLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityRealtimeBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityReceiverMultiScanBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityReceiverSensorScanBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityReceiverSensorScanResultBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityRefSelectionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityRejectTenderBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityRewardInfoBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityRewardPointBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySelfAssignBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySendLogsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySensorBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySensorDataViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySensorDetailBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySensorOptionLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySerialNumberBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySettingsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentAssignedBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentBookingBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentBookingLocationBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentDailyReportBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailsMapsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentDimensionBindingImpl;

/**
 * Turns a layout id and tag into the matching generated binding for the activity layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 51 to 100 to its binding, first checking that the tag names the same
   * layout. A known id with a mismatched tag throws IllegalArgumentException. Any other id returns
   * null, so callers must read null as "not handled here" rather than as a failure. The component
   * and view go unchanged to the binding constructor; this method does not inspect the view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // There is no default branch, so an id without a case leaves the switch and reaches the null
    // return at the end. Case numbers run without gaps from 51 to 100, in alphabetical order of
    // the layout names. An id and its tag string must therefore move together: pairing a tag with
    // a neighbour's number never matches, and every inflation of that layout throws.
    switch(localizedLayoutId) {
          // Case 51 is the lowest id this method accepts. Any smaller id returns null.
          case  51: {
            // The string literal is the receiver of equals, so a null tag raises no
            // NullPointerException. It simply fails to match, and the exception below reports
            // "Received: null". A tag that is not a String never matches either. For example, id
            // 51 with tag "layout/activity_maps_stop_selection_0" yields
            // ActivityMapsStopSelectionBindingImpl. Id 51 with tag
            // "layout/activity_milkrun_attempt_0" throws, even though that tag is the valid one
            // for id 52.
            if ("layout/activity_maps_stop_selection_0".equals(tag)) {
              return new ActivityMapsStopSelectionBindingImpl(component, view);
            }
            // Throwing here, rather than returning null, makes a known id with a disagreeing tag
            // fail at this point instead of later as a missing binding. The message names the
            // expected layout and echoes the received tag, which shows which side of the pair is
            // out of step.
            throw new IllegalArgumentException("The tag for activity_maps_stop_selection is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_milkrun_attempt_0".equals(tag)) {
              return new ActivityMilkrunAttemptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_attempt is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_milkrun_details_0".equals(tag)) {
              return new ActivityMilkrunDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_details is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_milkrun_input_0".equals(tag)) {
              return new ActivityMilkrunInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_input is invalid. Received: " + tag);
          }
          case  55: {
            // Matching is exact, so names that share a stem never resolve to each other. The pairs
            // are milkrun_opt (55) and milkrun_option (56), next_delivery (59) and
            // next_delivery_confirm (60), receiver_sensor_scan (80) and its _result form (81),
            // sensor (88) and sensor_detail (90), shipment_booking (95) and booking_location (96),
            // and shipment_detail (98) and shipment_details_maps (99). Swapping the literal
            // between such a pair would silently build the wrong binding type for a view whose tag
            // happens to match.
            if ("layout/activity_milkrun_opt_0".equals(tag)) {
              return new ActivityMilkrunOptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_opt is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_milkrun_option_0".equals(tag)) {
              return new ActivityMilkrunOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_option is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_milkrun_qty_0".equals(tag)) {
              return new ActivityMilkrunQtyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_qty is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_mystique_0".equals(tag)) {
              return new ActivityMystiqueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mystique is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_next_delivery_0".equals(tag)) {
              return new ActivityNextDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_next_delivery is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_next_delivery_confirm_0".equals(tag)) {
              return new ActivityNextDeliveryConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_next_delivery_confirm is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_notify_0".equals(tag)) {
              return new ActivityNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_notify_via_0".equals(tag)) {
              return new ActivityNotifyViaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notify_via is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_option_dialog_0".equals(tag)) {
              return new ActivityOptionDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_option_dialog is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_order_filter_0".equals(tag)) {
              return new ActivityOrderFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_filter is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_paptos_0".equals(tag)) {
              return new ActivityPaptosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_paptos is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_photos_number_input_0".equals(tag)) {
              return new ActivityPhotosNumberInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photos_number_input is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_pin_shipment_0".equals(tag)) {
              return new ActivityPinShipmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pin_shipment is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_ping_stat_0".equals(tag)) {
              return new ActivityPingStatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ping_stat is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_planned_date_0".equals(tag)) {
              return new ActivityPlannedDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_planned_date is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_podex_pager_0".equals(tag)) {
              return new ActivityPodexPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_podex_pager is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_port_appointment_0".equals(tag)) {
              return new ActivityPortAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_port_appointment is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_prepull_add_facility_0".equals(tag)) {
              return new ActivityPrepullAddFacilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_add_facility is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_prepull_question_0".equals(tag)) {
              return new ActivityPrepullQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_question is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_prepull_yard_0".equals(tag)) {
              return new ActivityPrepullYardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_yard is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_primary_navigation_0".equals(tag)) {
              return new ActivityPrimaryNavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_primary_navigation is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_prominent_disclosure_0".equals(tag)) {
              return new ActivityProminentDisclosureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prominent_disclosure is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_queue_layout_0".equals(tag)) {
              return new ActivityQueueLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_queue_layout is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_realtime_0".equals(tag)) {
              return new ActivityRealtimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_realtime is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_receiver_multi_scan_0".equals(tag)) {
              return new ActivityReceiverMultiScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_multi_scan is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_receiver_sensor_scan_0".equals(tag)) {
              return new ActivityReceiverSensorScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_sensor_scan is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_receiver_sensor_scan_result_0".equals(tag)) {
              return new ActivityReceiverSensorScanResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_sensor_scan_result is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_ref_selection_0".equals(tag)) {
              return new ActivityRefSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ref_selection is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_reject_tender_0".equals(tag)) {
              return new ActivityRejectTenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reject_tender is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_reward_info_0".equals(tag)) {
              return new ActivityRewardInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reward_info is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_reward_point_0".equals(tag)) {
              return new ActivityRewardPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reward_point is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/activity_self_assign_0".equals(tag)) {
              return new ActivitySelfAssignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_assign is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_send_logs_0".equals(tag)) {
              return new ActivitySendLogsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_logs is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_sensor_0".equals(tag)) {
              return new ActivitySensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_sensor_data_viewer_0".equals(tag)) {
              return new ActivitySensorDataViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_data_viewer is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_sensor_detail_0".equals(tag)) {
              return new ActivitySensorDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_detail is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_sensor_option_layout_0".equals(tag)) {
              return new ActivitySensorOptionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_option_layout is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_serial_number_0".equals(tag)) {
              return new ActivitySerialNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_serial_number is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_shipment_assigned_0".equals(tag)) {
              return new ActivityShipmentAssignedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_assigned is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_shipment_booking_0".equals(tag)) {
              return new ActivityShipmentBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_booking is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_shipment_booking_location_0".equals(tag)) {
              return new ActivityShipmentBookingLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_booking_location is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_shipment_daily_report_0".equals(tag)) {
              return new ActivityShipmentDailyReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_daily_report is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/activity_shipment_detail_0".equals(tag)) {
              return new ActivityShipmentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_detail is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/activity_shipment_details_maps_0".equals(tag)) {
              return new ActivityShipmentDetailsMapsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_details_maps is invalid. Received: " + tag);
          }
          // Case 100 is the highest id this method accepts. Larger ids fall through to the null
          // return.
          case  100: {
            if ("layout/activity_shipment_dimension_0".equals(tag)) {
              return new ActivityShipmentDimensionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_dimension is invalid. Received: " + tag);
          }
      }
    // Reached only for ids that no case covers. Every case either returns a binding or throws
    // before this line, so null here always means the id was outside 51 to 100.
    return null;
  }
}
