package com.fenvitix.single.sensor;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Nested holders that build the lookup tables for layout identifiers and binding variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the table that turns a binding variable's integer id back into its name. Java
   * initializes a nested class only on first use, so this table is built the first time sKeys is
   * read, not when the outer class loads. Initialization finishes under the JVM's class-init lock
   * before any thread can see sKeys, so every reader sees all 18 entries. The table is filled only
   * in the static block below and is never written afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 18 matches the 18 ids, 0 through 17, so filling the array never
     * grows it. The ids run without gaps. A new variable takes id 18 and is added at the end; the
     * capacity is only a hint, so an extra entry still works. SparseArray.get returns null for an
     * id with no entry, so a caller must handle null rather than assume every id has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is the reserved "_all" entry, which data binding uses to mean every property at once.
      // It is not a layout variable. A new variable must never take id 0.
      sKeys.put(0, "_all");
      // Ids 1 to 17 follow the variable names in alphabetical order: "dispatchViewModel" is 1 and
      // "viewModel" is 17. If a name is added in the middle, every later id moves up by one. Any
      // stored or hard-coded id would then point at a different name, so all ids must be changed
      // together.
      sKeys.put(1, "dispatchViewModel");
      sKeys.put(2, "inputModel");
      sKeys.put(3, "item");
      sKeys.put(4, "itemModel");
      sKeys.put(5, "language");
      sKeys.put(6, "logItem");
      sKeys.put(7, "model");
      sKeys.put(8, "picInfo");
      sKeys.put(9, "resource");
      sKeys.put(10, "roleModel");
      sKeys.put(11, "shipment");
      sKeys.put(12, "shipmentViewModel");
      sKeys.put(13, "stop");
      sKeys.put(14, "stopItem");
      sKeys.put(15, "tntInfo");
      sKeys.put(16, "user");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Holder for the table that maps a layout's root tag string to its R.layout id. Like the
   * variable-name holder, it is built once, on the first read of sKeys. Class initialization is
   * complete before any thread can read the map, and no code here writes to it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 421 equals the number of entries put below. HashMap treats it only as a
     * sizing hint: it rounds 421 up to a table of 512 slots. At the default load factor of 0.75,
     * that table holds 384 entries before it grows. The capacity sets no limit, so entries beyond
     * 421 are still stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(421);

    static {
      // The key and the value must name the same layout: the middle of the key string must equal
      // the R.layout field name on the right. A mismatch raises no error. It maps that tag to the
      // wrong layout id, and the fault shows up only at bind time.
      sKeys.put("layout/account_setup_input_item_0", com.fenvitix.single.sensor.R.layout.account_setup_input_item);
      sKeys.put("layout/account_setup_selection_item_0", com.fenvitix.single.sensor.R.layout.account_setup_selection_item);
      sKeys.put("layout/activity_about_0", com.fenvitix.single.sensor.R.layout.activity_about);
      sKeys.put("layout/activity_account_company_option_0", com.fenvitix.single.sensor.R.layout.activity_account_company_option);
      sKeys.put("layout/activity_account_qr_scan_0", com.fenvitix.single.sensor.R.layout.activity_account_qr_scan);
      sKeys.put("layout/activity_account_setup_layout_0", com.fenvitix.single.sensor.R.layout.activity_account_setup_layout);
      sKeys.put("layout/activity_add_reference_0", com.fenvitix.single.sensor.R.layout.activity_add_reference);
      sKeys.put("layout/activity_alert_layout_0", com.fenvitix.single.sensor.R.layout.activity_alert_layout);
      sKeys.put("layout/activity_alert_maps_0", com.fenvitix.single.sensor.R.layout.activity_alert_maps);
      sKeys.put("layout/activity_app_cfg_pre_event_0", com.fenvitix.single.sensor.R.layout.activity_app_cfg_pre_event);
      sKeys.put("layout/activity_app_cfg_step_0", com.fenvitix.single.sensor.R.layout.activity_app_cfg_step);
      sKeys.put("layout/activity_ar_measurement_0", com.fenvitix.single.sensor.R.layout.activity_ar_measurement);
      // The key repeats the layout file name exactly as spelled. Renaming the layout file means
      // changing both the key string and the R.layout field. Changing only one leaves the R.layout
      // reference unresolved, or leaves a key that nothing is tagged with.
      sKeys.put("layout/activity_asign_sensor_0", com.fenvitix.single.sensor.R.layout.activity_asign_sensor);
      sKeys.put("layout/activity_assign_driver_0", com.fenvitix.single.sensor.R.layout.activity_assign_driver);
      sKeys.put("layout/activity_aws_sample_0", com.fenvitix.single.sensor.R.layout.activity_aws_sample);
      sKeys.put("layout/activity_bol_viewer_0", com.fenvitix.single.sensor.R.layout.activity_bol_viewer);
      sKeys.put("layout/activity_change_log_pager_0", com.fenvitix.single.sensor.R.layout.activity_change_log_pager);
      sKeys.put("layout/activity_change_password_layout_0", com.fenvitix.single.sensor.R.layout.activity_change_password_layout);
      sKeys.put("layout/activity_chat_image_input_0", com.fenvitix.single.sensor.R.layout.activity_chat_image_input);
      sKeys.put("layout/activity_chat_image_viewer_0", com.fenvitix.single.sensor.R.layout.activity_chat_image_viewer);
      sKeys.put("layout/activity_chat_message_0", com.fenvitix.single.sensor.R.layout.activity_chat_message);
      sKeys.put("layout/activity_chat_pdf_viewer_0", com.fenvitix.single.sensor.R.layout.activity_chat_pdf_viewer);
      sKeys.put("layout/activity_chat_thread_0", com.fenvitix.single.sensor.R.layout.activity_chat_thread);
      sKeys.put("layout/activity_clockin_0", com.fenvitix.single.sensor.R.layout.activity_clockin);
      sKeys.put("layout/activity_clockin_hour_0", com.fenvitix.single.sensor.R.layout.activity_clockin_hour);
      sKeys.put("layout/activity_clockin_hour_selection_0", com.fenvitix.single.sensor.R.layout.activity_clockin_hour_selection);
      sKeys.put("layout/activity_company_info_dialog_0", com.fenvitix.single.sensor.R.layout.activity_company_info_dialog);
      sKeys.put("layout/activity_create_shipment_0", com.fenvitix.single.sensor.R.layout.activity_create_shipment);
      sKeys.put("layout/activity_create_shipment_maps_0", com.fenvitix.single.sensor.R.layout.activity_create_shipment_maps);
      sKeys.put("layout/activity_create_shipment_template_0", com.fenvitix.single.sensor.R.layout.activity_create_shipment_template);
      sKeys.put("layout/activity_custom_popup_0", com.fenvitix.single.sensor.R.layout.activity_custom_popup);
      sKeys.put("layout/activity_data_reader_list_0", com.fenvitix.single.sensor.R.layout.activity_data_reader_list);
      sKeys.put("layout/activity_data_reader_progress_0", com.fenvitix.single.sensor.R.layout.activity_data_reader_progress);
      sKeys.put("layout/activity_dispatch_detail_0", com.fenvitix.single.sensor.R.layout.activity_dispatch_detail);
      sKeys.put("layout/activity_dispatch_planned_stop_0", com.fenvitix.single.sensor.R.layout.activity_dispatch_planned_stop);
      sKeys.put("layout/activity_dispatch_rate_0", com.fenvitix.single.sensor.R.layout.activity_dispatch_rate);
      sKeys.put("layout/activity_dispatch_stop_0", com.fenvitix.single.sensor.R.layout.activity_dispatch_stop);
      sKeys.put("layout/activity_driver_request_0", com.fenvitix.single.sensor.R.layout.activity_driver_request);
      sKeys.put("layout/activity_gps_help_layout_0", com.fenvitix.single.sensor.R.layout.activity_gps_help_layout);
      sKeys.put("layout/activity_gps_layout_0", com.fenvitix.single.sensor.R.layout.activity_gps_layout);
      sKeys.put("layout/activity_graph_0", com.fenvitix.single.sensor.R.layout.activity_graph);
      sKeys.put("layout/activity_image_viewer_0", com.fenvitix.single.sensor.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_lang_setup_0", com.fenvitix.single.sensor.R.layout.activity_lang_setup);
      sKeys.put("layout/activity_library_0", com.fenvitix.single.sensor.R.layout.activity_library);
      sKeys.put("layout/activity_log_cat_detail_0", com.fenvitix.single.sensor.R.layout.activity_log_cat_detail);
      sKeys.put("layout/activity_log_detail_layout_0", com.fenvitix.single.sensor.R.layout.activity_log_detail_layout);
      sKeys.put("layout/activity_log_layout_0", com.fenvitix.single.sensor.R.layout.activity_log_layout);
      sKeys.put("layout/activity_login_layout_0", com.fenvitix.single.sensor.R.layout.activity_login_layout);
      sKeys.put("layout/activity_magic_login_0", com.fenvitix.single.sensor.R.layout.activity_magic_login);
      sKeys.put("layout/activity_manual_sequence_0", com.fenvitix.single.sensor.R.layout.activity_manual_sequence);
      sKeys.put("layout/activity_maps_stop_selection_0", com.fenvitix.single.sensor.R.layout.activity_maps_stop_selection);
      sKeys.put("layout/activity_milkrun_attempt_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_attempt);
      sKeys.put("layout/activity_milkrun_details_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_details);
      sKeys.put("layout/activity_milkrun_input_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_input);
      sKeys.put("layout/activity_milkrun_opt_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_opt);
      sKeys.put("layout/activity_milkrun_option_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_option);
      sKeys.put("layout/activity_milkrun_qty_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_qty);
      // R.layout values are resolved when this holder's static block runs. If a layout named here
      // is deleted, the R.layout field no longer exists and the class fails to compile, so a stale
      // entry cannot survive. A key string with no matching tag is not caught that way, because
      // strings are not checked.
      sKeys.put("layout/activity_mystique_0", com.fenvitix.single.sensor.R.layout.activity_mystique);
      sKeys.put("layout/activity_next_delivery_0", com.fenvitix.single.sensor.R.layout.activity_next_delivery);
      sKeys.put("layout/activity_next_delivery_confirm_0", com.fenvitix.single.sensor.R.layout.activity_next_delivery_confirm);
      sKeys.put("layout/activity_notify_0", com.fenvitix.single.sensor.R.layout.activity_notify);
      sKeys.put("layout/activity_notify_via_0", com.fenvitix.single.sensor.R.layout.activity_notify_via);
      sKeys.put("layout/activity_option_dialog_0", com.fenvitix.single.sensor.R.layout.activity_option_dialog);
      sKeys.put("layout/activity_order_filter_0", com.fenvitix.single.sensor.R.layout.activity_order_filter);
      sKeys.put("layout/activity_paptos_0", com.fenvitix.single.sensor.R.layout.activity_paptos);
      sKeys.put("layout/activity_photos_number_input_0", com.fenvitix.single.sensor.R.layout.activity_photos_number_input);
      sKeys.put("layout/activity_pin_shipment_0", com.fenvitix.single.sensor.R.layout.activity_pin_shipment);
      sKeys.put("layout/activity_ping_stat_0", com.fenvitix.single.sensor.R.layout.activity_ping_stat);
      sKeys.put("layout/activity_planned_date_0", com.fenvitix.single.sensor.R.layout.activity_planned_date);
      sKeys.put("layout/activity_podex_pager_0", com.fenvitix.single.sensor.R.layout.activity_podex_pager);
      sKeys.put("layout/activity_port_appointment_0", com.fenvitix.single.sensor.R.layout.activity_port_appointment);
      sKeys.put("layout/activity_prepull_add_facility_0", com.fenvitix.single.sensor.R.layout.activity_prepull_add_facility);
      sKeys.put("layout/activity_prepull_question_0", com.fenvitix.single.sensor.R.layout.activity_prepull_question);
      sKeys.put("layout/activity_prepull_yard_0", com.fenvitix.single.sensor.R.layout.activity_prepull_yard);
      sKeys.put("layout/activity_primary_navigation_0", com.fenvitix.single.sensor.R.layout.activity_primary_navigation);
      sKeys.put("layout/activity_prominent_disclosure_0", com.fenvitix.single.sensor.R.layout.activity_prominent_disclosure);
      sKeys.put("layout/activity_queue_layout_0", com.fenvitix.single.sensor.R.layout.activity_queue_layout);
      sKeys.put("layout/activity_realtime_0", com.fenvitix.single.sensor.R.layout.activity_realtime);
      sKeys.put("layout/activity_receiver_multi_scan_0", com.fenvitix.single.sensor.R.layout.activity_receiver_multi_scan);
      sKeys.put("layout/activity_receiver_sensor_scan_0", com.fenvitix.single.sensor.R.layout.activity_receiver_sensor_scan);
      sKeys.put("layout/activity_receiver_sensor_scan_result_0", com.fenvitix.single.sensor.R.layout.activity_receiver_sensor_scan_result);
      sKeys.put("layout/activity_ref_selection_0", com.fenvitix.single.sensor.R.layout.activity_ref_selection);
      sKeys.put("layout/activity_reject_tender_0", com.fenvitix.single.sensor.R.layout.activity_reject_tender);
      sKeys.put("layout/activity_reward_info_0", com.fenvitix.single.sensor.R.layout.activity_reward_info);
      sKeys.put("layout/activity_reward_point_0", com.fenvitix.single.sensor.R.layout.activity_reward_point);
      sKeys.put("layout/activity_self_assign_0", com.fenvitix.single.sensor.R.layout.activity_self_assign);
      sKeys.put("layout/activity_send_logs_0", com.fenvitix.single.sensor.R.layout.activity_send_logs);
      sKeys.put("layout/activity_sensor_0", com.fenvitix.single.sensor.R.layout.activity_sensor);
      sKeys.put("layout/activity_sensor_data_viewer_0", com.fenvitix.single.sensor.R.layout.activity_sensor_data_viewer);
      sKeys.put("layout/activity_sensor_detail_0", com.fenvitix.single.sensor.R.layout.activity_sensor_detail);
      sKeys.put("layout/activity_sensor_option_layout_0", com.fenvitix.single.sensor.R.layout.activity_sensor_option_layout);
      sKeys.put("layout/activity_serial_number_0", com.fenvitix.single.sensor.R.layout.activity_serial_number);
      sKeys.put("layout/activity_settings_0", com.fenvitix.single.sensor.R.layout.activity_settings);
      sKeys.put("layout/activity_shipment_assigned_0", com.fenvitix.single.sensor.R.layout.activity_shipment_assigned);
      sKeys.put("layout/activity_shipment_booking_0", com.fenvitix.single.sensor.R.layout.activity_shipment_booking);
      sKeys.put("layout/activity_shipment_booking_location_0", com.fenvitix.single.sensor.R.layout.activity_shipment_booking_location);
      sKeys.put("layout/activity_shipment_daily_report_0", com.fenvitix.single.sensor.R.layout.activity_shipment_daily_report);
      sKeys.put("layout/activity_shipment_detail_0", com.fenvitix.single.sensor.R.layout.activity_shipment_detail);
      sKeys.put("layout/activity_shipment_details_maps_0", com.fenvitix.single.sensor.R.layout.activity_shipment_details_maps);
      sKeys.put("layout/activity_shipment_dimension_0", com.fenvitix.single.sensor.R.layout.activity_shipment_dimension);
      sKeys.put("layout/activity_shipment_element_0", com.fenvitix.single.sensor.R.layout.activity_shipment_element);
      sKeys.put("layout/activity_shipment_event_0", com.fenvitix.single.sensor.R.layout.activity_shipment_event);
      sKeys.put("layout/activity_shipment_event_option_0", com.fenvitix.single.sensor.R.layout.activity_shipment_event_option);
      sKeys.put("layout/activity_shipment_items_0", com.fenvitix.single.sensor.R.layout.activity_shipment_items);
      sKeys.put("layout/activity_shipment_operation_0", com.fenvitix.single.sensor.R.layout.activity_shipment_operation);
      sKeys.put("layout/activity_shipment_report_osd_0", com.fenvitix.single.sensor.R.layout.activity_shipment_report_osd);
      sKeys.put("layout/activity_shipment_tnt_0", com.fenvitix.single.sensor.R.layout.activity_shipment_tnt);
      sKeys.put("layout/activity_single_app_0", com.fenvitix.single.sensor.R.layout.activity_single_app);
      sKeys.put("layout/activity_sn_entry_0", com.fenvitix.single.sensor.R.layout.activity_sn_entry);
      sKeys.put("layout/activity_step_approval_0", com.fenvitix.single.sensor.R.layout.activity_step_approval);
      sKeys.put("layout/activity_step_attempt_0", com.fenvitix.single.sensor.R.layout.activity_step_attempt);
      sKeys.put("layout/activity_step_event_0", com.fenvitix.single.sensor.R.layout.activity_step_event);
      sKeys.put("layout/activity_step_pager_0", com.fenvitix.single.sensor.R.layout.activity_step_pager);
      sKeys.put("layout/activity_support_completed_0", com.fenvitix.single.sensor.R.layout.activity_support_completed);
      sKeys.put("layout/activity_support_intelli_sense_0", com.fenvitix.single.sensor.R.layout.activity_support_intelli_sense);
      sKeys.put("layout/activity_support_pager_0", com.fenvitix.single.sensor.R.layout.activity_support_pager);
      sKeys.put("layout/activity_support_recent_0", com.fenvitix.single.sensor.R.layout.activity_support_recent);
      sKeys.put("layout/activity_support_resolution_0", com.fenvitix.single.sensor.R.layout.activity_support_resolution);
      sKeys.put("layout/activity_support_selection_0", com.fenvitix.single.sensor.R.layout.activity_support_selection);
      sKeys.put("layout/activity_support_skill_level_0", com.fenvitix.single.sensor.R.layout.activity_support_skill_level);
      sKeys.put("layout/activity_tag_and_pack_0", com.fenvitix.single.sensor.R.layout.activity_tag_and_pack);
      sKeys.put("layout/activity_tz_finder_0", com.fenvitix.single.sensor.R.layout.activity_tz_finder);
      sKeys.put("layout/activity_tz_setting_0", com.fenvitix.single.sensor.R.layout.activity_tz_setting);
      sKeys.put("layout/activity_waiting_time_0", com.fenvitix.single.sensor.R.layout.activity_waiting_time);
      sKeys.put("layout/activity_web_0", com.fenvitix.single.sensor.R.layout.activity_web);
      sKeys.put("layout/activity_whats_new_0", com.fenvitix.single.sensor.R.layout.activity_whats_new);
      // The entries are sorted alphabetically by key. The order has no effect on lookups, since
      // HashMap ignores insertion order. It only makes duplicate or missing entries easier to
      // spot. A duplicate key gives no error: the later put silently replaces the earlier value.
      sKeys.put("layout/alert_layout_0", com.fenvitix.single.sensor.R.layout.alert_layout);
      sKeys.put("layout/alert_list_item_0", com.fenvitix.single.sensor.R.layout.alert_list_item);
      sKeys.put("layout/app_config_pre_event_item_0", com.fenvitix.single.sensor.R.layout.app_config_pre_event_item);
      sKeys.put("layout/app_config_step_item_0", com.fenvitix.single.sensor.R.layout.app_config_step_item);
      sKeys.put("layout/app_switcher_list_item_0", com.fenvitix.single.sensor.R.layout.app_switcher_list_item);
      sKeys.put("layout/assign_driver_list_item_0", com.fenvitix.single.sensor.R.layout.assign_driver_list_item);
      sKeys.put("layout/broadcast_list_item_0", com.fenvitix.single.sensor.R.layout.broadcast_list_item);
      sKeys.put("layout/change_log_damage_instruction_item_0", com.fenvitix.single.sensor.R.layout.change_log_damage_instruction_item);
      sKeys.put("layout/change_log_damage_photo_item_0", com.fenvitix.single.sensor.R.layout.change_log_damage_photo_item);
      sKeys.put("layout/change_log_damage_qty_item_0", com.fenvitix.single.sensor.R.layout.change_log_damage_qty_item);
      sKeys.put("layout/change_log_damage_update_item_0", com.fenvitix.single.sensor.R.layout.change_log_damage_update_item);
      sKeys.put("layout/change_log_location_item_0", com.fenvitix.single.sensor.R.layout.change_log_location_item);
      sKeys.put("layout/change_log_material_item_0", com.fenvitix.single.sensor.R.layout.change_log_material_item);
      sKeys.put("layout/change_log_material_with_photo_item_0", com.fenvitix.single.sensor.R.layout.change_log_material_with_photo_item);
      sKeys.put("layout/change_log_no_damage_item_0", com.fenvitix.single.sensor.R.layout.change_log_no_damage_item);
      sKeys.put("layout/change_log_project_material_item_0", com.fenvitix.single.sensor.R.layout.change_log_project_material_item);
      sKeys.put("layout/change_log_qty_desc_item_0", com.fenvitix.single.sensor.R.layout.change_log_qty_desc_item);
      sKeys.put("layout/change_log_summary_add_material_item_0", com.fenvitix.single.sensor.R.layout.change_log_summary_add_material_item);
      sKeys.put("layout/clockin_hour_selection_item_0", com.fenvitix.single.sensor.R.layout.clockin_hour_selection_item);
      sKeys.put("layout/container_ocr_capture_0", com.fenvitix.single.sensor.R.layout.container_ocr_capture);
      sKeys.put("layout/content_account_setup_0", com.fenvitix.single.sensor.R.layout.content_account_setup);
      sKeys.put("layout/content_change_password_0", com.fenvitix.single.sensor.R.layout.content_change_password);
      sKeys.put("layout/content_chat_message_0", com.fenvitix.single.sensor.R.layout.content_chat_message);
      sKeys.put("layout/content_chat_thread_0", com.fenvitix.single.sensor.R.layout.content_chat_thread);
      sKeys.put("layout/content_create_shipment_0", com.fenvitix.single.sensor.R.layout.content_create_shipment);
      sKeys.put("layout/content_fragment_broadcast_0", com.fenvitix.single.sensor.R.layout.content_fragment_broadcast);
      sKeys.put("layout/content_fragment_consignee_sensor_0", com.fenvitix.single.sensor.R.layout.content_fragment_consignee_sensor);
      sKeys.put("layout/content_fragment_sensor_0", com.fenvitix.single.sensor.R.layout.content_fragment_sensor);
      sKeys.put("layout/content_fragment_setting_0", com.fenvitix.single.sensor.R.layout.content_fragment_setting);
      sKeys.put("layout/content_fragment_tracking_0", com.fenvitix.single.sensor.R.layout.content_fragment_tracking);
      sKeys.put("layout/content_graph_0", com.fenvitix.single.sensor.R.layout.content_graph);
      sKeys.put("layout/content_log_cat_detail_0", com.fenvitix.single.sensor.R.layout.content_log_cat_detail);
      sKeys.put("layout/content_log_detail_layout_0", com.fenvitix.single.sensor.R.layout.content_log_detail_layout);
      sKeys.put("layout/content_log_layout_0", com.fenvitix.single.sensor.R.layout.content_log_layout);
      sKeys.put("layout/content_ping_stat_0", com.fenvitix.single.sensor.R.layout.content_ping_stat);
      sKeys.put("layout/content_reward_info_0", com.fenvitix.single.sensor.R.layout.content_reward_info);
      sKeys.put("layout/content_sensor_0", com.fenvitix.single.sensor.R.layout.content_sensor);
      sKeys.put("layout/content_shipment_detail_bottom_sheet_0", com.fenvitix.single.sensor.R.layout.content_shipment_detail_bottom_sheet);
      sKeys.put("layout/content_tag_and_pack_0", com.fenvitix.single.sensor.R.layout.content_tag_and_pack);
      sKeys.put("layout/content_tz_finder_0", com.fenvitix.single.sensor.R.layout.content_tz_finder);
      sKeys.put("layout/content_tz_setting_0", com.fenvitix.single.sensor.R.layout.content_tz_setting);
      sKeys.put("layout/content_web_0", com.fenvitix.single.sensor.R.layout.content_web);
      sKeys.put("layout/create_shipment_add_ref_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_add_ref_item);
      sKeys.put("layout/create_shipment_add_stop_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_add_stop_item);
      sKeys.put("layout/create_shipment_country_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_country_item);
      sKeys.put("layout/create_shipment_input_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_input_item);
      sKeys.put("layout/create_shipment_ref_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_ref_item);
      sKeys.put("layout/create_shipment_selection_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_selection_item);
      sKeys.put("layout/create_shipment_stop_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_stop_item);
      sKeys.put("layout/create_shipment_switch_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_switch_item);
      sKeys.put("layout/create_shipment_template_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_template_item);
      sKeys.put("layout/create_shipment_title_item_0", com.fenvitix.single.sensor.R.layout.create_shipment_title_item);
      sKeys.put("layout/dash_active_progress_item_0", com.fenvitix.single.sensor.R.layout.dash_active_progress_item);
      sKeys.put("layout/dash_assigned_item_0", com.fenvitix.single.sensor.R.layout.dash_assigned_item);
      sKeys.put("layout/dash_progress_item_0", com.fenvitix.single.sensor.R.layout.dash_progress_item);
      sKeys.put("layout/dash_queue_item_0", com.fenvitix.single.sensor.R.layout.dash_queue_item);
      sKeys.put("layout/dash_realtime_mode_item_0", com.fenvitix.single.sensor.R.layout.dash_realtime_mode_item);
      sKeys.put("layout/dash_shipment_cnt_item_0", com.fenvitix.single.sensor.R.layout.dash_shipment_cnt_item);
      sKeys.put("layout/dash_shipment_report_item_0", com.fenvitix.single.sensor.R.layout.dash_shipment_report_item);
      sKeys.put("layout/dash_shipment_title_list_item_0", com.fenvitix.single.sensor.R.layout.dash_shipment_title_list_item);
      sKeys.put("layout/dash_support_item_0", com.fenvitix.single.sensor.R.layout.dash_support_item);
      sKeys.put("layout/dash_working_hour_item_0", com.fenvitix.single.sensor.R.layout.dash_working_hour_item);
      sKeys.put("layout/dash_working_time_item_0", com.fenvitix.single.sensor.R.layout.dash_working_time_item);
      sKeys.put("layout/dashboard_header_layout_0", com.fenvitix.single.sensor.R.layout.dashboard_header_layout);
      sKeys.put("layout/data_reader_list_item_0", com.fenvitix.single.sensor.R.layout.data_reader_list_item);
      sKeys.put("layout/dispatch_detail_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_detail_list_item);
      sKeys.put("layout/dispatch_estimated_date_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_estimated_date_list_item);
      sKeys.put("layout/dispatch_planned_stop_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_planned_stop_list_item);
      sKeys.put("layout/dispatch_rate_calculated_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_rate_calculated_list_item);
      sKeys.put("layout/dispatch_rate_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_rate_list_item);
      sKeys.put("layout/dispatch_stop_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_stop_list_item);
      sKeys.put("layout/dispatch_value_list_item_0", com.fenvitix.single.sensor.R.layout.dispatch_value_list_item);
      sKeys.put("layout/fragment_broadcast_0", com.fenvitix.single.sensor.R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_change_log_0", com.fenvitix.single.sensor.R.layout.fragment_change_log);
      sKeys.put("layout/fragment_change_log_photo_0", com.fenvitix.single.sensor.R.layout.fragment_change_log_photo);
      sKeys.put("layout/fragment_consignee_sensor_0", com.fenvitix.single.sensor.R.layout.fragment_consignee_sensor);
      sKeys.put("layout/fragment_dashboard_0", com.fenvitix.single.sensor.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_image_viewer_0", com.fenvitix.single.sensor.R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_loader_0", com.fenvitix.single.sensor.R.layout.fragment_loader);
      sKeys.put("layout/fragment_payment_0", com.fenvitix.single.sensor.R.layout.fragment_payment);
      sKeys.put("layout/fragment_podex_0", com.fenvitix.single.sensor.R.layout.fragment_podex);
      sKeys.put("layout/fragment_receiver_complete_0", com.fenvitix.single.sensor.R.layout.fragment_receiver_complete);
      sKeys.put("layout/fragment_receiver_scan_0", com.fenvitix.single.sensor.R.layout.fragment_receiver_scan);
      sKeys.put("layout/fragment_sensor_0", com.fenvitix.single.sensor.R.layout.fragment_sensor);
      sKeys.put("layout/fragment_settings_0", com.fenvitix.single.sensor.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stager_0", com.fenvitix.single.sensor.R.layout.fragment_stager);
      sKeys.put("layout/fragment_step_comment_0", com.fenvitix.single.sensor.R.layout.fragment_step_comment);
      sKeys.put("layout/fragment_step_delivery_alert_0", com.fenvitix.single.sensor.R.layout.fragment_step_delivery_alert);
      sKeys.put("layout/fragment_step_dimensionalizer_0", com.fenvitix.single.sensor.R.layout.fragment_step_dimensionalizer);
      sKeys.put("layout/fragment_step_direction_0", com.fenvitix.single.sensor.R.layout.fragment_step_direction);
      sKeys.put("layout/fragment_step_dummy_0", com.fenvitix.single.sensor.R.layout.fragment_step_dummy);
      sKeys.put("layout/fragment_step_equipment_0", com.fenvitix.single.sensor.R.layout.fragment_step_equipment);
      sKeys.put("layout/fragment_step_line_item_0", com.fenvitix.single.sensor.R.layout.fragment_step_line_item);
      sKeys.put("layout/fragment_step_number_0", com.fenvitix.single.sensor.R.layout.fragment_step_number);
      sKeys.put("layout/fragment_step_osd_0", com.fenvitix.single.sensor.R.layout.fragment_step_osd);
      sKeys.put("layout/fragment_step_photo_0", com.fenvitix.single.sensor.R.layout.fragment_step_photo);
      sKeys.put("layout/fragment_step_qty_0", com.fenvitix.single.sensor.R.layout.fragment_step_qty);
      sKeys.put("layout/fragment_step_reference_0", com.fenvitix.single.sensor.R.layout.fragment_step_reference);
      sKeys.put("layout/fragment_step_service_0", com.fenvitix.single.sensor.R.layout.fragment_step_service);
      sKeys.put("layout/fragment_step_signature_0", com.fenvitix.single.sensor.R.layout.fragment_step_signature);
      sKeys.put("layout/fragment_step_survey_0", com.fenvitix.single.sensor.R.layout.fragment_step_survey);
      sKeys.put("layout/fragment_summary_0", com.fenvitix.single.sensor.R.layout.fragment_summary);
      sKeys.put("layout/fragment_summary_dispatch_0", com.fenvitix.single.sensor.R.layout.fragment_summary_dispatch);
      sKeys.put("layout/fragment_support_attachment_0", com.fenvitix.single.sensor.R.layout.fragment_support_attachment);
      sKeys.put("layout/fragment_support_basic_info_0", com.fenvitix.single.sensor.R.layout.fragment_support_basic_info);
      sKeys.put("layout/fragment_support_description_0", com.fenvitix.single.sensor.R.layout.fragment_support_description);
      sKeys.put("layout/fragment_tracking_0", com.fenvitix.single.sensor.R.layout.fragment_tracking);
      sKeys.put("layout/fragment_transport_order_0", com.fenvitix.single.sensor.R.layout.fragment_transport_order);
      sKeys.put("layout/instruction_list_item_0", com.fenvitix.single.sensor.R.layout.instruction_list_item);
      sKeys.put("layout/language_list_item_0", com.fenvitix.single.sensor.R.layout.language_list_item);
      sKeys.put("layout/lib_list_item_0", com.fenvitix.single.sensor.R.layout.lib_list_item);
      sKeys.put("layout/loader_to_card_layout_0", com.fenvitix.single.sensor.R.layout.loader_to_card_layout);
      sKeys.put("layout/loading_desc_item_0", com.fenvitix.single.sensor.R.layout.loading_desc_item);
      sKeys.put("layout/loading_filter_layout_0", com.fenvitix.single.sensor.R.layout.loading_filter_layout);
      sKeys.put("layout/loading_filter_list_item_0", com.fenvitix.single.sensor.R.layout.loading_filter_list_item);
      sKeys.put("layout/loading_photo_item_0", com.fenvitix.single.sensor.R.layout.loading_photo_item);
      sKeys.put("layout/loading_project_item_0", com.fenvitix.single.sensor.R.layout.loading_project_item);
      sKeys.put("layout/loading_qty_item_0", com.fenvitix.single.sensor.R.layout.loading_qty_item);
      sKeys.put("layout/loading_title_item_0", com.fenvitix.single.sensor.R.layout.loading_title_item);
      sKeys.put("layout/log_list_item_layout_0", com.fenvitix.single.sensor.R.layout.log_list_item_layout);
      sKeys.put("layout/manual_sequence_list_item_0", com.fenvitix.single.sensor.R.layout.manual_sequence_list_item);
      sKeys.put("layout/maps_select_stop_list_item_0", com.fenvitix.single.sensor.R.layout.maps_select_stop_list_item);
      sKeys.put("layout/milkrun_detail_list_item_0", com.fenvitix.single.sensor.R.layout.milkrun_detail_list_item);
      sKeys.put("layout/milkrun_input_list_item_0", com.fenvitix.single.sensor.R.layout.milkrun_input_list_item);
      sKeys.put("layout/milkrun_option_list_item_0", com.fenvitix.single.sensor.R.layout.milkrun_option_list_item);
      sKeys.put("layout/milkrun_osd_list_item_0", com.fenvitix.single.sensor.R.layout.milkrun_osd_list_item);
      sKeys.put("layout/next_delivery_shipment_item_0", com.fenvitix.single.sensor.R.layout.next_delivery_shipment_item);
      sKeys.put("layout/notify_action_list_item_0", com.fenvitix.single.sensor.R.layout.notify_action_list_item);
      sKeys.put("layout/notify_delivery_info_list_item_0", com.fenvitix.single.sensor.R.layout.notify_delivery_info_list_item);
      sKeys.put("layout/notify_edit_eta_list_item_0", com.fenvitix.single.sensor.R.layout.notify_edit_eta_list_item);
      sKeys.put("layout/notify_eta_list_item_0", com.fenvitix.single.sensor.R.layout.notify_eta_list_item);
      sKeys.put("layout/notify_line_list_item_0", com.fenvitix.single.sensor.R.layout.notify_line_list_item);
      sKeys.put("layout/notify_via_list_item_0", com.fenvitix.single.sensor.R.layout.notify_via_list_item);
      sKeys.put("layout/ping_stat_list_item_0", com.fenvitix.single.sensor.R.layout.ping_stat_list_item);
      sKeys.put("layout/podex_file_list_item_0", com.fenvitix.single.sensor.R.layout.podex_file_list_item);
      sKeys.put("layout/podex_pod_list_item_0", com.fenvitix.single.sensor.R.layout.podex_pod_list_item);
      sKeys.put("layout/port_appointment_nbr_item_0", com.fenvitix.single.sensor.R.layout.port_appointment_nbr_item);
      sKeys.put("layout/port_appointment_schedule_item_0", com.fenvitix.single.sensor.R.layout.port_appointment_schedule_item);
      sKeys.put("layout/prepull_address_list_item_0", com.fenvitix.single.sensor.R.layout.prepull_address_list_item);
      sKeys.put("layout/prominent_disclosure_item_0", com.fenvitix.single.sensor.R.layout.prominent_disclosure_item);
      sKeys.put("layout/queue_list_item_0", com.fenvitix.single.sensor.R.layout.queue_list_item);
      sKeys.put("layout/queue_pod_list_item_0", com.fenvitix.single.sensor.R.layout.queue_pod_list_item);
      sKeys.put("layout/receiver_multi_scan_code_item_0", com.fenvitix.single.sensor.R.layout.receiver_multi_scan_code_item);
      sKeys.put("layout/receiver_multi_scan_item_0", com.fenvitix.single.sensor.R.layout.receiver_multi_scan_item);
      sKeys.put("layout/receiver_multi_scan_shipment_list_item_0", com.fenvitix.single.sensor.R.layout.receiver_multi_scan_shipment_list_item);
      sKeys.put("layout/receiver_scanner_result_list_item_0", com.fenvitix.single.sensor.R.layout.receiver_scanner_result_list_item);
      sKeys.put("layout/ref_selection_list_item_0", com.fenvitix.single.sensor.R.layout.ref_selection_list_item);
      sKeys.put("layout/reject_reason_item_0", com.fenvitix.single.sensor.R.layout.reject_reason_item);
      sKeys.put("layout/reward_point_list_item_0", com.fenvitix.single.sensor.R.layout.reward_point_list_item);
      sKeys.put("layout/self_assign_shipment_list_item_0", com.fenvitix.single.sensor.R.layout.self_assign_shipment_list_item);
      sKeys.put("layout/self_assign_title_list_item_0", com.fenvitix.single.sensor.R.layout.self_assign_title_list_item);
      sKeys.put("layout/serial_number_item_0", com.fenvitix.single.sensor.R.layout.serial_number_item);
      sKeys.put("layout/shipment_active_ack_button_layout_0", com.fenvitix.single.sensor.R.layout.shipment_active_ack_button_layout);
      sKeys.put("layout/shipment_active_ack_slider_layout_0", com.fenvitix.single.sensor.R.layout.shipment_active_ack_slider_layout);
      sKeys.put("layout/shipment_active_child_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_child_list_item);
      sKeys.put("layout/shipment_active_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_list_item);
      sKeys.put("layout/shipment_active_milkrun_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_milkrun_list_item);
      sKeys.put("layout/shipment_active_stop_child_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_stop_child_list_item);
      sKeys.put("layout/shipment_active_stop_child_no_slider_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_stop_child_no_slider_list_item);
      sKeys.put("layout/shipment_active_stop_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_active_stop_list_item);
      sKeys.put("layout/shipment_booking_time_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_booking_time_list_item);
      sKeys.put("layout/shipment_delivered_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_delivered_list_item);
      sKeys.put("layout/shipment_detail_add_photo_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_add_photo_item);
      sKeys.put("layout/shipment_detail_button_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_button_item);
      sKeys.put("layout/shipment_detail_input_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_input_item);
      sKeys.put("layout/shipment_detail_label_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_label_item);
      sKeys.put("layout/shipment_detail_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_list_item);
      sKeys.put("layout/shipment_detail_photos_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_photos_item);
      sKeys.put("layout/shipment_detail_title_item_0", com.fenvitix.single.sensor.R.layout.shipment_detail_title_item);
      // The "_0" suffix belongs only at the very end of the key. Here the layout name itself ends
      // in "_stop", so the key is "shipment_details_list_item_stop" + "_0".
      sKeys.put("layout/shipment_details_list_item_stop_0", com.fenvitix.single.sensor.R.layout.shipment_details_list_item_stop);
      sKeys.put("layout/shipment_dimension_desc_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimension_desc_item);
      sKeys.put("layout/shipment_dimension_inline_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimension_inline_item);
      sKeys.put("layout/shipment_dimension_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimension_item);
      sKeys.put("layout/shipment_dimension_line_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimension_line_item);
      sKeys.put("layout/shipment_dimension_serial_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimension_serial_item);
      sKeys.put("layout/shipment_dimensionalizer_item_0", com.fenvitix.single.sensor.R.layout.shipment_dimensionalizer_item);
      sKeys.put("layout/shipment_dispatch_item_0", com.fenvitix.single.sensor.R.layout.shipment_dispatch_item);
      sKeys.put("layout/shipment_element_layout_0", com.fenvitix.single.sensor.R.layout.shipment_element_layout);
      sKeys.put("layout/shipment_element_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_element_list_item);
      sKeys.put("layout/shipment_event_desc_item_0", com.fenvitix.single.sensor.R.layout.shipment_event_desc_item);
      sKeys.put("layout/shipment_event_select_item_0", com.fenvitix.single.sensor.R.layout.shipment_event_select_item);
      sKeys.put("layout/shipment_items_item_0", com.fenvitix.single.sensor.R.layout.shipment_items_item);
      sKeys.put("layout/shipment_line_item_qty_uneditable_item_0", com.fenvitix.single.sensor.R.layout.shipment_line_item_qty_uneditable_item);
      sKeys.put("layout/shipment_list_item_dispatch_0", com.fenvitix.single.sensor.R.layout.shipment_list_item_dispatch);
      sKeys.put("layout/shipment_list_item_milkrun_child_0", com.fenvitix.single.sensor.R.layout.shipment_list_item_milkrun_child);
      sKeys.put("layout/shipment_list_item_new_0", com.fenvitix.single.sensor.R.layout.shipment_list_item_new);
      sKeys.put("layout/shipment_list_item_normal_0", com.fenvitix.single.sensor.R.layout.shipment_list_item_normal);
      // This layout name ends in a version-like "_v2". The key therefore ends "_v2_0", and the
      // whole "shipment_list_item_normal_v2" is the layout name. The two trailing characters "_0"
      // are the only part removed.
      sKeys.put("layout/shipment_list_item_normal_v2_0", com.fenvitix.single.sensor.R.layout.shipment_list_item_normal_v2);
      sKeys.put("layout/shipment_load_more_item_0", com.fenvitix.single.sensor.R.layout.shipment_load_more_item);
      sKeys.put("layout/shipment_operation_select_item_0", com.fenvitix.single.sensor.R.layout.shipment_operation_select_item);
      sKeys.put("layout/shipment_order_filter_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_order_filter_list_item);
      sKeys.put("layout/shipment_order_layout_0", com.fenvitix.single.sensor.R.layout.shipment_order_layout);
      sKeys.put("layout/shipment_order_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_order_list_item);
      sKeys.put("layout/shipment_order_segmented_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_order_segmented_list_item);
      sKeys.put("layout/shipment_order_title_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_order_title_list_item);
      sKeys.put("layout/shipment_port_appointment_item_0", com.fenvitix.single.sensor.R.layout.shipment_port_appointment_item);
      sKeys.put("layout/shipment_port_appointment_stop_item_0", com.fenvitix.single.sensor.R.layout.shipment_port_appointment_stop_item);
      sKeys.put("layout/shipment_sort_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_sort_list_item);
      sKeys.put("layout/shipment_timeline_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_timeline_list_item);
      sKeys.put("layout/shipment_timeline_list_line_item_0", com.fenvitix.single.sensor.R.layout.shipment_timeline_list_line_item);
      sKeys.put("layout/shipment_tnt_list_header_0", com.fenvitix.single.sensor.R.layout.shipment_tnt_list_header);
      sKeys.put("layout/shipment_tnt_list_item_0", com.fenvitix.single.sensor.R.layout.shipment_tnt_list_item);
      sKeys.put("layout/shipment_tnt_photos_item_0", com.fenvitix.single.sensor.R.layout.shipment_tnt_photos_item);
      sKeys.put("layout/simple_list_check_item_0", com.fenvitix.single.sensor.R.layout.simple_list_check_item);
      sKeys.put("layout/simple_list_container_check_item_0", com.fenvitix.single.sensor.R.layout.simple_list_container_check_item);
      // Here the layout name itself ends in a digit. Stripping the fixed prefix and suffix from
      // "layout/simple_list_item_2_0" gives "simple_list_item_2". Cutting at the last underscore
      // would wrongly give "simple_list_item_2" plus a stray "_0", or "simple_list_item" if cut
      // twice. Only a fixed 2-character suffix strip gives the right name.
      sKeys.put("layout/simple_list_item_2_0", com.fenvitix.single.sensor.R.layout.simple_list_item_2);
      // Layouts whose names start with "sss_" are listed here like any other. The prefix is part
      // of the layout name, and the key keeps it unchanged between "layout/" and "_0".
      sKeys.put("layout/sss_activity_agreement_0", com.fenvitix.single.sensor.R.layout.sss_activity_agreement);
      sKeys.put("layout/sss_activity_album_photo_0", com.fenvitix.single.sensor.R.layout.sss_activity_album_photo);
      sKeys.put("layout/sss_activity_completion_0", com.fenvitix.single.sensor.R.layout.sss_activity_completion);
      sKeys.put("layout/sss_activity_driver_action_0", com.fenvitix.single.sensor.R.layout.sss_activity_driver_action);
      sKeys.put("layout/sss_activity_exception_0", com.fenvitix.single.sensor.R.layout.sss_activity_exception);
      sKeys.put("layout/sss_activity_exception_noted_0", com.fenvitix.single.sensor.R.layout.sss_activity_exception_noted);
      sKeys.put("layout/sss_activity_general_comment_0", com.fenvitix.single.sensor.R.layout.sss_activity_general_comment);
      sKeys.put("layout/sss_activity_image_viewer_0", com.fenvitix.single.sensor.R.layout.sss_activity_image_viewer);
      sKeys.put("layout/sss_activity_instruction_0", com.fenvitix.single.sensor.R.layout.sss_activity_instruction);
      sKeys.put("layout/sss_activity_next_delivery_0", com.fenvitix.single.sensor.R.layout.sss_activity_next_delivery);
      sKeys.put("layout/sss_activity_osd_description_0", com.fenvitix.single.sensor.R.layout.sss_activity_osd_description);
      sKeys.put("layout/sss_activity_osd_issue_0", com.fenvitix.single.sensor.R.layout.sss_activity_osd_issue);
      sKeys.put("layout/sss_activity_service_performed_0", com.fenvitix.single.sensor.R.layout.sss_activity_service_performed);
      sKeys.put("layout/sss_activity_service_performed_description_0", com.fenvitix.single.sensor.R.layout.sss_activity_service_performed_description);
      sKeys.put("layout/sss_activity_shipment_0", com.fenvitix.single.sensor.R.layout.sss_activity_shipment);
      sKeys.put("layout/sss_activity_shipment_timeline_0", com.fenvitix.single.sensor.R.layout.sss_activity_shipment_timeline);
      sKeys.put("layout/sss_activity_signature_0", com.fenvitix.single.sensor.R.layout.sss_activity_signature);
      sKeys.put("layout/sss_activity_survey_0", com.fenvitix.single.sensor.R.layout.sss_activity_survey);
      sKeys.put("layout/sss_activity_take_photo_0", com.fenvitix.single.sensor.R.layout.sss_activity_take_photo);
      sKeys.put("layout/sss_activity_thank_you_0", com.fenvitix.single.sensor.R.layout.sss_activity_thank_you);
      sKeys.put("layout/sss_driver_action_item_0", com.fenvitix.single.sensor.R.layout.sss_driver_action_item);
      sKeys.put("layout/sss_multi_selection_item_0", com.fenvitix.single.sensor.R.layout.sss_multi_selection_item);
      sKeys.put("layout/sss_next_delivery_item_0", com.fenvitix.single.sensor.R.layout.sss_next_delivery_item);
      sKeys.put("layout/sss_photo_album_item_0", com.fenvitix.single.sensor.R.layout.sss_photo_album_item);
      sKeys.put("layout/sss_selection_item_0", com.fenvitix.single.sensor.R.layout.sss_selection_item);
      sKeys.put("layout/sss_service_header_item_0", com.fenvitix.single.sensor.R.layout.sss_service_header_item);
      sKeys.put("layout/sss_shipment_button_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_button_item);
      sKeys.put("layout/sss_shipment_instruction_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_instruction_item);
      sKeys.put("layout/sss_shipment_qty_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_qty_item);
      sKeys.put("layout/sss_shipment_right_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_right_item);
      sKeys.put("layout/sss_shipment_selection_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_selection_item);
      sKeys.put("layout/sss_shipment_switch_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_switch_item);
      sKeys.put("layout/sss_shipment_weight_dim_item_0", com.fenvitix.single.sensor.R.layout.sss_shipment_weight_dim_item);
      sKeys.put("layout/sss_survey_header_item_0", com.fenvitix.single.sensor.R.layout.sss_survey_header_item);
      sKeys.put("layout/sss_survey_phone_item_0", com.fenvitix.single.sensor.R.layout.sss_survey_phone_item);
      sKeys.put("layout/sss_survey_yes_no_item_0", com.fenvitix.single.sensor.R.layout.sss_survey_yes_no_item);
      sKeys.put("layout/sss_toast_thank_you_0", com.fenvitix.single.sensor.R.layout.sss_toast_thank_you);
      sKeys.put("layout/stager_dash_button_item_0", com.fenvitix.single.sensor.R.layout.stager_dash_button_item);
      sKeys.put("layout/stager_dash_no_recent_item_0", com.fenvitix.single.sensor.R.layout.stager_dash_no_recent_item);
      sKeys.put("layout/stager_dash_queue_item_0", com.fenvitix.single.sensor.R.layout.stager_dash_queue_item);
      sKeys.put("layout/stager_dash_recent_project_item_0", com.fenvitix.single.sensor.R.layout.stager_dash_recent_project_item);
      sKeys.put("layout/stager_dash_title_item_0", com.fenvitix.single.sensor.R.layout.stager_dash_title_item);
      sKeys.put("layout/stager_queue_layout_0", com.fenvitix.single.sensor.R.layout.stager_queue_layout);
      sKeys.put("layout/step_bobtail_item_0", com.fenvitix.single.sensor.R.layout.step_bobtail_item);
      // The line-item layouts differ only by words inside the name, such as "no_photo_no_sn"
      // versus "with_photo_and_sn". Since lookup is by exact string, each variant needs its own
      // entry. A tag from one variant never falls back to another.
      sKeys.put("layout/step_line_item_no_photo_no_sn_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_no_photo_no_sn_item);
      sKeys.put("layout/step_line_item_no_photo_with_sn_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_no_photo_with_sn_item);
      sKeys.put("layout/step_line_item_osd_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_osd_item);
      sKeys.put("layout/step_line_item_photo_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_photo_item);
      sKeys.put("layout/step_line_item_title_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_title_item);
      sKeys.put("layout/step_line_item_with_photo_and_sn_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_with_photo_and_sn_item);
      sKeys.put("layout/step_line_item_with_photo_no_sn_item_0", com.fenvitix.single.sensor.R.layout.step_line_item_with_photo_no_sn_item);
      sKeys.put("layout/step_notify_via_item_0", com.fenvitix.single.sensor.R.layout.step_notify_via_item);
      sKeys.put("layout/step_photo_page_item_0", com.fenvitix.single.sensor.R.layout.step_photo_page_item);
      sKeys.put("layout/step_shipment_attempt_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_attempt_item);
      sKeys.put("layout/step_shipment_consignee_name_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_consignee_name_item);
      sKeys.put("layout/step_shipment_container_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_container_item);
      sKeys.put("layout/step_shipment_email_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_email_item);
      sKeys.put("layout/step_shipment_equipment_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_equipment_item);
      sKeys.put("layout/step_shipment_exchange_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_exchange_item);
      sKeys.put("layout/step_shipment_instruction_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_instruction_item);
      sKeys.put("layout/step_shipment_line_item_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_line_item_item);
      sKeys.put("layout/step_shipment_loader_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_loader_item);
      sKeys.put("layout/step_shipment_number_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_number_item);
      sKeys.put("layout/step_shipment_number_uom_toggle_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_number_uom_toggle_item);
      sKeys.put("layout/step_shipment_osd_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_osd_item);
      sKeys.put("layout/step_shipment_qty_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_qty_item);
      sKeys.put("layout/step_shipment_return_type_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_return_type_item);
      sKeys.put("layout/step_shipment_right_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_right_item);
      sKeys.put("layout/step_shipment_weight_dim_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_weight_dim_item);
      sKeys.put("layout/support_attachment_add_item_0", com.fenvitix.single.sensor.R.layout.support_attachment_add_item);
      sKeys.put("layout/support_attachment_log_item_0", com.fenvitix.single.sensor.R.layout.support_attachment_log_item);
      sKeys.put("layout/support_attachment_screenshot_item_0", com.fenvitix.single.sensor.R.layout.support_attachment_screenshot_item);
      sKeys.put("layout/support_attachment_title_item_0", com.fenvitix.single.sensor.R.layout.support_attachment_title_item);
      sKeys.put("layout/support_basic_selection_item_0", com.fenvitix.single.sensor.R.layout.support_basic_selection_item);
      sKeys.put("layout/support_basic_title_item_0", com.fenvitix.single.sensor.R.layout.support_basic_title_item);
      sKeys.put("layout/support_issue_intelli_sense_header_item_0", com.fenvitix.single.sensor.R.layout.support_issue_intelli_sense_header_item);
      sKeys.put("layout/support_issue_item_0", com.fenvitix.single.sensor.R.layout.support_issue_item);
      sKeys.put("layout/support_issue_more_title_item_0", com.fenvitix.single.sensor.R.layout.support_issue_more_title_item);
      sKeys.put("layout/support_issue_tap_for_more_item_0", com.fenvitix.single.sensor.R.layout.support_issue_tap_for_more_item);
      sKeys.put("layout/support_issue_troubleshooting_header_item_0", com.fenvitix.single.sensor.R.layout.support_issue_troubleshooting_header_item);
      sKeys.put("layout/support_recent_item_0", com.fenvitix.single.sensor.R.layout.support_recent_item);
      sKeys.put("layout/title_list_item_0", com.fenvitix.single.sensor.R.layout.title_list_item);
      sKeys.put("layout/title_list_item_with_button_0", com.fenvitix.single.sensor.R.layout.title_list_item_with_button);
      sKeys.put("layout/transport_order_child_list_item_0", com.fenvitix.single.sensor.R.layout.transport_order_child_list_item);
      sKeys.put("layout/transport_order_filter_layout_0", com.fenvitix.single.sensor.R.layout.transport_order_filter_layout);
      sKeys.put("layout/transport_order_list_item_0", com.fenvitix.single.sensor.R.layout.transport_order_list_item);
      sKeys.put("layout/tz_device_list_item_0", com.fenvitix.single.sensor.R.layout.tz_device_list_item);
      sKeys.put("layout/whats_new_list_item_0", com.fenvitix.single.sensor.R.layout.whats_new_list_item);
      // This is the last of the 421 entries. A layout added to the project is not found here
      // unless its key is added too. Lookups for its tag then return null, and a caller that
      // unboxes the Integer result to int would throw a NullPointerException rather than get 0.
      sKeys.put("layout/whats_new_title_item_0", com.fenvitix.single.sensor.R.layout.whats_new_title_item);
    }
  }
}
