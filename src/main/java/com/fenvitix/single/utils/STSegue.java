/*
 * Launches the app's screens from a calling Activity. Each static method builds an explicit Intent
 * for one target screen and attaches that screen's inputs as extras under fixed string keys. It
 * then starts the screen directly, through a caller-supplied ActivityResultLauncher when a result
 * is expected, or through startActivityForResult with one of the request codes declared here. Most
 * methods then set an enter/exit animation pair, but only below Android 14, and some finish the
 * caller so it leaves the back stack. The role-entry methods first write the chosen role to
 * STUserPreference and then open the primary navigation screen. The extra keys and value types
 * form a contract that each target screen must read back with the same names and the same putExtra
 * overload.
 */
package com.fenvitix.single.utils;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.dispatch.STDispatchRate;
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo;
import com.fenvitix.single.data.model.dispatch.STFacility;
import com.fenvitix.single.data.model.login.STMagicLoginInfo;
import com.fenvitix.single.data.model.reward.STRewardInfo;
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper;
import com.fenvitix.single.data.model.shipment.detail.STCallConsigneeInfo;
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailSegueSource;
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation;
import com.fenvitix.single.data.model.shipment.info.STShipmentReference;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.user.STClockinHourSelectionMode;
import com.fenvitix.single.data.model.user.STUserCustomPopConfig;
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory;
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig;
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig;
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep;
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem;
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink;
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode;
import com.fenvitix.single.data.model.v4.dashboard.data.STDashShipmentReport;
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer;
import com.fenvitix.single.data.model.v4.stager.STChangeLogAddMaterialInfo;
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepMode;
import com.fenvitix.single.data.model.v4.stager.STProjectInfo;
import com.fenvitix.single.data.model.v4.stager.STRecentProject;
import com.fenvitix.single.data.model.v4.step.STPhotoType;
import com.fenvitix.single.data.model.v4.step.STRefSelectionInfo;
import com.fenvitix.single.data.model.v4.step.STStepMode;
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo;
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper;
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem;
import com.fenvitix.single.data.model.v4.support.STIssueInfo;
import com.fenvitix.single.data.model.v4.support.STQueueType;
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType;
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId;
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse;
import com.fenvitix.single.handler.STArUtils;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.account.STAccountSetupActivity;
import com.fenvitix.single.ui.activity.account.option.STAccountOptionActivity;
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerActivity;
import com.fenvitix.single.ui.activity.container.STContainerCaptureActivity;
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverActivity;
import com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailActivity;
import com.fenvitix.single.ui.activity.dispatch.planned.normal.STPlannedDateActivity;
import com.fenvitix.single.ui.activity.dispatch.planned.stop.STPlannedDateStopActivity;
import com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityActivity;
import com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionActivity;
import com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardActivity;
import com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateActivity;
import com.fenvitix.single.ui.activity.dispatch.reject.STRejectTenderActivity;
import com.fenvitix.single.ui.activity.dispatch.stop.STDispatchStopActivity;
import com.fenvitix.single.ui.activity.lang.STLangSetupActivity;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.activity.login.biometric.STBiometricOptionActivity;
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginActivity;
import com.fenvitix.single.ui.activity.mystique.STMystiqueActivity;
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity;
import com.fenvitix.single.ui.activity.password.STChangePasswordActivity;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultActivity;
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerActivity;
import com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogActivity;
import com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentActivity;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity;
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity;
import com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinActivity;
import com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceActivity;
import com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignActivity;
import com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedActivity;
import com.fenvitix.single.ui.activity.shipment.timeline.STShipmentTimelineActivity;
import com.fenvitix.single.ui.activity.sss.exception.STSssExceptionActivity;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity;
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity;
import com.fenvitix.single.ui.activity.switcher.custompop.STCustomPopupActivity;
import com.fenvitix.single.ui.activity.wait.STWaitingTimeActivity;
import com.fenvitix.single.ui.activity.whatsnew.STWhatsNewActivity;
import com.fenvitix.single.ui.fragment.receiver.manifest.STReceiverManifestActivity;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.option.STReceiverMultiScannerOptionActivity;
import com.fenvitix.single.ui.fragment.receiver.returned.STReturnedTrailerShipmentActivity;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.ui.v4.activity.appcfg.category.STAppConfigCategoryActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.detail.STAppConfigMohDetailActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.general.STAppConfigGeneralActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.moh.STAppConfigMohActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.option.STAppConfigMohOptionActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.push.STAppConfigPushNotificationActivity;
import com.fenvitix.single.ui.v4.activity.appcfg.step.STAppConfigMohStepActivity;
import com.fenvitix.single.ui.v4.activity.checklist.STChecklistActivity;
import com.fenvitix.single.ui.v4.activity.checklist.share.STChecklistShareLinkActivity;
import com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourActivity;
import com.fenvitix.single.ui.v4.activity.clockin.hour.selection.STClockInHourSelectionActivity;
import com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeActivity;
import com.fenvitix.single.ui.v4.activity.debug.STSendLogsActivity;
import com.fenvitix.single.ui.v4.activity.driverrequest.STDriverRequestActivity;
import com.fenvitix.single.ui.v4.activity.filter.STShipmentOrderFilterActivity;
import com.fenvitix.single.ui.v4.activity.meas.STArMeasurementActivity;
import com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsActivity;
import com.fenvitix.single.ui.v4.activity.notification.STNotificationActivity;
import com.fenvitix.single.ui.v4.activity.notify.STNotifyActivity;
import com.fenvitix.single.ui.v4.activity.notify.consignee.call.STConsigneeContactedActivity;
import com.fenvitix.single.ui.v4.activity.notify.consignee.list.STContactConsigneeActivity;
import com.fenvitix.single.ui.v4.activity.notify.via.STNotifyViaActivity;
import com.fenvitix.single.ui.v4.activity.order.STShipmentOrderActivity;
import com.fenvitix.single.ui.v4.activity.order.manual.STManualSequenceActivity;
import com.fenvitix.single.ui.v4.activity.podex.pager.STPodExplorerPagerActivity;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity;
import com.fenvitix.single.ui.v4.activity.profile.STProfileActivity;
import com.fenvitix.single.ui.v4.activity.profile.account.STSwitchAccountActivity;
import com.fenvitix.single.ui.v4.activity.realtime.STRealtimeActivity;
import com.fenvitix.single.ui.v4.activity.report.daily.STDailyShipmentReportActivity;
import com.fenvitix.single.ui.v4.activity.report.osd.STShipmentReportOsdActivity;
import com.fenvitix.single.ui.v4.activity.settings.STSettingsActivity;
import com.fenvitix.single.ui.v4.activity.shipment.maps.STShipmentDetailsMapsActivity;
import com.fenvitix.single.ui.v4.activity.shipment.maps.stop.STShipmentDetailsMapsStopOptionActivity;
import com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryActivity;
import com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmActivity;
import com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentActivity;
import com.fenvitix.single.ui.v4.activity.stager.filter.STChangeLogFilterActivity;
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogPagerActivity;
import com.fenvitix.single.ui.v4.activity.stager.stale.STStaleChangeLogActivity;
import com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptActivity;
import com.fenvitix.single.ui.v4.activity.step.bol.STBolViewerActivity;
import com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalActivity;
import com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventActivity;
import com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputActivity;
import com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsActivity;
import com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionActivity;
import com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryActivity;
import com.fenvitix.single.ui.v4.activity.step.items.selection.STSerialNumberSelectionActivity;
import com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberActivity;
import com.fenvitix.single.ui.v4.activity.step.items.split.STLineItemSplitActivity;
import com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptActivity;
import com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptActivity;
import com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyActivity;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepPagerActivity;
import com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionActivity;
import com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedActivity;
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportPagerActivity;
import com.fenvitix.single.ui.v4.activity.support.recent.STSupportRecentActivity;
import com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionActivity;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseActivity;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionActivity;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.skill.STSupportSkillUpgradeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state: every member is static, and TAG is the only field that is not a request
 * code. Methods that take an ActivityResultLauncher call launch() at once, so the caller must
 * already have registered that launcher, as AndroidX requires before the Activity is started. The
 * result then goes to that launcher's callback, not to onActivityResult.
 */
public class STSegue {

    /**
     * Log tag, used only by feedbackAssistantCompletedSegue when the calling Activity is null or
     * already finishing.
     */
    private static final String TAG = "STSegue";

    /**
     * Request codes are echoed back to onActivityResult so the calling Activity can tell which
     * launch a result belongs to. Within this class, only REQUEST_CODE_CREATE_SHIPMENT,
     * SELECT_SHIPMENT_ORDER_REQUEST_CODE and REQUEST_CODE_SEND_LOGS_DESC are handed to
     * startActivityForResult. shipmentDimensionUomSegue compares its argument with the volume and
     * quantity unit codes. Launches that go through an ActivityResultLauncher need no code here.
     */
    public static final int REQUEST_CODE_AR_DIMENSIONALIZER = 9116;
    public static final int REQUEST_CODE_MILKRUN_OSD = 9115;
    /**
     * Passed to startActivityForResult by the shipmentOrderFilterSegue overload that takes no
     * launcher, so the filter result reaches the calling Activity's onActivityResult under this
     * value.
     */
    public static final int SELECT_SHIPMENT_ORDER_REQUEST_CODE = 9115;
    public static final int SELECT_SHIPMENT_MANUAL_ORDER_REQUEST_CODE = 9116;
    public static final int SELECT_RECEIVER_LOCATION_REQUEST_CODE = 9114;

    public static final int REQUEST_CODE_EXCEPTION_FOR_PIN = 5123;
    public static final int REQUEST_CODE_EXCEPTION_FOR_SSS = 5124;

    public static final int  REQUEST_CODE_PHOTO_NUMBER_INPUT = 8116;

    public static final int REQUEST_CODE_LINE_ITEM_OSD = 6116;
    public static final int REQUEST_CODE_LINE_ITEM_PHOTO = 6117;
    public static final int REQUEST_CODE_LINE_ITEM_DAMAGE = 6118;
    public static final int REQUEST_CODE_MATERIAL_DAMAGE = 6119;
    /**
     * Used only by the sendLogsSegue overload that takes no launcher. The launcher overload gets
     * its result through the launcher callback and never sees this code.
     */
    public static final int REQUEST_CODE_SEND_LOGS_DESC = 8115;

    public static final int REQUEST_CODE_TEMPLATE = 5125;

    public static final int REQUEST_CODE_ENTER_PIN = 2115;

    public static final int REQUEST_CODE_WAITING_TIME = 2118;

    public static final int REQUEST_CODE_WAITING_TIME_MILKRUN = 2119;

    public static final int REQUEST_CODE_SELECT_LOCATION = 5128;

    public static final int REQUEST_CODE_ASSIGN_DRIVER_STOP = 113;

    public static final int REQUEST_CODE_REJECT_REASON = 114;

    public static final int REQUEST_CODE_ACCEPT_PLANNED_DATE_STOP = 117;

    public static final int REQUEST_CODE_PLANNED_DATE = 5120;

    public static final int ACCESS_PROMINENT_DISCLOSURE_REQUEST_CODE = 5139;
    public static final int SELECT_LOCATION_REQUEST_CODE = 5135;

