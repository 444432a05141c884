/*
 * Central holder for shared string constants and event identifiers. It covers broadcast action
 * names, intent extra keys, event labels, sensor field keys, alert status values, and a few
 * setting names and fixed contact strings. Most of the rest is small enums whose constants name
 * button clicks, dialog outcomes and workflow steps for the feature each enum's name refers to.
 * The only computed state is a static date formatter and three directory paths, built when ST
 * itself is first initialized. The nested holders and enums are separate classes, so using them
 * alone does not run that initialization. ShipmentSort and DispatcherSort also turn stored strings
 * back into constants, falling back to a default.
 */
package com.fenvitix.single.utils;

import java.text.SimpleDateFormat;

/**
 * Holds no instance fields. Everything is reached statically, for example ST.Extra.SN or
 * ST.ShipmentSort.manual.
 */
public class ST {

    /**
     * The four string holders are inner (non-static) classes, yet their fields are compile-time
     * constants, so they are read through the class name without any instance. Java inlines such
     * constants into each class that uses them, so changing a value here only takes effect where
     * those classes are recompiled.
     */
    public class IntentFilter {
        /**
         * Broadcast action strings: a sender and its receiver match only on the exact same text.
         * The STARTED value does not end in the suffix the other two carry, so don't build one
         * action string from another by pattern.
         */
        public static final String READING_LOGGED_DATA_FINISHED_FILTER = "com.fenvitix.stscanner.READING_LOGGED_DATA_FINISHED_FILTER";
        public static final String READING_LOGGED_DATA_STARTED_FILTER = "com.fenvitix.stscanner.READING_LOGGED_DATA_STARTED";
        public static final String TOKEN_EXPIRED_INTENT_FILTER = "com.fenvitix.stscanner.TOKEN_EXPIRED_INTENT_FILTER";
    }

    public class Extra {
        /**
         * Keys under which values are put into and read back from intent extras. The writing and
         * the reading side must use the same constant, or the lookup finds nothing.
         */
        public static final String ALERT_INFO_WRAPPER = "alert_info_wrapper";
        public static final String DEVICE_INFO = "device_info";
        public static final String GRAPH_DATA_WRAPPER = "graph_data_wrapper";
        /**
         * Has the same value as GRAPH_DATA_WRAPPER, so both names address one extra key. A value
         * stored under either name is found under the other, and storing both in one extras bundle
         * leaves only the last one written.
         */
        public static final String SENSOR_GRAPH_DATA_WRAPPER = "graph_data_wrapper";
        public static final String REPORT = "report";
        /**
         * Key styles differ between entries (snake_case, camelCase, uppercase). Each value is
         * matched exactly as written, including case.
         */
        public static final String SHIPMENT_ID = "shipmentId";
        public static final String SN = "SN";
        public static final String LOCATION = "location";
        public static final String ALERT_STATUS = "alertStatus";
    }

    public class Event {
        /**
         * Event labels are human-readable texts with spaces and capitals. Anything comparing or
         * grouping by them sees these exact strings.
         */
        public static final String SHIPMENT_SCANNED = "Shipment Scanned";
        public static final String UNABLE_TO_FIND_SENSOR = "Unable to Find Sensor";
        public static final String UNABLE_TO_READ_SENSOR = "Unable to Read Sensor";
    }

    public class Constant {
        /**
         * Short field keys for sensor readings, such as the one-letter values here. Matching is
         * case-sensitive and exact. The shared name prefix is used for every entry in the group,
         * whatever the measurement.
         */
        public static final String SENSOR_DATA_TEMP_AMBIENT = "a";
        public static final String SENSOR_DATA_TEMP_HUMIDITY = "h";
        public static final String SENSOR_DATA_TEMP_LIGHT = "light";
        public static final String SENSOR_DATA_TEMP_OBJ = "temp";
        public static final String SENSOR_DATA_TEMP_AIR_PRESSURE = "psi";
        public static final String SENSOR_DATA_TEMP_ACC_X = "accX";
        public static final String SENSOR_DATA_TEMP_ACC_Y = "accY";
        public static final String SENSOR_DATA_TEMP_ACC_Z = "accZ";
        public static final String SENSOR_DATA_TEMP_COMPASS_X = "compassX";
        public static final String SENSOR_DATA_TEMP_COMPASS_Y = "compassY";
        public static final String SENSOR_DATA_TEMP_COMPASS_Z = "compassZ";
        public static final String SENSOR_DATA_TEMP_GYRO_X = "gyroX";
        public static final String SENSOR_DATA_TEMP_GYRO_Y = "gyroY";
        public static final String SENSOR_DATA_TEMP_GYRO_Z = "gyroZ";
        /**
         * Alert status values mix lowercase and uppercase text. A plain equals check against
         * "ABOVE" would not match ALERT_STATUS_ABOVE.
         */
        public static final String ALERT_STATUS_ABOVE = "above";
        public static final String ALERT_STATUS_BELOW = "below";
        public static final String ALERT_STATUS_NEUTRAL = "NEUTRAL";
        public static final String ALERT_STATUS_SUCCESS = "SUCCESS";
        /**
         * The value is "WARNING", so code that reads or compares this status works with that text,
         * not with the word in the constant's name.
         */
        public static final String ALERT_STATUS_FAILED = "WARNING";
        public static final String SENSOR_DATA_DUMMY = "dummy";
        /**
         * Fixed contact address and guide link. They are plain strings; no code here validates or
         * opens them.
         */
        public static final String EXTERNAL_EMAIL_CRASH_REPORT = "support@mail.example";
        public static final String INSTRUCTION_URL = "https://guide.example/scanner-guide/";
        /**
         * Plain string names; any code that stores or reads values under them must use these exact
         * texts, so changing a value strands whatever was kept under the old one.
         */
        public static final String ST_SCANNER_SP = "ST_SCANNER_SP";
        public static final String LOGGING_ENABLED = "log_enabled";
        public static final String LAST_LOG_CAT_FILE = "last_log_cat_file";
    }


