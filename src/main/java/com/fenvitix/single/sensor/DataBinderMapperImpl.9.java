package com.fenvitix.single.sensor;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.SssActivityTakePhotoBindingImpl;
import com.fenvitix.single.sensor.databinding.SssActivityThankYouBindingImpl;
import com.fenvitix.single.sensor.databinding.SssDriverActionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssMultiSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssNextDeliveryItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssPhotoAlbumItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssServiceHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentButtonItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentInstructionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentQtyItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentRightItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentSwitchItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssShipmentWeightDimItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssSurveyHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssSurveyPhoneItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssSurveyYesNoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SssToastThankYouBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerDashButtonItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerDashNoRecentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerDashQueueItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerDashRecentProjectItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerDashTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StagerQueueLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.StepBobtailItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemNoPhotoNoSnItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemNoPhotoWithSnItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemOsdItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemPhotoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemWithPhotoAndSnItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepLineItemWithPhotoNoSnItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepNotifyViaItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepPhotoPageItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentAttemptItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentConsigneeNameItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentContainerItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentEmailItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentEquipmentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentExchangeItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentInstructionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentLineItemItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentLoaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentNumberItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentNumberUomToggleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentOsdItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentQtyItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentReturnTypeItemBindingImpl;
import com.fenvitix.single.sensor.databinding.StepShipmentRightItemBindingImpl;

