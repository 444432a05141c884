package com.fenvitix.single.sensor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.ActivityShipmentElementBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentEventBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentEventOptionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentItemsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentOperationBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentReportOsdBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityShipmentTntBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySingleAppBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySnEntryBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityStepApprovalBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityStepAttemptBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityStepEventBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityStepPagerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportCompletedBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportIntelliSenseBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportPagerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportRecentBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportResolutionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportSelectionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivitySupportSkillLevelBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityTagAndPackBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityTzFinderBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityTzSettingBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityWaitingTimeBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityWebBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityWhatsNewBindingImpl;
import com.fenvitix.single.sensor.databinding.AlertLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.AlertListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.AppConfigPreEventItemBindingImpl;
import com.fenvitix.single.sensor.databinding.AppConfigStepItemBindingImpl;
import com.fenvitix.single.sensor.databinding.AppSwitcherListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.AssignDriverListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.BroadcastListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogDamageInstructionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogDamagePhotoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogDamageQtyItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogDamageUpdateItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogLocationItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogMaterialItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogMaterialWithPhotoItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogNoDamageItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogProjectMaterialItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogQtyDescItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ChangeLogSummaryAddMaterialItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ClockinHourSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ContainerOcrCaptureBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentAccountSetupBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentChangePasswordBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentChatMessageBindingImpl;
import com.fenvitix.single.sensor.databinding.ContentChatThreadBindingImpl;