    /**
     * The tag's value is identical to its constant name.
     */
    public static final String QUEUE_WORKER_TAG = "QUEUE_WORKER_TAG";

    /**
     * One formatter instance shared by every caller. The pattern gives a four-digit year,
     * two-digit month and two-digit day joined by hyphens. Only the pattern is set here; no time
     * zone or locale is given, so the defaults apply.
     */
    public static final SimpleDateFormat LOG_YESTERDAY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Built by concatenation during ST's static initialization, from the absolute path of whatever
     * STUtils.getAppExternalStorage() returns. If that call throws, ST fails to initialize and
     * every later use of ST's own static members fails too. Only path strings are formed here; no
     * directory is created.
     */
    public static final String MESSAGE_EXT_DIR = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/messaging/";
    /**
     * The trailing slash lets callers append a file name directly: OSD_EXT_DIR + "p1.jpg" gives
     * the storage path followed by /ST/osd/p1.jpg.
     */
    public static final String OSD_EXT_DIR = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/osd/";
    public static final String BOL_EXT_DIR = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/bol/";


    /**
     * Each enum below is a closed set of identifiers. A switch over one must use the constants
     * exactly as spelled, and valueOf succeeds only on an exact, case-sensitive name. ordinal()
     * and compareTo follow declaration order, so reordering constants changes both.
     */
    public enum ChangeLogPhotoFragmentEvent {onPhotoClicked, onRemovePhotoClicked, onNoDamageClicked, onUpdateDamageClicked}

    public enum ArMeasurementEvent {onCloseButtonClicked, onClearButtonClicked, onDoneButtonClicked, onStartStopButtonClicked, onHelpButtonClicked}

    public enum ReceiverMultiScannerOptionEvent {onCloseButtonClicked, onHelpButtonClicked}

    public enum PortAppointmentEvent {onCloseButtonClicked, onHelpButtonClicked, onRequestRescheduleButtonClicked, onReschedulingSuccess, onReschedulingFailed}

    public enum DailyShipmentReportEvent {onCloseButtonClicked}

    /**
     * The close constant here is spelled onCLoseButtonClicked, with a capital L. A case label or
     * valueOf call must use that spelling.
     */
    public enum ShipmentItems {onCLoseButtonClicked, onHelpButtonClicked, onSaveButtonClicked}

    public enum ContactConsigneeEvent {onCloseButtonClicked, onCallConsignee, onConsigneeHasBeenCalled, onHelpButtonClicked, onSerialNumberClicked}

    public enum StaleMaterialEvent {onCloseButtonClicked, onResubmitButtonClicked, onResubmitChangeLogs}

    /**
     * Mixes plain clicks with requests to start other flows and a geofence outcome. All are peers
     * of one type and none carries data.
     */
    public enum ReceiverManifestEvent {
        onCloseButtonClicked,
        onSaveButtonClicked,
        onHelpButtonClicked,
        onOptionButtonClicked,
        onStartReceiverLocationOptionActivity,
        onReceiverOutsideGeofence,
        onStartSensorScannerActivity,
        onStartSssActivity
    }

    public enum MultiScannerEvent {onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked, onOptionButtonClicked}

    public enum NotificationEvent {onCloseButtonClicked, onHelpButtonClicked, onNotificationClicked, onPullToRefresh}

    public enum BolViewerEvent {onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked}

    public enum ShipmentDimension {onVolUomButtonClicked, onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked, onRemoveButtonCLicked, onSplitButtonCLicked}

    public enum ShipmentAssigned {onContinueButtonClicked}

    public enum SupportResolutionEvent {onCloseButtonClicked, onYesButtonClicked, onNoButtonClicked, onSendLogButtonClicked}

    public enum SupportIntelliSenseEvent {onCloseButtonClicked, onSendLogButtonClicked}

    public enum SupportRecentEvent {onCloseButtonClicked, onNewButtonClicked, onHelpButtonClicked}

    public enum GeneralSettingsEvent {onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked}

    public enum SupportSelectionEvent {onCloseButtonClicked, onYesChatButtonClicked, onNoChatButtonClicked}

    public enum ShipmentFilter {onCloseButtonClicked, onApplyButtonClicked}

    public enum LoadingFilterEvent {onCancelButtonClicked}

    public enum ShipmentOrder {onCancelButtonClicked, onSaveButtonClicked, onAscButtonClicked, onDscButtonClicked}

