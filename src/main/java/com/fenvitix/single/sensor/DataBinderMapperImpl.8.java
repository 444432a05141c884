package com.fenvitix.single.sensor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionSerialItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDimensionalizerItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentDispatchItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentElementListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentEventDescItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentEventSelectItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentItemsItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentLineItemQtyUneditableItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentListItemDispatchBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentListItemMilkrunChildBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentListItemNewBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentListItemNormalBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentListItemNormalV2BindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentLoadMoreItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOperationSelectItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOrderFilterListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOrderLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOrderListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOrderSegmentedListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentOrderTitleListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentPortAppointmentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentPortAppointmentStopItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentSortListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentTimelineListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentTimelineListLineItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentTntListHeaderBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentTntListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ShipmentTntPhotosItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SimpleListCheckItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SimpleListContainerCheckItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SimpleListItem2BindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityAgreementBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityAlbumPhotoBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityCompletionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityDriverActionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityExceptionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityExceptionNotedBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityGeneralCommentBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityImageViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityInstructionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityNextDeliveryBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityOsdDescriptionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityOsdIssueBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityServicePerformedBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityServicePerformedDescriptionBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityShipmentBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityShipmentTimelineBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivitySignatureBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivitySurveyBindingImpl;

