package com.fenvitix.single.sensor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.MilkrunOptionListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.MilkrunOsdListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NextDeliveryShipmentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyActionListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyDeliveryInfoListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyEditEtaListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyEtaListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyLineListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.NotifyViaListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PingStatListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PodexFileListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PodexPodListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PortAppointmentNbrItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PortAppointmentScheduleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.PrepullAddressListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ProminentDisclosureItemBindingImpl;
import com.fenvitix.single.sensor.databinding.QueueListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.QueuePodListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanCodeItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ReceiverMultiScanShipmentListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ReceiverScannerResultListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.RefSelectionListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.RejectReasonItemBindingImpl;
import com.fenvitix.single.sensor.databinding.RewardPointListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SelfAssignShipmentListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SelfAssignTitleListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SerialNumberItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveAckButtonLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveMilkrunListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopChildListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopChildNoSliderListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentActiveStopListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentBookingTimeListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDeliveredListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailAddPhotoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailButtonItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailInputItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailLabelItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailPhotosItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDetailsListItemStopBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionDescItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionInlineItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionLineItemBindingImpl;

/**
 * Maps layout ids to binding classes. This method handles only ids 251 to 300, so each id here
 * must keep pointing at the same layout tag and binding class. Shifting one case's number would
 * build the wrong binding for a view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Given a layout id and its tag, checks the tag and returns the matching
   * binding implementation for layouts 251 to 300.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through to the next case even
    // though no case has a break. Any new case must keep that shape, or it would drop into the
    // case below it.
    switch(internalId) {
      case  251: {
        // The literal sits on the left of equals, so a null tag just fails the match and reaches
        // the throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/milkrun_option_list_item_0".equals(tag)) {
          return new MilkrunOptionListItemBindingImpl(bindingComponent, view);
        }
        // A tag that doesn't match is treated as a caller error rather than a miss. The method
        // throws instead of returning null, and the message puts the layout name beside the tag it
        // received, which prints as "null" when the tag was null.
        throw new IllegalArgumentException("The tag for milkrun_option_list_item is invalid. Received: " + tag);
      }
      case  252: {
        // Only the exact tag passes. A tag for a layout with a similar name, such as the option
        // item in case 251, fails here and throws.
        if ("layout/milkrun_osd_list_item_0".equals(tag)) {
          return new MilkrunOsdListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_osd_list_item is invalid. Received: " + tag);
      }
      case  253: {
        // The id alone never picks the binding. The view must also carry this exact tag, or no
        // NextDeliveryShipmentItemBindingImpl is created.
        if ("layout/next_delivery_shipment_item_0".equals(tag)) {
          return new NextDeliveryShipmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for next_delivery_shipment_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/notify_action_list_item_0".equals(tag)) {
          return new NotifyActionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_action_list_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/notify_delivery_info_list_item_0".equals(tag)) {
          return new NotifyDeliveryInfoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_delivery_info_list_item is invalid. Received: " + tag);
      }
      case  256: {
        // Cases 256 and 257 differ only by "edit_" in the tag. Each tag is checked only against
        // its own id, so swapping their ids would make both throw.
        if ("layout/notify_edit_eta_list_item_0".equals(tag)) {
          return new NotifyEditEtaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_edit_eta_list_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/notify_eta_list_item_0".equals(tag)) {
          return new NotifyEtaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_eta_list_item is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/notify_line_list_item_0".equals(tag)) {
          return new NotifyLineListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_line_list_item is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/notify_via_list_item_0".equals(tag)) {
          return new NotifyViaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_via_list_item is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/ping_stat_list_item_0".equals(tag)) {
          return new PingStatListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ping_stat_list_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/podex_file_list_item_0".equals(tag)) {
          return new PodexFileListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for podex_file_list_item is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/podex_pod_list_item_0".equals(tag)) {
          return new PodexPodListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for podex_pod_list_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/port_appointment_nbr_item_0".equals(tag)) {
          return new PortAppointmentNbrItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for port_appointment_nbr_item is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/port_appointment_schedule_item_0".equals(tag)) {
          return new PortAppointmentScheduleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for port_appointment_schedule_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/prepull_address_list_item_0".equals(tag)) {
          return new PrepullAddressListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prepull_address_list_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/prominent_disclosure_item_0".equals(tag)) {
          return new ProminentDisclosureItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prominent_disclosure_item is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/queue_list_item_0".equals(tag)) {
          return new QueueListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for queue_list_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/queue_pod_list_item_0".equals(tag)) {
          return new QueuePodListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for queue_pod_list_item is invalid. Received: " + tag);
      }
      case  269: {
        // Cases 269 to 271 share the "receiver_multi_scan" start but need full-string matches, so
        // a tag ending early or with another suffix is rejected.
        if ("layout/receiver_multi_scan_code_item_0".equals(tag)) {
          return new ReceiverMultiScanCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_code_item is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/receiver_multi_scan_item_0".equals(tag)) {
          return new ReceiverMultiScanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/receiver_multi_scan_shipment_list_item_0".equals(tag)) {
          return new ReceiverMultiScanShipmentListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_shipment_list_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/receiver_scanner_result_list_item_0".equals(tag)) {
          return new ReceiverScannerResultListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_scanner_result_list_item is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/ref_selection_list_item_0".equals(tag)) {
          return new RefSelectionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ref_selection_list_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/reject_reason_item_0".equals(tag)) {
          return new RejectReasonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reject_reason_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/reward_point_list_item_0".equals(tag)) {
          return new RewardPointListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reward_point_list_item is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/self_assign_shipment_list_item_0".equals(tag)) {
          return new SelfAssignShipmentListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for self_assign_shipment_list_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/self_assign_title_list_item_0".equals(tag)) {
          return new SelfAssignTitleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for self_assign_title_list_item is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/serial_number_item_0".equals(tag)) {
          return new SerialNumberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_item is invalid. Received: " + tag);
      }
      case  279: {
        // Both ack layouts, 279 and 280, end in "_layout" rather than "_item". The tag string must
        // include that exact ending to match.
        if ("layout/shipment_active_ack_button_layout_0".equals(tag)) {
          return new ShipmentActiveAckButtonLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_ack_button_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/shipment_active_ack_slider_layout_0".equals(tag)) {
          return new ShipmentActiveAckSliderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_ack_slider_layout is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/shipment_active_child_list_item_0".equals(tag)) {
          return new ShipmentActiveChildListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_child_list_item is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/shipment_active_list_item_0".equals(tag)) {
          return new ShipmentActiveListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_list_item is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/shipment_active_milkrun_list_item_0".equals(tag)) {
          return new ShipmentActiveMilkrunListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_milkrun_list_item is invalid. Received: " + tag);
      }
      case  284: {
        // Case 284 needs the full "shipment_active_stop_child_list_item" tag, and case 285 adds
        // "no_slider_" in the middle. Neither tag matches the other's case.
        if ("layout/shipment_active_stop_child_list_item_0".equals(tag)) {
          return new ShipmentActiveStopChildListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_child_list_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/shipment_active_stop_child_no_slider_list_item_0".equals(tag)) {
          return new ShipmentActiveStopChildNoSliderListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_child_no_slider_list_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/shipment_active_stop_list_item_0".equals(tag)) {
          return new ShipmentActiveStopListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_list_item is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/shipment_booking_time_list_item_0".equals(tag)) {
          return new ShipmentBookingTimeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_booking_time_list_item is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/shipment_delivered_list_item_0".equals(tag)) {
          return new ShipmentDeliveredListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_delivered_list_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/shipment_detail_add_photo_item_0".equals(tag)) {
          return new ShipmentDetailAddPhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_add_photo_item is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/shipment_detail_button_item_0".equals(tag)) {
          return new ShipmentDetailButtonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_button_item is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/shipment_detail_input_item_0".equals(tag)) {
          return new ShipmentDetailInputItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_input_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/shipment_detail_label_item_0".equals(tag)) {
          return new ShipmentDetailLabelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_label_item is invalid. Received: " + tag);
      }
      case  293: {
        // The tag here is "shipment_detail_list_item" in the singular. Case 296 uses
        // "shipment_details_list_item_stop" with a plural "details", so the two are distinct
        // layouts with distinct binding classes.
        if ("layout/shipment_detail_list_item_0".equals(tag)) {
          return new ShipmentDetailListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_list_item is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/shipment_detail_photos_item_0".equals(tag)) {
          return new ShipmentDetailPhotosItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_photos_item is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/shipment_detail_title_item_0".equals(tag)) {
          return new ShipmentDetailTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_title_item is invalid. Received: " + tag);
      }
      case  296: {
        // The plural "details" and the trailing "_stop" both have to be present. A tag that has
        // only one of them is rejected by this case.
        if ("layout/shipment_details_list_item_stop_0".equals(tag)) {
          return new ShipmentDetailsListItemStopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_details_list_item_stop is invalid. Received: " + tag);
      }
      case  297: {
        // Cases 297 to 300 all start with "shipment_dimension" and differ only in the next word
        // ("desc", "inline", none, "line"). Each has to be spelled out in full in its tag.
        if ("layout/shipment_dimension_desc_item_0".equals(tag)) {
          return new ShipmentDimensionDescItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_desc_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/shipment_dimension_inline_item_0".equals(tag)) {
          return new ShipmentDimensionInlineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_inline_item is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/shipment_dimension_item_0".equals(tag)) {
          return new ShipmentDimensionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_item is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/shipment_dimension_line_item_0".equals(tag)) {
          return new ShipmentDimensionLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_line_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 251 to 300. A matching id never gets here,
    // because it has already returned a binding or thrown. Callers must treat null as "this id is
    // not handled here", not as a failed tag check.
    return null;
  }

}