    public enum SupportPagerEvent {onCloseButtonClicked, onHelpButtonClicked, onNextButtonClicked, onSliderActivated}

    public enum StepApprovalEvent {onCloseButtonClicked, onSubmitButtonClicked, onHelpButtonClicked, onApprovalSuccess, onApprovalInvalid}

    public enum ClockInHourSelectionEvent {onCloseButtonClicked, onOkayButtonClicked, onHelpButtonClicked}

    public enum ClockInHourEvent {onCloseButtonClicked, onOkayButtonClicked, onHelpButtonClicked, onWorkingHourLayoutClicked, onDrivingHourLayoutClicked}

    public enum ClockInEvent {onCloseButtonClicked, onOkayButtonClicked, onHelpButtonClicked, onStartTimeLayoutClicked, onEndTimeLayoutClicked}

    public enum StepEquipmentEvent {onScanContainerClicked, onSelectContainerTypeClicked}

    public enum StepQtyEvent {onAttemptClicked, onVolumeClicked, onLinkClicked}

    public enum StepEventEvent {onCloseButtonClicked, onOkayButtonClicked, onHelpButtonClicked, onNoServiceSelected, onApprovalRequestSuccess}

    /**
     * Besides clicks, this set names alert requests (the show... constants) and states of a
     * progress sheet. Callers tell them apart only by identity, since the constants carry no
     * fields.
     */
    public enum StepPagerEvent {
        onCloseButtonClicked,
        onHelpButtonClicked,
        onDocumentButtonClicked,
        onNextButtonClicked,
        onSliderActivated,
        onDocumentPhotoIsNotRecognized,
        showMandatoryDocPhotoCheckAlert,
        showOptionalDocPhotoCheckAlert,
        showCompressionIssueAlert,
        showNullPhotoFileNameAlert,
        onAddReferenceButtonClicked,
        stepProgressDismissed,
        stepProgressBottomSendToBackground,
        stepProgressBottomClose
    }

    public enum NextDeliveryConfirmEvent {onCloseButtonClicked, onHelpButtonClicked, onConfirmButtonClicked}

    public enum NextDeliveryEvent {onCloseButtonClicked, onHelpButtonClicked, onShowUserButtonClicked}

    /**
     * Declares onCLoseButtonClicked with a capital L, which is a different identifier from
     * onCloseButtonClicked used in most other enums.
     */
    public enum NotifyEvent {onCLoseButtonClicked, onHelpButtonClicked, onEmptyEta, onNotifyEtaSuccess, onDoneButtonClicked, onNoViaTypeSelected}

    /**
     * Contains onSeeWhyButtonCLicked with a capital L in "CLicked". Switch labels must match that
     * spelling.
     */
    public enum TransportOrderEvent {onHelpClicked, onScanClicked, onProfileClicked, onRefreshButtonClicked, onSeeWhyButtonCLicked, onFilterChevronClicked, onProjectNameFilterClicked, onProjectNbrFilterClicked, onDestinationTypeFilterClicked, onMovementTypeFilterClicked}

    public enum LoaderEvent {onProfileClicked, onHelpClicked, activeButtonClicked, completeButtonClicked, onReloadProjectClicked, onMessagingClicked, onNotificationClicked}

    public enum StagerEvent {onProfileClicked, onHelpClicked, onReadyToReturnClicked, onReadyToLoadClicked, onReadyToStageClicked, onReloadProjectClicked, onMessagingClicked, onNotificationClicked}

    public enum DashboardEvent {onProfileClicked, onHelpClicked, onMessagingClicked, onNotificationClicked, queueDataSetup, startWorkingButtonClicked, stopWorkingButtonClicked}

    public enum AboutEvent {onWhatsNewButtonClicked, onPrivacyPolicyButtonClicked, onThirdPartyLibsButtonClicked, onViewAppIntroButtonClicked, onViewAppManualButtonClicked, onCheckForUpdateButtonClicked}

    public enum WhatsNewEvent {onContinueButtonClicked}

    public enum AwsEvent {onContinueButtonClicked, onBackButtonClicked}

    public enum ScanResultEvent {onContinueButtonClicked, onBackButtonClicked, onSendLogButtonClicked}

    public enum ScanEvent {onScanButtonClicked, onSendLogButtonClicked, onContinueButtonClicked, onBackButtonClicked}

    /**
     * onRefreshButtonClicked and getOnRefreshButtonClicked are two distinct constants. A case for
     * one does not fire for the other.
     */
    public enum SummaryEvent {
        onProfileClicked,
        onQueueButtonClicked,
        onHelpButtonClicked,
        onOrderButtonClicked,
        onAddButtonClicked,
        sendShipmentAction,
        startSTMilkrunOptionActivity,
        startSTEnterPinActivity,
        pickupOnly,
        deliveryOnly,
        startSTSssShipmentActivity,
        onRefreshButtonClicked,
        updateShipmentStarted,
        updateShipmentSuccess,
        proceedActionSegue,
        proceedSendingActionEvent,
        onStartReceiverLocationOptionActivity,
        onStartSensorScannerActivity,
        onReceiverOutsideGeofence,
        onStartReceiverStepSegue,
        onSeeWhyButtonCLicked,
        getOnRefreshButtonClicked,
        onNextDeliveryButtonClicked,
        onContactConsigneeButtonClicked
    }