    public static final int REQUEST_CODE_SHIPMENT_LINE_ITEM = 7113;
    public static final int REQUEST_CODE_SHIPMENT_DIMENSION = 7114;
    /**
     * Selects the volume-unit list: shipmentDimensionUomSegue maps this value to the
     * option_select_vol_uom dialog mode.
     */
    public static final int REQUEST_CODE_SHIPMENT_VOL_UOM = 7115;
    /**
     * shipmentDimensionUomSegue has no branch of its own for this value. It reaches the
     * dimension-unit list through the final else, as would any code other than the volume and
     * quantity unit codes.
     */
    public static final int REQUEST_CODE_SHIPMENT_DIMEN_UOM = 7116;
    public static final int REQUEST_CODE_SHIPMENT_ITEMS = 7117;
    /**
     * Selects the quantity-unit list: shipmentDimensionUomSegue maps this value to the
     * option_select_qty_uom dialog mode.
     */
    public static final int REQUEST_CODE_SHIPMENT_QTY_UOM = 7118;
    /**
     * Request code that createShipmentByScanSegue passes to startActivityForResult when it opens
     * shipment creation in scan mode.
     */
    public static final int REQUEST_CODE_CREATE_SHIPMENT = 7118;
    public static final int REQUEST_CHECKLIST_CHECK_LOGS = 7119;
    public static final int REQUEST_SHARE_MAGIC_LINK = 7118;

    public static final int REQUEST_CODE_ASSIGN_DRIVER = 132;
    /**
     * A five-digit code, but still below 65536. AndroidX FragmentActivity accepts
     * startActivityForResult request codes only when they fit in the lower 16 bits, so any new
     * code must stay in that range.
     */
    public static final int LINE_ITEM_SERIAL_NUMBER_REQUEST_CODE = 41146;
    public static final int LINE_ITEM_SPLIT_REQUEST_CODE = 41147;
    public static final int SERIAL_NUMBER_ENTRY_REQUEST_CODE = 4114;
    public static final int SERIAL_NUMBER_SELECTION_REQUEST_CODE = 4115;
    public static final int SELECT_CONTAINER_TYPE_REQUEST_CODE = 5116;
    public static final int SCAN_CONTAINER_NBR_REQUEST_CODE = 5117;
    public static final int NOTIFY_VIA_REQUEST_CODE = 5118;

    public static final int SELECT_TYPE_REQUEST_CODE = 2036;
    public static final int SELECT_AREA_REQUEST_CODE = 2035;

    public static final int ADD_NEW_FACILITY_REQUEST_CODE = 5119;

    public static final int ATTEMPT_REQUEST_CODE = 5115;
    public static final int SELECT_SHIPMENT_LOCATION_REQUEST_CODE = 5129;
    public static final int SELECT_SHIPMENT_EVENT_REQUEST_CODE = 5130;

    public static final int IMAGE_TEXT_INPUT_ACTIVITY_REQUEST_CODE = 5131;

    public static final int ADD_PHOTO_ALBUM_REQUEST_CODE = 5132;

    public static final int SELECT_EVENT_REQUEST_CODE = 5133;
    public static final int SELECT_EVENT_REQUEST_CODE_NOK = 5134;

    public static final int SELECT_DAYS_REQUEST_CODE = 5136;

    public static final int SELECT_OSD_REQUEST_CODE = 5137;

    public static final int SELECT_SP_REQUEST_CODE = 5138;

    public static final int SELECT_ACCOUNT_COMPANY_REQUEST_CODE = 5121;
    public static final int SELECT_ACCOUNT_ROLE_REQUEST_CODE = 5122;

    public static final int REQUEST_CODE_ADD_REFERENCE = 5110;
    public static final int SELECT_HOUR_REQUEST_CODE = 5111;

    public static final int REQUEST_CODE_ACCEPT_PLANNED_DATE = 116;

    public static final int NEXT_DELIVERY_CONFIRM_REQUEST_CODE = 5112;

    public static final int CALL_CONSIGNEE_REQUEST_CODE = 3116;
    public static final int SWITCH_ACCOUNT_REQUEST_CODE = 3117;

    public static final int BIOMETRIC_OPTION_REQUEST_CODE = 3118;

    public static final int WHATS_NEW_REQUEST_CODE = 3119;

    public static final int LANGUAGE_SELECTION_REQUEST_CODE = 3114;

    public static final int ST_MYSTIQUE_REQUEST_CODE = 3115;

    /***
     * configure pre-event configuration
     */
    public static final int REQUEST_CODE_CONFIGURE_PRE_EVENT_CFG = 5113;

    public static final int REQUEST_CODE_MAPS_ADDRESS = 5126;

    public static final int MAPS_STOP_SELECTION_REQUEST_CODE = 5113;
    public static final int REF_SELECTION_REQUEST_CODE = 5114;
    public static final int SENSOR_TX_POWER_REQUEST_CODE = 5127;

    public static final int CHANGE_LOG_FILTER_REQUEST_CODE = 6114;
    public static final int CHANGE_LOG_ADD_MATERIAL_REQUEST_CODE = 6115;
    public static final int CHANGE_LOG_ADD_MATERIALS_REQUEST_CODE = 6116;

    public static final int REQUEST_CODE_CONFIGURE_MOH_CFG = 5112;
    public static final int REQUEST_CODE_MOH_CFG_OPT = 5113;
    public static final int REQUEST_CODE_MOH_CFG_MANAGE_STEPS = 5114;

    public static final int REQUEST_CODE_SHIPMENT_ALREADY_ASSIGNED = 8114;

    public static final int REQUEST_CODE_DRIVER_REQUEST_PASSWD = 9117;