/**
 * Resolves a layout's internal id, together with the tag on its inflated root view, to the
 * matching ViewDataBinding implementation. Each id pairs with exactly one tag string and one
 * binding class. The three must change together, or the id will either reject valid views or build
 * a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the layout tag for internal layout ids 301 to 350 and returns the matching binding,
     * or null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Within 301 to 350 the id alone is not enough: the root view's tag must also match. An id
        // paired with a view from a different layout therefore throws instead of building a
        // binding over the wrong view tree. Outside that range no tag is checked and null comes
        // back.
        switch (internalId) {
            case  301:
                // The literal is the receiver of equals, so a null tag gives false and falls
                // through to the IllegalArgumentException with "Received: null" rather than a
                // NullPointerException. Every case below behaves the same way.
                if ("layout/shipment_dimension_serial_item_0".equals(tag)) {
                    // Each call constructs a new binding over the given view, and nothing is
                    // cached here. Asking twice for the same view yields two distinct binding
                    // objects.
                    return new ShipmentDimensionSerialItemBindingImpl(component, view);
                }
                // The message names the expected layout and the tag actually received. A mismatch
                // between a view and the id it was requested for can therefore be traced from the
                // exception alone.
                throw new IllegalArgumentException("The tag for shipment_dimension_serial_item is invalid. Received: " + tag);
            case  302:
                if ("layout/shipment_dimensionalizer_item_0".equals(tag)) {
                    return new ShipmentDimensionalizerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_dimensionalizer_item is invalid. Received: " + tag);
            case  303:
                if ("layout/shipment_dispatch_item_0".equals(tag)) {
                    return new ShipmentDispatchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_dispatch_item is invalid. Received: " + tag);
            case  304:
                if ("layout/shipment_element_layout_0".equals(tag)) {
                    return new ShipmentElementLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_element_layout is invalid. Received: " + tag);
            case  305:
                if ("layout/shipment_element_list_item_0".equals(tag)) {
                    return new ShipmentElementListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_element_list_item is invalid. Received: " + tag);
            case  306:
                if ("layout/shipment_event_desc_item_0".equals(tag)) {
                    return new ShipmentEventDescItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_event_desc_item is invalid. Received: " + tag);
            case  307:
                if ("layout/shipment_event_select_item_0".equals(tag)) {
                    return new ShipmentEventSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_event_select_item is invalid. Received: " + tag);
            case  308:
                if ("layout/shipment_items_item_0".equals(tag)) {
                    return new ShipmentItemsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_items_item is invalid. Received: " + tag);
            case  309:
                if ("layout/shipment_line_item_qty_uneditable_item_0".equals(tag)) {
                    return new ShipmentLineItemQtyUneditableItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_line_item_qty_uneditable_item is invalid. Received: " + tag);
            case  310:
                if ("layout/shipment_list_item_dispatch_0".equals(tag)) {
                    return new ShipmentListItemDispatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_dispatch is invalid. Received: " + tag);
            case  311:
                if ("layout/shipment_list_item_milkrun_child_0".equals(tag)) {
                    return new ShipmentListItemMilkrunChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_milkrun_child is invalid. Received: " + tag);
            case  312:
                if ("layout/shipment_list_item_new_0".equals(tag)) {
                    return new ShipmentListItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_new is invalid. Received: " + tag);
            case  313:
                if ("layout/shipment_list_item_normal_0".equals(tag)) {
                    return new ShipmentListItemNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_normal is invalid. Received: " + tag);
            case  314:
                if ("layout/shipment_list_item_normal_v2_0".equals(tag)) {
                    return new ShipmentListItemNormalV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_normal_v2 is invalid. Received: " + tag);
            case  315:
                if ("layout/shipment_load_more_item_0".equals(tag)) {
                    return new ShipmentLoadMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_load_more_item is invalid. Received: " + tag);
            case  316:
                if ("layout/shipment_operation_select_item_0".equals(tag)) {
                    return new ShipmentOperationSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_operation_select_item is invalid. Received: " + tag);
            case  317:
                if ("layout/shipment_order_filter_list_item_0".equals(tag)) {
                    return new ShipmentOrderFilterListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_filter_list_item is invalid. Received: " + tag);
            case  318:
                if ("layout/shipment_order_layout_0".equals(tag)) {
                    return new ShipmentOrderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_layout is invalid. Received: " + tag);
            case  319:
                if ("layout/shipment_order_list_item_0".equals(tag)) {
                    return new ShipmentOrderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_list_item is invalid. Received: " + tag);
            case  320:
                if ("layout/shipment_order_segmented_list_item_0".equals(tag)) {
                    return new ShipmentOrderSegmentedListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_segmented_list_item is invalid. Received: " + tag);
            case  321:
                if ("layout/shipment_order_title_list_item_0".equals(tag)) {
                    return new ShipmentOrderTitleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_title_list_item is invalid. Received: " + tag);
            case  322:
                if ("layout/shipment_port_appointment_item_0".equals(tag)) {
                    return new ShipmentPortAppointmentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_port_appointment_item is invalid. Received: " + tag);
            case  323:
                if ("layout/shipment_port_appointment_stop_item_0".equals(tag)) {
                    return new ShipmentPortAppointmentStopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_port_appointment_stop_item is invalid. Received: " + tag);
            case  324:
                if ("layout/shipment_sort_list_item_0".equals(tag)) {
                    return new ShipmentSortListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_sort_list_item is invalid. Received: " + tag);
            case  325:
                if ("layout/shipment_timeline_list_item_0".equals(tag)) {
                    return new ShipmentTimelineListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_timeline_list_item is invalid. Received: " + tag);
            case  326:
                if ("layout/shipment_timeline_list_line_item_0".equals(tag)) {
                    return new ShipmentTimelineListLineItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_timeline_list_line_item is invalid. Received: " + tag);
            case  327:
                if ("layout/shipment_tnt_list_header_0".equals(tag)) {
                    return new ShipmentTntListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_list_header is invalid. Received: " + tag);
            case  328:
                if ("layout/shipment_tnt_list_item_0".equals(tag)) {
                    return new ShipmentTntListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_list_item is invalid. Received: " + tag);
            case  329:
                if ("layout/shipment_tnt_photos_item_0".equals(tag)) {
                    return new ShipmentTntPhotosItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_photos_item is invalid. Received: " + tag);
            case  330:
                if ("layout/simple_list_check_item_0".equals(tag)) {
                    return new SimpleListCheckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_check_item is invalid. Received: " + tag);
            case  331:
                if ("layout/simple_list_container_check_item_0".equals(tag)) {
                    return new SimpleListContainerCheckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_container_check_item is invalid. Received: " + tag);
            case  332:
                if ("layout/simple_list_item_2_0".equals(tag)) {
                    return new SimpleListItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_item_2 is invalid. Received: " + tag);
            case  333:
                if ("layout/sss_activity_agreement_0".equals(tag)) {
                    return new SssActivityAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_agreement is invalid. Received: " + tag);
            case  334:
                if ("layout/sss_activity_album_photo_0".equals(tag)) {
                    return new SssActivityAlbumPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_album_photo is invalid. Received: " + tag);
            case  335:
                if ("layout/sss_activity_completion_0".equals(tag)) {
                    return new SssActivityCompletionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_completion is invalid. Received: " + tag);
            case  336:
                if ("layout/sss_activity_driver_action_0".equals(tag)) {
                    return new SssActivityDriverActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_driver_action is invalid. Received: " + tag);
            case  337:
                if ("layout/sss_activity_exception_0".equals(tag)) {
                    return new SssActivityExceptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_exception is invalid. Received: " + tag);
            case  338:
                if ("layout/sss_activity_exception_noted_0".equals(tag)) {
                    return new SssActivityExceptionNotedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_exception_noted is invalid. Received: " + tag);
            case  339:
                if ("layout/sss_activity_general_comment_0".equals(tag)) {
                    return new SssActivityGeneralCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_general_comment is invalid. Received: " + tag);
            case  340:
                if ("layout/sss_activity_image_viewer_0".equals(tag)) {
                    return new SssActivityImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_image_viewer is invalid. Received: " + tag);
            case  341:
                if ("layout/sss_activity_instruction_0".equals(tag)) {
                    return new SssActivityInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_instruction is invalid. Received: " + tag);
            case  342:
                if ("layout/sss_activity_next_delivery_0".equals(tag)) {
                    return new SssActivityNextDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_next_delivery is invalid. Received: " + tag);
            case  343:
                if ("layout/sss_activity_osd_description_0".equals(tag)) {
                    return new SssActivityOsdDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_osd_description is invalid. Received: " + tag);
            case  344:
                if ("layout/sss_activity_osd_issue_0".equals(tag)) {
                    return new SssActivityOsdIssueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_osd_issue is invalid. Received: " + tag);
            case  345:
                if ("layout/sss_activity_service_performed_0".equals(tag)) {
                    return new SssActivityServicePerformedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_service_performed is invalid. Received: " + tag);
            case  346:
                if ("layout/sss_activity_service_performed_description_0".equals(tag)) {
                    return new SssActivityServicePerformedDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_service_performed_description is invalid. Received: " + tag);
            case  347:
                if ("layout/sss_activity_shipment_0".equals(tag)) {
                    return new SssActivityShipmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_shipment is invalid. Received: " + tag);
            case  348:
                if ("layout/sss_activity_shipment_timeline_0".equals(tag)) {
                    return new SssActivityShipmentTimelineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_shipment_timeline is invalid. Received: " + tag);
            case  349:
                if ("layout/sss_activity_signature_0".equals(tag)) {
                    return new SssActivitySignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_signature is invalid. Received: " + tag);
            case  350:
                // shipment_list_item_normal and shipment_list_item_normal_v2 are separate layouts
                // with separate binding classes. Exact tag equality keeps a view inflated from one
                // from being bound with the other's class.
                if ("layout/sss_activity_survey_0".equals(tag)) {
                    return new SssActivitySurveyBindingImpl(component, view);
                }
                // 350 is the upper bound stated for this method. A case added past it would make
                // the range in the method comment, and the null rule below, no longer accurate.
                throw new IllegalArgumentException("The tag for sss_activity_survey is invalid. Received: " + tag);
        }
        // Null here means only that internalId lies outside 301 to 350. An in-range id with a bad
        // tag never reaches this line, because every case ends in a return or a throw, so no case
        // falls through into the next one.
        return null;
    }

}