    public enum AppConfigPreEvent {onCloseButtonClicked, onSaveButtonClicked, onAddButtonClicked, onHelpButtonClicked}

    public enum AppConfigEvent {onCloseButtonClicked, onSaveButtonClicked, onSaveAppHeaderButtonClicked, onHelpButtonClicked}

    public enum AppConfigMohDetailEvent {onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked}

    public enum AppConfigMohEvent {onCloseButtonClicked, onSaveButtonClicked, onContinueButtonClicked, onOptionFabClicked, onHelpButtonClicked, onConfigureButtonClicked, onAddPhotoButtonClicked}

    public enum AppConfigMohOptionEvent {onCloseButtonClicked, onOptionChanged, onHelpButtonClicked}

    public enum AppConfigMohStepEvent {onCloseButtonClicked, onSaveButtonClicked}

    public enum CompanyInfoDialogEvent {onCancelButtonClicked, onDoneButtonClicked}

    public enum STAppConfigPushNotification {onCloseButtonClicked, onSendButtonClicked}

    /**
     * Declaration order sets ordinals: onCloseButtonClicked is 0 and updateProgressStateOne is 13,
     * so updateProgressStateTwo is 14 and updateProgressStateTree is 15. Inserting a constant
     * earlier shifts every later ordinal.
     */
    public enum ShipmentOperationEvent {
        onCloseButtonClicked,
        onMessageButtonClicked,
        onContinueButtonClicked,
        onSliderReset,
        onDisplayToast,
        onQtyMismatchAlert,
        onQtyMismatchAlertRob,
        onQtyMismatchAlertSss,
        onUpdateShipmentOperation,
        onUpdateShipmentOperationMilkrun,
        startSignatureActivity,
        startSurveyActivity,
        startGeneralNotesActivity,
        updateProgressStateOne,
        updateProgressStateTwo,
        updateProgressStateTree,
        onUploadPodStarted,
        getOnUploadPodStartedMilkrun,
        showInvalidShipmentDialog,
        onNextButtonClicked,
        onDocumentPhotoIsNotRecognized,
        continueWithSssSegue,
        showMandatoryDocPhotoCheckAlert,
        showOptionalDocPhotoCheckAlert
    }

    public enum SerialNumberEvent {onCloseButtonClicked, onSaveButtonClicked, onHelpButtonClicked, onSerialNumberClicked}

    /**
     * Shares many constant names with CsnShipmentFragmentEvent and ShipmentDriverFragmentEvent.
     * These are separate types, so a constant of one cannot be passed where another is expected,
     * and equality between them is always false.
     */
    public enum ShipmentDetailEvent {
        onOffDutySent,
        onOffDutySuccess,
        onOffDutyFailed,
        onOffDutyExpired,
        startSTMilkrunOptionActivity,
        startSTSssShipmentActivity,
        startSTShipmentOperationActivity,
        startSTEnterPinActivity,
        updateShipmentStarted,
        updateShipmentSuccess,
        updateShipmentFailed,
        updateShipmentSessionExpired,
        operationQueued,
        onCloseButtonClicked,
        onOptionButtonClicked,
        onViewOsdPhotosClicked,
        osdPhotoNotReady,
        proceedActionSegue,
        proceedSendingActionEvent,
        onReceiverOutsideGeofence,
        onStartReceiverLocationOptionActivity,
        onStartSensorScannerActivity,
        onStartSssActivity,
        onStartRobActivity,
        startRefreshedUiFLow,
        proceedActionRefreshedUi,
        onHelpButtonCLicked
    }

    /**
     * Four date slots: start and end for pickup and for delivery.
     */
    public enum DispatchAcceptDateItemType {pickupStartDate, pickupEndDate, deliveryStartDate, deliveryEndDate}

    public enum DispatchDetailEvent {onCloseButtonClicked, onAssignDriverButtonClicked, onSendLinkButtonClicked, onMapsButtonCLicked, onHelpButtonCLicked}

    public enum PrePullQuestionEvent {onCloseButtonClicked, onButtonOneClicked, onButtonTwoClicked}

    public enum PrePullYardEvent {onCloseButtonClicked, onAssignButtonClicked, onAddYardButtonClicked}

    /**
     * Its first six constants repeat, in the same order, in CreateShipmentEvent, but the two types
     * are unrelated. Converting between them needs an explicit mapping, for example by name().
     */
    public enum PrePullAddYardEvent {onCloseButtonClicked, toastInputRequired, toastSelectionRequired, toastCountryRequired, toastGeneric, callForSubmission}

    public enum TnTEvent {onBackButtonClicked, onMoreButtonClicked, onActionButtonClicked}

    public enum TracingEvent {onInfoButtonCLicked, onQueueButtonClicked, onBroadcastButtonClicked, onNotificationButtonClicked, onCenterMapsButtonClicked}

    public enum BroadcastEvent {onTitleTextClicked, onTrackingButtonClicked, onQueueButtonClicked, onAlertButtonClicked, onInfoButtonClicked}