/**
 * Maps an internal layout id, together with the tag found on the root view, to the binding class
 * for that layout. Each id is tied to exactly one tag string and one binding type, so renumbering
 * a case without changing its tag and class hands views to the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 101 to 150 once the view's layout tag matches.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case is a braced block that ends in return or throw, so control never falls through
        // into the next case. A new case must keep that shape, or a mismatched tag would run on
        // into the following layout's check.
        switch(internalId) {
            // Within this range the ids follow the alphabetical order of the layout names, from
            // activity_shipment_element at 101 to content_chat_thread at 150. That order makes a
            // missing or duplicated entry easy to spot.
            case 101: {
                // The literal comes first in the equals call, so a null tag fails the check and
                // takes the throw path instead of raising NullPointerException; the message then
                // reads "Received: null". The match is exact and case-sensitive, including the
                // "layout/" prefix and the "_0" suffix.
                if ("layout/activity_shipment_element_0".equals(tag)) {
                    // The binding is built only after the tag check passes, so a binding
                    // constructor never receives a view inflated from a different layout.
                    return new ActivityShipmentElementBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix or the "_0" suffix,
                // but quotes the tag exactly as received. A wrong tag, or a view from another
                // layout, is therefore visible by comparing the two parts of the text.
                throw new IllegalArgumentException("The tag for activity_shipment_element is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/activity_shipment_event_0".equals(tag)) {
                    return new ActivityShipmentEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_event is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/activity_shipment_event_option_0".equals(tag)) {
                    return new ActivityShipmentEventOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_event_option is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/activity_shipment_items_0".equals(tag)) {
                    return new ActivityShipmentItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_items is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/activity_shipment_operation_0".equals(tag)) {
                    return new ActivityShipmentOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_operation is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/activity_shipment_report_osd_0".equals(tag)) {
                    return new ActivityShipmentReportOsdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_report_osd is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/activity_shipment_tnt_0".equals(tag)) {
                    return new ActivityShipmentTntBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_tnt is invalid. Received: " + tag);
            }
            // activity_single_app sits between the shipment and step layouts only because of
            // alphabetical order. Its tag and class follow the same rule as its neighbours.
            case 108: {
                if ("layout/activity_single_app_0".equals(tag)) {
                    return new ActivitySingleAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_app is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/activity_sn_entry_0".equals(tag)) {
                    return new ActivitySnEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sn_entry is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/activity_step_approval_0".equals(tag)) {
                    return new ActivityStepApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_approval is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/activity_step_attempt_0".equals(tag)) {
                    return new ActivityStepAttemptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_attempt is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/activity_step_event_0".equals(tag)) {
                    return new ActivityStepEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_event is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/activity_step_pager_0".equals(tag)) {
                    return new ActivityStepPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_pager is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/activity_support_completed_0".equals(tag)) {
                    return new ActivitySupportCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_completed is invalid. Received: " + tag);
            }
            case 115: {
                // Short words in layout names are capitalised only at the first letter, as in
                // "intelli_sense" becoming IntelliSense. "osd", "tnt", "tz" and "ocr" become Osd,
                // Tnt, Tz and Ocr, not all capitals.
                if ("layout/activity_support_intelli_sense_0".equals(tag)) {
                    return new ActivitySupportIntelliSenseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_intelli_sense is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/activity_support_pager_0".equals(tag)) {
                    return new ActivitySupportPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_pager is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/activity_support_recent_0".equals(tag)) {
                    return new ActivitySupportRecentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_recent is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/activity_support_resolution_0".equals(tag)) {
                    return new ActivitySupportResolutionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_resolution is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/activity_support_selection_0".equals(tag)) {
                    return new ActivitySupportSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_selection is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/activity_support_skill_level_0".equals(tag)) {
                    return new ActivitySupportSkillLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_skill_level is invalid. Received: " + tag);
            }
            case 121: {
                // Binding class names come from the layout name by capitalising each
                // underscore-separated word and appending "BindingImpl". For example,
                // "activity_tag_and_pack" becomes ActivityTagAndPackBindingImpl, and
                // "activity_sn_entry" becomes ActivitySnEntryBindingImpl.
                if ("layout/activity_tag_and_pack_0".equals(tag)) {
                    return new ActivityTagAndPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tag_and_pack is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/activity_tz_finder_0".equals(tag)) {
                    return new ActivityTzFinderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tz_finder is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/activity_tz_setting_0".equals(tag)) {
                    return new ActivityTzSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tz_setting is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/activity_waiting_time_0".equals(tag)) {
                    return new ActivityWaitingTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_waiting_time is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/activity_whats_new_0".equals(tag)) {
                    return new ActivityWhatsNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/alert_layout_0".equals(tag)) {
                    return new AlertLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_layout is invalid. Received: " + tag);
            }
            // Ids 127 to 150 cover layouts that do not start with "activity_": alerts, list items,
            // change-log items and content views. They use the same tag rule as the activity
            // layouts.
            case 128: {
                if ("layout/alert_list_item_0".equals(tag)) {
                    return new AlertListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_list_item is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/app_config_pre_event_item_0".equals(tag)) {
                    return new AppConfigPreEventItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_config_pre_event_item is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/app_config_step_item_0".equals(tag)) {
                    return new AppConfigStepItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_config_step_item is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/app_switcher_list_item_0".equals(tag)) {
                    return new AppSwitcherListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_switcher_list_item is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/assign_driver_list_item_0".equals(tag)) {
                    return new AssignDriverListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for assign_driver_list_item is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/broadcast_list_item_0".equals(tag)) {
                    return new BroadcastListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for broadcast_list_item is invalid. Received: " + tag);
            }
            // The eleven change_log_* layouts take consecutive ids 134 to 144. Each has its own
            // binding class, so a view from one change-log item layout is rejected by the case for
            // another, even though the names are similar.
            case 134: {
                if ("layout/change_log_damage_instruction_item_0".equals(tag)) {
                    return new ChangeLogDamageInstructionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_instruction_item is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/change_log_damage_photo_item_0".equals(tag)) {
                    return new ChangeLogDamagePhotoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_photo_item is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/change_log_damage_qty_item_0".equals(tag)) {
                    return new ChangeLogDamageQtyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_qty_item is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/change_log_damage_update_item_0".equals(tag)) {
                    return new ChangeLogDamageUpdateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_update_item is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/change_log_location_item_0".equals(tag)) {
                    return new ChangeLogLocationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_location_item is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/change_log_material_item_0".equals(tag)) {
                    return new ChangeLogMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_material_item is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/change_log_material_with_photo_item_0".equals(tag)) {
                    return new ChangeLogMaterialWithPhotoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_material_with_photo_item is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/change_log_no_damage_item_0".equals(tag)) {
                    return new ChangeLogNoDamageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_no_damage_item is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/change_log_project_material_item_0".equals(tag)) {
                    return new ChangeLogProjectMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_project_material_item is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/change_log_qty_desc_item_0".equals(tag)) {
                    return new ChangeLogQtyDescItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_qty_desc_item is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/change_log_summary_add_material_item_0".equals(tag)) {
                    return new ChangeLogSummaryAddMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_summary_add_material_item is invalid. Received: " + tag);
            }
            case 145: {
                // "clockin" is a single word in the layout name, so the class is
                // ClockinHourSelectionItemBindingImpl with a lower-case "in". Renaming it to
                // ClockIn would break this mapping unless the layout name changes too.
                if ("layout/clockin_hour_selection_item_0".equals(tag)) {
                    return new ClockinHourSelectionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for clockin_hour_selection_item is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/container_ocr_capture_0".equals(tag)) {
                    return new ContainerOcrCaptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for container_ocr_capture is invalid. Received: " + tag);
            }
            // The content_* layouts at 147 to 150 still need the "layout/" prefix in their tag. A
            // view tagged with the bare layout name fails the check and throws.
            case 147: {
                if ("layout/content_account_setup_0".equals(tag)) {
                    return new ContentAccountSetupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_account_setup is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/content_change_password_0".equals(tag)) {
                    return new ContentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_change_password is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/content_chat_message_0".equals(tag)) {
                    return new ContentChatMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_chat_message is invalid. Received: " + tag);
            }
            // 150 is the top of this method's range. Id 151 and above, like 100 and below, skip
            // every case and end at the null return.
            case 150: {
                if ("layout/content_chat_thread_0".equals(tag)) {
                    return new ContentChatThreadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_chat_thread is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId lies outside 101 to 150, because every case either returns
        // or throws. A caller can therefore tell an id this method does not handle (null) apart
        // from a handled id whose view carries the wrong tag (IllegalArgumentException).
        return null;
    }
}