    /**
     * Opens the receiver manifest screen through the caller's launcher, so the manifest screen's
     * result comes back to that launcher's callback rather than to onActivityResult.
     */
    public static void receiverManifestSegue(Activity activity, STFreightSelectionType freightMode,
                                             ActivityResultLauncher<Intent> startActivityLauncher) {
        Intent intent = new Intent(activity, STReceiverManifestActivity.class);
        // The freight mode travels as its enum constant name, a plain String, under the same key
        // and in the same form used by startStepPagerActivityForReceiver and
        // startStepPagerActivityForManifestReceive. freightMode must be non-null, or name() throws
        // NullPointerException before anything is launched.
        intent.putExtra("EXTRA_RECEIVER_FREIGHT_MODE", freightMode.name());
        startActivityLauncher.launch(intent);

        // overridePendingTransition is deprecated from Android 14 (UPSIDE_DOWN_CAKE). Below that
        // it has to run right after the launch call to replace the default animation with the
        // bottomin/normal pair. On newer versions the call is skipped and the system default
        // transition plays. The same guard recurs in most methods below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    /**
     * Starts the SSS exception screen with no extras at all. Whatever that screen returns is
     * delivered only to pinLauncher's callback.
     */
    public static void startExceptionActivityForPin(Activity activity, ActivityResultLauncher<Intent> pinLauncher){
        Intent intent = new Intent(activity, STSssExceptionActivity.class);
        pinLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void photoNumberInputSegue(Activity activity,
                                             ActivityResultLauncher<Intent> startActivityLauncher,
                                             STAppConfig appConfig,
                                             STPhotoType photoType,
                                             String photoNumberValue) {

        // Launched for result so the caller's launcher receives the number the user enters. The
        // app config goes under extra_shipment_company_config. photoNumberValue holds the value to
        // show at the start; a null String is accepted by putExtra and simply stored as null.
        Intent intent = new Intent(activity, STPhotoNumberInputActivity.class);
        intent.putExtra("extra_shipment_company_config", appConfig);
        intent.putExtra("extra_photo_type", photoType);
        intent.putExtra("extra_photo_number_value", photoNumberValue);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    /**
     * Shows the stale change log screen with the operation id, the raw JSON payload string and the
     * stale update ids. It uses startActivity, so no result is expected and the caller stays on
     * the back stack.
     */
    public static void startStaleActivity(Activity activity, List<STChangeLogUpdateId> staleIds,
                                          String jsonPayload, String operationId){
        Intent intent = new Intent(activity, STStaleChangeLogActivity.class);
        intent.putExtra("OPERATION_ID", operationId);
        intent.putExtra("JSON_PAYLOAD", jsonPayload);
        // The cast requires staleIds to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here. startSelfCfgMohStepActivity instead copies its list into
        // a new ArrayList.
        intent.putParcelableArrayListExtra("STALE_IDS", (ArrayList<? extends Parcelable>) staleIds);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    /**
     * Opens the config category list with no extras and no result.
     */
    public static void startSelfConfigActivity(Activity activity){
        Intent intent = new Intent(activity, STAppConfigCategoryActivity.class);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    /**
     * Opens the push notification sender screen with no extras and no result.
     */
    public static void startPushNotificationSenderActivity(Activity activity){
        Intent intent = new Intent(activity, STAppConfigPushNotificationActivity.class);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    /**
     * Pushes the general settings screen for one profile. It uses the push_left_in/push_left_out
     * pair, while the config screens opened for a result use bottomin/normal.
     */
    public static void startSelfCfgGeneralSettingsActivity(Activity activity,
                                                           String profileName) {
        Intent intent = new Intent(activity, STAppConfigGeneralActivity.class);
        intent.putExtra("EXTRA_PROFILE_NAME", profileName);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startSelfCfgMohActivity(Activity activity,
                                               String profileName,
                                               STAppConfigCategory category) {
        // The profile name and the chosen category both go to the MOH config screen, which is
        // started without expecting a result.
        Intent intent = new Intent(activity, STAppConfigMohActivity.class);
        intent.putExtra("EXTRA_PROFILE_NAME", profileName);
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startSelfCfgPreEventActivity(Activity activity,
                                                    String accountId,
                                                    STAppConfigCategory category) {
        Intent intent = new Intent(activity, STAppConfigPreEventActivity.class);
        // The accountId argument is stored under EXTRA_PROFILE_NAME, the same key through which
        // startSelfCfgGeneralSettingsActivity and startSelfCfgMohActivity pass a profile name.
        intent.putExtra("EXTRA_PROFILE_NAME", accountId);
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }


    public static void startSelfCfgMohDetailActivity(Activity activity,
                                                     ActivityResultLauncher<Intent> startActivityLauncher,
                                                     STAppConfigCategory category,
                                                     STMohConfig mohConfig) {
        // Launched for result so the edited MOH config can come back to the caller's launcher. The
        // config object and its category are both Parcelable or Serializable extras, as putExtra
        // requires.
        Intent intent = new Intent(activity, STAppConfigMohDetailActivity.class);
        intent.putExtra("EXTRA_MOH_CONFIG", mohConfig);
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void startSelfCfgPreEventDetailActivity(Activity activity,
                                                          ActivityResultLauncher<Intent> startActivityLauncher,
                                                          STAppConfigCategory category,
                                                          STPreEventConfig preEventConfig,
                                                          int preEventConfigIndex) {
        // Reuses STAppConfigMohDetailActivity, the screen startSelfCfgMohDetailActivity opens, but
        // fills it with EXTRA_PRE_EVENT_CONFIG and an index instead of EXTRA_MOH_CONFIG. The two
        // launches differ only in which extras are present.
        Intent intent = new Intent(activity, STAppConfigMohDetailActivity.class);
        intent.putExtra("EXTRA_PRE_EVENT_CONFIG", preEventConfig);
        // The index is an int extra. A receiver that reads it with getIntExtra and a default
        // cannot tell an absent index from one equal to that default.
        intent.putExtra("EXTRA_PRE_EVENT_CONFIG_INDEX", preEventConfigIndex);
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }


    public static void startSelfCfgMohOptionActivity(Activity activity,
                                                     ActivityResultLauncher<Intent> startActivityLauncher,
                                                     STAppConfigCategory category){
        // Opens the MOH option picker for result, passing only the category.
        Intent intent = new Intent(activity, STAppConfigMohOptionActivity.class);
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void startSelfCfgMohStepActivity(Activity activity,
                                                   ActivityResultLauncher<Intent> startActivityLauncher,
                                                   STAppConfigCategory category,
                                                   List<STMohStep> mohSteps){
        Intent intent = new Intent(activity, STAppConfigMohStepActivity.class);
        // putParcelableArrayListExtra accepts only an ArrayList, so mohSteps is copied into a new
        // one, which works for any List implementation. A null mohSteps throws
        // NullPointerException in the ArrayList constructor.
        intent.putParcelableArrayListExtra("EXTRA_MOH_CONFIG_STEPS", new ArrayList<>(mohSteps));
        intent.putExtra("EXTRA_CONFIG_CATEGORY", category);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void startAddShipmentReferenceActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                         STShipmentReference shipmentReference) {
        // The reference object goes under the plain key reference, and the screen is launched for
        // result so the added or edited reference returns to the caller's launcher.
        Intent intent = new Intent(activity, STAddReferenceActivity.class);
        intent.putExtra("reference", shipmentReference);

        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startContactConsigneeActivity(Activity activity, STCallConsigneeInfo callConsigneeInfo, boolean notificationPush){
        // The STCallConsigneeInfo object travels under EXTRA_SHIPMENT_IDS. notificationPush is a
        // separate boolean extra, and no result is expected.
        Intent intent = new Intent(activity, STContactConsigneeActivity.class);
        intent.putExtra("EXTRA_SHIPMENT_IDS", callConsigneeInfo);
        intent.putExtra("EXTRA_CONTACT_CONSIGNEE_PUSH_NOTIFICATION", notificationPush);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    public static void startConsigneeCalledActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                    String shipmentId){
        // Only the shipment id String is sent. The result goes to the caller's launcher.
        Intent intent = new Intent(activity, STConsigneeContactedActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);

        startActivityLauncher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSwitchAccountActivity(Activity activity,
                                                  ActivityResultLauncher<Intent> startActivityLauncher){
        // Opens the account switcher for result with no extras.
        Intent intent = new Intent(activity, STSwitchAccountActivity.class);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startBiometricOptionActivity(Activity activity,
                                                    ActivityResultLauncher<Intent> startActivityLauncher){
        // Opens the biometric option screen for result with no extras.
        Intent intent = new Intent(activity, STBiometricOptionActivity.class);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    public static void startNextDeliveryActivity(Activity activity) {
        // Opens the next delivery screen with no extras and no result.
        Intent intent = new Intent(activity, STNextDeliveryActivity.class);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startNextDeliveryConfirmActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                        STShipmentEntity shipment) {
        Intent intent = new Intent(activity, STNextDeliveryConfirmActivity.class);
        // Only the shipment id is sent, not the entity, so shipment must be non-null or getId()
        // throws NullPointerException before the launch.
        intent.putExtra("extra_shipment_id", shipment.getId());

        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChecklistActivity(Activity activity, STChecklistMagicLink magicLink) {
        // Opens the checklist for a magic link without expecting a result.
        Intent intent = new Intent(activity, STChecklistActivity.class);
        intent.putExtra("EXTRA_CHECKLIST_MAGIC_LINK", magicLink);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChecklistActivityForLogCheck(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                         STChecklistMagicLink magicLink, STLogCheckItem logCheckItem) {
        // Same screen as startChecklistActivity, but launched for result and with the log-check
        // item added, so the caller's launcher hears back when the checklist closes.
        Intent intent = new Intent(activity, STChecklistActivity.class);
        intent.putExtra("EXTRA_CHECKLIST_MAGIC_LINK", magicLink);
        intent.putExtra("EXTRA_CHECKLIST_LOG_CHECK", logCheckItem);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChecklistShareLinkActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                       STChecklistMagicLink magicLink) {
        // The share screen gets the same magic link key as the checklist screens and returns its
        // result to the caller's launcher.
        Intent intent = new Intent(activity, STChecklistShareLinkActivity.class);
        intent.putExtra("EXTRA_CHECKLIST_MAGIC_LINK", magicLink);

        startActivityLauncher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSerialNumberActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                 STShipmentLineItem stepLineItem, List<String> selectedList) {

        // Opens the serial number screen for one line item and returns its result to the caller's
        // launcher.
        Intent intent = new Intent(activity, STLineItemSerialNumberActivity.class);
        intent.putExtra("EXTRA_STEP_LINE_ITEM", stepLineItem);

        // The selection extra is added only when a list is given. With null, the screen sees no
        // EXTRA_SERIAL_NBR_SELECTION key at all rather than an empty list. The Serializable cast
        // needs a serializable runtime list class, such as ArrayList, or it throws
        // ClassCastException.
        if (selectedList != null)
            intent.putExtra("EXTRA_SERIAL_NBR_SELECTION", (Serializable) selectedList);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSerialNumberEntryActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                      List<STStepSerialNumberItem> selectedSerialList,
                                                      STStepSerialNumberItem stepSerialNumberItem) {
        // Opens the serial number entry screen with the item being edited plus the serials already
        // chosen.
        Intent intent = new Intent(activity, STSerialNumberEntryActivity.class);
        intent.putExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", stepSerialNumberItem);
        // The chosen serials are copied into a new ArrayList for the Parcelable list extra, so
        // selectedSerialList must not be null.
        intent.putParcelableArrayListExtra("EXTRA_STEP_LINE_ITEM_SERIALS", new ArrayList<>(selectedSerialList));

        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSerialNumberSelectionActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                          List<String> snList, STStepSerialNumberItem serialNumberItem){
        // Opens the serial number picker. snList is cast rather than copied and goes under the
        // same key startSerialNumberActivity uses for its selection. The item travels under the
        // same key the entry screen uses.
        Intent intent = new Intent(activity, STSerialNumberSelectionActivity.class);
        intent.putExtra("EXTRA_SERIAL_NBR_SELECTION", (Serializable) snList);
        intent.putExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", serialNumberItem);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void startLineItemSplitActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                  STShipmentLineItem stepLineItem) {
        // Opens the split screen for one line item, launched for result so the split comes back to
        // the caller's launcher.
        Intent intent = new Intent(activity, STLineItemSplitActivity.class);
        intent.putExtra("EXTRA_STEP_LINE_ITEM", stepLineItem);

        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startDailyShipmentReportActivity(Activity activity) {
        // Opens the daily shipment report with no extras and no result.
        Intent intent = new Intent(activity, STDailyShipmentReportActivity.class);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startRealtimeActivity(Activity activity, STDashRealTimeMode realTimeMode) {
        // The real-time mode is the only input; no result is expected.
        Intent intent = new Intent(activity, STRealtimeActivity.class);
        intent.putExtra("extra_dash_real_time_mode", realTimeMode);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startRefSelectionActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                 STRefSelectionInfo selectionInfo) {
        // The selection info goes under EXTRA_PO_NBR_SELECTION_INFO, and the chosen reference
        // returns to the caller's launcher.
        Intent intent = new Intent(activity, STRefSelectionActivity.class);
        intent.putExtra("EXTRA_PO_NBR_SELECTION_INFO", selectionInfo);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startShipmentReportOsdActivity(Activity activity, STDashShipmentReport shipmentReport, boolean transitionFromDash) {
        // The OSD report screen receives the report and the transitionFromDash flag under
        // EXTRA_TRANSITION_PUSH, so it knows which way it was opened.
        Intent intent = new Intent(activity, STShipmentReportOsdActivity.class);
        intent.putExtra("EXTRA_SHIPMENT_REPORT_OSD", shipmentReport);
        intent.putExtra("EXTRA_TRANSITION_PUSH", transitionFromDash);

        activity.startActivity(intent);
        // The flag picks the animation, and unlike most methods here the transition is set on
        // every API level. Example: true gives push_left_in/push_left_out; false gives
        // bottomin/normal.
        if (transitionFromDash) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        } else {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startShipmentDetailsMapsActivity(Activity activity,
                                                        String shipmentId,
                                                        STShipmentDetailsMapsViewMode viewMode) {
        // When STConfig.isChina() returns true, no map screen opens and the user only sees a short
        // toast with the navigation_is_not_available label. The stop-based map entry and the stop
        // picker below apply the same gate.
        if (STConfig.isChina()) {
            Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("navigation_is_not_available"), Toast.LENGTH_SHORT).show();
        } else {
            // The map screen is given the shipment id and the view mode to open in, and is started
            // without expecting a result.
            Intent intent = new Intent(activity, STShipmentDetailsMapsActivity.class);
            intent.putExtra("extra_shipment_id", shipmentId);
            intent.putExtra("extra_maps_view_mode", viewMode);
            activity.startActivity(intent);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.bottomin,
                        R.anim.normal);
            }
        }
    }

    public static void startShipmentDetailsMapsActivityForStop(Activity activity,
                                                               String shipmentId,
                                                               int selectedIndex) {
        // Same gate as startShipmentDetailsMapsActivity, so nothing is launched under that
        // configuration.
        if (STConfig.isChina()) {
            Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("navigation_is_not_available"), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, STShipmentDetailsMapsActivity.class);
            intent.putExtra("extra_shipment_id", shipmentId);
            // The stop index goes under EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX, and no view mode extra
            // is set, unlike startShipmentDetailsMapsActivity.
            intent.putExtra("EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX", selectedIndex);
            activity.startActivity(intent);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.bottomin,
                        R.anim.normal);
            }
        }
    }

    public static void startStopSelectionActivity(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher,
                                                  STShipmentStop[] shipmentStops, int originalSelectedIndex) {
        // The stop picker is blocked by the same STConfig.isChina() check, so the launcher is not
        // called and its callback never fires in that case.
        if (STConfig.isChina()) {
            Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("navigation_is_not_available"), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, STShipmentDetailsMapsStopOptionActivity.class);
            // Arrays.asList wraps the array and the ArrayList constructor copies it, giving the
            // ArrayList that putParcelableArrayListExtra requires. A null array throws
            // NullPointerException before anything is launched.
            intent.putParcelableArrayListExtra("EXTRA_STOP_LIST",
                    new ArrayList<>(Arrays.asList(shipmentStops)));
            // The original index goes under the same key the map screen reads for its stop, so
            // both screens share one index meaning.
            intent.putExtra("EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX", originalSelectedIndex);
            startActivityLauncher.launch(intent);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.bottomin,
                        R.anim.normal);
            }
        }
    }

    public static void startSendEventActivity(Activity activity, String shipmentId,
                                              STMilkrunParcelable milkrunParcelable) {
        // Opens the event sender for one shipment. The milkrun parcelable may be null for a single
        // shipment, since putExtra stores a null Parcelable as given.
        Intent intent = new Intent(activity, STShipmentEventActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);

        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    public static void startAccountQrScannerActivity(Activity activity) {
        // Opens the account QR scanner with no extras and no result.
        Intent intent = new Intent(activity, STAccountQrScannerActivity.class);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startRegistrationActivity(Activity activity, List<String> roles) {
        // Registration uses STAccountSetupActivity in register mode. startResetPasswordActivity
        // opens the same screen in resetPassword mode, so the mode extra alone decides which flow
        // it shows.
        Intent intent = new Intent(activity, STAccountSetupActivity.class);
        intent.putExtra("extra_setup_mode", ST.AccountSetupMode.register);
        // roles must be an ArrayList at runtime for this cast to succeed; any other List throws
        // ClassCastException.
        intent.putStringArrayListExtra("extra_roles", (ArrayList<String>) roles);
        activity.startActivity(intent);
        // The caller is finished right after the launch, before the transition is set, so it
        // leaves the back stack and Back does not return to it.
        activity.finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }

    }

    public static void startContainerScannerActivityForResult(Activity activity, ActivityResultLauncher<Intent> startActivityLauncher) {
        // Opens the container capture screen for result; the capture comes back to the caller's
        // launcher.
        Intent intent = new Intent(activity, STContainerCaptureActivity.class);
        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startReceiverMultiScannerOptionActivity(Activity activity) {
        // Opens the multi-scanner option screen with no extras and no result.
        Intent intent = new Intent(activity, STReceiverMultiScannerOptionActivity.class);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startContainerTypeOptionActivityForResult(Activity activity,
                                                                 ActivityResultLauncher<Intent> startActivityLauncher,
                                                                 STShipmentContainer originalSelectedContainer) {
        // STOptionDialogActivity serves several pickers, and the option_dialog string chooses
        // which one. Here it is the container type list, with the current container under
        // selectedContainer.
        Intent intent = new Intent(activity, STOptionDialogActivity.class);
        intent.putExtra("selectedContainer", originalSelectedContainer);
        intent.putExtra("option_dialog", "option_select_container_type");

        startActivityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startContainerSizeOptionActivityForResult(Activity activity, String selectedString, int requestCode) {
        Intent intent = new Intent(activity, STOptionDialogActivity.class);
        intent.putExtra("selected_string", selectedString);
        intent.putExtra("option_dialog", "option_select_container_size");
        // Uses the older startActivityForResult with the caller's request code, so the chosen size
        // arrives in the calling Activity's onActivityResult and not in a launcher callback.
        activity.startActivityForResult(intent, requestCode);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startClockinHourSelectionActivityForResult(Activity activity,
                                                                  ActivityResultLauncher<Intent> activityResultLaunch,
                                                                  STClockinHourSelectionMode mode,
                                                                  int selectedHour) {
        Intent intent = new Intent(activity, STClockInHourSelectionActivity.class);
        // The cast makes Java pick the Parcelable overload of putExtra, so the screen has to read
        // the mode back as a Parcelable extra.
        intent.putExtra("EXTRA_HOUR_SELECTION_MODE", (Parcelable) mode);
        // selectedHour is an int extra holding the hour chosen so far.
        intent.putExtra("EXTRA_SELECTED_HOUR", selectedHour);

        activityResultLaunch.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startDispatchRateActivity(Activity activity, List<STDispatchRate> rates) {
        Intent intent = new Intent(activity, STDispatchRateActivity.class);
        // The cast needs rates to be an ArrayList at runtime, or it throws ClassCastException.
        intent.putParcelableArrayListExtra("rates", (ArrayList<? extends Parcelable>) rates);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSetupLangActivity(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Replaces the caller with language setup and forwards the login info. No transition
        // override is applied, so the default animation plays.
        Intent intent = new Intent(activity, STLangSetupActivity.class);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startClockInActivity(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Replaces the caller with the clock-in time screen, forwarding the login info under the
        // same key the other login-flow screens use.
        Intent intent = new Intent(activity, STClockInTimeActivity.class);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startClockInHourActivity(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Replaces the caller with the clock-in hour screen. As with the two methods above, the
        // caller is finished and no animation is overridden.
        Intent intent = new Intent(activity, STClockInHourActivity.class);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startStepPagerActivityWithSensor(Activity activity, String shipmentId,
                                                        STScanAlertInfoWrapper alertInfoWrapper,
                                                        Location currentLocation) {
        // Opens the step pager with the sensor scan's alert wrapper and the device location.
        // Location is Parcelable, and a null location is stored as null when the caller has no
        // fix.
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_last_location", currentLocation);
        intent.putExtra("alert_info_wrapper", alertInfoWrapper);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startSssShipmentActivity(Activity activity, String shipmentId,
                                                STShipmentStop shipmentStop,
                                                STScanAlertInfoWrapper alertInfoWrapper,
                                                Location currentLocation) {
        // Pushes the SSS shipment screen with the stop, the last location and the alert wrapper,
        // using the push_left pair.
        Intent intent = new Intent(activity, STSssShipmentActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_shipment_stop", shipmentStop);
        intent.putExtra("extra_last_location", currentLocation);
        intent.putExtra("alert_info_wrapper", alertInfoWrapper);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startShipmentOperationActivity(Activity activity, String shipmentId,
                                                      STShipmentStop shipmentStop,
                                                      Location currentLocation,
                                                      STRewardInfo rewardInfo) {
        // The reward info travels with the shipment, stop and location. This screen uses the
        // bottomin/normal pair rather than the push pair used by the SSS screen above.
        Intent intent = new Intent(activity, STShipmentOperationActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_shipment_stop", shipmentStop);
        intent.putExtra("extra_last_location", currentLocation);
        intent.putExtra("extra_reward_info", rewardInfo);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSensorScanResultActivity(Activity activity, String shipmentId,
                                                     String alertStatus,
                                                     STShipmentStop shipmentStop,
                                                     Location currentLocation,
                                                     STScanAlertInfoWrapper alertInfoWrapper) {
        // alertStatus goes under the camelCase key alertStatus. The other inputs reuse the keys
        // the step pager and SSS screens use.
        Intent intent = new Intent(activity, STSensorScanResultActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("alertStatus", alertStatus);
        intent.putExtra("extra_shipment_stop", shipmentStop);
        intent.putExtra("extra_last_location", currentLocation);
        intent.putExtra("alert_info_wrapper", alertInfoWrapper);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startDriverApp(Activity activity, STMagicLoginInfo magicLoginInfo) {

        // Order matters: the driver role is stored and STShipmentUtils.resetCurrentShipmentAndStop
        // runs before either branch, so both happen even when the V3 path only shows a dialog.
        STUserPreference.setUserSelectedRole(activity, "driver");

        STShipmentUtils.resetCurrentShipmentAndStop();

        // Only the refreshed-UI path opens a screen and finishes the caller. Otherwise a dialog
        // appears and the caller stays where it is.
        if (STUserPreference.shouldUseRefreshedUi()) {
            startDriverUiV4App(activity, magicLoginInfo);
        } else {
            startDriverUiV3App(activity, magicLoginInfo);
        }
    }

    /**
     * Shows a single-button dialog whose OK action is empty, so closing it leaves the caller on
     * screen with nothing launched.
     */
    private static void startDriverUiV3App(Activity activity, STMagicLoginInfo magicLoginInfo) {

        // Title and message are fixed English strings, while the button label comes from
        // STLabelProvider under ok_button.
        STAlertDialog.Builder builder = new STAlertDialog.Builder(activity)
                .setTitle("UI Version 3 is Not Available")
                .setMessage("The app UI version 3 has been removed. Please contact support to use the last UI version")
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button"), () -> {

                });
        builder.create().show();


    }

    public static void startDriverUiV4App(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Both branches open the primary navigation screen. When off-duty mode is disabled, the
        // current time is first saved as the last on-duty time, formatted with
        // STDateUtils.getStandardDateTimeFormat.
        if (STSettingPreference.isOffDutyEnabled(activity)) {
            startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);
        } else {
            STSettingPreference.setLastOnDutyTime(activity, STDateUtils.getStandardDateTimeFormat().format(new Date()));
            startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);
        }
        // The caller is finished after the launch on both branches.
        activity.finish();
    }

    /**
     * Shared by every role-entry method. It sets no transition and does not finish the caller;
     * each caller does that itself where needed.
     */
    private static void startUIV4PrimaryNavigationActivity(Activity activity,
                                                           STMagicLoginInfo magicLoginInfo) {
        Intent intent = new Intent(activity, STPrimaryNavigationActivity.class);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
    }

    public static void startConsigneeApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // The consignee path only shows an informational dialog. It does not store a role, open a
        // screen or finish the caller.
        STAlertDialog.Builder builder = new STAlertDialog.Builder(activity)
                .setTitle("Not Available")
                .setMessage("Consignee App is No longer available. It has been merged into one ClockWork app.")
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button"), () -> {

                });
        builder.create().show();

    }

    /**
     * The role is stored as "receiver" before the UI check. The stored role therefore changes even
     * when the refreshed UI is off and only the dialog appears. The caller is finished only when
     * the refreshed UI opens.
     */
    public static void startReceiverApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // The receiver role is saved first, so it is written whichever branch follows.
        STUserPreference.setUserSelectedRole(activity, "receiver");


        if (STUserPreference.shouldUseRefreshedUi()) {
            startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);
        } else {
            STAlertDialog.Builder builder = new STAlertDialog.Builder(activity)
                    .setTitle("UI Version 3 is Not Available")
                    .setMessage("The app UI version 3 has been removed. Please contact support to use the last UI version")
                    .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button"), () -> {

                    });
            builder.create().show();
            return;
        }
        activity.finish();
    }

    public static void startStagerApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Saves the stager role, opens primary navigation and finishes the caller. Unlike the
        // driver and receiver paths, there is no refreshed-UI check.
        STUserPreference.setUserSelectedRole(activity, "stager");

        startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);

        activity.finish();
    }

    public static void startLoaderApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Same sequence as startStagerApp with the loader role: store the role, open navigation,
        // finish the caller.
        STUserPreference.setUserSelectedRole(activity, "loader");

        startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);

        activity.finish();
    }

    public static void startWhLoaderApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Same sequence with the whloader role.
        STUserPreference.setUserSelectedRole(activity, "whloader");

        startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);

        activity.finish();
    }

    public static void startWhReceiverApp(Activity activity, STMagicLoginInfo magicLoginInfo) {
        // Same sequence with the whreceiver role.
        STUserPreference.setUserSelectedRole(activity, "whreceiver");

        startUIV4PrimaryNavigationActivity(activity, magicLoginInfo);

        activity.finish();
    }

    public static void startCustomPopupActivity(Activity activity, STUserCustomPopConfig customPopConfig,
                                                STMagicLoginInfo magicLoginInfo) {
        // The popup also receives the magic login info under extra_magic_login_info, the same key
        // the role-entry screens use. The caller is finished right after the launch.
        Intent intent = new Intent(activity, STCustomPopupActivity.class);
        intent.putExtra("EXTRA_CUSTOM_POPUP_CONF", customPopConfig);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
        activity.finish();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    //ClockWork Stager - Change Log
    public static void startChangeLogPagerActivity(Activity activity, STChangeLogStatus status) {
        // Starts a new change log in newChangeLog step mode. The status is stored through the
        // Serializable overload of putExtra, so it has to be read back as a Serializable extra.
        Intent intent = new Intent(activity, STChangeLogPagerActivity.class);
        intent.putExtra("EXTRA_CHANGE_LOG_STATUS", (Serializable) status);
        intent.putExtra("EXTRA_CHANGE_LOG_STEP_MODE", (Parcelable) STChangeLogStepMode.newChangeLog);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChangeLogWithRecentProjectPagerActivity(Activity activity, STRecentProject recentProject) {
        Intent intent = new Intent(activity, STChangeLogPagerActivity.class);
        // The recent project's status string is converted with STChangeLogStatus.createFromString,
        // and the project with toProjectInfo. The pager therefore gets a status plus a project
        // under the same keys that startChangeLogPagerActivityForLoader uses.
        intent.putExtra("EXTRA_CHANGE_LOG_STATUS", (Serializable) STChangeLogStatus.createFromString(recentProject.getStatus()));
        intent.putExtra("EXTRA_CHANGE_LOG_PROJECT", recentProject.toProjectInfo());
        intent.putExtra("EXTRA_CHANGE_LOG_STEP_MODE", (Parcelable) STChangeLogStepMode.newChangeLog);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChangeLogPagerActivityForAddingMaterial(Activity activity,
                                                                    ActivityResultLauncher<Intent> activityLauncher,
                                                                    STChangeLogAddMaterialInfo materialInfo) {
        Intent intent = new Intent(activity, STChangeLogPagerActivity.class);
        // Only the add-material info is sent, with no status or step mode extras, and the result
        // returns to the caller's launcher.
        intent.putExtra("EXTRA_CHANGE_LOG_ADD_MATERIAL_INFO", materialInfo);
        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChangeLogPagerActivityForLoader(Activity activity,
                                                            ActivityResultLauncher<Intent> activityLauncher,
                                                            STProjectInfo project,
                                                            STFacility placeInfo) {
        Intent intent = new Intent(activity, STChangeLogPagerActivity.class);
        intent.putExtra("EXTRA_CHANGE_LOG_PROJECT", project);
        intent.putExtra("EXTRA_CHANGE_LOG_LOCATION", placeInfo);
        // Here status and step mode are fixed to pickedUp and newPackingMaterial, and both go
        // through the Parcelable overload of putExtra.
        intent.putExtra("EXTRA_CHANGE_LOG_STATUS", (Parcelable) STChangeLogStatus.pickedUp);
        intent.putExtra("EXTRA_CHANGE_LOG_STEP_MODE", (Parcelable) STChangeLogStepMode.newPackingMaterial);
        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }


    public static void startRoleSelectionActivity(Activity activity, STMagicLoginInfo magicLoginInfo,
                                                  boolean showCancel) {
        // show_cancel is passed through as given, together with the login info. The caller is
        // finished so the role selection screen replaces it.
        Intent intent = new Intent(activity, STSingleAppActivity.class);
        intent.putExtra("show_cancel", showCancel);
        intent.putExtra("extra_magic_login_info", magicLoginInfo);
        activity.startActivity(intent);
        activity.finish();
    }


    public static void startOptionDialogForReceiverLocation(Activity activity, ActivityResultLauncher<Intent> activityLauncher,
                                                            STShipmentEntity shipmentEntity, Location location,
                                                            STFreightSelectionType freightSelectionType) {
        // Only locations matching the chosen freight mode are offered in the picker.
        List<STShipmentReceiverLocation> receiverLocations =
                shipmentEntity.freightLocationsForFreightMode(freightSelectionType);
        Intent intent = new Intent(activity, STOptionDialogActivity.class);
        // The preselected entry is computed by STShipmentUtils.getClosestLocation from the whole
        // shipment entity and the given location, separately from the freight-mode filter above.
        final STShipmentReceiverLocation selectedLocation = STShipmentUtils.getClosestLocation(shipmentEntity, location);
        intent.putExtra("option_dialog",
                "option_select_receiver_location");
        // The list must be an ArrayList at runtime for this cast, or it throws ClassCastException.
        intent.putParcelableArrayListExtra("receiverLocations",
                (ArrayList<STShipmentReceiverLocation>) receiverLocations);
        intent.putExtra("selectedReceiverLocation", selectedLocation);

        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }


    public static void startCompanyInfoActivity(Activity activity, STShipmentCompanyInfo companyInfo) {
        // Shows the company info dialog screen. The transition is set on every API level here,
        // without the Android 14 guard.
        Intent intent = new Intent(activity, STCompanyInfoDialogActivity.class);
        intent.putExtra("extraCompanyInfo", companyInfo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottomin,
                R.anim.normal);
    }

    public static void startShipmentTimelineActivity(Activity activity, String shipmentId) {
        // Only the shipment id is sent; the timeline screen is started without expecting a result.
        Intent intent = new Intent(activity, STShipmentTimelineActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startDriverAssignActivityForResult(Activity activity,
                                                          ActivityResultLauncher<Intent> activityResultLauncher,
                                                          STShipmentDispatchEntity dispatchInfo) {
        // The whole dispatch entity travels as an extra, and the chosen driver comes back to the
        // caller's launcher.
        Intent intent = new Intent(activity, STAssignDriverActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startPrePullQuestionActivity(Activity activity, STShipmentDispatchEntity dispatchInfo) {
        Intent intent = new Intent(activity, STPrePullQuestionActivity.class);
        // Only the dispatch id from get_id() is sent, so dispatchInfo must be non-null.
        intent.putExtra("EXTRA_DISPATCH_ID", dispatchInfo.get_id());
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startPrePullYardActivity(Activity activity, STShipmentDispatchEntity dispatchInfo) {
        Intent intent = new Intent(activity, STPrePullYardActivity.class);
        // Passes the dispatch id the same way as startPrePullQuestionActivity, but pushes the yard
        // screen with the push_left pair.
        intent.putExtra("EXTRA_DISPATCH_ID", dispatchInfo.get_id());
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startAddNewFacilityActivity(Activity activity,
                                                   ActivityResultLauncher<Intent> activityResultLauncher) {
        // Opens the add-facility screen for result with no extras.
        Intent intent = new Intent(activity, STAddFacilityActivity.class);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startAssignUnAssignDriverForStopSegue(Activity activity,
                                                             ActivityResultLauncher<Intent> activityResultLauncher,
                                                             STShipmentDispatchEntity dispatchInfo,
                                                             STDispatchStopInfo stopInfo,
                                                             int position) {
        // Same screen as startDriverAssignActivityForResult, plus the stop info and its list
        // position under the plain key position.
        Intent intent = new Intent(activity, STAssignDriverActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        intent.putExtra("extra_dispatch_stop_info", stopInfo);
        intent.putExtra("position", position);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startShipmentDetailActivity(Activity activity, STShipmentEntity shipmentInfo) {
        // Stores the entity in STUserPreference as the current shipment before delegating. The
        // detail screen itself receives only the id, with the summary source.
        STUserPreference.setCurrentShipmentInfo(activity, shipmentInfo);
        startShipmentDetailActivity(activity, shipmentInfo.getId(), STShipmentDetailSegueSource.summary);
    }

    public static void startShipmentDetailActivity(Activity activity,
                                                   String shipmentId,
                                                   STShipmentDetailSegueSource segueSource) {
        // Opens the detail screen by id, recording which screen it was opened from as
        // EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE.
        Intent intent = new Intent(activity, STShipmentDetailActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("EXTRA_SHIPMENT_DETAILS_SEGUE_SOURCE", segueSource);
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startProfileActivity(Activity activity) {
        // Opens the profile screen with no extras.
        Intent profileIntent = new Intent(activity, STProfileActivity.class);
        activity.startActivity(profileIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSettingsActivity(Activity activity) {
        // Opens the settings screen with no extras.
        Intent settings = new Intent(activity, STSettingsActivity.class);
        activity.startActivity(settings);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startQueueActivity(Activity activity) {
        Intent queueIntent = new Intent(activity, STEventQueueActivity.class);
        // The fromMain extra holds the literal string fromMain under the key of the same name.
        queueIntent.putExtra("fromMain", "fromMain");
        activity.startActivity(queueIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startQueueActivity(Activity activity, boolean hideQueue,
                                          STQueueType queueType) {
        // Adds the queue type and the segment-hiding flag to the extras the one-argument overload
        // sends, including the same fromMain marker.
        Intent queueIntent = new Intent(activity, STEventQueueActivity.class);
        queueIntent.putExtra("EXTRA_HIDE_QUEUE_SEGMENT_CONTROLLER", hideQueue);
        queueIntent.putExtra("EXTRA_QUEUE_TYPE", queueType);
        queueIntent.putExtra("fromMain", "fromMain");
        activity.startActivity(queueIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startScannerActivity(Activity activity) {
        Intent intent = new Intent(activity, STSelfAssignActivity.class);
        // Opens the self-assign screen with extra_open_camera false.
        intent.putExtra("extra_open_camera", false);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void createShipmentByScanSegue(Activity activity) {
        Intent intent = new Intent(activity, STCreateShipmentActivity.class);
        intent.putExtra("withScan", true);
        // Uses startActivityForResult with REQUEST_CODE_CREATE_SHIPMENT, and withScan true marks
        // scan mode. The result reaches the calling Activity's onActivityResult.
        activity.startActivityForResult(intent, REQUEST_CODE_CREATE_SHIPMENT);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startNotifyActivity(Activity activity,
                                           String shipmentId,
                                           String shipmentNbr,
                                           String phoneNbr,
                                           STShipmentAddress deliveryInfo,
                                           String notifyEvent,
                                           STMilkrunParcelable shipmentMilkrunParcelable,
                                           STPortAppointmentInfo portAppointmentInfo) {
        Intent intent = new Intent(activity, STNotifyActivity.class);
        // Each input is its own extra. Absent optional objects, such as the milkrun parcelable or
        // the port appointment info, are stored as null.
        intent.putExtra("extra_shipment_id", shipmentId);

        intent.putExtra("extra_shipment_nbr", shipmentNbr);
        intent.putExtra("extra_shipment_consignee_phone_nbr", phoneNbr);
        intent.putExtra("extra_shipment_cdelivery_info", deliveryInfo);
        intent.putExtra("extra_notify_event", notifyEvent);
        intent.putExtra("extra_shipment_milkrun_parcelable", shipmentMilkrunParcelable);
        intent.putExtra("extra_port_appointment_info", portAppointmentInfo);

        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startNotifyViaActivity(Activity activity,
                                              ActivityResultLauncher<Intent> activityLauncher,
                                              List<String> contactTypes) {
        Intent intent = new Intent(activity, STNotifyViaActivity.class);
        // contactTypes must be an ArrayList at runtime for this cast to succeed.
        intent.putStringArrayListExtra("extra_notify_via_type", (ArrayList<String>) contactTypes);
        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivity(Activity activity, STShipmentEntity shipmentInfo) {
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        // Plain step pager entry that sends only the shipment id.
        intent.putExtra("extra_shipment_id", shipmentInfo.getId());
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForReceiver(Activity activity,
                                                         STShipmentEntity shipmentInfo,
                                                         STFreightSelectionType freightMode) {
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        intent.putExtra("extra_shipment_id", shipmentInfo.getId());
        // Adds the freight mode as its enum name. freightMode must be non-null or name() throws
        // NullPointerException.
        intent.putExtra("EXTRA_RECEIVER_FREIGHT_MODE", freightMode.name());
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepReturnedTrailerShipmentActivity(Activity activity,
                                                                STReturnedTrailer returnedTrailer) {
        // Opens the returned trailer screen with the trailer object and no result.
        Intent intent = new Intent(activity, STReturnedTrailerShipmentActivity.class);
        intent.putExtra("EXTRA_RETURNED_TRAILER", returnedTrailer);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }
    }

    public static void startStepPagerActivityForAction(Activity activity,
                                                       STShipmentEntity shipmentInfo,
                                                       STShipmentEventPayload payload) {
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        intent.putExtra("extra_shipment_id", shipmentInfo.getId());
        // extra_is_action true marks an action run, and the event payload goes along under
        // extra_event_payload.
        intent.putExtra("extra_is_action", true);
        intent.putExtra("extra_event_payload", payload);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForMilkrunOsd(Activity activity, ActivityResultLauncher<Intent> activityLauncher,
                                                           STMilkrunShipmentOsdMapping milkrunShipmentOsdMapping,
                                                           STStepMode stepMode) {
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        // The shipment id is taken from the OSD mapping itself, so the two extras always name the
        // same shipment.
        intent.putExtra("extra_shipment_id", milkrunShipmentOsdMapping.getShipmentId());
        intent.putExtra("EXTRA_STEP_MILKRUN_OSD_MAPPING", milkrunShipmentOsdMapping);
        intent.putExtra("EXTRA_STEP_MODE", stepMode);
        activityLauncher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForLineItem(Activity activity,
                                                         ActivityResultLauncher<Intent> activityLauncher,
                                                         String shipmentId,
                                                         STShipmentLineItem lineItem,
                                                         STStepMode stepMode) {
        Intent intent = new Intent(activity, STStepPagerActivity.class);
        // The line item and step mode go with the shipment id, and the pager's result returns to
        // the caller's launcher.
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("EXTRA_STEP_LINE_ITEM", lineItem);
        intent.putExtra("EXTRA_STEP_MODE", stepMode);
        activityLauncher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForMilkrunForAttempt(Activity activity,
                                                                  ArrayList<String> milkrunShipmentIds,
                                                                  Location currentLocation,
                                                                  STStepMode stepMode) {
        Intent stepPagerIntent = new Intent(activity, STStepPagerActivity.class);
        // The first id becomes the primary shipment id and the whole list follows. An empty list
        // throws IndexOutOfBoundsException. Example: ids [A, B, C] give extra_shipment_id A and
        // extra_shipment_info_milkrun [A, B, C].
        stepPagerIntent.putExtra("extra_shipment_id", milkrunShipmentIds.get(0));
        stepPagerIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
        stepPagerIntent.putExtra("EXTRA_STEP_MODE", stepMode);
        stepPagerIntent.putExtra("extra_last_location", currentLocation);
        activity.startActivity(stepPagerIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForConsolidatedLoadForAttempt(Activity activity,
                                                                           STMilkrunParcelable milkrunParcelable,
                                                                           Location currentLocation,
                                                                           STStepMode stepMode) {
        Intent stepPagerIntent = new Intent(activity, STStepPagerActivity.class);
        // Consolidated loads take the primary id from the parcelable's first shipment id, so
        // getShipmentIds() must be non-empty.
        stepPagerIntent.putExtra("extra_shipment_id", milkrunParcelable.getShipmentIds().get(0));
        stepPagerIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        stepPagerIntent.putExtra("EXTRA_STEP_MODE", stepMode);
        stepPagerIntent.putExtra("extra_last_location", currentLocation);
        activity.startActivity(stepPagerIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startAccountSelectionActivity(Activity activity,
                                                     ActivityResultLauncher<Intent> launcher,
                                                     boolean companyCodeSelection,
                                                     ArrayList<String> roles) {

        Intent loginIntent = new Intent(activity, STAccountOptionActivity.class);
        loginIntent.putExtra("CompanyCodeSelection", companyCodeSelection);
        // Roles are sent only when companyCodeSelection is false. Example: false with roles
        // [driver] sends CompanyCodeSelection false plus extra_roles [driver]; true sends the flag
        // alone.
        if (!companyCodeSelection) {
            loginIntent.putStringArrayListExtra("extra_roles", roles);
        }
        launcher.launch(loginIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startExceptionActivity(Activity activity,
                                              ActivityResultLauncher<Intent> launcher,
                                              String shipmentId,
                                              STAccessorialEvent selectedAttempt) {
        // Opens the attempt screen with the shipment id and the preselected accessorial event,
        // returning to the caller's launcher.
        Intent intent = new Intent(activity, STStepAttemptActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_selected_attempt", selectedAttempt);
        launcher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startBolViewerActivity(Activity activity, String bolUrl) {
        // Passes the BOL address string as given to the viewer screen.
        Intent intent = new Intent(activity, STBolViewerActivity.class);
        intent.putExtra("EXTRA_SHIPMENT_BOL_URL", bolUrl);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepEventActivity(Activity activity, String shipmentId,
                                              STMilkrunParcelable milkrunParcelable) {
        // Opens the service event screen for one shipment and its milkrun parcelable, with no
        // result.
        Intent intent = new Intent(activity, STStepEventActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);

        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepApprovalActivity(Activity activity,
                                                 String shipmentId,
                                                 String pinType,
                                                 String deliveryPin,
                                                 List<String> selectedServices,
                                                 STMilkrunParcelable milkrunParcelable) {
        Intent intent = new Intent(activity, STStepApprovalActivity.class);
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_pin_type", pinType);
        // deliveryPin is stored under extra_PHONE_NUMBER, while pinType goes under extra_pin_type.
        intent.putExtra("extra_PHONE_NUMBER", deliveryPin);
        // selectedServices must be an ArrayList at runtime for this cast.
        intent.putStringArrayListExtra("extra_selected_services", (ArrayList<String>) selectedServices);
        intent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);

        activity.startActivity(intent);
        // Finishing before the transition removes the caller from the back stack, so Back from
        // approval skips it.
        activity.finish();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startMilkrunOptionActivity(Activity activity,
                                                  ArrayList<String> milkrunShipmentIds,
                                                  int waitInterval) {
        Intent milkrunIntent = new Intent(activity, STMilkrunOptActivity.class);
        // Pushes the milkrun option screen with the id list and the wait interval in an int extra.
        milkrunIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
        milkrunIntent.putExtra("extra_wait_interval", waitInterval);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }


    public static void consolidatedLoadMilkrunOptionSegue(Activity activity,
                                                          STMilkrunParcelable milkrunParcelable,
                                                          int waitInterval) {
        Intent milkrunIntent = new Intent(activity, STMilkrunOptActivity.class);
        // Consolidated-load counterpart of startMilkrunOptionActivity. It sends the parcelable
        // instead of an id list, under the same wait-interval key.
        milkrunIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        milkrunIntent.putExtra("extra_wait_interval", waitInterval);

        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void startWaitingTimeActivityForResult(Activity activity,
                                                         ActivityResultLauncher<Intent> launcher,
                                                         STShipmentAction action,
                                                         boolean isMilkrun) {
        // The action and the milkrun flag go to the waiting time screen, and the result returns to
        // the caller's launcher.
        Intent intent = new Intent(activity, STWaitingTimeActivity.class);
        intent.putExtra("extra_shipment_action", action);
        intent.putExtra("EXTRA_IS_SHIPMENT_MILRUN", isMilkrun);
        launcher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startShipmentPinActivity(Activity activity,

                                                ActivityResultLauncher<Intent> launcher,

                                                STShipmentEntity shipmentInfo) {
        // Before launching, the entity is saved as the current shipment, and its current stop is
        // saved too.
        STUserPreference.setCurrentShipmentInfo(activity, shipmentInfo);
        // The stop is cleared explicitly when the shipment has none, so a stop saved for an
        // earlier shipment does not remain as current.
        if (shipmentInfo.getCurrentStop() != null) {
            STUserPreference.setCurrentShipmentStop(activity, shipmentInfo.getCurrentStop());
        } else {
            STUserPreference.setCurrentShipmentStop(activity, null);
        }

        Intent intent = new Intent(activity, STShipmentPinActivity.class);
        intent.putExtra("extra_shipment_id", shipmentInfo.getId());
        launcher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startSensorScannerActivity(Activity activity, String shipmentId,
                                                  Location currentLocation) {
        // Pushes the sensor scanner with the shipment id and the last known location.
        Intent sensorIntent = new Intent(activity, STSensorScannerActivity.class);
        sensorIntent.putExtra("extra_shipment_id", shipmentId);
        sensorIntent.putExtra("extra_last_location", currentLocation);

        activity.startActivity(sensorIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void dispatchPlannedStopSegue(Activity activity,
                                                ActivityResultLauncher<Intent> activityResultLauncher,
                                                STShipmentDispatchEntity dispatchInfo,
                                                @Nullable SlideToActView resetSlider) {

        // Opens the planned-date stop screen for result with the dispatch entity.
        Intent intent = new Intent(activity, STPlannedDateStopActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

        // The slider is reset after the launch, so it is back at its start if the user returns.
        // Passing null skips the reset.
        if (resetSlider != null) {
            resetSlider.resetSlider();
        }
    }

    public static void acceptWithPlannedDateSegue(Activity activity,
                                                  ActivityResultLauncher<Intent> activityResultLauncher,
                                                  STShipmentDispatchEntity dispatchInfo,
                                                  @Nullable SlideToActView resetSlider) {

        // Same launch-then-reset sequence as dispatchPlannedStopSegue, but for the whole
        // dispatch's planned date.
        Intent intent = new Intent(activity, STPlannedDateActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

        if (resetSlider != null) {
            resetSlider.resetSlider();
        }
    }

    public static void stopPlannedDateSegue(Activity activity,
                                            ActivityResultLauncher<Intent> activityResultLauncher,
                                            STShipmentDispatchEntity dispatchInfo,
                                            STDispatchStopInfo stopInfo,
                                            int position) {
        // Same screen as acceptWithPlannedDateSegue, with stop info and list position added under
        // the same keys the stop driver assignment uses.
        Intent intent = new Intent(activity, STPlannedDateActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        intent.putExtra("extra_dispatch_stop_info", stopInfo);
        intent.putExtra("position", position);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void rejectTenderSegue(Activity activity,
                                         ActivityResultLauncher<Intent> activityResultLauncher,
                                         STShipmentDispatchEntity dispatchInfo,
                                         @Nullable SlideToActView resetSlider) {

        // Opens the reject tender screen for result, then resets the optional slider in the same
        // way as the planned-date segues.
        Intent intent = new Intent(activity, STRejectTenderActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchInfo);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
        if (resetSlider != null) {
            resetSlider.resetSlider();
        }
    }

    public static void dispatchStopSegue(Activity activity,
                                         ActivityResultLauncher<Intent> activityResultLauncher,
                                         STShipmentDispatchEntity dispatchDetail) {
        // Opens the dispatch stop screen with the full dispatch entity and returns to the caller's
        // launcher.
        Intent intent = new Intent(activity, STDispatchStopActivity.class);
        intent.putExtra("extra_dispatch_info", dispatchDetail);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void dispatchDetailSegue(Activity activity, STShipmentDispatchEntity shipmentDispatch) {
        // Pushes the dispatch detail screen, sending only the dispatch id from get_id().
        Intent intent = new Intent(activity, STDispatchDetailActivity.class);
        intent.putExtra("EXTRA_DISPATCH_ID", shipmentDispatch.get_id());
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void createShipmentSegue(Activity activity) {
        // Opens shipment creation without scan mode and without expecting a result. The transition
        // is set on every API level.
        Intent intent = new Intent(activity, STCreateShipmentActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottomin,
                R.anim.normal);
    }

    public static void shipmentOrderSegue(Activity activity,
                                          ActivityResultLauncher<Intent> activityResultLauncher,
                                          boolean isDispatcher) {
        // The dispatcher flag is the only extra; the chosen order returns to the caller's
        // launcher.
        Intent intent = new Intent(activity, STShipmentOrderActivity.class);
        intent.putExtra("dispatcher", isDispatcher);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void loadingFilterSegue(Activity activity,
                                          ActivityResultLauncher<Intent> activityLauncher,
                                          STChangeLogFilterInfo filterInfo) {
        // The current filter goes under EXTRA_LOADING_FILTER_DATA, so the filter screen starts
        // from it.
        Intent intent = new Intent(activity, STChangeLogFilterActivity.class);
        intent.putExtra("EXTRA_LOADING_FILTER_DATA", filterInfo);
        activityLauncher.launch(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentOrderFilterSegue(Activity activity) {
        Intent intent = new Intent(activity, STShipmentOrderFilterActivity.class);
        // The older overload: the filter result reaches onActivityResult under
        // SELECT_SHIPMENT_ORDER_REQUEST_CODE.
        activity.startActivityForResult(intent, STSegue.SELECT_SHIPMENT_ORDER_REQUEST_CODE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentOrderFilterSegue(Activity activity,
                                                ActivityResultLauncher<Intent> activityLauncher) {
        // Launcher overload of shipmentOrderFilterSegue; no request code is involved.
        Intent intent = new Intent(activity, STShipmentOrderFilterActivity.class);
        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentManualOrderSegue(Activity activity,
                                                ActivityResultLauncher<Intent> activityLauncher) {
        // Opens the manual sequence screen for result with no extras.
        Intent intent = new Intent(activity, STManualSequenceActivity.class);
        activityLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForManifestReceive(Activity activity,
                                                                STFreightSelectionType freightMode,
                                                                String manifestId,
                                                                ArrayList<String> manifestShipmentIds,
                                                                Location sourceLocation) {
        Intent pagerIntent = new Intent(activity, STStepPagerActivity.class);
        // Manifest receive reuses the milkrun id list key for the manifest's shipments. The first
        // id becomes the primary shipment, so manifestShipmentIds must be non-empty.
        pagerIntent.putExtra("EXTRA_STEP_MODE", STStepMode.manifestReceive);
        pagerIntent.putExtra("EXTRA_RECEIVER_FREIGHT_MODE", freightMode.name());
        pagerIntent.putStringArrayListExtra("extra_shipment_info_milkrun", manifestShipmentIds);
        pagerIntent.putExtra("extra_last_location", sourceLocation);
        pagerIntent.putExtra("extra_shipment_id", manifestShipmentIds.get(0));
        pagerIntent.putExtra("EXTRA_MANIFEST_NBR", manifestId);
        activity.startActivity(pagerIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForMilkrunForComplete(Activity activity,
                                                                   ArrayList<String> milkrunShipmentIds,
                                                                   Location currentLocation) {
        Intent stepPagerIntent = new Intent(activity, STStepPagerActivity.class);
        // Complete mode for a milkrun. The first id is the primary shipment, and an empty list
        // throws IndexOutOfBoundsException.
        stepPagerIntent.putExtra("EXTRA_STEP_MODE", STStepMode.milkrunComplete);
        stepPagerIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
        stepPagerIntent.putExtra("extra_last_location", currentLocation);
        stepPagerIntent.putExtra("extra_shipment_id", milkrunShipmentIds.get(0));
        activity.startActivity(stepPagerIntent);

        // The caller is finished, so completing the milkrun replaces it in the back stack.
        activity.finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startStepPagerActivityForConsolidatedLoadForComplete(Activity activity,
                                                                            STMilkrunParcelable milkrunParcelable,
                                                                            Location currentLocation) {
        Intent stepPagerIntent = new Intent(activity, STStepPagerActivity.class);
        // Consolidated-load version of the complete flow; the primary id comes from the
        // parcelable's first shipment id, and the caller is finished.
        stepPagerIntent.putExtra("EXTRA_STEP_MODE", STStepMode.milkrunComplete);
        stepPagerIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        stepPagerIntent.putExtra("extra_last_location", currentLocation);
        stepPagerIntent.putExtra("extra_shipment_id", milkrunParcelable.getShipmentIds().get(0));
        activity.startActivity(stepPagerIntent);

        activity.finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentMilkrunOperationSegue(Activity activity, ArrayList<String> milkrunShipmentIds, Location currentLocation,
                                                     String milkrunQtyString, boolean isSss) {

        // Both branches finish the caller. The SSS branch also sets extra_shipment_id to the first
        // id, while the operation branch sends only the list plus push true.
        if (isSss) {
            Intent shipmentIntent = new Intent(activity, STSssShipmentActivity.class);
            // An empty milkrunShipmentIds throws IndexOutOfBoundsException here, but only on the
            // SSS branch.
            shipmentIntent.putExtra("extra_shipment_id", milkrunShipmentIds.get(0));
            shipmentIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
            shipmentIntent.putExtra("extra_last_location", currentLocation);
            shipmentIntent.putExtra("extra_shipment_milkrun_qty_string", milkrunQtyString);
            activity.startActivity(shipmentIntent);

            activity.finish();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }

        } else {
            Intent shipmentIntent = new Intent(activity, STShipmentOperationActivity.class);
            shipmentIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
            shipmentIntent.putExtra("extra_last_location", currentLocation);
            shipmentIntent.putExtra("extra_shipment_milkrun_qty_string", milkrunQtyString);

            // push true is an extra only this branch sends.
            shipmentIntent.putExtra("push", true);
            activity.startActivity(shipmentIntent);
            activity.finish();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        }
    }

    public static void shipmentMilkrunAttemptSegue(Activity activity, ArrayList<String> milkrunShipmentIds, int waitInterval) {
        Intent milkrunIntent = new Intent(activity, STMilkrunAttemptActivity.class);
        // Pushes the milkrun attempt screen, with the first id as the primary shipment and the
        // interval as an int.
        milkrunIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
        milkrunIntent.putExtra("extra_shipment_id", milkrunShipmentIds.get(0));
        milkrunIntent.putExtra("extra_wait_interval", waitInterval);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void consolidatedLoadAttemptSegue(Activity activity, STMilkrunParcelable milkrunParcelable, int waitInterval) {
        Intent milkrunIntent = new Intent(activity, STMilkrunAttemptActivity.class);
        // Consolidated-load attempt: the parcelable replaces the id list, and its first shipment
        // id becomes the primary id.
        milkrunIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        milkrunIntent.putExtra("extra_shipment_id", milkrunParcelable.getShipmentIds().get(0));
        milkrunIntent.putExtra("extra_wait_interval", waitInterval);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void shipmentMilkrunOsdSegue(Activity activity, ArrayList<String> milkrunShipmentIds, Location currentLocation) {
        Intent milkrunIntent = new Intent(activity, STMilkrunQtyActivity.class);
        // Pushes the milkrun quantity screen with the id list and location; no primary id is
        // extracted here.
        milkrunIntent.putStringArrayListExtra("extra_shipment_info_milkrun", milkrunShipmentIds);
        milkrunIntent.putExtra("extra_last_location", currentLocation);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void consolidatedLoadOsdSegue(Activity activity, STMilkrunParcelable milkrunParcelable, Location currentLocation) {
        Intent milkrunIntent = new Intent(activity, STMilkrunQtyActivity.class);
        // Consolidated-load counterpart of shipmentMilkrunOsdSegue, sending the parcelable instead
        // of an id list.
        milkrunIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        milkrunIntent.putExtra("extra_last_location", currentLocation);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void shipmentMilkrunDetailsSegue(Activity activity, STMilkrunParcelable milkrunParcelable) {
        // Pushes the milkrun details screen with the parcelable as its only input.
        Intent milkrunIntent = new Intent(activity, STMilkrunDetailsActivity.class);
        milkrunIntent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        activity.startActivity(milkrunIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.push_left_in,
                    R.anim.push_left_out);
        }
    }

    public static void notificationsSegue(Activity activity) {
        // Opens notifications with no extras.
        Intent i = new Intent(activity, STNotificationActivity.class);
        activity.startActivity(i);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void feedbackAssistantRecentSegue(Activity activity) {
        // Opens the recent support list with no extras.
        Intent intent = new Intent(activity, STSupportRecentActivity.class);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void feedbackAssistantPagerSegue(Activity activity, STSupportPayload supportPayload) {
        Intent intent = new Intent(activity, STSupportPagerActivity.class);
        // With a null payload the pager opens without extraSupportPayloadId; otherwise only the
        // payload's id is sent.
        if(supportPayload != null){
            intent.putExtra("extraSupportPayloadId", supportPayload.getId());
        }
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void feedbackAssistantPagerSegueFromShake(Activity activity, String screenshotFileName) {
        // Opened from a shake gesture, the pager receives the screenshot file name instead of a
        // payload id.
        Intent intent = new Intent(activity, STSupportPagerActivity.class);
        intent.putExtra("extraSupportScreenshotFileName", screenshotFileName);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void supportSelectionSegue(Activity activity,
                                             ActivityResultLauncher<Intent> activityResultLauncher,
                                             STSupportBasicInfoSelectionType selectionType) {
        Intent intent = new Intent(activity, STSupportSelectionActivity.class);
        // The selection type is sent as its toString() text, not as an enum extra.
        intent.putExtra("extraBasicSelectionType", selectionType.toString());
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void feedbackAssistantCompletedSegue(Activity activity) {
        // A null or finishing caller gets only a debug log, because a finishing Activity is about
        // to leave the screen.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, STSupportCompletedActivity.class);
            activity.startActivity(intent);

            // A caller that is the support pager itself is always finished. Any other caller is
            // finished only when the send-logs mode is YES, and otherwise stays behind the
            // completed screen.
            if (activity instanceof STSupportPagerActivity) {
                activity.finish();
            } else {
                String zendeskMessagingSendLogsMode = STZendeskMessagingUtils.getZendeskMessagingSendLogsMode();
                // The null check comes first, and equals on the literal YES is case-sensitive, so
                // only that exact string finishes the caller.
                if (zendeskMessagingSendLogsMode != null && zendeskMessagingSendLogsMode.equals("YES")) {
                    activity.finish();
                }
            }
        } else {
            Log.d(TAG, "feedbackAssistantCompletedSegue: IKT-activity is finished/null, cannot do new intent.");
        }
    }

    public static void shipmentAssignedSegue(Activity activity,
                                             ActivityResultLauncher<Intent> activityResultLauncher,
                                             STSelfAssignResponse assignResponse) {
        // Shows the self-assign response and returns to the caller's launcher.
        Intent intent = new Intent(activity, STShipmentAssignedActivity.class);
        intent.putExtra("extra_shipment_self_assigned_info", assignResponse);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentDimensionSegue(Activity activity,
                                              ActivityResultLauncher<Intent> activityResultLauncher,
                                              STShipmentDimensionWrapper dimensionWrapper) {
        Intent intent = new Intent(activity, STShipmentDimensionActivity.class);
        intent.putExtra("extra_shipment_dimension_wrapper", dimensionWrapper);
        // This segue always marks dimensions as required; shipmentLineItemSegue opens the same
        // screen without that flag.
        intent.putExtra("EXTRA_SHIPMENT_DIMENSION_REQUIRED", true);

        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The wrapper's push flag picks the animation, but only below Android 14. Example:
            // push true gives push_left_in/push_left_out.
            if (dimensionWrapper.getPush()) {
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            } else {
                activity.overridePendingTransition(R.anim.bottomin,
                        R.anim.normal);
            }
        }
    }

    public static void shipmentLineItemSegue(Activity activity,
                                             ActivityResultLauncher<Intent> activityResultLauncher,
                                             STShipmentDimensionWrapper dimensionWrapper) {
        // Same dimension screen as shipmentDimensionSegue, but without the required flag and
        // always with the bottomin/normal pair.
        Intent intent = new Intent(activity, STShipmentDimensionActivity.class);
        intent.putExtra("extra_shipment_dimension_wrapper", dimensionWrapper);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentDimensionUomSegue(Activity activity,
                                                 ActivityResultLauncher<Intent> activityResultLauncher,
                                                 int requestCode) {
        Intent intent = new Intent(activity, STOptionDialogActivity.class);
        // The request code only picks the option_dialog mode. Example: 7115 gives
        // option_select_vol_uom, 7118 gives option_select_qty_uom, and 7116 or any other value
        // gives option_select_dimen_uom.
        if (requestCode == REQUEST_CODE_SHIPMENT_VOL_UOM) {
            intent.putExtra("option_dialog", "option_select_vol_uom");
        } else if (requestCode == REQUEST_CODE_SHIPMENT_QTY_UOM) {
            intent.putExtra("option_dialog", "option_select_qty_uom");
        } else {
            intent.putExtra("option_dialog", "option_select_dimen_uom");
        }
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void shipmentItemsSegue(Activity activity,
                                          ActivityResultLauncher<Intent> activityResultLauncher,
                                          List<STShipmentLineItem> items,
                                          String shipmentNbr,
                                          String volume,
                                          String volumeUnit) {
        Intent intent = new Intent(activity, STShipmentItemsActivity.class);
        // items must be an ArrayList at runtime for this cast, or it throws ClassCastException.
        intent.putParcelableArrayListExtra("extra_shipment_items",
                (ArrayList<STShipmentLineItem>) items);
        // The shipment number goes under shipmentNumber, while volume and its unit use
        // extra_shipment_vol and extra_shipment_vol_uom.
        intent.putExtra("shipmentNumber", shipmentNbr);
        intent.putExtra("extra_shipment_vol", volume);
        intent.putExtra("extra_shipment_vol_uom", volumeUnit);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void sendLogsSegue(Activity activity) {
        Intent sendLogsIntent = new Intent(activity, STSendLogsActivity.class);
        // The older overload: the description result reaches onActivityResult under
        // REQUEST_CODE_SEND_LOGS_DESC.
        activity.startActivityForResult(sendLogsIntent, REQUEST_CODE_SEND_LOGS_DESC);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void sendLogsSegue(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent sendLogsIntent = new Intent(activity, STSendLogsActivity.class);
        // The launcher overload sends the same screen's result to the launcher callback instead.
        activityResultLauncher.launch(sendLogsIntent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void driverRequestSegue(Activity activity,
                                          ActivityResultLauncher<Intent> activityResultLauncher,
                                          STDriverRequestType requestType) {
        // The request type is the only extra; the outcome returns to the caller's launcher.
        Intent intent = new Intent(activity, STDriverRequestActivity.class);
        intent.putExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE", requestType);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void onWhatsNewButtonClicked(Activity activity,
                                               ActivityResultLauncher<Intent> activityResultLauncher,
                                               String buttonText) {
        Intent intent = new Intent(activity, STWhatsNewActivity.class);
        // button_text carries the label the What's New screen shows on its button.
        intent.putExtra("button_text", buttonText);
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void onPodExplorerSegue(Activity activity) {
        // Opens the POD explorer pager with no extras.
        Intent intent = new Intent(activity, STPodExplorerPagerActivity.class);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void supportResolutionSegue(Activity activity,
                                              STIssueIdString issueId,
                                              STIssueInfo issueInfo,
                                              boolean push) {
        Intent intent = new Intent(activity, STSupportResolutionActivity.class);
        intent.putExtra("extra_issue_id", issueId);
        intent.putExtra("extra_issue_info", issueInfo);
        // The push flag is forwarded as EXTRA_TRANSITION_PUSH and also picks the animation on
        // every API level, as in startShipmentReportOsdActivity.
        intent.putExtra("EXTRA_TRANSITION_PUSH", push);
        activity.startActivity(intent);

        if (push) {
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }
    }

    public static void portAppointmentSegue(Activity activity,
                                            String shipmentId,
                                            STMilkrunParcelable milkrunParcelable,
                                            STPortAppointmentInfo portAppointmentInfo) {
        Intent intent = new Intent(activity, STPortAppointmentActivity.class);
        // Opens port appointment with the shipment id, the optional milkrun parcelable and the
        // appointment info.
        intent.putExtra("extra_shipment_id", shipmentId);
        intent.putExtra("extra_shipment_milkrun_parcelable", milkrunParcelable);
        intent.putExtra("extra_port_appointment_info", portAppointmentInfo);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void supportIntelliSenseSegue(Activity activity, String viewController, Set<STIssueIdString> viewIssueIds) {
        Intent intent = new Intent(activity, STSupportIntelliSenseActivity.class);
        intent.putExtra("extra_view_controller", viewController);
        // The Serializable cast needs a serializable runtime set class, such as HashSet, or it
        // throws ClassCastException.
        intent.putExtra("extra_view_issue_ids", (Serializable) viewIssueIds);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void supportTroubleshootingCenterSegue(Activity activity) {
        Intent intent = new Intent(activity, STSupportIntelliSenseActivity.class);
        // Opens the same screen as supportIntelliSenseSegue, but with extra_is_intelli_sense false
        // and no issue ids.
        intent.putExtra("extra_is_intelli_sense", false);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void supportSkillUpgradeSegue(Activity activity) {
        // Opens the skill upgrade screen with no extras.
        Intent intent = new Intent(activity, STSupportSkillUpgradeActivity.class);
        activity.startActivity(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChangeLanguageActivity(Activity activity,
                                                   ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent langOptionIntent = new Intent(activity, STOptionDialogActivity.class);
        // Reuses the option dialog in language mode, with changeLang true, and returns the chosen
        // language to the caller's launcher.
        langOptionIntent.putExtra("changeLang", true);
        langOptionIntent.putExtra("option_dialog", "option_select_language");
        activityResultLauncher.launch(langOptionIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startResetPasswordActivity(Activity activity) {
        Intent initialIntent = new Intent(activity, STAccountSetupActivity.class);
        // Same account setup screen that registration opens, switched to resetPassword mode. The
        // caller is not finished.
        initialIntent.putExtra("extra_setup_mode", ST.AccountSetupMode.resetPassword);
        activity.startActivity(initialIntent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }

    }

    public static void startSetupLangActivity(Activity activity) {
        // Replaces the caller with language setup, without login info and without a transition
        // override.
        Intent langIntent = new Intent(activity, STLangSetupActivity.class);
        activity.startActivity(langIntent);
        activity.finish();
    }

    public static void startLoginActivity(Activity activity, STMagicLoginInfo magicLoginInfo, boolean changeLang) {

        // Magic login info, when present, always wins. Example: non-null info opens the magic
        // login screen. Null info with changeLang false opens the normal login screen. Null with
        // changeLang true opens nothing, and the caller is still finished.
        if (magicLoginInfo != null) {
            Intent loginIntent = new Intent(activity, STMagicLoginActivity.class);
            loginIntent.putExtra("extra_magic_login_info", magicLoginInfo);
            activity.startActivity(loginIntent);
        } else if (!changeLang) {

            Intent loginIntent = new Intent(activity, STLoginActivity.class);
            activity.startActivity(loginIntent);
        }
        // Finishing happens on every path, including the one where no screen was started.
        activity.finish();
    }

    public static void startLoginActivity(Activity activity) {
        Intent loginIntent = new Intent(activity, STLoginActivity.class);
        // Replaces the caller with the normal login screen, finishing it before the transition is
        // set.
        activity.startActivity(loginIntent);
        activity.finish();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startLoginActivity(Activity activity, boolean addAccount) {
        Intent loginIntent = new Intent(activity, STLoginActivity.class);
        // Same as the one-argument overload, plus the EXTRA_ADD_NEW_ACCOUNT flag.
        loginIntent.putExtra("EXTRA_ADD_NEW_ACCOUNT", addAccount);
        activity.startActivity(loginIntent);
        activity.finish();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startMystiqueActivity(Activity activity,
                                             ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, STMystiqueActivity.class);
        // Opens the mystique screen for result with no extras.
        activityResultLauncher.launch(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void startChangePasswordActivity(Activity activity) {
        Intent intent = new Intent(activity, STChangePasswordActivity.class);
        // Opens the change password screen without expecting a result.
        activity.startActivity(intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(R.anim.bottomin,
                    R.anim.normal);
        }
    }

    public static void arMeasurementSegue(Activity activity,
                                          ActivityResultLauncher<Intent> activityResultLauncher,
                                          STArMeasurementInfo measurementInfo) {
        // Three checks run in order, and the first one that fails picks the toast. Example: an
        // AR-capable device on a too-old Android version shows the version toast, and the install
        // check never runs. Only when all three pass is the measurement screen launched for
        // result.
        if (STArUtils.arAvailabilitySupported()) {
            if (STArUtils.androidVersionSupported()) {
                if (STArUtils.playServicesArInstalled(activity)) {
                    Intent intent = new Intent(activity, STArMeasurementActivity.class);
                    intent.putExtra("extra_ar_measurement_info", measurementInfo);
                    activityResultLauncher.launch(intent);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overridePendingTransition(R.anim.bottomin,
                                R.anim.normal);
                    }
                } else {
                    Toast.makeText(activity, "Play services for AR is not installed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "AR function only supported on Android N or later", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "AR function is not supported", Toast.LENGTH_SHORT).show();
        }
    }

}