    /**
     * Groups entry points of one flow. Several constants are declared on one line, which has no
     * effect on their order or values.
     */
    public enum ReceiveEvent {
        onScanButtonClicked,
        onScanBarcodesButtonClicked,
        onRefNumButtonClicked,
        onStartSssActivity,
        onStartRobActivity,
        onBroadcastSend,
        onStartSensorScannerActivity,
        onStartReceiverLocationOptionActivity,
        onReceiverOutsideGeofence,
        onProfileClicked, onNotificationClicked, onHelpClicked, onMessagingClicked,
        onReceivedFreightButtonClicked, onReturnedFreightButtonClicked, onOutboundFreightButtonClicked,
        onReturnToFreightButtonClicked, onTrailerNumberSubmitted, onReturnedTrailerNumberClicked, onScannedShipmentButtonClicked
    }

    public enum SensorDataViewerEvent {
        onBackButtonClicked,
        onGraphButtonClicked,
        onViewLogButtonClicked,
        onScanButtonClicked,
        onStartDateButtonClicked,
        onEndDateButtonClicked,
        onGraphBackButtonClicked,
        onTemperatureButtonClicked,
        onHumidityButtonClicked,
        onUploadButtonClicked,
        onTitleLabelClicked,
        onPingAndAlertUpdateForTemperature,
        onPingAndAlertUpdateForHumidity,
        showToast
    }

    public enum CsnSensorEvent {onQueueButtonClicked, onSensorButtonClicked, onScanButtonClicked}

    public enum AssignSensorEvent {onCloseButtonClicked, onAssignButtonClicked, onScanButtonClicked, showToast}

    public enum TzFinderEvent {onCloseButtonClicked, onScanButtonClicked, onProceedButtonClicked, onDeviceAdded, onDeviceCheck, onShowToast}

    public enum TagAndPackEvent {onCloseButtonClicked, onSetButtonClicked, onSettingButtonClicked, onRefreshButtonClicked, onWorkingImageClicked, onDescriptionLabelClicked, onShowToast}

    public enum DataReaderListEvent {onCloseButtonClicked}

    public enum DataReaderProgressEvent {onProgressStarted, onProgressFinished}

    public enum SensorSettingEvent {onBackButtonClicked, onRescanButtonClicked, onApplyButtonClicked, onTxPowerClicked}

    public enum OptionDialogEvent {onCancelButtonClicked, onDoneButtonClicked}

    public enum GpsEvent {onHelpButtonClicked, onBackButtonClicked}

    public enum LogListEvent {onConsoleButtonClicked, onBackButtonClicked}

    public enum LogDetailEvent {onBackButtonClicked, onSendButtonClicked}

    public enum SensorFragmentEvent {onSensorMacAddressClicked, onLastUploadClicked, onQueueButtonClicked, onRefreshButtonClicked, onAlertButtonClicked, onLightChartDataUpdated, onTemperatureChartDataUpdated, onHumidityChartDataUpdated}

    public enum MessagingFragmentEvent {onNewMessageButtonClicked}

    public enum MessagingActivityEvent {onBackButtonClicked, onDeleteButtonClicked}

    public enum PdfViewerEvent {onBackButtonClicked}

    public enum ImageViewerEvent {onBackButtonClicked, onDownloadButtonClicked}

    public enum ImageInputEvent {onBackButtonClicked, onSendButtonClicked}

    public enum BookingAppointmentEvent {onBackButtonClicked, onLocationLayoutClicked}

    public enum BookingLocEvent {onBackButtonClicked, onSelectButtonClicked}

    public enum PodExEvent {onCloseButtonClicked, onPodButtonClicked, onFileButtonClicked}

    /**
     * Carries the same off-duty and update-shipment outcome constants as ShipmentDetailEvent, in
     * the same order, followed by its own list and search actions.
     */
    public enum CsnShipmentFragmentEvent {
        onOffDutySent,
        onOffDutySuccess,
        onOffDutyFailed,
        onOffDutyExpired,
        startSTMilkrunOptionActivity,
        startSTSssShipmentActivity,
        startSTShipmentOperationActivity,
        startSTEnterPinActivity,
        updateShipmentStarted,
        updateShipmentSuccess,
        updateShipmentFailed,
        updateShipmentSessionExpired,
        pickupOnly,
        deliveryOnly,
        onFilterButtonClicked,
        onAddButtonClicked,
        onSearchButtonClicked,
        onDateButtonClicked,
        onRefreshButtonClicked,
        onCancelButtonClicked,
        onLocationButtonClicked,
        onOriginButtonClicked,
        onDestinationButtonClicked,
        onHistoryButtonClicked
    }

    /**
     * onOffDutyButtonClicked, onOffDutyStarted and offDuty are all distinct constants; handling
     * one does not cover the others.
     */
    public enum UserProfileFragmentEvent {
        onOffDutyStarted, onOffDutySuccess, onOffDutyFailed,
        logout, onDuty, offDuty,
        profilePhotoDownloadStart, profilePhotoDownloadSuccess, profilePhotoDownloadFailed, profilePhotoUploadSuccess,
        profilePhotoUploadFailed, onEditProfileBgButtonClicked, onLogoutButtonClicked,
        onEditProfilePhotoButtonClicked, onDriverProfileImageClicked,
        onOnDutyButtonClicked, onOffDutyButtonClicked, onRewardItemClicked,
        onMystiqueItemClicked, onMystiqueInfoClicked, onSwitchDriverButtonClicked,
        onEditProfileButtonClicked, onChangePasswordItemClicked, onCancelButtonClicked,
        onSettingsButtonClicked, onHelpButtonClicked, onInvalidNewName, onAddAccountClicked, onSwitchAccountClicked, switchAccount
    }

