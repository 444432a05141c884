package com.fenvitix.single.sensor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.ContentCreateShipmentBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentFragmentBroadcastBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentFragmentConsigneeSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentFragmentSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentFragmentSettingBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentFragmentTrackingBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentGraphBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentLogCatDetailBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentLogDetailLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentLogLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentPingStatBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentRewardInfoBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentShipmentDetailBottomSheetBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentTagAndPackBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentTzFinderBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentTzSettingBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentWebBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentAddRefItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentAddStopItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentCountryItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentInputItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentRefItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentStopItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentSwitchItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentTemplateItemBindingImpl;
import com.fenvitix.single.sensor.databinding.CreateShipmentTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashActiveProgressItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashAssignedItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashProgressItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashQueueItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashRealtimeModeItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashShipmentCntItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashShipmentReportItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashShipmentTitleListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashSupportItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashWorkingHourItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashWorkingTimeItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.DataReaderListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchDetailListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchEstimatedDateListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchPlannedStopListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchRateCalculatedListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchRateListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchStopListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.DispatchValueListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentBroadcastBindingImpl;
import com.fenvitix.single.sensor.databinding.FragmentChangeLogBindingImpl;

/**
 * Maps an internal layout id and the tag found on a view to the binding class that belongs to that
 * layout. This part handles ids 151 through 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for a known id and a matching tag. Throws IllegalArgumentException when
   * the id is known but the tag does not match. Returns null for any id this switch does not list.
   * A fresh binding object is built on every call and nothing is cached here. The component and
   * view are passed straight to the constructor without any null check.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case numbers run consecutively from 151 to 200, following the alphabetical order of the
    // layout names. Adding or removing a layout shifts every later number, so each number must
    // stay paired with the same tag string and binding class.
    switch (internalId) {
      // Every case below follows the same pattern. The view's tag must equal exactly one literal,
      // of the form "layout/<layout name>_0", before that layout's binding is built.
      case  151: {
        // The literal is the receiver of equals, so a null tag simply fails the comparison instead
        // of throwing NullPointerException. That case ends in the IllegalArgumentException below,
        // with "Received: null" in the message.
        if ("layout/content_create_shipment_0".equals(tag)) {
          return new ContentCreateShipmentBindingImpl(component, view);
        }
        // A wrong tag throws here rather than falling through to the next case or to null. That
        // keeps a known id from being bound by the wrong class, or silently not bound at all. The
        // message includes the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for content_create_shipment is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/content_fragment_broadcast_0".equals(tag)) {
          return new ContentFragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_broadcast is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/content_fragment_consignee_sensor_0".equals(tag)) {
          return new ContentFragmentConsigneeSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_consignee_sensor is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/content_fragment_sensor_0".equals(tag)) {
          return new ContentFragmentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_sensor is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/content_fragment_setting_0".equals(tag)) {
          return new ContentFragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_setting is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/content_fragment_tracking_0".equals(tag)) {
          return new ContentFragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_tracking is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/content_graph_0".equals(tag)) {
          return new ContentGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_graph is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/content_log_cat_detail_0".equals(tag)) {
          return new ContentLogCatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_cat_detail is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/content_log_detail_layout_0".equals(tag)) {
          return new ContentLogDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_detail_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/content_log_layout_0".equals(tag)) {
          return new ContentLogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/content_ping_stat_0".equals(tag)) {
          return new ContentPingStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ping_stat is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/content_reward_info_0".equals(tag)) {
          return new ContentRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_reward_info is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/content_sensor_0".equals(tag)) {
          return new ContentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sensor is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/content_shipment_detail_bottom_sheet_0".equals(tag)) {
          return new ContentShipmentDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_shipment_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/content_tag_and_pack_0".equals(tag)) {
          return new ContentTagAndPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tag_and_pack is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/content_tz_finder_0".equals(tag)) {
          return new ContentTzFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tz_finder is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/content_tz_setting_0".equals(tag)) {
          return new ContentTzSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tz_setting is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/content_web_0".equals(tag)) {
          return new ContentWebBindingImpl(component, view);
        }
        // The create_shipment_* item layouts, 169 to 178, each have their own binding class even
        // though they share a prefix. The tags are not interchangeable between them.
        throw new IllegalArgumentException("The tag for content_web is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/create_shipment_add_ref_item_0".equals(tag)) {
          return new CreateShipmentAddRefItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_add_ref_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/create_shipment_add_stop_item_0".equals(tag)) {
          // The dash_* item layouts, 179 to 189, come before dashboard_header_layout at 190
          // because "dash_" sorts before "dashboard_".
          return new CreateShipmentAddStopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_add_stop_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/create_shipment_country_item_0".equals(tag)) {
          return new CreateShipmentCountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_country_item is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/create_shipment_input_item_0".equals(tag)) {
          return new CreateShipmentInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_input_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/create_shipment_ref_item_0".equals(tag)) {
          return new CreateShipmentRefItemBindingImpl(component, view);
        }
        // fragment_broadcast at 199 and content_fragment_broadcast at 152 are separate layouts
        // with separate tags and binding classes. A tag for one is rejected by the other.
        throw new IllegalArgumentException("The tag for create_shipment_ref_item is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/create_shipment_selection_item_0".equals(tag)) {
          return new CreateShipmentSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_selection_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/create_shipment_stop_item_0".equals(tag)) {
          return new CreateShipmentStopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_stop_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/create_shipment_switch_item_0".equals(tag)) {
          return new CreateShipmentSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_switch_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/create_shipment_template_item_0".equals(tag)) {
          return new CreateShipmentTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_template_item is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/create_shipment_title_item_0".equals(tag)) {
          return new CreateShipmentTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_title_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/dash_active_progress_item_0".equals(tag)) {
          return new DashActiveProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_active_progress_item is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/dash_assigned_item_0".equals(tag)) {
          return new DashAssignedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_assigned_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dash_progress_item_0".equals(tag)) {
          return new DashProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_progress_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dash_queue_item_0".equals(tag)) {
          return new DashQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_queue_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dash_realtime_mode_item_0".equals(tag)) {
          return new DashRealtimeModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_realtime_mode_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/dash_shipment_cnt_item_0".equals(tag)) {
          return new DashShipmentCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_cnt_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dash_shipment_report_item_0".equals(tag)) {
          return new DashShipmentReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_report_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/dash_shipment_title_list_item_0".equals(tag)) {
          return new DashShipmentTitleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_title_list_item is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/dash_support_item_0".equals(tag)) {
          return new DashSupportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_support_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dash_working_hour_item_0".equals(tag)) {
          return new DashWorkingHourItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_working_hour_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dash_working_time_item_0".equals(tag)) {
          return new DashWorkingTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_working_time_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/dashboard_header_layout_0".equals(tag)) {
          return new DashboardHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_header_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/data_reader_list_item_0".equals(tag)) {
          return new DataReaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_reader_list_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/dispatch_detail_list_item_0".equals(tag)) {
          return new DispatchDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_detail_list_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/dispatch_estimated_date_list_item_0".equals(tag)) {
          return new DispatchEstimatedDateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_estimated_date_list_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/dispatch_planned_stop_list_item_0".equals(tag)) {
          return new DispatchPlannedStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_planned_stop_list_item is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/dispatch_rate_calculated_list_item_0".equals(tag)) {
          return new DispatchRateCalculatedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_rate_calculated_list_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/dispatch_rate_list_item_0".equals(tag)) {
          return new DispatchRateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_rate_list_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/dispatch_stop_list_item_0".equals(tag)) {
          return new DispatchStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_stop_list_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/dispatch_value_list_item_0".equals(tag)) {
          return new DispatchValueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_value_list_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_broadcast_0".equals(tag)) {
          return new FragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_change_log_0".equals(tag)) {
          return new FragmentChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_log is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 151 to 200. A matched id never gets
    // here, because it either returns a binding or throws.
    return null;
  }

}