/**
 * Supplies ViewDataBinding instances to the data binding library by layout id. The method shown
 * handles one contiguous block of ids and builds exactly one implementation class per id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 351 through 400 to their binding implementations.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. An id outside 351 to 400 skips the switch entirely and reaches the null return at the
    // end.
    switch(internalId) {
      // The ids follow the alphabetical order of the layout names, from sss_activity_take_photo at
      // 351 to step_shipment_right_item at 400. In each case the number, the tag string and the
      // class name must stay in step. The only check between them is the tag comparison, so a
      // wrong class paired with a right tag would pass unnoticed.
      case 351: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below rather than a NullPointerException. The match is exact: both the
        // "layout/" prefix and the "_0" suffix are required, and any other suffix for the same
        // layout is rejected.
        if ("layout/sss_activity_take_photo_0".equals(tag)) {
          // Built from the same component and view that came in. Each call returns a new instance,
          // never a cached one, so two calls for the same view yield two separate bindings.
          return new SssActivityTakePhotoBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a "no match". The message names the
        // expected layout and the tag received, and a null tag appears as the text "null" through
        // string concatenation.
        throw new IllegalArgumentException("The tag for sss_activity_take_photo is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/sss_activity_thank_you_0".equals(tag)) {
          return new SssActivityThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_activity_thank_you is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/sss_driver_action_item_0".equals(tag)) {
          return new SssDriverActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_driver_action_item is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/sss_multi_selection_item_0".equals(tag)) {
          return new SssMultiSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_multi_selection_item is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/sss_next_delivery_item_0".equals(tag)) {
          return new SssNextDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_next_delivery_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/sss_photo_album_item_0".equals(tag)) {
          return new SssPhotoAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_photo_album_item is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/sss_selection_item_0".equals(tag)) {
          return new SssSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_selection_item is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/sss_service_header_item_0".equals(tag)) {
          return new SssServiceHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_service_header_item is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/sss_shipment_button_item_0".equals(tag)) {
          return new SssShipmentButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_button_item is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/sss_shipment_instruction_item_0".equals(tag)) {
          return new SssShipmentInstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_instruction_item is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/sss_shipment_qty_item_0".equals(tag)) {
          return new SssShipmentQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_qty_item is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/sss_shipment_right_item_0".equals(tag)) {
          return new SssShipmentRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_right_item is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/sss_shipment_selection_item_0".equals(tag)) {
          return new SssShipmentSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_selection_item is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/sss_shipment_switch_item_0".equals(tag)) {
          return new SssShipmentSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_switch_item is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/sss_shipment_weight_dim_item_0".equals(tag)) {
          return new SssShipmentWeightDimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_weight_dim_item is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/sss_survey_header_item_0".equals(tag)) {
          return new SssSurveyHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_header_item is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/sss_survey_phone_item_0".equals(tag)) {
          return new SssSurveyPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_phone_item is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/sss_survey_yes_no_item_0".equals(tag)) {
          return new SssSurveyYesNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_yes_no_item is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/sss_toast_thank_you_0".equals(tag)) {
          return new SssToastThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_toast_thank_you is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/stager_dash_button_item_0".equals(tag)) {
          return new StagerDashButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_button_item is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/stager_dash_no_recent_item_0".equals(tag)) {
          return new StagerDashNoRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_no_recent_item is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/stager_dash_queue_item_0".equals(tag)) {
          return new StagerDashQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_queue_item is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/stager_dash_recent_project_item_0".equals(tag)) {
          return new StagerDashRecentProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_recent_project_item is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/stager_dash_title_item_0".equals(tag)) {
          return new StagerDashTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_title_item is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/stager_queue_layout_0".equals(tag)) {
          return new StagerQueueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_queue_layout is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/step_bobtail_item_0".equals(tag)) {
          return new StepBobtailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_bobtail_item is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/step_line_item_no_photo_no_sn_item_0".equals(tag)) {
          return new StepLineItemNoPhotoNoSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_no_photo_no_sn_item is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/step_line_item_no_photo_with_sn_item_0".equals(tag)) {
          return new StepLineItemNoPhotoWithSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_no_photo_with_sn_item is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/step_line_item_osd_item_0".equals(tag)) {
          return new StepLineItemOsdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_osd_item is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/step_line_item_photo_item_0".equals(tag)) {
          return new StepLineItemPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_photo_item is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/step_line_item_title_item_0".equals(tag)) {
          return new StepLineItemTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_title_item is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/step_line_item_with_photo_and_sn_item_0".equals(tag)) {
          return new StepLineItemWithPhotoAndSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_with_photo_and_sn_item is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/step_line_item_with_photo_no_sn_item_0".equals(tag)) {
          return new StepLineItemWithPhotoNoSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_with_photo_no_sn_item is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/step_notify_via_item_0".equals(tag)) {
          return new StepNotifyViaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_notify_via_item is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/step_photo_page_item_0".equals(tag)) {
          return new StepPhotoPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_photo_page_item is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/step_shipment_attempt_item_0".equals(tag)) {
          return new StepShipmentAttemptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_attempt_item is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/step_shipment_consignee_name_item_0".equals(tag)) {
          return new StepShipmentConsigneeNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_consignee_name_item is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/step_shipment_container_item_0".equals(tag)) {
          return new StepShipmentContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_container_item is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/step_shipment_email_item_0".equals(tag)) {
          return new StepShipmentEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_email_item is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/step_shipment_equipment_item_0".equals(tag)) {
          return new StepShipmentEquipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_equipment_item is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/step_shipment_exchange_item_0".equals(tag)) {
          return new StepShipmentExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_exchange_item is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/step_shipment_instruction_item_0".equals(tag)) {
          return new StepShipmentInstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_instruction_item is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/step_shipment_line_item_item_0".equals(tag)) {
          return new StepShipmentLineItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_line_item_item is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/step_shipment_loader_item_0".equals(tag)) {
          return new StepShipmentLoaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_loader_item is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/step_shipment_number_item_0".equals(tag)) {
          return new StepShipmentNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_number_item is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/step_shipment_number_uom_toggle_item_0".equals(tag)) {
          return new StepShipmentNumberUomToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_number_uom_toggle_item is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/step_shipment_osd_item_0".equals(tag)) {
          return new StepShipmentOsdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_osd_item is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/step_shipment_qty_item_0".equals(tag)) {
          return new StepShipmentQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_qty_item is invalid. Received: " + tag);
      }
      // sss_activity_thank_you here and sss_toast_thank_you at 369 end alike but are distinct
      // layouts with distinct binding classes; the tag must name the exact one.
      case 399: {
        if ("layout/step_shipment_return_type_item_0".equals(tag)) {
          return new StepShipmentReturnTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_return_type_item is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/step_shipment_right_item_0".equals(tag)) {
          // sss_shipment_instruction_item here and step_shipment_instruction_item at 392 differ
          // only in their prefix. The full tag comparison keeps a view of one layout from being
          // bound with the other's class.
          return new StepShipmentRightItemBindingImpl(component, view);
        }
        // Likewise paired with step_shipment_right_item at 400; a view tagged for one and passed
        // with the other's id throws below.
        throw new IllegalArgumentException("The tag for step_shipment_right_item is invalid. Received: " + tag);
      }
    }
    // A null result means the id lies outside 351 to 400. This differs from the exception thrown
    // for a known id with a wrong tag, so any caller has to test for null before using the result.
    return null;
  }
}