    public enum AssignDriverEvent {onCancelButtonClicked, onAssignButtonClicked}

    public enum RejectTenderEvent {onCancelButtonClicked, onRejectButtonClicked}

    public enum SendLogEvent {onCancelButtonClicked, onContinueButtonClicked}

    public enum DriverRequestEvent {onCancelButtonClicked, onContinueButtonClicked}

    public enum PhotoNumberInputEvent {onCancelButtonClicked, onSaveButtonClicked}

    public enum SerialNumberEntryEvent {onCancelButtonClicked, onContinueButtonClicked, onBarcodeButtonClicked}

    public enum AccessProminentDisclosureEvent {onCancelButtonClicked, onContinueButtonClicked}

    public enum ShipmentDetailsMapsEvent {onCloseButtonClicked, onHelpButtonClicked, onShowUserButtonClicked, onStopSelectionViewClicked, onNavigateButtonClicked}

    public enum RefSelectionEvent {onCloseButtonClicked}

    public enum ConsigneeCalledEvent {onCloseButtonClicked, onCallConsignee, onConsigneeHasBeenCalled}

    public enum WaitingTimeEvent {onCancelButtonClicked, onSwitchButtonClicked}

    public enum MapsStopSelectionEvent {onCancelButtonClicked}

    public enum ChecklistEvent {
        onCloseButtonClicked,
        onContinueButtonClicked,
        onHelpButtonClicked,
        onUpdateShipment,
        onCreateEvent,
        onAddImageClicked
    }

    public enum ChecklistShareLinkEvent {onCloseButtonClicked, onShareButtonClicked}

    public enum SwitchEvent {onCancelButtonClicked, onUserSelected, onSameUserSelected, onAddAccountButtonClicked}

    public enum ManualSequenceEvent {onCLoseButtonClicked, onHelpButtonClicked, onSaveButtonClicked}

    public enum SingleAppEvent {onDriverButtonClicked, onConsigneeButtonClicked, onCancelButtonClicked}

    public enum SssLicense {onAgreeButtonClicked}

    public enum SssGeneralCommentEvent {onResetSlider}

    /**
     * Mixes button clicks, start... requests for further steps, and sendResultOk variants named by
     * the action that led to them. Each variant is its own constant.
     */
    public enum SssEvent {
        onInstructionOkButtonClicked,
        onNextShipmentButtonClicked,
        onBackButtonClicked,
        onExceptionOkButtonClicked,
        onTakePhotoButtonClicked,
        onTakePhotoPhotoTaken,
        startOsdIssueActivity,
        sendResultOk,
        sendResultOkFromDriverAction,
        sendResultOkFromTakePhotoAction,
        resetStepInfo,
        startOsdDescriptionActivity,
        startServicePerformedActivity,
        startServicePerformedDescActivity,
        startSurveyActivity,
        startSignatureActivity,
        startTakePhotoActivity,
        startAlbumPhotoActivity,
        startGeneralNotesActivity,
        startCompletionActivity,
        startExceptionNoteActivity,
        startUpdateOperation,
        showToast,
        onDeliverOsdResult,
        startDetailThemeActivity,
        onSpPhotoItemClicked
    }

    public enum ShipmentEventOptionEvent {onBackButtonClicked}

    public enum SelfAssignEvent {onBarcodeButtonClicked, onCancelButtonClicked}

    public enum CreateShipmentEvent {onBackButtonClicked, toastInputRequired, toastSelectionRequired, toastCountryRequired, toastGeneric, callForSubmission, onItemSelected, onAddReferenceClicked}

    /**
     * Three outcomes: success, token expiry and other failure. A switch covering all three handles
     * every value of this type.
     */
    public enum UiSwitchEvent {onSuccess, onTokenExpired, onFailure}

    public enum SettingsEvent {
        onAppConfigClicked,
        onPushNotificationSenderClicked,
        onActivatedSensorClicked,
        onSensorModelClicked,
        onTzLayoutClicked,
        onFindSensorLayoutClicked,
        onSelectToneClicked,
        onThresholdLayoutClicked,
        onSelectCountryClicked,
        onSelectLanguageClicked,
        onReloadLanguageClicked,
        onReloadLabelClicked,
        onRateAppClicked,
        onAboutAppClicked,
        onViewDebuggingLogClicked,
        onSendDebuggingFileClicked,
        onStopDebuggingClicked,
        onCloseButtonClicked,
        onFeedbackAssistantClicked,
        onUserManualClicked,
        onPodExplorerClicked,
        onTroubleshootingButtonClicked,
        onPrivacyClicked,
        onAutoTrackingClicked,
        clearAllTrackingDataClicked,
        onDeleteAccountClicked,
        onUseBiometricsLoginChanged,
        onLogoutConfirmed
    }

