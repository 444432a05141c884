package com.fenvitix.single.sensor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.FragmentChangeLogPhotoBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentConsigneeSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentDashboardBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentImageViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentLoaderBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentPaymentBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentPodexBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentReceiverCompleteBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentReceiverScanBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSettingsBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStagerBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepCommentBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepDeliveryAlertBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepDimensionalizerBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepDirectionBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepDummyBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepEquipmentBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepLineItemBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepNumberBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepOsdBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepPhotoBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepQtyBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepReferenceBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepServiceBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepSignatureBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentStepSurveyBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSummaryBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSummaryDispatchBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSupportAttachmentBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSupportBasicInfoBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentSupportDescriptionBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentTrackingBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentTransportOrderBindingImpl;
import com.fenvitix.single.sensor.databinding.InstructionListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LanguageListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LibListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoaderToCardLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingDescItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingFilterLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingFilterListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingPhotoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingProjectItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingQtyItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LoadingTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.LogListItemLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ManualSequenceListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.MapsSelectStopListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.MilkrunDetailListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.MilkrunInputListItemBindingImpl;

/**
 * Maps layout ids to generated data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the layout tag and builds the binding for ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // even though none has a break.
    switch(internalId) {
      case 201: {
        // The tag must equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. equals is called on the literal, so a null tag gives false here instead of a
        // NullPointerException. The call then reaches the throw below with "Received: null".
        if ("layout/fragment_change_log_photo_0".equals(tag)) {
          // The binding is built only after the tag matches. Its constructor therefore never
          // receives a view tagged for a different layout under this id.
          return new FragmentChangeLogPhotoBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null. This lets callers tell a wrong view
        // for a known id apart from an id this method does not handle. The message echoes the
        // received tag; for example, a view tagged "layout/fragment_dashboard_0" passed with id
        // 201 fails here with "Received: layout/fragment_dashboard_0".
        throw new IllegalArgumentException("The tag for fragment_change_log_photo is invalid. Received: " + tag);
      }
      // The ids run one after another from 201, and each one is tied to a single tag string and a
      // single binding class. Changing an id, its tag string or its class on its own would pair
      // that id with the wrong layout check or the wrong binding type.
      case 202: {
        if ("layout/fragment_consignee_sensor_0".equals(tag)) {
          return new FragmentConsigneeSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignee_sensor is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          return new FragmentImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_loader_0".equals(tag)) {
          return new FragmentLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_podex_0".equals(tag)) {
          return new FragmentPodexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podex is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_receiver_complete_0".equals(tag)) {
          return new FragmentReceiverCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_complete is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_receiver_scan_0".equals(tag)) {
          return new FragmentReceiverScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_scan is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_sensor_0".equals(tag)) {
          return new FragmentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_stager_0".equals(tag)) {
          return new FragmentStagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stager is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_step_comment_0".equals(tag)) {
          return new FragmentStepCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_comment is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_step_delivery_alert_0".equals(tag)) {
          return new FragmentStepDeliveryAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_delivery_alert is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_step_dimensionalizer_0".equals(tag)) {
          return new FragmentStepDimensionalizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_dimensionalizer is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_step_direction_0".equals(tag)) {
          return new FragmentStepDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_direction is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_step_dummy_0".equals(tag)) {
          return new FragmentStepDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_dummy is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_step_equipment_0".equals(tag)) {
          return new FragmentStepEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_equipment is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_step_line_item_0".equals(tag)) {
          return new FragmentStepLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_line_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_step_number_0".equals(tag)) {
          return new FragmentStepNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_number is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_step_osd_0".equals(tag)) {
          return new FragmentStepOsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_osd is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_step_photo_0".equals(tag)) {
          return new FragmentStepPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_photo is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_step_qty_0".equals(tag)) {
          return new FragmentStepQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_qty is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_step_reference_0".equals(tag)) {
          return new FragmentStepReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_reference is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_step_service_0".equals(tag)) {
          return new FragmentStepServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_service is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_step_signature_0".equals(tag)) {
          return new FragmentStepSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_signature is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_step_survey_0".equals(tag)) {
          return new FragmentStepSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_survey is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_summary_dispatch_0".equals(tag)) {
          return new FragmentSummaryDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_dispatch is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_support_attachment_0".equals(tag)) {
          return new FragmentSupportAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_attachment is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_support_basic_info_0".equals(tag)) {
          return new FragmentSupportBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_basic_info is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_support_description_0".equals(tag)) {
          return new FragmentSupportDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_description is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_tracking_0".equals(tag)) {
          return new FragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_transport_order_0".equals(tag)) {
          return new FragmentTransportOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport_order is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/instruction_list_item_0".equals(tag)) {
          return new InstructionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_list_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/language_list_item_0".equals(tag)) {
          return new LanguageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/lib_list_item_0".equals(tag)) {
          return new LibListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lib_list_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/loader_to_card_layout_0".equals(tag)) {
          return new LoaderToCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_to_card_layout is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/loading_desc_item_0".equals(tag)) {
          return new LoadingDescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_desc_item is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/loading_filter_layout_0".equals(tag)) {
          return new LoadingFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_filter_layout is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/loading_filter_list_item_0".equals(tag)) {
          return new LoadingFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_filter_list_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/loading_photo_item_0".equals(tag)) {
          return new LoadingPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_photo_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/loading_project_item_0".equals(tag)) {
          return new LoadingProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_project_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/loading_qty_item_0".equals(tag)) {
          return new LoadingQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_qty_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/loading_title_item_0".equals(tag)) {
          return new LoadingTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_title_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/log_list_item_layout_0".equals(tag)) {
          return new LogListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_list_item_layout is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/manual_sequence_list_item_0".equals(tag)) {
          return new ManualSequenceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_sequence_list_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/maps_select_stop_list_item_0".equals(tag)) {
          return new MapsSelectStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_select_stop_list_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/milkrun_detail_list_item_0".equals(tag)) {
          return new MilkrunDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_detail_list_item is invalid. Received: " + tag);
      }
      // This is the last id in this method's range. Id 251 and up, like anything under 201, has no
      // case and ends in the null return below.
      case 250: {
        if ("layout/milkrun_input_list_item_0".equals(tag)) {
          return new MilkrunInputListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_input_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, meaning ids below 201 or above 250. The result is null,
    // not an exception, so the caller must check for null before using it. A matching id never
    // gets here, because its case always returns or throws.
    return null;
  }

}