    public enum ShipmentTemplateEvent {onBackButtonClicked}

    public enum MystiqueEvent {onCancelButtonClicked, onSwitchButtonClicked}

    public enum BiometricOptionEvent {onCancelButtonClicked, onUserSelected, onSameAccountSelected}

    public enum RealtimeEvent {onCloseButtonClicked, onCenterButtonClicked}

    /**
     * Timer lifecycle in three states; nothing here enforces the order in which they are raised.
     */
    public enum MainActivityEvent {timerStarted, timerFinished, timerStopped}

    public enum ShipmentPinEvent {onCancelButtonClicked, onSubmitButtonClicked, onRequestPinButtonClicked, onExceptionButtonClicked}

    /**
     * Three setup modes. Code branching on the mode sees exactly these values and nothing else.
     */
    public enum AccountSetupMode {register, activation, resetPassword}

    public enum MapsAddressEvent {onCloseButtonClicked, onSelectAddressButtonClicked, onSearchFieldClicked}

    public enum AddReference {onCancelButtonClicked, onReferenceButtonClicked}

    public enum LangSetupEvent {onReloadButtonClicked, onOptionButtonClicked, onLanguageSelected}

    public enum AlertEvent {onBackButtonClicked, onAllButtonClicked, onNewButtonClicked, onClearedButtonClicked, onMapsButtonClicked, onCalendarButtonClicked, onFilterButtonClicked}

    public enum AlertMapsEvent {onBackButtonClicked, onCalendarButtonClicked, onPrevButtonClicked, onNextButtonClicked}

    public enum SensorDetailEvent {onBackButtonClicked, onReloadButtonClicked, onCustomerServiceButtonClicked}

    public enum SensorViewEvent {onBackButtonClicked, onHistoryCLicked}

    public enum SensorGraphEvent {onBackButtonClicked, onTemperatureButtonCLicked, onHumidityButtonClicked, onLightButtonClicked}

    public enum ShipmentElement {onCancelButtonClicked}

    public enum PlannedDateEvent {onCancelButtonClicked, onPickupStartDateButtonClicked, onDeliveryStartDateButtonClicked, onPickupEndDateButtonClicked, onDeliveryEndDateButtonClicked, onAcceptButtonClicked, onDataUpdated}

    public enum CustomPopupEvent {onContinueButtonClicked}

    public enum DispatchRate {onCancelButtonClicked}

    /**
     * activeTabClicked and onActiveTabClicked, and the same pairs for the complete and dispatch
     * tabs, are separate constants, so a handler for one pair member ignores the other.
     */
    public enum ShipmentDriverFragmentEvent {activeTabClicked, completeTabClicked, dispatchTabClicked, onOffDutySent, onOffDutySuccess, onOffDutyFailed, onOffDutyExpired, startSTMilkrunOptionActivity, startSTSssShipmentActivity, startSTShipmentOperationActivity, sendShipmentAction, startSTEnterPinActivity, updateShipmentStarted, updateShipmentSuccess, updateShipmentFailed, updateShipmentSessionExpired, pickupOnly, deliveryOnly, onActiveTabClicked, onCompleteTabClicked, onDispatchTabClicked, onFilterButtonClicked, onAddButtonClicked, onSearchButtonClicked, onDateButtonClicked, onRefreshButtonClicked, onCancelButtonClicked, proceedSendingActionEvent, proceedActionSegue}

    public enum SssSignatureEvent {onBackButtonClicked, onNextButtonClicked, onNsrClicked, onClearSignatureClicked}

    /**
     * Sort keys for shipment lists. Their names double as the strings accepted by toShipmentSort,
     * so renaming a constant changes which stored strings still parse.
     */
    public enum ShipmentSort {
        shipmentNbr, pickupStartDt, deliveryStartDt, terserah, sequence, manual;

        /**
         * Lenient parse. toShipmentSort("sequence") returns sequence, while
         * toShipmentSort("Sequence") fails the case-sensitive lookup and returns shipmentNbr.
         */
        public static ShipmentSort toShipmentSort(String enumString) {
            try {
                return ShipmentSort.valueOf(enumString);
            } catch (Exception ex) {
                return shipmentNbr;
            }
        }
    }

    public enum DispatcherAcceptStopEvent {onCloseButtonClicked, onAcceptButtonClicked, onDataNeedToBeReloaded}

    /**
     * Sort keys for dispatcher lists. DispatcherSort.shipmentNbr and ShipmentSort.shipmentNbr
     * share a name but belong to different types.
     */
    public enum DispatcherSort {
        activeTender, assignedDriver, unassignedDriver, shipmentNbr, pickupDate, deliveryDate, terserah;

        /**
         * Same lenient scheme as toShipmentSort, with activeTender as the fallback.
         * "assignedDriver" yields assignedDriver, while null, an empty string or any unknown text
         * yields activeTender.
         */
        public static DispatcherSort toDispatcherSort(String enumString) {
            try {
                return DispatcherSort.valueOf(enumString);
            } catch (Exception ex) {
                return activeTender;
            }
        }
    }

    public enum CompletedFragmentEvent {onSearchButtonClicked, onDateButtonClicked, onRefreshButtonClicked, onCancelButtonClicked, onStartSssActivity, onStartRobActivity, onStartSensorScannerActivity, onReceiverOutsideGeofence, onStartReceiverLocationOptionActivity}

    /**
     * Three tabs. Declaration order gives active ordinal 0, complete 1 and dispatch 2.
     */
    public enum ShipmentDriverTab {active, complete, dispatch}

    public enum DispatcherStopEvent {onCloseButtonClicked}

    public enum LoginEvent {
        registerPushy,
        login,
        startRegistrationActivity,
        startResetPasswordActivity,
        startChangeLanguageActivity,
        onUsernameClearButtonClicked,
        onPasswordClearButtonClicked,
        onOptionButtonClicked,
        onUseBiometricsLoginClicked,
        onCloseButtonClicked
    }

    /**
     * A static nested class, unlike the four inner holders at the top, though that changes nothing
     * for reading its constants. Its values are capitalized words, matched exactly.
     */
    public static class PinType {
        public static final String delivery = "Delivery";
        public static final String pickup = "Pickup";
    }

    /**
     * Two step modes; only these two values exist.
     */
    public enum StepMode {shipment, stop}

    /**
     * The constant named name coexists with Enum.name(): InputName.name.name() returns "name", and
     * InputName.valueOf("name") returns that constant.
     */
    public enum InputName {shipmentNbr, refNbr, name, address, city, state, zip, contact, email, phone, qty, pkg, wt, vol, deliveryNote, commodity, product, templateName, position}

    /**
     * Four input kinds. A switch covering them handles every field kind this type can express.
     */
    public enum InputType {number, text, phone, email}

    /**
     * Selection targets span dates, times, units and lookups. Each is a distinct constant even
     * where names resemble InputName constants, such as address.
     */
    public enum SelectionItemType {pickupDate, pickupStartTime, pickupEndTime, deliveryDate, deliveryStartTime, deliveryEndTime, country, qtyUom, wtUom, volUom, driver, address, template, maps, facilityCategory}

    public enum AccountSetupInputType {name, email, mobile, code}

    /**
     * Mixes navigation steps with scan and reference actions reused from the receiving flow's
     * names.
     */
    public enum AccountSetupEvent {
        onNextButtonClicked,
        onCloseButtonClicked,
        onSelectRoleClicked,
        onSelectItemClicked,
        onLoginActivityStarted,
        onScanButtonClicked,
        onRefNumButtonClicked,
        onContinueButtonClicked
    }

    public enum AccountOptionEvent {onCloseButtonClicked}

    /**
     * The first four constants are validation results: three empty-field cases and a mismatch. The
     * last two are user actions.
     */
    public enum ChangePasswordEvent {
        currentPasswordEmpty,
        newPasswordEmpty,
        confirmPasswordEmpty,
        passwordNotMatch,
        onCloseButtonClicked,
        onChangePasswordButtonClicked
    }

    /**
     * MilkrunOptionEvent and MilkrunInputEvent have identical constant lists in identical order,
     * yet remain unrelated types.
     */
    public enum MilkrunOptionEvent {onBackButtonClicked, shipmentOperationDone, noShipmentSelected, onSubmissionConfirmation, updateSentSuccessfully}

    public enum MilkrunInputEvent {onBackButtonClicked, shipmentOperationDone, noShipmentSelected, onSubmissionConfirmation, updateSentSuccessfully}

    /**
     * The Qty, Opt and Attempt variants repeat the shared tail (shipmentOperationDone through
     * updateSentSuccessfully), each adding help and next actions. In MilkrunAttemptEvent the
     * shared constants appear in a different order, so ordinals do not line up across these types.
     */
    public enum MilkrunQtyEvent {onBackButtonClicked, onHelpButtonClicked, onNextButtonClicked, shipmentOperationDone, noShipmentSelected, onSubmissionConfirmation, updateSentSuccessfully}

    public enum MilkrunOptEvent {onBackButtonClicked, onHelpButtonClicked, onNextButtonClicked, shipmentOperationDone, noShipmentSelected, onSubmissionConfirmation, updateSentSuccessfully}

    public enum MilkrunDetailsEvent {onBackButtonClicked, onHelpButtonClicked, onShipmentNbrClicked}

    public enum MilkrunAttemptEvent {onBackButtonClicked, onHelpButtonClicked, onNextButtonClicked, onQuestionAClicked, onQuestionBClicked, noShipmentSelected, shipmentOperationDone, onSubmissionConfirmation, updateSentSuccessfully}

    /**
     * Two outcomes: closing the split view, or saving a split.
     */
    public enum LineItemSplitEvent {onCloseButtonClicked,  onSplitSaved}

    public enum LineItemSnSelectionEvent {onCloseButtonClicked,  onSerialNumberSelected}

    /**
     * The four no... constants are missing-input cases (event name, location, description, photo).
     * The remaining constants are actions, including the start of a pod upload.
     */
    public enum ShipmentEventEvent {noEventName, noLocation, noDescription, noPhoto, onStartUploadingPod, onBackButtonClicked, onMessageButtonClicked, onHelpButtonClicked}
}
