/*
 * Resolves data binding requests for 421 layouts. getDataBinder turns an R.layout id into a local
 * id from 1 to 421 through INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null root tag, and hands the
 * call to one of nine internalGetViewDataBinding methods, each owning one block of up to 50 local
 * ids. Each case there checks that the tag equals "layout/<name>_0" and builds that layout's
 * binding, or throws IllegalArgumentException. getLayoutId maps a tag back to its R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * All tables are filled once in static initializers and only read afterwards.
 */
package com.fenvitix.single.sensor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.AccountSetupInputItemBindingImpl;
import com.fenvitix.single.sensor.databinding.AccountSetupSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAboutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAccountCompanyOptionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAccountQrScanBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAccountSetupLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAddReferenceBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAlertLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAlertMapsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAppCfgPreEventBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAppCfgStepBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityArMeasurementBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAsignSensorBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAssignDriverBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityAwsSampleBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityBolViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChangeLogPagerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChangePasswordLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChatImageInputBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChatImageViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChatMessageBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChatPdfViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityChatThreadBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityClockinBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityClockinHourBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityClockinHourSelectionBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityCompanyInfoDialogBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentMapsBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentTemplateBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityCustomPopupBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDataReaderListBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDataReaderProgressBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDispatchDetailBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDispatchPlannedStopBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDispatchRateBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDispatchStopBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityDriverRequestBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityGpsHelpLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityGpsLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityGraphBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityImageViewerBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLangSetupBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLibraryBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLogCatDetailBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLogDetailLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLogLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityLoginLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityMagicLoginBindingImpl;
import com.fenvitix.single.sensor.databinding.ActivityManualSequenceBindingImpl;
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
import com.fenvitix.single.sensor.databinding.StepShipmentWeightDimItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentAddItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentLogItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentScreenshotItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportBasicSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportBasicTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueIntelliSenseHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueMoreTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueTapForMoreItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueTroubleshootingHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportRecentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TitleListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TitleListItemWithButtonBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderFilterLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TzDeviceListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.WhatsNewListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.WhatsNewTitleItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every method depends only on the static tables and its own
 * arguments; any number of instances answer identically, and creating one costs nothing beyond the
 * object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 because SparseIntArray.get yields 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this module"; a layout numbered 0 could never be bound, however
   * well its tag matched.
   */
  private static final int LAYOUT_ACCOUNTSETUPINPUTITEM = 1;

  /**
   * Local ids run consecutively in layout file-name order, which lets getDataBinder pick a handler
   * by arithmetic: here (2 - 1) / 50 = 0, so internalGetViewDataBinding0 holds the case that
   * builds account_setup_selection_item.
   */
  private static final int LAYOUT_ACCOUNTSETUPSELECTIONITEM = 2;

  /**
   * Trace for 3: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_about) returns 3, the root tag
   * must then equal "layout/activity_about_0", and case 3 of internalGetViewDataBinding0 returns a
   * new ActivityAboutBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCOMPANYOPTION = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTQRSCAN = 5;

  /**
   * The layout file name already ends in "layout", so the constant and the expected tag
   * "layout/activity_account_setup_layout_0" both carry that word; the tag is always "layout/"
   * plus the full file name plus "_0", with nothing stripped.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETUPLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYADDREFERENCE = 7;

  private static final int LAYOUT_ACTIVITYALERTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYALERTMAPS = 9;

  private static final int LAYOUT_ACTIVITYAPPCFGPREEVENT = 10;

  private static final int LAYOUT_ACTIVITYAPPCFGSTEP = 11;

  private static final int LAYOUT_ACTIVITYARMEASUREMENT = 12;

  /**
   * The "ASIGN" spelling follows the layout file activity_asign_sensor; the constant, its put, the
   * case tag and the InnerLayoutIdLookup key all spell it that way, and they must keep the same
   * spelling for the tag check to pass.
   */
  private static final int LAYOUT_ACTIVITYASIGNSENSOR = 13;

  private static final int LAYOUT_ACTIVITYASSIGNDRIVER = 14;

  private static final int LAYOUT_ACTIVITYAWSSAMPLE = 15;

  private static final int LAYOUT_ACTIVITYBOLVIEWER = 16;

  private static final int LAYOUT_ACTIVITYCHANGELOGPAGER = 17;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCHATIMAGEINPUT = 19;

  private static final int LAYOUT_ACTIVITYCHATIMAGEVIEWER = 20;

  private static final int LAYOUT_ACTIVITYCHATMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYCHATPDFVIEWER = 22;

  private static final int LAYOUT_ACTIVITYCHATTHREAD = 23;

  /**
   * Ids 24, 25 and 26 belong to activity_clockin, activity_clockin_hour and
   * activity_clockin_hour_selection. Their tags share leading characters, but each case compares
   * the whole string, so a tag from one of them never satisfies another's case.
   */
  private static final int LAYOUT_ACTIVITYCLOCKIN = 24;

  private static final int LAYOUT_ACTIVITYCLOCKINHOUR = 25;

  private static final int LAYOUT_ACTIVITYCLOCKINHOURSELECTION = 26;

  private static final int LAYOUT_ACTIVITYCOMPANYINFODIALOG = 27;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENT = 28;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENTMAPS = 29;

  private static final int LAYOUT_ACTIVITYCREATESHIPMENTTEMPLATE = 30;

  private static final int LAYOUT_ACTIVITYCUSTOMPOPUP = 31;

  private static final int LAYOUT_ACTIVITYDATAREADERLIST = 32;

  private static final int LAYOUT_ACTIVITYDATAREADERPROGRESS = 33;

  private static final int LAYOUT_ACTIVITYDISPATCHDETAIL = 34;

  private static final int LAYOUT_ACTIVITYDISPATCHPLANNEDSTOP = 35;

  private static final int LAYOUT_ACTIVITYDISPATCHRATE = 36;

  private static final int LAYOUT_ACTIVITYDISPATCHSTOP = 37;

  private static final int LAYOUT_ACTIVITYDRIVERREQUEST = 38;

  private static final int LAYOUT_ACTIVITYGPSHELPLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYGPSLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYGRAPH = 41;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 42;

  private static final int LAYOUT_ACTIVITYLANGSETUP = 43;

  private static final int LAYOUT_ACTIVITYLIBRARY = 44;

  private static final int LAYOUT_ACTIVITYLOGCATDETAIL = 45;

  /**
   * 47 and 48 name activity_log_layout and activity_login_layout, whose tags differ by only two
   * letters; the exact String.equals comparison in each case is what keeps the two apart.
   */
  private static final int LAYOUT_ACTIVITYLOGDETAILLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYLOGLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYMAGICLOGIN = 49;

  /**
   * 50 is the top of the first block: (50 - 1) / 50 = 0 sends it to internalGetViewDataBinding0,
   * while the next id, 51, gives 50 / 50 = 1 and a different method.
   */
  private static final int LAYOUT_ACTIVITYMANUALSEQUENCE = 50;

  /**
   * 51 opens the second block, handled by internalGetViewDataBinding1; renumbering a layout across
   * a multiple of 50 moves its case into a different method, and both places must change together.
   */
  private static final int LAYOUT_ACTIVITYMAPSSTOPSELECTION = 51;

  private static final int LAYOUT_ACTIVITYMILKRUNATTEMPT = 52;

  private static final int LAYOUT_ACTIVITYMILKRUNDETAILS = 53;

  private static final int LAYOUT_ACTIVITYMILKRUNINPUT = 54;

  /**
   * activity_milkrun_opt (55) and activity_milkrun_option (56) are two layouts with separate tags;
   * "layout/activity_milkrun_opt_0" does not equal "layout/activity_milkrun_option_0" even though
   * one name starts the other.
   */
  private static final int LAYOUT_ACTIVITYMILKRUNOPT = 55;

  private static final int LAYOUT_ACTIVITYMILKRUNOPTION = 56;

  private static final int LAYOUT_ACTIVITYMILKRUNQTY = 57;

  private static final int LAYOUT_ACTIVITYMYSTIQUE = 58;

  private static final int LAYOUT_ACTIVITYNEXTDELIVERY = 59;

  private static final int LAYOUT_ACTIVITYNEXTDELIVERYCONFIRM = 60;

  private static final int LAYOUT_ACTIVITYNOTIFY = 61;

  private static final int LAYOUT_ACTIVITYNOTIFYVIA = 62;

  private static final int LAYOUT_ACTIVITYOPTIONDIALOG = 63;

  private static final int LAYOUT_ACTIVITYORDERFILTER = 64;

  private static final int LAYOUT_ACTIVITYPAPTOS = 65;

  private static final int LAYOUT_ACTIVITYPHOTOSNUMBERINPUT = 66;

  /**
   * 67 and 68 belong to activity_pin_shipment and activity_ping_stat, neighbours in file-name
   * order; each is chosen only by its id and then checked only against its own tag.
   */
  private static final int LAYOUT_ACTIVITYPINSHIPMENT = 67;

  private static final int LAYOUT_ACTIVITYPINGSTAT = 68;

  private static final int LAYOUT_ACTIVITYPLANNEDDATE = 69;

  private static final int LAYOUT_ACTIVITYPODEXPAGER = 70;

  private static final int LAYOUT_ACTIVITYPORTAPPOINTMENT = 71;

  private static final int LAYOUT_ACTIVITYPREPULLADDFACILITY = 72;

  private static final int LAYOUT_ACTIVITYPREPULLQUESTION = 73;

  private static final int LAYOUT_ACTIVITYPREPULLYARD = 74;

  private static final int LAYOUT_ACTIVITYPRIMARYNAVIGATION = 75;

  private static final int LAYOUT_ACTIVITYPROMINENTDISCLOSURE = 76;

  private static final int LAYOUT_ACTIVITYQUEUELAYOUT = 77;

  private static final int LAYOUT_ACTIVITYREALTIME = 78;

  private static final int LAYOUT_ACTIVITYRECEIVERMULTISCAN = 79;

  private static final int LAYOUT_ACTIVITYRECEIVERSENSORSCAN = 80;

  private static final int LAYOUT_ACTIVITYRECEIVERSENSORSCANRESULT = 81;

  private static final int LAYOUT_ACTIVITYREFSELECTION = 82;

  private static final int LAYOUT_ACTIVITYREJECTTENDER = 83;

  private static final int LAYOUT_ACTIVITYREWARDINFO = 84;

  private static final int LAYOUT_ACTIVITYREWARDPOINT = 85;

  private static final int LAYOUT_ACTIVITYSELFASSIGN = 86;

  private static final int LAYOUT_ACTIVITYSENDLOGS = 87;

  private static final int LAYOUT_ACTIVITYSENSOR = 88;

  private static final int LAYOUT_ACTIVITYSENSORDATAVIEWER = 89;

  private static final int LAYOUT_ACTIVITYSENSORDETAIL = 90;

  private static final int LAYOUT_ACTIVITYSENSOROPTIONLAYOUT = 91;

  private static final int LAYOUT_ACTIVITYSERIALNUMBER = 92;

  private static final int LAYOUT_ACTIVITYSETTINGS = 93;

  private static final int LAYOUT_ACTIVITYSHIPMENTASSIGNED = 94;

  private static final int LAYOUT_ACTIVITYSHIPMENTBOOKING = 95;

  private static final int LAYOUT_ACTIVITYSHIPMENTBOOKINGLOCATION = 96;

  private static final int LAYOUT_ACTIVITYSHIPMENTDAILYREPORT = 97;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAIL = 98;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAILSMAPS = 99;

  /**
   * 100 is the last id of block 1, since (100 - 1) / 50 = 1; 101 gives 100 / 50 = 2 and is built
   * by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYSHIPMENTDIMENSION = 100;

  /**
   * First id served by internalGetViewDataBinding2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSHIPMENTELEMENT = 101;

  private static final int LAYOUT_ACTIVITYSHIPMENTEVENT = 102;

  private static final int LAYOUT_ACTIVITYSHIPMENTEVENTOPTION = 103;

  private static final int LAYOUT_ACTIVITYSHIPMENTITEMS = 104;

  private static final int LAYOUT_ACTIVITYSHIPMENTOPERATION = 105;

  private static final int LAYOUT_ACTIVITYSHIPMENTREPORTOSD = 106;

  private static final int LAYOUT_ACTIVITYSHIPMENTTNT = 107;

  private static final int LAYOUT_ACTIVITYSINGLEAPP = 108;

  private static final int LAYOUT_ACTIVITYSNENTRY = 109;

  private static final int LAYOUT_ACTIVITYSTEPAPPROVAL = 110;

  private static final int LAYOUT_ACTIVITYSTEPATTEMPT = 111;

  private static final int LAYOUT_ACTIVITYSTEPEVENT = 112;

  private static final int LAYOUT_ACTIVITYSTEPPAGER = 113;

  private static final int LAYOUT_ACTIVITYSUPPORTCOMPLETED = 114;

  private static final int LAYOUT_ACTIVITYSUPPORTINTELLISENSE = 115;

  private static final int LAYOUT_ACTIVITYSUPPORTPAGER = 116;

  private static final int LAYOUT_ACTIVITYSUPPORTRECENT = 117;

  private static final int LAYOUT_ACTIVITYSUPPORTRESOLUTION = 118;

  private static final int LAYOUT_ACTIVITYSUPPORTSELECTION = 119;

  private static final int LAYOUT_ACTIVITYSUPPORTSKILLLEVEL = 120;

  private static final int LAYOUT_ACTIVITYTAGANDPACK = 121;

  private static final int LAYOUT_ACTIVITYTZFINDER = 122;

  private static final int LAYOUT_ACTIVITYTZSETTING = 123;

  private static final int LAYOUT_ACTIVITYWAITINGTIME = 124;

  private static final int LAYOUT_ACTIVITYWEB = 125;

  /**
   * 126 is the last layout whose name starts with "activity_"; 127, alert_layout, follows because
   * ids track the sorted file names and nothing else.
   */
  private static final int LAYOUT_ACTIVITYWHATSNEW = 126;

  /**
   * alert_layout (127) and activity_alert_layout (8) are separate layouts with separate tags,
   * "layout/alert_layout_0" and "layout/activity_alert_layout_0"; each id accepts only its own.
   */
  private static final int LAYOUT_ALERTLAYOUT = 127;

  private static final int LAYOUT_ALERTLISTITEM = 128;

  private static final int LAYOUT_APPCONFIGPREEVENTITEM = 129;

  private static final int LAYOUT_APPCONFIGSTEPITEM = 130;

  private static final int LAYOUT_APPSWITCHERLISTITEM = 131;

  private static final int LAYOUT_ASSIGNDRIVERLISTITEM = 132;

  private static final int LAYOUT_BROADCASTLISTITEM = 133;

  private static final int LAYOUT_CHANGELOGDAMAGEINSTRUCTIONITEM = 134;

  private static final int LAYOUT_CHANGELOGDAMAGEPHOTOITEM = 135;

  private static final int LAYOUT_CHANGELOGDAMAGEQTYITEM = 136;

  private static final int LAYOUT_CHANGELOGDAMAGEUPDATEITEM = 137;

  private static final int LAYOUT_CHANGELOGLOCATIONITEM = 138;

  private static final int LAYOUT_CHANGELOGMATERIALITEM = 139;

  private static final int LAYOUT_CHANGELOGMATERIALWITHPHOTOITEM = 140;

  private static final int LAYOUT_CHANGELOGNODAMAGEITEM = 141;

  private static final int LAYOUT_CHANGELOGPROJECTMATERIALITEM = 142;

  private static final int LAYOUT_CHANGELOGQTYDESCITEM = 143;

  private static final int LAYOUT_CHANGELOGSUMMARYADDMATERIALITEM = 144;

  private static final int LAYOUT_CLOCKINHOURSELECTIONITEM = 145;

  private static final int LAYOUT_CONTAINEROCRCAPTURE = 146;

  private static final int LAYOUT_CONTENTACCOUNTSETUP = 147;

  private static final int LAYOUT_CONTENTCHANGEPASSWORD = 148;

  private static final int LAYOUT_CONTENTCHATMESSAGE = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 = 2, so content_chat_thread is the last case in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_CONTENTCHATTHREAD = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 carries its case.
   */
  private static final int LAYOUT_CONTENTCREATESHIPMENT = 151;

  private static final int LAYOUT_CONTENTFRAGMENTBROADCAST = 152;

  private static final int LAYOUT_CONTENTFRAGMENTCONSIGNEESENSOR = 153;

  private static final int LAYOUT_CONTENTFRAGMENTSENSOR = 154;

  private static final int LAYOUT_CONTENTFRAGMENTSETTING = 155;

  private static final int LAYOUT_CONTENTFRAGMENTTRACKING = 156;

  private static final int LAYOUT_CONTENTGRAPH = 157;

  private static final int LAYOUT_CONTENTLOGCATDETAIL = 158;

  private static final int LAYOUT_CONTENTLOGDETAILLAYOUT = 159;

  private static final int LAYOUT_CONTENTLOGLAYOUT = 160;

  private static final int LAYOUT_CONTENTPINGSTAT = 161;

  private static final int LAYOUT_CONTENTREWARDINFO = 162;

  private static final int LAYOUT_CONTENTSENSOR = 163;

  private static final int LAYOUT_CONTENTSHIPMENTDETAILBOTTOMSHEET = 164;

  private static final int LAYOUT_CONTENTTAGANDPACK = 165;

  private static final int LAYOUT_CONTENTTZFINDER = 166;

  private static final int LAYOUT_CONTENTTZSETTING = 167;

  private static final int LAYOUT_CONTENTWEB = 168;

  private static final int LAYOUT_CREATESHIPMENTADDREFITEM = 169;

  private static final int LAYOUT_CREATESHIPMENTADDSTOPITEM = 170;

  private static final int LAYOUT_CREATESHIPMENTCOUNTRYITEM = 171;

  private static final int LAYOUT_CREATESHIPMENTINPUTITEM = 172;

  private static final int LAYOUT_CREATESHIPMENTREFITEM = 173;

  private static final int LAYOUT_CREATESHIPMENTSELECTIONITEM = 174;

  private static final int LAYOUT_CREATESHIPMENTSTOPITEM = 175;

  private static final int LAYOUT_CREATESHIPMENTSWITCHITEM = 176;

  private static final int LAYOUT_CREATESHIPMENTTEMPLATEITEM = 177;

  private static final int LAYOUT_CREATESHIPMENTTITLEITEM = 178;

  private static final int LAYOUT_DASHACTIVEPROGRESSITEM = 179;

  /**
   * 180 is followed in this list by the constant for 190: the declarations here are ordered by
   * constant name, while the values follow layout file names, so reading this list top to bottom
   * does not give rising numbers.
   */
  private static final int LAYOUT_DASHASSIGNEDITEM = 180;

  /**
   * Declared out of numeric order. Among constant names "DASHBOARD" sorts before "DASHPROGRESS",
   * but among file names "dash_working_time_item" sorts before "dashboard_header_layout" because
   * "_" precedes "b", so this layout receives 190, right after 189. (190 - 1) / 50 = 3 still
   * places its case in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_DASHBOARDHEADERLAYOUT = 190;

  /**
   * Numbering resumes at 181 right after the out-of-place 190; only the values matter to the
   * lookup and the switches, never the position of the declaration.
   */
  private static final int LAYOUT_DASHPROGRESSITEM = 181;

  private static final int LAYOUT_DASHQUEUEITEM = 182;

  private static final int LAYOUT_DASHREALTIMEMODEITEM = 183;

  private static final int LAYOUT_DASHSHIPMENTCNTITEM = 184;

  private static final int LAYOUT_DASHSHIPMENTREPORTITEM = 185;

  private static final int LAYOUT_DASHSHIPMENTTITLELISTITEM = 186;

  private static final int LAYOUT_DASHSUPPORTITEM = 187;

  private static final int LAYOUT_DASHWORKINGHOURITEM = 188;

  /**
   * 189 is the last dash_ item; together with 190 above and 191 below, the run from 179 to 191 has
   * no gap and no repeated value.
   */
  private static final int LAYOUT_DASHWORKINGTIMEITEM = 189;

  /**
   * 191 follows dashboard_header_layout's 190 in file-name order; (191 - 1) / 50 = 3, the same
   * block as 190.
   */
  private static final int LAYOUT_DATAREADERLISTITEM = 191;

  private static final int LAYOUT_DISPATCHDETAILLISTITEM = 192;

  private static final int LAYOUT_DISPATCHESTIMATEDDATELISTITEM = 193;

  private static final int LAYOUT_DISPATCHPLANNEDSTOPLISTITEM = 194;

  private static final int LAYOUT_DISPATCHRATECALCULATEDLISTITEM = 195;

  private static final int LAYOUT_DISPATCHRATELISTITEM = 196;

  private static final int LAYOUT_DISPATCHSTOPLISTITEM = 197;

  private static final int LAYOUT_DISPATCHVALUELISTITEM = 198;

  private static final int LAYOUT_FRAGMENTBROADCAST = 199;

  /**
   * 200, fragment_change_log, is the last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTCHANGELOG = 200;

  /**
   * 201 opens block 4, served by internalGetViewDataBinding4: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTCHANGELOGPHOTO = 201;

  private static final int LAYOUT_FRAGMENTCONSIGNEESENSOR = 202;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 203;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 204;

  private static final int LAYOUT_FRAGMENTLOADER = 205;

  private static final int LAYOUT_FRAGMENTPAYMENT = 206;

  private static final int LAYOUT_FRAGMENTPODEX = 207;

  private static final int LAYOUT_FRAGMENTRECEIVERCOMPLETE = 208;

  private static final int LAYOUT_FRAGMENTRECEIVERSCAN = 209;

  private static final int LAYOUT_FRAGMENTSENSOR = 210;

  private static final int LAYOUT_FRAGMENTSETTINGS = 211;

  private static final int LAYOUT_FRAGMENTSTAGER = 212;

  private static final int LAYOUT_FRAGMENTSTEPCOMMENT = 213;

  /**
   * 214 is the last named constant before 401; ids 215 to 400 appear only as literals in the
   * static block and as case labels in internalGetViewDataBinding4 through
   * internalGetViewDataBinding7.
   */
  private static final int LAYOUT_FRAGMENTSTEPDELIVERYALERT = 214;

  /**
   * Named constants resume at 401. (401 - 1) / 50 = 8, so this constant and every later one route
   * to internalGetViewDataBinding8, which uses these names directly as its case labels.
   */
  private static final int LAYOUT_STEPSHIPMENTWEIGHTDIMITEM = 401;

  private static final int LAYOUT_SUPPORTATTACHMENTADDITEM = 402;

  private static final int LAYOUT_SUPPORTATTACHMENTLOGITEM = 403;

  private static final int LAYOUT_SUPPORTATTACHMENTSCREENSHOTITEM = 404;

  private static final int LAYOUT_SUPPORTATTACHMENTTITLEITEM = 405;

  private static final int LAYOUT_SUPPORTBASICSELECTIONITEM = 406;

  private static final int LAYOUT_SUPPORTBASICTITLEITEM = 407;

  private static final int LAYOUT_SUPPORTISSUEINTELLISENSEHEADERITEM = 408;

  /**
   * 409 is support_issue_item; (409 - 1) / 50 = 8, like all the remaining constants in this list.
   */
  private static final int LAYOUT_SUPPORTISSUEITEM = 409;

  private static final int LAYOUT_SUPPORTISSUEMORETITLEITEM = 410;

  private static final int LAYOUT_SUPPORTISSUETAPFORMOREITEM = 411;

  private static final int LAYOUT_SUPPORTISSUETROUBLESHOOTINGHEADERITEM = 412;

  private static final int LAYOUT_SUPPORTRECENTITEM = 413;

  /**
   * 414 belongs to title_list_item, and 415 to title_list_item_with_button; their tags share a
   * prefix, so the exact comparison decides which case accepts a view.
   */
  private static final int LAYOUT_TITLELISTITEM = 414;

  private static final int LAYOUT_TITLELISTITEMWITHBUTTON = 415;

  private static final int LAYOUT_TRANSPORTORDERCHILDLISTITEM = 416;

  private static final int LAYOUT_TRANSPORTORDERFILTERLAYOUT = 417;

  private static final int LAYOUT_TRANSPORTORDERLISTITEM = 418;

  private static final int LAYOUT_TZDEVICELISTITEM = 419;

  private static final int LAYOUT_WHATSNEWLISTITEM = 420;

  /**
   * 421 is the highest local id; (421 - 1) / 50 = 8, the last block getDataBinder dispatches. A
   * layout numbered 451 or higher would compute block 9, for which getDataBinder has no case, so
   * it would return null for that layout.
   */
  private static final int LAYOUT_WHATSNEWTITLEITEM = 421;

  /**
   * Keyed by R.layout id with local ids as values. The initial capacity of 421 equals the number
   * of puts below, so filling it needs no growth; a key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(421);

  // Maps each R.layout id to its localized id, the number the internalGetViewDataBinding methods
  // switch on. Ids 215 to 400 have no named constant, so they appear as numbers, as in their cases.
  static {
    // The keys are R.layout ids, whose numeric values this class does not fix, so nothing here
    // relies on their order; only the local value stored for each matters to getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.account_setup_input_item, LAYOUT_ACCOUNTSETUPINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.account_setup_selection_item, LAYOUT_ACCOUNTSETUPSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_account_company_option, LAYOUT_ACTIVITYACCOUNTCOMPANYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_account_qr_scan, LAYOUT_ACTIVITYACCOUNTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_account_setup_layout, LAYOUT_ACTIVITYACCOUNTSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_add_reference, LAYOUT_ACTIVITYADDREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_alert_layout, LAYOUT_ACTIVITYALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_alert_maps, LAYOUT_ACTIVITYALERTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_app_cfg_pre_event, LAYOUT_ACTIVITYAPPCFGPREEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_app_cfg_step, LAYOUT_ACTIVITYAPPCFGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_ar_measurement, LAYOUT_ACTIVITYARMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_asign_sensor, LAYOUT_ACTIVITYASIGNSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_assign_driver, LAYOUT_ACTIVITYASSIGNDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_aws_sample, LAYOUT_ACTIVITYAWSSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_bol_viewer, LAYOUT_ACTIVITYBOLVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_change_log_pager, LAYOUT_ACTIVITYCHANGELOGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_change_password_layout, LAYOUT_ACTIVITYCHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_chat_image_input, LAYOUT_ACTIVITYCHATIMAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_chat_image_viewer, LAYOUT_ACTIVITYCHATIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_chat_message, LAYOUT_ACTIVITYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_chat_pdf_viewer, LAYOUT_ACTIVITYCHATPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_chat_thread, LAYOUT_ACTIVITYCHATTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_clockin, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_clockin_hour, LAYOUT_ACTIVITYCLOCKINHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_clockin_hour_selection, LAYOUT_ACTIVITYCLOCKINHOURSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_company_info_dialog, LAYOUT_ACTIVITYCOMPANYINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_create_shipment, LAYOUT_ACTIVITYCREATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_create_shipment_maps, LAYOUT_ACTIVITYCREATESHIPMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_create_shipment_template, LAYOUT_ACTIVITYCREATESHIPMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_custom_popup, LAYOUT_ACTIVITYCUSTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_data_reader_list, LAYOUT_ACTIVITYDATAREADERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_data_reader_progress, LAYOUT_ACTIVITYDATAREADERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_dispatch_detail, LAYOUT_ACTIVITYDISPATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_dispatch_planned_stop, LAYOUT_ACTIVITYDISPATCHPLANNEDSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_dispatch_rate, LAYOUT_ACTIVITYDISPATCHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_dispatch_stop, LAYOUT_ACTIVITYDISPATCHSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_driver_request, LAYOUT_ACTIVITYDRIVERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_gps_help_layout, LAYOUT_ACTIVITYGPSHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_gps_layout, LAYOUT_ACTIVITYGPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_graph, LAYOUT_ACTIVITYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_lang_setup, LAYOUT_ACTIVITYLANGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_library, LAYOUT_ACTIVITYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_log_cat_detail, LAYOUT_ACTIVITYLOGCATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_log_detail_layout, LAYOUT_ACTIVITYLOGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_log_layout, LAYOUT_ACTIVITYLOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_magic_login, LAYOUT_ACTIVITYMAGICLOGIN);
    // Last entry of block 0: a root tagged "layout/activity_manual_sequence_0" is built by case 50
    // of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_manual_sequence, LAYOUT_ACTIVITYMANUALSEQUENCE);
    // The constant 51 places activity_maps_stop_selection in block 1, where case 51 expects
    // "layout/activity_maps_stop_selection_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_maps_stop_selection, LAYOUT_ACTIVITYMAPSSTOPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_attempt, LAYOUT_ACTIVITYMILKRUNATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_details, LAYOUT_ACTIVITYMILKRUNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_input, LAYOUT_ACTIVITYMILKRUNINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_opt, LAYOUT_ACTIVITYMILKRUNOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_option, LAYOUT_ACTIVITYMILKRUNOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_milkrun_qty, LAYOUT_ACTIVITYMILKRUNQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_mystique, LAYOUT_ACTIVITYMYSTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_next_delivery, LAYOUT_ACTIVITYNEXTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_next_delivery_confirm, LAYOUT_ACTIVITYNEXTDELIVERYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_notify_via, LAYOUT_ACTIVITYNOTIFYVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_option_dialog, LAYOUT_ACTIVITYOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_order_filter, LAYOUT_ACTIVITYORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_paptos, LAYOUT_ACTIVITYPAPTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_photos_number_input, LAYOUT_ACTIVITYPHOTOSNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_pin_shipment, LAYOUT_ACTIVITYPINSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_ping_stat, LAYOUT_ACTIVITYPINGSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_planned_date, LAYOUT_ACTIVITYPLANNEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_podex_pager, LAYOUT_ACTIVITYPODEXPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_port_appointment, LAYOUT_ACTIVITYPORTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_prepull_add_facility, LAYOUT_ACTIVITYPREPULLADDFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_prepull_question, LAYOUT_ACTIVITYPREPULLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_prepull_yard, LAYOUT_ACTIVITYPREPULLYARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_primary_navigation, LAYOUT_ACTIVITYPRIMARYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_prominent_disclosure, LAYOUT_ACTIVITYPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_queue_layout, LAYOUT_ACTIVITYQUEUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_realtime, LAYOUT_ACTIVITYREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_receiver_multi_scan, LAYOUT_ACTIVITYRECEIVERMULTISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_receiver_sensor_scan, LAYOUT_ACTIVITYRECEIVERSENSORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_receiver_sensor_scan_result, LAYOUT_ACTIVITYRECEIVERSENSORSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_ref_selection, LAYOUT_ACTIVITYREFSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_reject_tender, LAYOUT_ACTIVITYREJECTTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_reward_info, LAYOUT_ACTIVITYREWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_reward_point, LAYOUT_ACTIVITYREWARDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_self_assign, LAYOUT_ACTIVITYSELFASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_send_logs, LAYOUT_ACTIVITYSENDLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_sensor, LAYOUT_ACTIVITYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_sensor_data_viewer, LAYOUT_ACTIVITYSENSORDATAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_sensor_detail, LAYOUT_ACTIVITYSENSORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_sensor_option_layout, LAYOUT_ACTIVITYSENSOROPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_serial_number, LAYOUT_ACTIVITYSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_assigned, LAYOUT_ACTIVITYSHIPMENTASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_booking, LAYOUT_ACTIVITYSHIPMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_booking_location, LAYOUT_ACTIVITYSHIPMENTBOOKINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_daily_report, LAYOUT_ACTIVITYSHIPMENTDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_detail, LAYOUT_ACTIVITYSHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_details_maps, LAYOUT_ACTIVITYSHIPMENTDETAILSMAPS);
    // 100 is the last value for block 1; case 100 of internalGetViewDataBinding1 checks
    // "layout/activity_shipment_dimension_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_dimension, LAYOUT_ACTIVITYSHIPMENTDIMENSION);
    // 101 starts block 2; the matching label sits at the top of internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_element, LAYOUT_ACTIVITYSHIPMENTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_event, LAYOUT_ACTIVITYSHIPMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_event_option, LAYOUT_ACTIVITYSHIPMENTEVENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_items, LAYOUT_ACTIVITYSHIPMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_operation, LAYOUT_ACTIVITYSHIPMENTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_report_osd, LAYOUT_ACTIVITYSHIPMENTREPORTOSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_shipment_tnt, LAYOUT_ACTIVITYSHIPMENTTNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_single_app, LAYOUT_ACTIVITYSINGLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_sn_entry, LAYOUT_ACTIVITYSNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_step_approval, LAYOUT_ACTIVITYSTEPAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_step_attempt, LAYOUT_ACTIVITYSTEPATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_step_event, LAYOUT_ACTIVITYSTEPEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_step_pager, LAYOUT_ACTIVITYSTEPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_completed, LAYOUT_ACTIVITYSUPPORTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_intelli_sense, LAYOUT_ACTIVITYSUPPORTINTELLISENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_pager, LAYOUT_ACTIVITYSUPPORTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_recent, LAYOUT_ACTIVITYSUPPORTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_resolution, LAYOUT_ACTIVITYSUPPORTRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_selection, LAYOUT_ACTIVITYSUPPORTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_support_skill_level, LAYOUT_ACTIVITYSUPPORTSKILLLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_tag_and_pack, LAYOUT_ACTIVITYTAGANDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_tz_finder, LAYOUT_ACTIVITYTZFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_tz_setting, LAYOUT_ACTIVITYTZSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_waiting_time, LAYOUT_ACTIVITYWAITINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.activity_whats_new, LAYOUT_ACTIVITYWHATSNEW);
    // First entry whose file name lacks the "activity_" prefix; it gets no special handling and
    // simply takes the next number, 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.alert_layout, LAYOUT_ALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.alert_list_item, LAYOUT_ALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.app_config_pre_event_item, LAYOUT_APPCONFIGPREEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.app_config_step_item, LAYOUT_APPCONFIGSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.app_switcher_list_item, LAYOUT_APPSWITCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.assign_driver_list_item, LAYOUT_ASSIGNDRIVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.broadcast_list_item, LAYOUT_BROADCASTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_damage_instruction_item, LAYOUT_CHANGELOGDAMAGEINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_damage_photo_item, LAYOUT_CHANGELOGDAMAGEPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_damage_qty_item, LAYOUT_CHANGELOGDAMAGEQTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_damage_update_item, LAYOUT_CHANGELOGDAMAGEUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_location_item, LAYOUT_CHANGELOGLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_material_item, LAYOUT_CHANGELOGMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_material_with_photo_item, LAYOUT_CHANGELOGMATERIALWITHPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_no_damage_item, LAYOUT_CHANGELOGNODAMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_project_material_item, LAYOUT_CHANGELOGPROJECTMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_qty_desc_item, LAYOUT_CHANGELOGQTYDESCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.change_log_summary_add_material_item, LAYOUT_CHANGELOGSUMMARYADDMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.clockin_hour_selection_item, LAYOUT_CLOCKINHOURSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.container_ocr_capture, LAYOUT_CONTAINEROCRCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_account_setup, LAYOUT_CONTENTACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_change_password, LAYOUT_CONTENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_chat_message, LAYOUT_CONTENTCHATMESSAGE);
    // 150 ends block 2 with content_chat_thread.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_chat_thread, LAYOUT_CONTENTCHATTHREAD);
    // 151 starts block 3 with content_create_shipment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_create_shipment, LAYOUT_CONTENTCREATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_fragment_broadcast, LAYOUT_CONTENTFRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_fragment_consignee_sensor, LAYOUT_CONTENTFRAGMENTCONSIGNEESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_fragment_sensor, LAYOUT_CONTENTFRAGMENTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_fragment_setting, LAYOUT_CONTENTFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_fragment_tracking, LAYOUT_CONTENTFRAGMENTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_graph, LAYOUT_CONTENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_log_cat_detail, LAYOUT_CONTENTLOGCATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_log_detail_layout, LAYOUT_CONTENTLOGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_log_layout, LAYOUT_CONTENTLOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_ping_stat, LAYOUT_CONTENTPINGSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_reward_info, LAYOUT_CONTENTREWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_sensor, LAYOUT_CONTENTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_shipment_detail_bottom_sheet, LAYOUT_CONTENTSHIPMENTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_tag_and_pack, LAYOUT_CONTENTTAGANDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_tz_finder, LAYOUT_CONTENTTZFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_tz_setting, LAYOUT_CONTENTTZSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.content_web, LAYOUT_CONTENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_add_ref_item, LAYOUT_CREATESHIPMENTADDREFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_add_stop_item, LAYOUT_CREATESHIPMENTADDSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_country_item, LAYOUT_CREATESHIPMENTCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_input_item, LAYOUT_CREATESHIPMENTINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_ref_item, LAYOUT_CREATESHIPMENTREFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_selection_item, LAYOUT_CREATESHIPMENTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_stop_item, LAYOUT_CREATESHIPMENTSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_switch_item, LAYOUT_CREATESHIPMENTSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_template_item, LAYOUT_CREATESHIPMENTTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.create_shipment_title_item, LAYOUT_CREATESHIPMENTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_active_progress_item, LAYOUT_DASHACTIVEPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_assigned_item, LAYOUT_DASHASSIGNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_progress_item, LAYOUT_DASHPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_queue_item, LAYOUT_DASHQUEUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_realtime_mode_item, LAYOUT_DASHREALTIMEMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_shipment_cnt_item, LAYOUT_DASHSHIPMENTCNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_shipment_report_item, LAYOUT_DASHSHIPMENTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_shipment_title_list_item, LAYOUT_DASHSHIPMENTTITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_support_item, LAYOUT_DASHSUPPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_working_hour_item, LAYOUT_DASHWORKINGHOURITEM);
    // 189, the last dash_ layout, sits just before the 190 entry in both this block and the switch
    // of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dash_working_time_item, LAYOUT_DASHWORKINGTIMEITEM);
    // Placed here, after dash_working_time_item, because its value 190 follows 189;
    // LAYOUT_DASHBOARDHEADERLAYOUT, declared among the 180s above, resolves to the same 190.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dashboard_header_layout, LAYOUT_DASHBOARDHEADERLAYOUT);
    // 191 continues the count after 190; (191 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.data_reader_list_item, LAYOUT_DATAREADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_detail_list_item, LAYOUT_DISPATCHDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_estimated_date_list_item, LAYOUT_DISPATCHESTIMATEDDATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_planned_stop_list_item, LAYOUT_DISPATCHPLANNEDSTOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_rate_calculated_list_item, LAYOUT_DISPATCHRATECALCULATEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_rate_list_item, LAYOUT_DISPATCHRATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_stop_list_item, LAYOUT_DISPATCHSTOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.dispatch_value_list_item, LAYOUT_DISPATCHVALUELISTITEM);
    // 199, fragment_broadcast, is a different layout from content_fragment_broadcast at 152 even
    // though one name contains the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    // 200 closes block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_change_log, LAYOUT_FRAGMENTCHANGELOG);
    // 201 opens block 4 with fragment_change_log_photo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_change_log_photo, LAYOUT_FRAGMENTCHANGELOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_consignee_sensor, LAYOUT_FRAGMENTCONSIGNEESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_loader, LAYOUT_FRAGMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_podex, LAYOUT_FRAGMENTPODEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_receiver_complete, LAYOUT_FRAGMENTRECEIVERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_receiver_scan, LAYOUT_FRAGMENTRECEIVERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_sensor, LAYOUT_FRAGMENTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_stager, LAYOUT_FRAGMENTSTAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_comment, LAYOUT_FRAGMENTSTEPCOMMENT);
    // 214 is the last value written through a named constant until 401.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_delivery_alert, LAYOUT_FRAGMENTSTEPDELIVERYALERT);
    // From here to step_shipment_right_item the values are bare literals 215 to 400, rising by one
    // per put. A literal changed here must change in the matching case label too, or the view is
    // checked against another layout's tag and the call throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_dimensionalizer, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_direction, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_dummy, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_equipment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_line_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_number, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_osd, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_photo, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_qty, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_reference, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_service, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_signature, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_step_survey, 227);
    // 228 for fragment_summary and 229 for fragment_summary_dispatch: consecutive ids, different
    // tags, different bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_summary, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_summary_dispatch, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_support_attachment, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_support_basic_info, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_support_description, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_tracking, 233);
    // 234 is fragment_transport_order; it shares nothing with transport_order_list_item at 418
    // except part of its name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.fragment_transport_order, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.instruction_list_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.language_list_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.lib_list_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loader_to_card_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_desc_item, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_filter_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_filter_list_item, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_photo_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_project_item, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_qty_item, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.loading_title_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.log_list_item_layout, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.manual_sequence_list_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.maps_select_stop_list_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.milkrun_detail_list_item, 249);
    // 250 ends block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.milkrun_input_list_item, 250);
    // 251 starts block 5, handled by internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.milkrun_option_list_item, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.milkrun_osd_list_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.next_delivery_shipment_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_action_list_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_delivery_info_list_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_edit_eta_list_item, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_eta_list_item, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_line_list_item, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.notify_via_list_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.ping_stat_list_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.podex_file_list_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.podex_pod_list_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.port_appointment_nbr_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.port_appointment_schedule_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.prepull_address_list_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.prominent_disclosure_item, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.queue_list_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.queue_pod_list_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.receiver_multi_scan_code_item, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.receiver_multi_scan_item, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.receiver_multi_scan_shipment_list_item, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.receiver_scanner_result_list_item, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.ref_selection_list_item, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.reject_reason_item, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.reward_point_list_item, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.self_assign_shipment_list_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.self_assign_title_list_item, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.serial_number_item, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_ack_button_layout, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_ack_slider_layout, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_child_list_item, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_list_item, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_milkrun_list_item, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_stop_child_list_item, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_stop_child_no_slider_list_item, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_active_stop_list_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_booking_time_list_item, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_delivered_list_item, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_add_photo_item, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_button_item, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_input_item, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_label_item, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_list_item, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_photos_item, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_detail_title_item, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_details_list_item_stop, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimension_desc_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimension_inline_item, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimension_item, 299);
    // 300 ends block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimension_line_item, 300);
    // 301 starts block 6, handled by internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimension_serial_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dimensionalizer_item, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_dispatch_item, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_element_layout, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_element_list_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_event_desc_item, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_event_select_item, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_items_item, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_line_item_qty_uneditable_item, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_list_item_dispatch, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_list_item_milkrun_child, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_list_item_new, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_list_item_normal, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_list_item_normal_v2, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_load_more_item, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_operation_select_item, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_order_filter_list_item, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_order_layout, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_order_list_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_order_segmented_list_item, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_order_title_list_item, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_port_appointment_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_port_appointment_stop_item, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_sort_list_item, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_timeline_list_item, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_timeline_list_line_item, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_tnt_list_header, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_tnt_list_item, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.shipment_tnt_photos_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.simple_list_check_item, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.simple_list_container_check_item, 331);
    // The file name simple_list_item_2 ends in a digit, so its tag "layout/simple_list_item_2_0"
    // carries two numeric parts; the "_0" is appended after the name as for every other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.simple_list_item_2, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_agreement, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_album_photo, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_completion, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_driver_action, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_exception, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_exception_noted, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_general_comment, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_image_viewer, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_instruction, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_next_delivery, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_osd_description, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_osd_issue, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_service_performed, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_service_performed_description, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_shipment, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_shipment_timeline, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_signature, 349);
    // 350 ends block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_survey, 350);
    // 351 starts block 7, handled by internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_take_photo, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_activity_thank_you, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_driver_action_item, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_multi_selection_item, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_next_delivery_item, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_photo_album_item, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_selection_item, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_service_header_item, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_button_item, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_instruction_item, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_qty_item, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_right_item, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_selection_item, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_switch_item, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_shipment_weight_dim_item, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_survey_header_item, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_survey_phone_item, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_survey_yes_no_item, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.sss_toast_thank_you, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_dash_button_item, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_dash_no_recent_item, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_dash_queue_item, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_dash_recent_project_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_dash_title_item, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.stager_queue_layout, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_bobtail_item, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_no_photo_no_sn_item, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_no_photo_with_sn_item, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_osd_item, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_photo_item, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_title_item, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_with_photo_and_sn_item, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_line_item_with_photo_no_sn_item, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_notify_via_item, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_photo_page_item, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_attempt_item, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_consignee_name_item, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_container_item, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_email_item, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_equipment_item, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_exchange_item, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_instruction_item, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_line_item_item, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_loader_item, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_number_item, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_number_uom_toggle_item, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_osd_item, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_qty_item, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_return_type_item, 399);
    // 400 is the last literal value and the last id of block 7: (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_right_item, 400);
    // Named constants take over again at 401; the literal run ends at 400, so no value is shared
    // between the two styles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.step_shipment_weight_dim_item, LAYOUT_STEPSHIPMENTWEIGHTDIMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_attachment_add_item, LAYOUT_SUPPORTATTACHMENTADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_attachment_log_item, LAYOUT_SUPPORTATTACHMENTLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_attachment_screenshot_item, LAYOUT_SUPPORTATTACHMENTSCREENSHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_attachment_title_item, LAYOUT_SUPPORTATTACHMENTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_basic_selection_item, LAYOUT_SUPPORTBASICSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_basic_title_item, LAYOUT_SUPPORTBASICTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_issue_intelli_sense_header_item, LAYOUT_SUPPORTISSUEINTELLISENSEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_issue_item, LAYOUT_SUPPORTISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_issue_more_title_item, LAYOUT_SUPPORTISSUEMORETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_issue_tap_for_more_item, LAYOUT_SUPPORTISSUETAPFORMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_issue_troubleshooting_header_item, LAYOUT_SUPPORTISSUETROUBLESHOOTINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.support_recent_item, LAYOUT_SUPPORTRECENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.title_list_item, LAYOUT_TITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.title_list_item_with_button, LAYOUT_TITLELISTITEMWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.transport_order_child_list_item, LAYOUT_TRANSPORTORDERCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.transport_order_filter_layout, LAYOUT_TRANSPORTORDERFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.transport_order_list_item, LAYOUT_TRANSPORTORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.tz_device_list_item, LAYOUT_TZDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.whats_new_list_item, LAYOUT_WHATSNEWLISTITEM);
    // Last of the 421 entries, matching the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenvitix.single.sensor.R.layout.whats_new_title_item, LAYOUT_WHATSNEWTITLEITEM);
  }

  /**
   * Maps layout tags to the generated data binding implementations.
   *
   * Builds the binding for one layout, chosen by internalId in the range 1 to 50, and checks that
   * the view's tag agrees with that layout before constructing anything. Each case either returns
   * a new binding or throws, and no case falls through to the next. An id outside 1 to 50 returns
   * null instead of throwing, so the caller must tell "not handled here" apart from a bad tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
       View view, int internalId, Object tag) {
    // internalId is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. getDataBinder
    // calls this method only when (id - 1) / 50 is 0, which holds for exactly 1 to 50, and each of
    // those has a case below.
    switch(internalId) {
      // Local id 1, the lowest in use. The check calls equals on the string literal, so a tag of
      // any non-String type simply fails to match and reaches the throw instead of causing a
      // ClassCastException.
      case  1: {
        // Only this exact string matches; a tag such as "layout/account_setup_input_item_1", or
        // one differing only in letter case, is rejected, because String.equals compares every
        // character.
        if ("layout/account_setup_input_item_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged; whatever the
          // binding does with them happens inside that constructor.
          return new AccountSetupInputItemBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so the exception shows what the view
        // carried, for example "Received: layout/activity_about_0" when an activity_about root
        // reached this case.
        throw new IllegalArgumentException("The tag for account_setup_input_item is invalid. Received: " + tag);
      }
      // Local id 2 shares the "account_setup_" start with id 1; the full-string comparison keeps
      // the two tags from being confused.
      case  2: {
        if ("layout/account_setup_selection_item_0".equals(tag)) {
          return new AccountSetupSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_setup_selection_item is invalid. Received: " + tag);
      }
      // Trace: a root inflated from R.layout.activity_about maps to 3, (3 - 1) / 50 = 0 selects
      // this method, and the tag "layout/activity_about_0" passes, so a new
      // ActivityAboutBindingImpl is returned.
      case  3: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Each call constructs a new ActivityAccountCompanyOptionBindingImpl; two calls with the
      // same view produce two separate binding objects.
      case  4: {
        if ("layout/activity_account_company_option_0".equals(tag)) {
          return new ActivityAccountCompanyOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_company_option is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/activity_account_qr_scan_0") returns
      // R.layout.activity_account_qr_scan, and that id maps here through
      // LAYOUT_ACTIVITYACCOUNTQRSCAN = 5.
      case  5: {
        if ("layout/activity_account_qr_scan_0".equals(tag)) {
          return new ActivityAccountQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_qr_scan is invalid. Received: " + tag);
      }
      // The expected tag keeps the file's own "_layout" ending and then adds "_0":
      // "layout/activity_account_setup_layout_0".
      case  6: {
        if ("layout/activity_account_setup_layout_0".equals(tag)) {
          return new ActivityAccountSetupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setup_layout is invalid. Received: " + tag);
      }
      // The exception text names the layout without the "layout/" prefix or the "_0" suffix, while
      // the check itself uses the full tag.
      case  7: {
        if ("layout/activity_add_reference_0".equals(tag)) {
          return new ActivityAddReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reference is invalid. Received: " + tag);
      }
      // activity_alert_layout (8) and activity_alert_maps (9) share a prefix; swapping their
      // numbers without swapping their tags would make both layouts throw here.
      case  8: {
        if ("layout/activity_alert_layout_0".equals(tag)) {
          return new ActivityAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_layout is invalid. Received: " + tag);
      }
      // activity_alert_maps, id 9; alert_layout at 127 and alert_list_item at 128 are separate
      // layouts in block 2.
      case  9: {
        if ("layout/activity_alert_maps_0".equals(tag)) {
          return new ActivityAlertMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_maps is invalid. Received: " + tag);
      }
      // Id 10, the first two-digit id; block choice is unaffected, since (10 - 1) / 50 = 0.
      case  10: {
        if ("layout/activity_app_cfg_pre_event_0".equals(tag)) {
          return new ActivityAppCfgPreEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_cfg_pre_event is invalid. Received: " + tag);
      }
      // activity_app_cfg_step follows activity_app_cfg_pre_event (10) because "pre" sorts before
      // "step"; app_config_pre_event_item (129) and app_config_step_item (130) are different
      // layouts with different tags.
      case  11: {
        if ("layout/activity_app_cfg_step_0".equals(tag)) {
          return new ActivityAppCfgStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_cfg_step is invalid. Received: " + tag);
      }
      // Id 12; the tag "layout/activity_ar_measurement_0" is the only value this case accepts.
      case  12: {
        if ("layout/activity_ar_measurement_0".equals(tag)) {
          return new ActivityArMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_measurement is invalid. Received: " + tag);
      }
      // The tag spells "asign" exactly as the layout file does; a tag spelled any other way fails
      // this comparison and throws.
      case  13: {
        if ("layout/activity_asign_sensor_0".equals(tag)) {
          return new ActivityAsignSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asign_sensor is invalid. Received: " + tag);
      }
      // activity_assign_driver and activity_asign_sensor (13) are separate layouts; the one-letter
      // difference carries into their tags, so neither case accepts the other's view.
      case  14: {
        if ("layout/activity_assign_driver_0".equals(tag)) {
          return new ActivityAssignDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_driver is invalid. Received: " + tag);
      }
      // Id 15; a mismatch throws immediately, and no fallback to another case is attempted.
      case  15: {
        if ("layout/activity_aws_sample_0".equals(tag)) {
          return new ActivityAwsSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aws_sample is invalid. Received: " + tag);
      }
      // Id 16, activity_bol_viewer; the check and the constructor touch nothing outside this case.
      case  16: {
        if ("layout/activity_bol_viewer_0".equals(tag)) {
          return new ActivityBolViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bol_viewer is invalid. Received: " + tag);
      }
      // activity_change_log_pager; fragment_change_log (200) and fragment_change_log_photo (201)
      // are other layouts in block 3 and block 4 with their own tags.
      case  17: {
        if ("layout/activity_change_log_pager_0".equals(tag)) {
          return new ActivityChangeLogPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_log_pager is invalid. Received: " + tag);
      }
      // activity_change_password_layout and content_change_password (148) are separate layouts;
      // each root needs its own tag and gets its own binding type.
      case  18: {
        if ("layout/activity_change_password_layout_0".equals(tag)) {
          return new ActivityChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password_layout is invalid. Received: " + tag);
      }
      // Ids 19 to 23 are the activity_chat_ layouts, consecutive because their file names sort
      // together.
      case  19: {
        if ("layout/activity_chat_image_input_0".equals(tag)) {
          return new ActivityChatImageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_image_input is invalid. Received: " + tag);
      }
      // activity_chat_image_viewer (20) differs from activity_image_viewer (42),
      // fragment_image_viewer (204) and sss_activity_image_viewer (340); each has its own id, tag
      // and binding.
      case  20: {
        if ("layout/activity_chat_image_viewer_0".equals(tag)) {
          return new ActivityChatImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_image_viewer is invalid. Received: " + tag);
      }
      // activity_chat_message (21) and content_chat_message (149) are distinct; a view is checked
      // only against the tag for the id its R.layout maps to.
      case  21: {
        if ("layout/activity_chat_message_0".equals(tag)) {
          return new ActivityChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_message is invalid. Received: " + tag);
      }
      // Id 22; the tag includes "pdf" in lower case, matching the file name.
      case  22: {
        if ("layout/activity_chat_pdf_viewer_0".equals(tag)) {
          return new ActivityChatPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pdf_viewer is invalid. Received: " + tag);
      }
      // activity_chat_thread (23) pairs by name with content_chat_thread (150), which lives in
      // block 2.
      case  23: {
        if ("layout/activity_chat_thread_0".equals(tag)) {
          return new ActivityChatThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_thread is invalid. Received: " + tag);
      }
      // "layout/activity_clockin_0" shares its start with the tags of ids 25 and 26; because the
      // whole string is compared, a tag from activity_clockin_hour cannot satisfy this case.
      case  24: {
        if ("layout/activity_clockin_0".equals(tag)) {
          return new ActivityClockinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clockin is invalid. Received: " + tag);
      }
      // Id 25 accepts only "layout/activity_clockin_hour_0", not the longer tag of
      // activity_clockin_hour_selection at 26.
      case  25: {
        if ("layout/activity_clockin_hour_0".equals(tag)) {
          return new ActivityClockinHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clockin_hour is invalid. Received: " + tag);
      }
      // Id 26, the longest of the three clockin tags; clockin_hour_selection_item at 145 is yet
      // another layout.
      case  26: {
        if ("layout/activity_clockin_hour_selection_0".equals(tag)) {
          return new ActivityClockinHourSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clockin_hour_selection is invalid. Received: " + tag);
      }
      // Id 27; the binding class name mirrors the file name activity_company_info_dialog.
      case  27: {
        if ("layout/activity_company_info_dialog_0".equals(tag)) {
          return new ActivityCompanyInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_info_dialog is invalid. Received: " + tag);
      }
      // Ids 28, 29 and 30 are activity_create_shipment and its _maps and _template variants, each
      // with its own tag.
      case  28: {
        if ("layout/activity_create_shipment_0".equals(tag)) {
          return new ActivityCreateShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_shipment is invalid. Received: " + tag);
      }
      // Id 29 accepts only "layout/activity_create_shipment_maps_0"; a plain
      // activity_create_shipment root goes to id 28.
      case  29: {
        if ("layout/activity_create_shipment_maps_0".equals(tag)) {
          return new ActivityCreateShipmentMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_shipment_maps is invalid. Received: " + tag);
      }
      // Id 30; create_shipment_template_item at 177 is a different layout in block 3.
      case  30: {
        if ("layout/activity_create_shipment_template_0".equals(tag)) {
          return new ActivityCreateShipmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_shipment_template is invalid. Received: " + tag);
      }
      // Id 31; the same tag check as every case, no extra conditions.
      case  31: {
        if ("layout/activity_custom_popup_0".equals(tag)) {
          return new ActivityCustomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_popup is invalid. Received: " + tag);
      }
      // Ids 32 and 33 share "activity_data_reader_"; the suffixes _list and _progress decide which
      // case applies.
      case  32: {
        if ("layout/activity_data_reader_list_0".equals(tag)) {
          return new ActivityDataReaderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_reader_list is invalid. Received: " + tag);
      }
      // Id 33; data_reader_list_item at 191 is a different layout.
      case  33: {
        if ("layout/activity_data_reader_progress_0".equals(tag)) {
          return new ActivityDataReaderProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_reader_progress is invalid. Received: " + tag);
      }
      // Ids 34 to 37 are the activity_dispatch_ layouts in file-name order: detail, planned_stop,
      // rate, stop.
      case  34: {
        if ("layout/activity_dispatch_detail_0".equals(tag)) {
          return new ActivityDispatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_detail is invalid. Received: " + tag);
      }
      // Id 35; dispatch_planned_stop_list_item (194) is a separate layout with a separate tag.
      case  35: {
        if ("layout/activity_dispatch_planned_stop_0".equals(tag)) {
          return new ActivityDispatchPlannedStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_planned_stop is invalid. Received: " + tag);
      }
      // Id 36, activity_dispatch_rate; its list item layouts sit at 195 and 196.
      case  36: {
        if ("layout/activity_dispatch_rate_0".equals(tag)) {
          return new ActivityDispatchRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_rate is invalid. Received: " + tag);
      }
      // Id 37; activity_dispatch_stop sorts after activity_dispatch_rate, so it takes the later
      // number.
      case  37: {
        if ("layout/activity_dispatch_stop_0".equals(tag)) {
          return new ActivityDispatchStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_stop is invalid. Received: " + tag);
      }
      // Id 38; a mismatched tag here throws with "activity_driver_request" named in the message.
      case  38: {
        if ("layout/activity_driver_request_0".equals(tag)) {
          return new ActivityDriverRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_request is invalid. Received: " + tag);
      }
      // activity_gps_help_layout (39) sorts before activity_gps_layout (40) because "help"
      // precedes "layout".
      case  39: {
        if ("layout/activity_gps_help_layout_0".equals(tag)) {
          return new ActivityGpsHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_help_layout is invalid. Received: " + tag);
      }
      // Id 40 accepts only "layout/activity_gps_layout_0".
      case  40: {
        if ("layout/activity_gps_layout_0".equals(tag)) {
          return new ActivityGpsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_layout is invalid. Received: " + tag);
      }
      // activity_graph (41) and content_graph (157) are separate layouts in different blocks.
      case  41: {
        if ("layout/activity_graph_0".equals(tag)) {
          return new ActivityGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph is invalid. Received: " + tag);
      }
      // Id 42; see the other image viewer layouts at 20, 204 and 340, each bound separately.
      case  42: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      // Id 43; language_list_item at 236 is unrelated to this case apart from the name.
      case  43: {
        if ("layout/activity_lang_setup_0".equals(tag)) {
          return new ActivityLangSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lang_setup is invalid. Received: " + tag);
      }
      // Id 44; lib_list_item at 237 is a different layout.
      case  44: {
        if ("layout/activity_library_0".equals(tag)) {
          return new ActivityLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
      }
      // Ids 45 to 48 are the activity_log_ and activity_login_ layouts in file-name order.
      case  45: {
        if ("layout/activity_log_cat_detail_0".equals(tag)) {
          return new ActivityLogCatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_cat_detail is invalid. Received: " + tag);
      }
      // Id 46; content_log_detail_layout (159) is the matching content layout, bound by its own
      // case.
      case  46: {
        if ("layout/activity_log_detail_layout_0".equals(tag)) {
          return new ActivityLogDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_detail_layout is invalid. Received: " + tag);
      }
      // activity_log_layout (47) and activity_login_layout (48) differ only by "in"; the exact
      // comparison keeps them apart.
      case  47: {
        if ("layout/activity_log_layout_0".equals(tag)) {
          return new ActivityLogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_layout is invalid. Received: " + tag);
      }
      // Id 48 accepts only "layout/activity_login_layout_0".
      case  48: {
        if ("layout/activity_login_layout_0".equals(tag)) {
          return new ActivityLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
      }
      // Id 49; activity_magic_login sorts after activity_login_layout because "m" follows "l".
      case  49: {
        if ("layout/activity_magic_login_0".equals(tag)) {
          return new ActivityMagicLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magic_login is invalid. Received: " + tag);
      }
      // Id 50 is the last id this method handles: (50 - 1) / 50 = 0, whereas 51 gives 50 / 50 = 1
      // and goes to internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_manual_sequence_0".equals(tag)) {
          return new ActivityManualSequenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_sequence is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside the case labels, which the block arithmetic in getDataBinder
    // does not send here; null means "nothing built", unlike a bad tag, which always throws.
    return null;
  }

  /**
   * Turns a layout id and tag into the matching generated binding for the activity layouts.
   *
   * Maps a layout id from 51 to 100 to its binding, first checking that the tag names the same
   * layout. A known id with a mismatched tag throws IllegalArgumentException. Any other id returns
   * null, so callers must read null as "not handled here" rather than as a failure. The component
   * and view go unchanged to the binding constructor; this method does not inspect the view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Called only when (id - 1) / 50 is 1, that is for ids 51 to 100, and every one of those has a
    // case below.
    switch(localizedLayoutId) {
          // First id of this block: (51 - 1) / 50 = 1. The constant
          // LAYOUT_ACTIVITYMAPSSTOPSELECTION holds 51, but this label is the bare number, so the
          // two must be kept equal by hand.
          case  51: {
            if ("layout/activity_maps_stop_selection_0".equals(tag)) {
              return new ActivityMapsStopSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_maps_stop_selection is invalid. Received: " + tag);
          }
          // Ids 52 to 57 are the activity_milkrun_ layouts in file-name order.
          case  52: {
            if ("layout/activity_milkrun_attempt_0".equals(tag)) {
              return new ActivityMilkrunAttemptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_attempt is invalid. Received: " + tag);
          }
          // Id 53; milkrun_detail_list_item at 249 is a different layout with a different tag.
          case  53: {
            if ("layout/activity_milkrun_details_0".equals(tag)) {
              return new ActivityMilkrunDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_details is invalid. Received: " + tag);
          }
          // Id 54; milkrun_input_list_item at 250 has its own case in internalGetViewDataBinding4.
          case  54: {
            if ("layout/activity_milkrun_input_0".equals(tag)) {
              return new ActivityMilkrunInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_input is invalid. Received: " + tag);
          }
          // activity_milkrun_opt (55) is a prefix of activity_milkrun_option (56); the exact
          // comparison still gives each its own binding.
          case  55: {
            if ("layout/activity_milkrun_opt_0".equals(tag)) {
              return new ActivityMilkrunOptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_opt is invalid. Received: " + tag);
          }
          // Id 56 accepts only "layout/activity_milkrun_option_0"; "layout/activity_milkrun_opt_0"
          // fails here.
          case  56: {
            if ("layout/activity_milkrun_option_0".equals(tag)) {
              return new ActivityMilkrunOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_option is invalid. Received: " + tag);
          }
          // Id 57, the last milkrun activity layout.
          case  57: {
            if ("layout/activity_milkrun_qty_0".equals(tag)) {
              return new ActivityMilkrunQtyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_milkrun_qty is invalid. Received: " + tag);
          }
          // Id 58; only the exact tag "layout/activity_mystique_0" builds this binding.
          case  58: {
            if ("layout/activity_mystique_0".equals(tag)) {
              return new ActivityMystiqueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mystique is invalid. Received: " + tag);
          }
          // activity_next_delivery (59) is a prefix of activity_next_delivery_confirm (60); each
          // accepts only its own full tag.
          case  59: {
            if ("layout/activity_next_delivery_0".equals(tag)) {
              return new ActivityNextDeliveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_next_delivery is invalid. Received: " + tag);
          }
          // Id 60; sss_activity_next_delivery at 342 is another layout again.
          case  60: {
            if ("layout/activity_next_delivery_confirm_0".equals(tag)) {
              return new ActivityNextDeliveryConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_next_delivery_confirm is invalid. Received: " + tag);
          }
          // activity_notify (61) and activity_notify_via (62) share a prefix; exact matching
          // separates them.
          case  61: {
            if ("layout/activity_notify_0".equals(tag)) {
              return new ActivityNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
          }
          // Id 62; notify_via_list_item (259) and step_notify_via_item (384) are separate layouts.
          case  62: {
            if ("layout/activity_notify_via_0".equals(tag)) {
              return new ActivityNotifyViaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notify_via is invalid. Received: " + tag);
          }
          // Id 63; the binding is built only after the tag check passes.
          case  63: {
            if ("layout/activity_option_dialog_0".equals(tag)) {
              return new ActivityOptionDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_option_dialog is invalid. Received: " + tag);
          }
          // Id 64; shipment_order_filter_list_item at 317 is a different layout.
          case  64: {
            if ("layout/activity_order_filter_0".equals(tag)) {
              return new ActivityOrderFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_filter is invalid. Received: " + tag);
          }
          // Id 65; only "layout/activity_paptos_0" matches.
          case  65: {
            if ("layout/activity_paptos_0".equals(tag)) {
              return new ActivityPaptosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_paptos is invalid. Received: " + tag);
          }
          // Id 66; the tag keeps every underscore from the file name.
          case  66: {
            if ("layout/activity_photos_number_input_0".equals(tag)) {
              return new ActivityPhotosNumberInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photos_number_input is invalid. Received: " + tag);
          }
          // Id 67 comes before activity_ping_stat (68) because "pin_" sorts before "ping" ("_"
          // precedes "g").
          case  67: {
            if ("layout/activity_pin_shipment_0".equals(tag)) {
              return new ActivityPinShipmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pin_shipment is invalid. Received: " + tag);
          }
          // Id 68; content_ping_stat (161) and ping_stat_list_item (260) are separate layouts.
          case  68: {
            if ("layout/activity_ping_stat_0".equals(tag)) {
              return new ActivityPingStatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ping_stat is invalid. Received: " + tag);
          }
          // Id 69; a mismatch throws with "activity_planned_date" in the message.
          case  69: {
            if ("layout/activity_planned_date_0".equals(tag)) {
              return new ActivityPlannedDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_planned_date is invalid. Received: " + tag);
          }
          // Id 70; fragment_podex (207) and the podex list items (261, 262) are bound elsewhere.
          case  70: {
            if ("layout/activity_podex_pager_0".equals(tag)) {
              return new ActivityPodexPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_podex_pager is invalid. Received: " + tag);
          }
          // Id 71; port appointment item layouts sit at 263, 264, 322 and 323.
          case  71: {
            if ("layout/activity_port_appointment_0".equals(tag)) {
              return new ActivityPortAppointmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_port_appointment is invalid. Received: " + tag);
          }
          // Ids 72 to 74 are the activity_prepull_ layouts: add_facility, question, yard.
          case  72: {
            if ("layout/activity_prepull_add_facility_0".equals(tag)) {
              return new ActivityPrepullAddFacilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_add_facility is invalid. Received: " + tag);
          }
          // Id 73 accepts only "layout/activity_prepull_question_0".
          case  73: {
            if ("layout/activity_prepull_question_0".equals(tag)) {
              return new ActivityPrepullQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_question is invalid. Received: " + tag);
          }
          // Id 74; prepull_address_list_item at 265 is a different layout.
          case  74: {
            if ("layout/activity_prepull_yard_0".equals(tag)) {
              return new ActivityPrepullYardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepull_yard is invalid. Received: " + tag);
          }
          // Id 75, the middle of block 1: (75 - 1) / 50 = 1.
          case  75: {
            if ("layout/activity_primary_navigation_0".equals(tag)) {
              return new ActivityPrimaryNavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_primary_navigation is invalid. Received: " + tag);
          }
          // Id 76; prominent_disclosure_item at 266 has its own case.
          case  76: {
            if ("layout/activity_prominent_disclosure_0".equals(tag)) {
              return new ActivityProminentDisclosureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prominent_disclosure is invalid. Received: " + tag);
          }
          // Id 77; queue_list_item (267) and stager_queue_layout (375) are different layouts.
          case  77: {
            if ("layout/activity_queue_layout_0".equals(tag)) {
              return new ActivityQueueLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_queue_layout is invalid. Received: " + tag);
          }
          // Id 78; dash_realtime_mode_item at 183 is unrelated apart from the name.
          case  78: {
            if ("layout/activity_realtime_0".equals(tag)) {
              return new ActivityRealtimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_realtime is invalid. Received: " + tag);
          }
          // Ids 79 to 81 are activity_receiver_ layouts; receiver item layouts are at 269 to 272.
          case  79: {
            if ("layout/activity_receiver_multi_scan_0".equals(tag)) {
              return new ActivityReceiverMultiScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_multi_scan is invalid. Received: " + tag);
          }
          // activity_receiver_sensor_scan (80) is a prefix of activity_receiver_sensor_scan_result
          // (81); exact matching keeps them apart.
          case  80: {
            if ("layout/activity_receiver_sensor_scan_0".equals(tag)) {
              return new ActivityReceiverSensorScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_sensor_scan is invalid. Received: " + tag);
          }
          // Id 81 accepts only the tag ending in "_scan_result_0".
          case  81: {
            if ("layout/activity_receiver_sensor_scan_result_0".equals(tag)) {
              return new ActivityReceiverSensorScanResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_receiver_sensor_scan_result is invalid. Received: " + tag);
          }
          // Id 82; ref_selection_list_item at 273 is a different layout.
          case  82: {
            if ("layout/activity_ref_selection_0".equals(tag)) {
              return new ActivityRefSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ref_selection is invalid. Received: " + tag);
          }
          // Id 83; reject_reason_item at 274 has its own case.
          case  83: {
            if ("layout/activity_reject_tender_0".equals(tag)) {
              return new ActivityRejectTenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reject_tender is invalid. Received: " + tag);
          }
          // Ids 84 and 85 are activity_reward_info and activity_reward_point; content_reward_info
          // (162) is separate.
          case  84: {
            if ("layout/activity_reward_info_0".equals(tag)) {
              return new ActivityRewardInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reward_info is invalid. Received: " + tag);
          }
          // Id 85; reward_point_list_item at 275 has its own case.
          case  85: {
            if ("layout/activity_reward_point_0".equals(tag)) {
              return new ActivityRewardPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reward_point is invalid. Received: " + tag);
          }
          // Id 86; the self_assign list items are at 276 and 277.
          case  86: {
            if ("layout/activity_self_assign_0".equals(tag)) {
              return new ActivitySelfAssignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_self_assign is invalid. Received: " + tag);
          }
          // Id 87; a wrong tag here throws, with nothing logged and no retry.
          case  87: {
            if ("layout/activity_send_logs_0".equals(tag)) {
              return new ActivitySendLogsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_logs is invalid. Received: " + tag);
          }
          // activity_sensor (88) is a prefix of the tags for 89, 90 and 91; exact matching gives
          // each its own binding.
          case  88: {
            if ("layout/activity_sensor_0".equals(tag)) {
              return new ActivitySensorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor is invalid. Received: " + tag);
          }
          // Id 89, activity_sensor_data_viewer.
          case  89: {
            if ("layout/activity_sensor_data_viewer_0".equals(tag)) {
              return new ActivitySensorDataViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_data_viewer is invalid. Received: " + tag);
          }
          // Id 90, activity_sensor_detail.
          case  90: {
            if ("layout/activity_sensor_detail_0".equals(tag)) {
              return new ActivitySensorDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_detail is invalid. Received: " + tag);
          }
          // Id 91, activity_sensor_option_layout, last of the four activity_sensor layouts.
          case  91: {
            if ("layout/activity_sensor_option_layout_0".equals(tag)) {
              return new ActivitySensorOptionLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sensor_option_layout is invalid. Received: " + tag);
          }
          // Id 92; serial_number_item at 278 is a different layout.
          case  92: {
            if ("layout/activity_serial_number_0".equals(tag)) {
              return new ActivitySerialNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_serial_number is invalid. Received: " + tag);
          }
          // Id 93; fragment_settings (211) and content_fragment_setting (155) are separate
          // layouts.
          case  93: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          // Ids 94 to 100 begin the activity_shipment_ run, which continues to 107 in the next
          // block.
          case  94: {
            if ("layout/activity_shipment_assigned_0".equals(tag)) {
              return new ActivityShipmentAssignedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_assigned is invalid. Received: " + tag);
          }
          // activity_shipment_booking (95) is a prefix of activity_shipment_booking_location (96);
          // exact matching separates them.
          case  95: {
            if ("layout/activity_shipment_booking_0".equals(tag)) {
              return new ActivityShipmentBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_booking is invalid. Received: " + tag);
          }
          // Id 96 accepts only the tag ending in "_booking_location_0".
          case  96: {
            if ("layout/activity_shipment_booking_location_0".equals(tag)) {
              return new ActivityShipmentBookingLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_booking_location is invalid. Received: " + tag);
          }
          // Id 97; dash_shipment_report_item (185) is a different layout.
          case  97: {
            if ("layout/activity_shipment_daily_report_0".equals(tag)) {
              return new ActivityShipmentDailyReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_daily_report is invalid. Received: " + tag);
          }
          // activity_shipment_detail (98) and activity_shipment_details_maps (99) differ by the
          // plural "details"; each tag matches only its own case.
          case  98: {
            if ("layout/activity_shipment_detail_0".equals(tag)) {
              return new ActivityShipmentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_detail is invalid. Received: " + tag);
          }
          // Id 99; the "s" in "details" is part of the expected tag.
          case  99: {
            if ("layout/activity_shipment_details_maps_0".equals(tag)) {
              return new ActivityShipmentDetailsMapsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_details_maps is invalid. Received: " + tag);
          }
          // Last id of block 1: (100 - 1) / 50 = 1; 101 gives 100 / 50 = 2 and is served by
          // internalGetViewDataBinding2.
          case  100: {
            if ("layout/activity_shipment_dimension_0".equals(tag)) {
              return new ActivityShipmentDimensionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_shipment_dimension is invalid. Received: " + tag);
          }
      }
    // Reached only for an id with no label above, which getDataBinder does not send to this
    // method.
    return null;
  }

  /**
   * Maps an internal layout id, together with the tag found on the root view, to the binding class
   * for that layout. Each id is tied to exactly one tag string and one binding type, so renumbering
   * a case without changing its tag and class hands views to the wrong binding.
   */
    // Creates the binding for internal layout ids 101 to 150 once the view's layout tag matches.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Only ids with (id - 1) / 50 equal to 2, which is 101 to 150, arrive here from
        // getDataBinder.
        switch(internalId) {
            // First id of block 2: (101 - 1) / 50 = 2; the activity_shipment_ run continues from
            // 94.
            case 101: {
                if ("layout/activity_shipment_element_0".equals(tag)) {
                    return new ActivityShipmentElementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_element is invalid. Received: " + tag);
            }
            // activity_shipment_event (102) is a prefix of activity_shipment_event_option (103);
            // exact matching separates them.
            case 102: {
                if ("layout/activity_shipment_event_0".equals(tag)) {
                    return new ActivityShipmentEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_event is invalid. Received: " + tag);
            }
            // Id 103 accepts only "layout/activity_shipment_event_option_0".
            case 103: {
                if ("layout/activity_shipment_event_option_0".equals(tag)) {
                    return new ActivityShipmentEventOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_event_option is invalid. Received: " + tag);
            }
            // Id 104; shipment_items_item at 308 is a different layout.
            case 104: {
                if ("layout/activity_shipment_items_0".equals(tag)) {
                    return new ActivityShipmentItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_items is invalid. Received: " + tag);
            }
            // Id 105; shipment_operation_select_item at 316 is bound elsewhere.
            case 105: {
                if ("layout/activity_shipment_operation_0".equals(tag)) {
                    return new ActivityShipmentOperationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_operation is invalid. Received: " + tag);
            }
            // Id 106; the tag spells "osd" in lower case, as the file name does.
            case 106: {
                if ("layout/activity_shipment_report_osd_0".equals(tag)) {
                    return new ActivityShipmentReportOsdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_report_osd is invalid. Received: " + tag);
            }
            // Id 107, the last activity_shipment_ layout; the shipment_tnt item layouts are at 327
            // to 329.
            case 107: {
                if ("layout/activity_shipment_tnt_0".equals(tag)) {
                    return new ActivityShipmentTntBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipment_tnt is invalid. Received: " + tag);
            }
            // Id 108; a mismatch throws with "activity_single_app" in the message.
            case 108: {
                if ("layout/activity_single_app_0".equals(tag)) {
                    return new ActivitySingleAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_app is invalid. Received: " + tag);
            }
            // Id 109; only "layout/activity_sn_entry_0" matches.
            case 109: {
                if ("layout/activity_sn_entry_0".equals(tag)) {
                    return new ActivitySnEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sn_entry is invalid. Received: " + tag);
            }
            // Ids 110 to 113 are the activity_step_ layouts: approval, attempt, event, pager.
            case 110: {
                if ("layout/activity_step_approval_0".equals(tag)) {
                    return new ActivityStepApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_approval is invalid. Received: " + tag);
            }
            // Id 111; step_shipment_attempt_item at 386 is another layout.
            case 111: {
                if ("layout/activity_step_attempt_0".equals(tag)) {
                    return new ActivityStepAttemptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_attempt is invalid. Received: " + tag);
            }
            // Id 112, activity_step_event.
            case 112: {
                if ("layout/activity_step_event_0".equals(tag)) {
                    return new ActivityStepEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_event is invalid. Received: " + tag);
            }
            // Id 113; activity_step_pager sorts last of the four.
            case 113: {
                if ("layout/activity_step_pager_0".equals(tag)) {
                    return new ActivityStepPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_step_pager is invalid. Received: " + tag);
            }
            // Ids 114 to 120 are the activity_support_ layouts in file-name order.
            case 114: {
                if ("layout/activity_support_completed_0".equals(tag)) {
                    return new ActivitySupportCompletedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_completed is invalid. Received: " + tag);
            }
            // Id 115; the tag writes "intelli_sense" with an underscore, while the binding class
            // name joins it as IntelliSense.
            case 115: {
                if ("layout/activity_support_intelli_sense_0".equals(tag)) {
                    return new ActivitySupportIntelliSenseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_intelli_sense is invalid. Received: " + tag);
            }
            // Id 116, activity_support_pager.
            case 116: {
                if ("layout/activity_support_pager_0".equals(tag)) {
                    return new ActivitySupportPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_pager is invalid. Received: " + tag);
            }
            // Id 117; support_recent_item at 413 is a different layout.
            case 117: {
                if ("layout/activity_support_recent_0".equals(tag)) {
                    return new ActivitySupportRecentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_recent is invalid. Received: " + tag);
            }
            // Id 118, activity_support_resolution.
            case 118: {
                if ("layout/activity_support_resolution_0".equals(tag)) {
                    return new ActivitySupportResolutionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_resolution is invalid. Received: " + tag);
            }
            // Id 119; support_basic_selection_item at 406 is separate.
            case 119: {
                if ("layout/activity_support_selection_0".equals(tag)) {
                    return new ActivitySupportSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_selection is invalid. Received: " + tag);
            }
            // Id 120, activity_support_skill_level, last of the support activity layouts.
            case 120: {
                if ("layout/activity_support_skill_level_0".equals(tag)) {
                    return new ActivitySupportSkillLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_skill_level is invalid. Received: " + tag);
            }
            // Id 121; content_tag_and_pack (165) is a separate layout.
            case 121: {
                if ("layout/activity_tag_and_pack_0".equals(tag)) {
                    return new ActivityTagAndPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tag_and_pack is invalid. Received: " + tag);
            }
            // Ids 122 and 123 are activity_tz_finder and activity_tz_setting; content_tz_finder
            // and content_tz_setting follow at 166 and 167.
            case 122: {
                if ("layout/activity_tz_finder_0".equals(tag)) {
                    return new ActivityTzFinderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tz_finder is invalid. Received: " + tag);
            }
            // Id 123 accepts only "layout/activity_tz_setting_0".
            case 123: {
                if ("layout/activity_tz_setting_0".equals(tag)) {
                    return new ActivityTzSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tz_setting is invalid. Received: " + tag);
            }
            // Id 124, activity_waiting_time.
            case 124: {
                if ("layout/activity_waiting_time_0".equals(tag)) {
                    return new ActivityWaitingTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_waiting_time is invalid. Received: " + tag);
            }
            // Id 125; content_web (168) is a separate layout.
            case 125: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Id 126, the last activity_ layout; whats_new_list_item and whats_new_title_item are
            // at 420 and 421.
            case 126: {
                if ("layout/activity_whats_new_0".equals(tag)) {
                    return new ActivityWhatsNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
            }
            // First layout here without the "activity_" prefix; it follows activity_whats_new only
            // because the ids track sorted file names.
            case 127: {
                if ("layout/alert_layout_0".equals(tag)) {
                    return new AlertLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_layout is invalid. Received: " + tag);
            }
            // Id 128, alert_list_item.
            case 128: {
                if ("layout/alert_list_item_0".equals(tag)) {
                    return new AlertListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_list_item is invalid. Received: " + tag);
            }
            // Id 129; compare activity_app_cfg_pre_event at 10, a different layout and tag.
            case 129: {
                if ("layout/app_config_pre_event_item_0".equals(tag)) {
                    return new AppConfigPreEventItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_config_pre_event_item is invalid. Received: " + tag);
            }
            // Id 130; compare activity_app_cfg_step at 11.
            case 130: {
                if ("layout/app_config_step_item_0".equals(tag)) {
                    return new AppConfigStepItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_config_step_item is invalid. Received: " + tag);
            }
            // Id 131, app_switcher_list_item.
            case 131: {
                if ("layout/app_switcher_list_item_0".equals(tag)) {
                    return new AppSwitcherListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_switcher_list_item is invalid. Received: " + tag);
            }
            // Id 132; activity_assign_driver at 14 is a different layout.
            case 132: {
                if ("layout/assign_driver_list_item_0".equals(tag)) {
                    return new AssignDriverListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for assign_driver_list_item is invalid. Received: " + tag);
            }
            // Id 133; fragment_broadcast (199) and content_fragment_broadcast (152) are separate
            // layouts.
            case 133: {
                if ("layout/broadcast_list_item_0".equals(tag)) {
                    return new BroadcastListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for broadcast_list_item is invalid. Received: " + tag);
            }
            // Ids 134 to 144 are the change_log_ item layouts in file-name order.
            case 134: {
                if ("layout/change_log_damage_instruction_item_0".equals(tag)) {
                    return new ChangeLogDamageInstructionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_instruction_item is invalid. Received: " + tag);
            }
            // Id 135, change_log_damage_photo_item.
            case 135: {
                if ("layout/change_log_damage_photo_item_0".equals(tag)) {
                    return new ChangeLogDamagePhotoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_photo_item is invalid. Received: " + tag);
            }
            // Id 136, change_log_damage_qty_item.
            case 136: {
                if ("layout/change_log_damage_qty_item_0".equals(tag)) {
                    return new ChangeLogDamageQtyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_qty_item is invalid. Received: " + tag);
            }
            // Id 137, change_log_damage_update_item.
            case 137: {
                if ("layout/change_log_damage_update_item_0".equals(tag)) {
                    return new ChangeLogDamageUpdateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_damage_update_item is invalid. Received: " + tag);
            }
            // Id 138, change_log_location_item.
            case 138: {
                if ("layout/change_log_location_item_0".equals(tag)) {
                    return new ChangeLogLocationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_location_item is invalid. Received: " + tag);
            }
            // change_log_material_item (139) sorts before change_log_material_with_photo_item
            // (140); exact matching separates the two.
            case 139: {
                if ("layout/change_log_material_item_0".equals(tag)) {
                    return new ChangeLogMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_material_item is invalid. Received: " + tag);
            }
            // Id 140 accepts only the tag ending in "_material_with_photo_item_0".
            case 140: {
                if ("layout/change_log_material_with_photo_item_0".equals(tag)) {
                    return new ChangeLogMaterialWithPhotoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_material_with_photo_item is invalid. Received: " + tag);
            }
            // Id 141, change_log_no_damage_item.
            case 141: {
                if ("layout/change_log_no_damage_item_0".equals(tag)) {
                    return new ChangeLogNoDamageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_no_damage_item is invalid. Received: " + tag);
            }
            // Id 142, change_log_project_material_item.
            case 142: {
                if ("layout/change_log_project_material_item_0".equals(tag)) {
                    return new ChangeLogProjectMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_project_material_item is invalid. Received: " + tag);
            }
            // Id 143, change_log_qty_desc_item.
            case 143: {
                if ("layout/change_log_qty_desc_item_0".equals(tag)) {
                    return new ChangeLogQtyDescItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_qty_desc_item is invalid. Received: " + tag);
            }
            // Id 144, the last change_log_ item layout.
            case 144: {
                if ("layout/change_log_summary_add_material_item_0".equals(tag)) {
                    return new ChangeLogSummaryAddMaterialItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for change_log_summary_add_material_item is invalid. Received: " + tag);
            }
            // Id 145; compare activity_clockin_hour_selection at 26.
            case 145: {
                if ("layout/clockin_hour_selection_item_0".equals(tag)) {
                    return new ClockinHourSelectionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for clockin_hour_selection_item is invalid. Received: " + tag);
            }
            // Id 146; the only container_ layout in the table.
            case 146: {
                if ("layout/container_ocr_capture_0".equals(tag)) {
                    return new ContainerOcrCaptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for container_ocr_capture is invalid. Received: " + tag);
            }
            // Ids 147 to 168 are the content_ layouts in file-name order; this block holds the
            // first four.
            case 147: {
                if ("layout/content_account_setup_0".equals(tag)) {
                    return new ContentAccountSetupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_account_setup is invalid. Received: " + tag);
            }
            // Id 148; compare activity_change_password_layout at 18.
            case 148: {
                if ("layout/content_change_password_0".equals(tag)) {
                    return new ContentChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_change_password is invalid. Received: " + tag);
            }
            // Id 149; compare activity_chat_message at 21.
            case 149: {
                if ("layout/content_chat_message_0".equals(tag)) {
                    return new ContentChatMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_chat_message is invalid. Received: " + tag);
            }
            // Id 150 is the last id of block 2: (150 - 1) / 50 = 2.
            case 150: {
                if ("layout/content_chat_thread_0".equals(tag)) {
                    return new ContentChatThreadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_chat_thread is invalid. Received: " + tag);
            }
        }
        // Reached only for an id not listed above, which getDataBinder does not route here.
        return null;
    }

  /**
   * Maps an internal layout id and the tag found on a view to the binding class that belongs to that
   * layout. This part handles ids 151 through 200.
   *
   * Returns a new binding for a known id and a matching tag. Throws IllegalArgumentException when
   * the id is known but the tag does not match. Returns null for any id this switch does not list.
   * A fresh binding object is built on every call and nothing is cached here. The component and
   * view are passed straight to the constructor without any null check.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 151 to 200 reach this switch: for them (id - 1) / 50 is 3.
    switch (internalId) {
      // First id of block 3: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/content_create_shipment_0".equals(tag)) {
          return new ContentCreateShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_create_shipment is invalid. Received: " + tag);
      }
      // Id 152; fragment_broadcast at 199 is a different layout with a different tag.
      case  152: {
        if ("layout/content_fragment_broadcast_0".equals(tag)) {
          return new ContentFragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_broadcast is invalid. Received: " + tag);
      }
      // Id 153; fragment_consignee_sensor (202) is separate.
      case  153: {
        if ("layout/content_fragment_consignee_sensor_0".equals(tag)) {
          return new ContentFragmentConsigneeSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_consignee_sensor is invalid. Received: " + tag);
      }
      // content_fragment_sensor (154) and content_fragment_consignee_sensor (153) differ in the
      // middle of the name; their tags match only their own cases.
      case  154: {
        if ("layout/content_fragment_sensor_0".equals(tag)) {
          return new ContentFragmentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_sensor is invalid. Received: " + tag);
      }
      // Id 155; the file name uses "setting" in the singular, unlike fragment_settings at 211.
      case  155: {
        if ("layout/content_fragment_setting_0".equals(tag)) {
          return new ContentFragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_setting is invalid. Received: " + tag);
      }
      // Id 156; fragment_tracking at 233 is a different layout.
      case  156: {
        if ("layout/content_fragment_tracking_0".equals(tag)) {
          return new ContentFragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fragment_tracking is invalid. Received: " + tag);
      }
      // Id 157; compare activity_graph at 41.
      case  157: {
        if ("layout/content_graph_0".equals(tag)) {
          return new ContentGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_graph is invalid. Received: " + tag);
      }
      // Id 158; compare activity_log_cat_detail at 45.
      case  158: {
        if ("layout/content_log_cat_detail_0".equals(tag)) {
          return new ContentLogCatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_cat_detail is invalid. Received: " + tag);
      }
      // Id 159; compare activity_log_detail_layout at 46.
      case  159: {
        if ("layout/content_log_detail_layout_0".equals(tag)) {
          return new ContentLogDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_detail_layout is invalid. Received: " + tag);
      }
      // Id 160; compare activity_log_layout at 47.
      case  160: {
        if ("layout/content_log_layout_0".equals(tag)) {
          return new ContentLogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_log_layout is invalid. Received: " + tag);
      }
      // Id 161; compare activity_ping_stat at 68.
      case  161: {
        if ("layout/content_ping_stat_0".equals(tag)) {
          return new ContentPingStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_ping_stat is invalid. Received: " + tag);
      }
      // Id 162; compare activity_reward_info at 84.
      case  162: {
        if ("layout/content_reward_info_0".equals(tag)) {
          return new ContentRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_reward_info is invalid. Received: " + tag);
      }
      // content_sensor (163) is a prefix of no other tag here, yet it still needs an exact match.
      case  163: {
        if ("layout/content_sensor_0".equals(tag)) {
          return new ContentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sensor is invalid. Received: " + tag);
      }
      // Id 164, content_shipment_detail_bottom_sheet.
      case  164: {
        if ("layout/content_shipment_detail_bottom_sheet_0".equals(tag)) {
          return new ContentShipmentDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_shipment_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 165; compare activity_tag_and_pack at 121.
      case  165: {
        if ("layout/content_tag_and_pack_0".equals(tag)) {
          return new ContentTagAndPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tag_and_pack is invalid. Received: " + tag);
      }
      // Id 166; compare activity_tz_finder at 122.
      case  166: {
        if ("layout/content_tz_finder_0".equals(tag)) {
          return new ContentTzFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tz_finder is invalid. Received: " + tag);
      }
      // Id 167; compare activity_tz_setting at 123.
      case  167: {
        if ("layout/content_tz_setting_0".equals(tag)) {
          return new ContentTzSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tz_setting is invalid. Received: " + tag);
      }
      // Id 168, the last content_ layout.
      case  168: {
        if ("layout/content_web_0".equals(tag)) {
          return new ContentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_web is invalid. Received: " + tag);
      }
      // Ids 169 to 178 are the create_shipment_ item layouts in file-name order.
      case  169: {
        if ("layout/create_shipment_add_ref_item_0".equals(tag)) {
          return new CreateShipmentAddRefItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_add_ref_item is invalid. Received: " + tag);
      }
      // Id 170, create_shipment_add_stop_item.
      case  170: {
        if ("layout/create_shipment_add_stop_item_0".equals(tag)) {
          return new CreateShipmentAddStopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_add_stop_item is invalid. Received: " + tag);
      }
      // Id 171, create_shipment_country_item.
      case  171: {
        if ("layout/create_shipment_country_item_0".equals(tag)) {
          return new CreateShipmentCountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_country_item is invalid. Received: " + tag);
      }
      // Id 172, create_shipment_input_item.
      case  172: {
        if ("layout/create_shipment_input_item_0".equals(tag)) {
          return new CreateShipmentInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_input_item is invalid. Received: " + tag);
      }
      // Id 173; create_shipment_add_ref_item at 169 is a different layout.
      case  173: {
        if ("layout/create_shipment_ref_item_0".equals(tag)) {
          return new CreateShipmentRefItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_ref_item is invalid. Received: " + tag);
      }
      // Id 174, create_shipment_selection_item.
      case  174: {
        if ("layout/create_shipment_selection_item_0".equals(tag)) {
          return new CreateShipmentSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_selection_item is invalid. Received: " + tag);
      }
      // Id 175; create_shipment_add_stop_item at 170 is separate.
      case  175: {
        if ("layout/create_shipment_stop_item_0".equals(tag)) {
          return new CreateShipmentStopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_stop_item is invalid. Received: " + tag);
      }
      // Id 176, create_shipment_switch_item.
      case  176: {
        if ("layout/create_shipment_switch_item_0".equals(tag)) {
          return new CreateShipmentSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_switch_item is invalid. Received: " + tag);
      }
      // Id 177; compare activity_create_shipment_template at 30.
      case  177: {
        if ("layout/create_shipment_template_item_0".equals(tag)) {
          return new CreateShipmentTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_template_item is invalid. Received: " + tag);
      }
      // Id 178, the last create_shipment_ item layout.
      case  178: {
        if ("layout/create_shipment_title_item_0".equals(tag)) {
          return new CreateShipmentTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_shipment_title_item is invalid. Received: " + tag);
      }
      // Ids 179 to 189 are the dash_ item layouts; 190 follows as dashboard_header_layout.
      case  179: {
        if ("layout/dash_active_progress_item_0".equals(tag)) {
          return new DashActiveProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_active_progress_item is invalid. Received: " + tag);
      }
      // Id 180, dash_assigned_item.
      case  180: {
        if ("layout/dash_assigned_item_0".equals(tag)) {
          return new DashAssignedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_assigned_item is invalid. Received: " + tag);
      }
      // Id 181 follows 180 directly in this switch, although its constant is declared after
      // LAYOUT_DASHBOARDHEADERLAYOUT (190); the labels here are in numeric order.
      case  181: {
        if ("layout/dash_progress_item_0".equals(tag)) {
          return new DashProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_progress_item is invalid. Received: " + tag);
      }
      // Id 182; queue_list_item (267) and stager_dash_queue_item (372) are separate layouts.
      case  182: {
        if ("layout/dash_queue_item_0".equals(tag)) {
          return new DashQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_queue_item is invalid. Received: " + tag);
      }
      // Id 183, dash_realtime_mode_item.
      case  183: {
        if ("layout/dash_realtime_mode_item_0".equals(tag)) {
          return new DashRealtimeModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_realtime_mode_item is invalid. Received: " + tag);
      }
      // Id 184; the tag writes "cnt" exactly as the file name does.
      case  184: {
        if ("layout/dash_shipment_cnt_item_0".equals(tag)) {
          return new DashShipmentCntItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_cnt_item is invalid. Received: " + tag);
      }
      // Id 185, dash_shipment_report_item.
      case  185: {
        if ("layout/dash_shipment_report_item_0".equals(tag)) {
          return new DashShipmentReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_report_item is invalid. Received: " + tag);
      }
      // Id 186, dash_shipment_title_list_item.
      case  186: {
        if ("layout/dash_shipment_title_list_item_0".equals(tag)) {
          return new DashShipmentTitleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_shipment_title_list_item is invalid. Received: " + tag);
      }
      // Id 187, dash_support_item.
      case  187: {
        if ("layout/dash_support_item_0".equals(tag)) {
          return new DashSupportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_support_item is invalid. Received: " + tag);
      }
      // dash_working_hour_item (188) and dash_working_time_item (189) differ in one word; exact
      // matching separates them.
      case  188: {
        if ("layout/dash_working_hour_item_0".equals(tag)) {
          return new DashWorkingHourItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_working_hour_item is invalid. Received: " + tag);
      }
      // Id 189, the last dash_ layout.
      case  189: {
        if ("layout/dash_working_time_item_0".equals(tag)) {
          return new DashWorkingTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_working_time_item is invalid. Received: " + tag);
      }
      // Id 190: "dash_working_time_item" sorts before "dashboard_header_layout" since "_" precedes
      // "b", so this layout comes after 189; (190 - 1) / 50 = 3.
      case  190: {
        if ("layout/dashboard_header_layout_0".equals(tag)) {
          return new DashboardHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_header_layout is invalid. Received: " + tag);
      }
      // Id 191; compare activity_data_reader_list at 32.
      case  191: {
        if ("layout/data_reader_list_item_0".equals(tag)) {
          return new DataReaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_reader_list_item is invalid. Received: " + tag);
      }
      // Ids 192 to 198 are the dispatch_ list item layouts.
      case  192: {
        if ("layout/dispatch_detail_list_item_0".equals(tag)) {
          return new DispatchDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_detail_list_item is invalid. Received: " + tag);
      }
      // Id 193, dispatch_estimated_date_list_item.
      case  193: {
        if ("layout/dispatch_estimated_date_list_item_0".equals(tag)) {
          return new DispatchEstimatedDateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_estimated_date_list_item is invalid. Received: " + tag);
      }
      // Id 194; compare activity_dispatch_planned_stop at 35.
      case  194: {
        if ("layout/dispatch_planned_stop_list_item_0".equals(tag)) {
          return new DispatchPlannedStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_planned_stop_list_item is invalid. Received: " + tag);
      }
      // dispatch_rate_calculated_list_item (195) and dispatch_rate_list_item (196) share
      // "dispatch_rate_"; each tag matches only its own case.
      case  195: {
        if ("layout/dispatch_rate_calculated_list_item_0".equals(tag)) {
          return new DispatchRateCalculatedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_rate_calculated_list_item is invalid. Received: " + tag);
      }
      // Id 196 accepts only "layout/dispatch_rate_list_item_0".
      case  196: {
        if ("layout/dispatch_rate_list_item_0".equals(tag)) {
          return new DispatchRateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_rate_list_item is invalid. Received: " + tag);
      }
      // Id 197; compare activity_dispatch_stop at 37.
      case  197: {
        if ("layout/dispatch_stop_list_item_0".equals(tag)) {
          return new DispatchStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_stop_list_item is invalid. Received: " + tag);
      }
      // Id 198, dispatch_value_list_item.
      case  198: {
        if ("layout/dispatch_value_list_item_0".equals(tag)) {
          return new DispatchValueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispatch_value_list_item is invalid. Received: " + tag);
      }
      // Id 199; content_fragment_broadcast at 152 contains this name but is a different layout.
      case  199: {
        if ("layout/fragment_broadcast_0".equals(tag)) {
          return new FragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
      }
      // Id 200 is the last id of block 3: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/fragment_change_log_0".equals(tag)) {
          return new FragmentChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_log is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above, which getDataBinder does not route here.
    return null;
  }

  /**
   * Maps layout ids to generated data binding implementations.
   */
  // Checks the layout tag and builds the binding for ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201 to 250 reach this switch, since for them (id - 1) / 50 is 4.
    switch(internalId) {
      // First id of block 4: (201 - 1) / 50 = 4; fragment_change_log at 200 is the previous,
      // separate layout.
      case 201: {
        if ("layout/fragment_change_log_photo_0".equals(tag)) {
          return new FragmentChangeLogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_log_photo is invalid. Received: " + tag);
      }
      // Id 202; compare content_fragment_consignee_sensor at 153.
      case 202: {
        if ("layout/fragment_consignee_sensor_0".equals(tag)) {
          return new FragmentConsigneeSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignee_sensor is invalid. Received: " + tag);
      }
      // Id 203, fragment_dashboard; dashboard_header_layout at 190 is a different layout.
      case 203: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // Id 204; compare the image viewer layouts at 20, 42 and 340.
      case 204: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          return new FragmentImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      // Id 205; loader_to_card_layout (238) and step_shipment_loader_item (394) are separate
      // layouts.
      case 205: {
        if ("layout/fragment_loader_0".equals(tag)) {
          return new FragmentLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
      }
      // Id 206, fragment_payment.
      case 206: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      // Id 207; compare activity_podex_pager at 70.
      case 207: {
        if ("layout/fragment_podex_0".equals(tag)) {
          return new FragmentPodexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podex is invalid. Received: " + tag);
      }
      // fragment_receiver_complete (208) and fragment_receiver_scan (209) share a prefix; exact
      // matching separates them.
      case 208: {
        if ("layout/fragment_receiver_complete_0".equals(tag)) {
          return new FragmentReceiverCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_complete is invalid. Received: " + tag);
      }
      // Id 209 accepts only "layout/fragment_receiver_scan_0".
      case 209: {
        if ("layout/fragment_receiver_scan_0".equals(tag)) {
          return new FragmentReceiverScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receiver_scan is invalid. Received: " + tag);
      }
      // Id 210; compare content_fragment_sensor at 154.
      case 210: {
        if ("layout/fragment_sensor_0".equals(tag)) {
          return new FragmentSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensor is invalid. Received: " + tag);
      }
      // Id 211; compare activity_settings at 93 and content_fragment_setting at 155.
      case 211: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Id 212; the stager_ item layouts are at 370 to 375.
      case 212: {
        if ("layout/fragment_stager_0".equals(tag)) {
          return new FragmentStagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stager is invalid. Received: " + tag);
      }
      // Ids 213 to 227 are the fragment_step_ layouts in file-name order.
      case 213: {
        if ("layout/fragment_step_comment_0".equals(tag)) {
          return new FragmentStepCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_comment is invalid. Received: " + tag);
      }
      // Id 214 is the last id with a named constant, LAYOUT_FRAGMENTSTEPDELIVERYALERT, before the
      // unnamed run begins.
      case 214: {
        if ("layout/fragment_step_delivery_alert_0".equals(tag)) {
          return new FragmentStepDeliveryAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_delivery_alert is invalid. Received: " + tag);
      }
      // First id with no named constant: the put for fragment_step_dimensionalizer writes the
      // literal 215, so this label and that literal must change together.
      case 215: {
        if ("layout/fragment_step_dimensionalizer_0".equals(tag)) {
          return new FragmentStepDimensionalizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_dimensionalizer is invalid. Received: " + tag);
      }
      // Id 216, fragment_step_direction.
      case 216: {
        if ("layout/fragment_step_direction_0".equals(tag)) {
          return new FragmentStepDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_direction is invalid. Received: " + tag);
      }
      // Id 217, fragment_step_dummy; the tag check is the same as for every other case.
      case 217: {
        if ("layout/fragment_step_dummy_0".equals(tag)) {
          return new FragmentStepDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_dummy is invalid. Received: " + tag);
      }
      // Id 218; step_shipment_equipment_item at 390 is a different layout.
      case 218: {
        if ("layout/fragment_step_equipment_0".equals(tag)) {
          return new FragmentStepEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_equipment is invalid. Received: " + tag);
      }
      // Id 219; step_shipment_line_item_item at 393 is a different layout.
      case 219: {
        if ("layout/fragment_step_line_item_0".equals(tag)) {
          return new FragmentStepLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_line_item is invalid. Received: " + tag);
      }
      // Id 220; step_shipment_number_item at 395 is separate.
      case 220: {
        if ("layout/fragment_step_number_0".equals(tag)) {
          return new FragmentStepNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_number is invalid. Received: " + tag);
      }
      // Id 221; step_shipment_osd_item (397) and step_line_item_osd_item (379) are separate.
      case 221: {
        if ("layout/fragment_step_osd_0".equals(tag)) {
          return new FragmentStepOsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_osd is invalid. Received: " + tag);
      }
      // Id 222; step_photo_page_item at 385 is a different layout.
      case 222: {
        if ("layout/fragment_step_photo_0".equals(tag)) {
          return new FragmentStepPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_photo is invalid. Received: " + tag);
      }
      // Id 223; step_shipment_qty_item at 398 is separate.
      case 223: {
        if ("layout/fragment_step_qty_0".equals(tag)) {
          return new FragmentStepQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_qty is invalid. Received: " + tag);
      }
      // Id 224, fragment_step_reference.
      case 224: {
        if ("layout/fragment_step_reference_0".equals(tag)) {
          return new FragmentStepReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_reference is invalid. Received: " + tag);
      }
      // Id 225, fragment_step_service.
      case 225: {
        if ("layout/fragment_step_service_0".equals(tag)) {
          return new FragmentStepServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_service is invalid. Received: " + tag);
      }
      // Id 226; sss_activity_signature at 349 is a different layout.
      case 226: {
        if ("layout/fragment_step_signature_0".equals(tag)) {
          return new FragmentStepSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_signature is invalid. Received: " + tag);
      }
      // Id 227, the last fragment_step_ layout; sss_activity_survey at 350 is separate.
      case 227: {
        if ("layout/fragment_step_survey_0".equals(tag)) {
          return new FragmentStepSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_survey is invalid. Received: " + tag);
      }
      // fragment_summary (228) is a prefix of fragment_summary_dispatch (229); exact matching
      // keeps them apart.
      case 228: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      // Id 229 accepts only "layout/fragment_summary_dispatch_0".
      case 229: {
        if ("layout/fragment_summary_dispatch_0".equals(tag)) {
          return new FragmentSummaryDispatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_dispatch is invalid. Received: " + tag);
      }
      // Ids 230 to 232 are the fragment_support_ layouts.
      case 230: {
        if ("layout/fragment_support_attachment_0".equals(tag)) {
          return new FragmentSupportAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_attachment is invalid. Received: " + tag);
      }
      // Id 231; support_basic_ item layouts are at 406 and 407.
      case 231: {
        if ("layout/fragment_support_basic_info_0".equals(tag)) {
          return new FragmentSupportBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_basic_info is invalid. Received: " + tag);
      }
      // Id 232, fragment_support_description.
      case 232: {
        if ("layout/fragment_support_description_0".equals(tag)) {
          return new FragmentSupportDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_description is invalid. Received: " + tag);
      }
      // Id 233; compare content_fragment_tracking at 156.
      case 233: {
        if ("layout/fragment_tracking_0".equals(tag)) {
          return new FragmentTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
      }
      // Id 234; the transport_order_ item layouts sit at 416 to 418.
      case 234: {
        if ("layout/fragment_transport_order_0".equals(tag)) {
          return new FragmentTransportOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport_order is invalid. Received: " + tag);
      }
      // Id 235; sss_activity_instruction (341) and the instruction item layouts at 360 and 392 are
      // separate.
      case 235: {
        if ("layout/instruction_list_item_0".equals(tag)) {
          return new InstructionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_list_item is invalid. Received: " + tag);
      }
      // Id 236; compare activity_lang_setup at 43.
      case 236: {
        if ("layout/language_list_item_0".equals(tag)) {
          return new LanguageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
      }
      // Id 237; compare activity_library at 44.
      case 237: {
        if ("layout/lib_list_item_0".equals(tag)) {
          return new LibListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lib_list_item is invalid. Received: " + tag);
      }
      // Id 238, loader_to_card_layout.
      case 238: {
        if ("layout/loader_to_card_layout_0".equals(tag)) {
          return new LoaderToCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_to_card_layout is invalid. Received: " + tag);
      }
      // Ids 239 to 245 are the loading_ layouts in file-name order.
      case 239: {
        if ("layout/loading_desc_item_0".equals(tag)) {
          return new LoadingDescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_desc_item is invalid. Received: " + tag);
      }
      // loading_filter_layout (240) and loading_filter_list_item (241) share "loading_filter_";
      // exact matching separates them.
      case 240: {
        if ("layout/loading_filter_layout_0".equals(tag)) {
          return new LoadingFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_filter_layout is invalid. Received: " + tag);
      }
      // Id 241 accepts only "layout/loading_filter_list_item_0".
      case 241: {
        if ("layout/loading_filter_list_item_0".equals(tag)) {
          return new LoadingFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_filter_list_item is invalid. Received: " + tag);
      }
      // Id 242, loading_photo_item.
      case 242: {
        if ("layout/loading_photo_item_0".equals(tag)) {
          return new LoadingPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_photo_item is invalid. Received: " + tag);
      }
      // Id 243, loading_project_item.
      case 243: {
        if ("layout/loading_project_item_0".equals(tag)) {
          return new LoadingProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_project_item is invalid. Received: " + tag);
      }
      // Id 244, loading_qty_item.
      case 244: {
        if ("layout/loading_qty_item_0".equals(tag)) {
          return new LoadingQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_qty_item is invalid. Received: " + tag);
      }
      // Id 245, the last loading_ layout.
      case 245: {
        if ("layout/loading_title_item_0".equals(tag)) {
          return new LoadingTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_title_item is invalid. Received: " + tag);
      }
      // Id 246; compare the activity_log_ layouts at 45 to 47.
      case 246: {
        if ("layout/log_list_item_layout_0".equals(tag)) {
          return new LogListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_list_item_layout is invalid. Received: " + tag);
      }
      // Id 247; compare activity_manual_sequence at 50.
      case 247: {
        if ("layout/manual_sequence_list_item_0".equals(tag)) {
          return new ManualSequenceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_sequence_list_item is invalid. Received: " + tag);
      }
      // Id 248; compare activity_maps_stop_selection at 51.
      case 248: {
        if ("layout/maps_select_stop_list_item_0".equals(tag)) {
          return new MapsSelectStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_select_stop_list_item is invalid. Received: " + tag);
      }
      // Id 249; compare activity_milkrun_details at 53.
      case 249: {
        if ("layout/milkrun_detail_list_item_0".equals(tag)) {
          return new MilkrunDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_detail_list_item is invalid. Received: " + tag);
      }
      // Id 250 is the last id of block 4: (250 - 1) / 50 = 4; 251 goes to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/milkrun_input_list_item_0".equals(tag)) {
          return new MilkrunInputListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_input_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above, which getDataBinder does not route here.
    return null;
  }

  /**
   * Maps layout ids to binding classes. This method handles only ids 251 to 300, so each id here
   * must keep pointing at the same layout tag and binding class. Shifting one case's number would
   * build the wrong binding for a view.
   *
   * Given a layout id and its tag, checks the tag and returns the matching
   * binding implementation for layouts 251 to 300.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 251 to 300 reach this switch, since for them (id - 1) / 50 is 5.
    switch(internalId) {
      // First id of block 5: (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/milkrun_option_list_item_0".equals(tag)) {
          return new MilkrunOptionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_option_list_item is invalid. Received: " + tag);
      }
      // Id 252; the tag writes "osd" in lower case as the file name does.
      case  252: {
        if ("layout/milkrun_osd_list_item_0".equals(tag)) {
          return new MilkrunOsdListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for milkrun_osd_list_item is invalid. Received: " + tag);
      }
      // Id 253; compare activity_next_delivery at 59 and sss_next_delivery_item at 355.
      case  253: {
        if ("layout/next_delivery_shipment_item_0".equals(tag)) {
          return new NextDeliveryShipmentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for next_delivery_shipment_item is invalid. Received: " + tag);
      }
      // Ids 254 to 259 are the notify_ list item layouts in file-name order.
      case  254: {
        if ("layout/notify_action_list_item_0".equals(tag)) {
          return new NotifyActionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_action_list_item is invalid. Received: " + tag);
      }
      // Id 255, notify_delivery_info_list_item.
      case  255: {
        if ("layout/notify_delivery_info_list_item_0".equals(tag)) {
          return new NotifyDeliveryInfoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_delivery_info_list_item is invalid. Received: " + tag);
      }
      // notify_edit_eta_list_item (256) and notify_eta_list_item (257) both contain
      // "eta_list_item"; exact matching separates them.
      case  256: {
        if ("layout/notify_edit_eta_list_item_0".equals(tag)) {
          return new NotifyEditEtaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_edit_eta_list_item is invalid. Received: " + tag);
      }
      // Id 257 accepts only "layout/notify_eta_list_item_0".
      case  257: {
        if ("layout/notify_eta_list_item_0".equals(tag)) {
          return new NotifyEtaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_eta_list_item is invalid. Received: " + tag);
      }
      // Id 258, notify_line_list_item.
      case  258: {
        if ("layout/notify_line_list_item_0".equals(tag)) {
          return new NotifyLineListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_line_list_item is invalid. Received: " + tag);
      }
      // Id 259; compare activity_notify_via at 62 and step_notify_via_item at 384.
      case  259: {
        if ("layout/notify_via_list_item_0".equals(tag)) {
          return new NotifyViaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notify_via_list_item is invalid. Received: " + tag);
      }
      // Id 260; compare activity_ping_stat at 68 and content_ping_stat at 161.
      case  260: {
        if ("layout/ping_stat_list_item_0".equals(tag)) {
          return new PingStatListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ping_stat_list_item is invalid. Received: " + tag);
      }
      // podex_file_list_item (261) and podex_pod_list_item (262) share "podex_"; each tag matches
      // only its own case.
      case  261: {
        if ("layout/podex_file_list_item_0".equals(tag)) {
          return new PodexFileListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for podex_file_list_item is invalid. Received: " + tag);
      }
      // Id 262 accepts only "layout/podex_pod_list_item_0".
      case  262: {
        if ("layout/podex_pod_list_item_0".equals(tag)) {
          return new PodexPodListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for podex_pod_list_item is invalid. Received: " + tag);
      }
      // Ids 263 and 264 are port_appointment_ item layouts; shipment_port_appointment_ items are
      // at 322 and 323.
      case  263: {
        if ("layout/port_appointment_nbr_item_0".equals(tag)) {
          return new PortAppointmentNbrItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for port_appointment_nbr_item is invalid. Received: " + tag);
      }
      // Id 264, port_appointment_schedule_item.
      case  264: {
        if ("layout/port_appointment_schedule_item_0".equals(tag)) {
          return new PortAppointmentScheduleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for port_appointment_schedule_item is invalid. Received: " + tag);
      }
      // Id 265; compare activity_prepull_add_facility at 72.
      case  265: {
        if ("layout/prepull_address_list_item_0".equals(tag)) {
          return new PrepullAddressListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prepull_address_list_item is invalid. Received: " + tag);
      }
      // Id 266; compare activity_prominent_disclosure at 76.
      case  266: {
        if ("layout/prominent_disclosure_item_0".equals(tag)) {
          return new ProminentDisclosureItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prominent_disclosure_item is invalid. Received: " + tag);
      }
      // queue_list_item (267) and queue_pod_list_item (268) share "queue_"; exact matching
      // separates them.
      case  267: {
        if ("layout/queue_list_item_0".equals(tag)) {
          return new QueueListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for queue_list_item is invalid. Received: " + tag);
      }
      // Id 268 accepts only "layout/queue_pod_list_item_0".
      case  268: {
        if ("layout/queue_pod_list_item_0".equals(tag)) {
          return new QueuePodListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for queue_pod_list_item is invalid. Received: " + tag);
      }
      // receiver_multi_scan_code_item (269) and receiver_multi_scan_item (270) differ by "code_";
      // each tag matches only its own case.
      case  269: {
        if ("layout/receiver_multi_scan_code_item_0".equals(tag)) {
          return new ReceiverMultiScanCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_code_item is invalid. Received: " + tag);
      }
      // Id 270 accepts only "layout/receiver_multi_scan_item_0".
      case  270: {
        if ("layout/receiver_multi_scan_item_0".equals(tag)) {
          return new ReceiverMultiScanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_item is invalid. Received: " + tag);
      }
      // Id 271, receiver_multi_scan_shipment_list_item.
      case  271: {
        if ("layout/receiver_multi_scan_shipment_list_item_0".equals(tag)) {
          return new ReceiverMultiScanShipmentListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_multi_scan_shipment_list_item is invalid. Received: " + tag);
      }
      // Id 272; the word is "scanner" here, unlike the "scan" layouts just above.
      case  272: {
        if ("layout/receiver_scanner_result_list_item_0".equals(tag)) {
          return new ReceiverScannerResultListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_scanner_result_list_item is invalid. Received: " + tag);
      }
      // Id 273; compare activity_ref_selection at 82.
      case  273: {
        if ("layout/ref_selection_list_item_0".equals(tag)) {
          return new RefSelectionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ref_selection_list_item is invalid. Received: " + tag);
      }
      // Id 274; compare activity_reject_tender at 83.
      case  274: {
        if ("layout/reject_reason_item_0".equals(tag)) {
          return new RejectReasonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reject_reason_item is invalid. Received: " + tag);
      }
      // Id 275; compare activity_reward_point at 85.
      case  275: {
        if ("layout/reward_point_list_item_0".equals(tag)) {
          return new RewardPointListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reward_point_list_item is invalid. Received: " + tag);
      }
      // self_assign_shipment_list_item (276) and self_assign_title_list_item (277) share
      // "self_assign_"; exact matching separates them.
      case  276: {
        if ("layout/self_assign_shipment_list_item_0".equals(tag)) {
          return new SelfAssignShipmentListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for self_assign_shipment_list_item is invalid. Received: " + tag);
      }
      // Id 277 accepts only "layout/self_assign_title_list_item_0".
      case  277: {
        if ("layout/self_assign_title_list_item_0".equals(tag)) {
          return new SelfAssignTitleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for self_assign_title_list_item is invalid. Received: " + tag);
      }
      // Id 278; compare activity_serial_number at 92.
      case  278: {
        if ("layout/serial_number_item_0".equals(tag)) {
          return new SerialNumberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_item is invalid. Received: " + tag);
      }
      // Ids 279 to 286 are the shipment_active_ layouts in file-name order.
      case  279: {
        if ("layout/shipment_active_ack_button_layout_0".equals(tag)) {
          return new ShipmentActiveAckButtonLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_ack_button_layout is invalid. Received: " + tag);
      }
      // shipment_active_ack_button_layout (279) and shipment_active_ack_slider_layout (280) differ
      // in one word; each tag matches only its own case.
      case  280: {
        if ("layout/shipment_active_ack_slider_layout_0".equals(tag)) {
          return new ShipmentActiveAckSliderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_ack_slider_layout is invalid. Received: " + tag);
      }
      // Id 281, shipment_active_child_list_item.
      case  281: {
        if ("layout/shipment_active_child_list_item_0".equals(tag)) {
          return new ShipmentActiveChildListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_child_list_item is invalid. Received: " + tag);
      }
      // Id 282, shipment_active_list_item.
      case  282: {
        if ("layout/shipment_active_list_item_0".equals(tag)) {
          return new ShipmentActiveListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_list_item is invalid. Received: " + tag);
      }
      // Id 283, shipment_active_milkrun_list_item.
      case  283: {
        if ("layout/shipment_active_milkrun_list_item_0".equals(tag)) {
          return new ShipmentActiveMilkrunListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_milkrun_list_item is invalid. Received: " + tag);
      }
      // shipment_active_stop_child_list_item (284) and
      // shipment_active_stop_child_no_slider_list_item (285) share a long prefix; exact matching
      // keeps them apart.
      case  284: {
        if ("layout/shipment_active_stop_child_list_item_0".equals(tag)) {
          return new ShipmentActiveStopChildListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_child_list_item is invalid. Received: " + tag);
      }
      // Id 285 accepts only the tag containing "_no_slider_".
      case  285: {
        if ("layout/shipment_active_stop_child_no_slider_list_item_0".equals(tag)) {
          return new ShipmentActiveStopChildNoSliderListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_child_no_slider_list_item is invalid. Received: " + tag);
      }
      // Id 286, the last shipment_active_ layout.
      case  286: {
        if ("layout/shipment_active_stop_list_item_0".equals(tag)) {
          return new ShipmentActiveStopListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_active_stop_list_item is invalid. Received: " + tag);
      }
      // Id 287; compare activity_shipment_booking at 95.
      case  287: {
        if ("layout/shipment_booking_time_list_item_0".equals(tag)) {
          return new ShipmentBookingTimeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_booking_time_list_item is invalid. Received: " + tag);
      }
      // Id 288, shipment_delivered_list_item.
      case  288: {
        if ("layout/shipment_delivered_list_item_0".equals(tag)) {
          return new ShipmentDeliveredListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_delivered_list_item is invalid. Received: " + tag);
      }
      // Ids 289 to 295 are the shipment_detail_ item layouts in file-name order.
      case  289: {
        if ("layout/shipment_detail_add_photo_item_0".equals(tag)) {
          return new ShipmentDetailAddPhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_add_photo_item is invalid. Received: " + tag);
      }
      // Id 290, shipment_detail_button_item.
      case  290: {
        if ("layout/shipment_detail_button_item_0".equals(tag)) {
          return new ShipmentDetailButtonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_button_item is invalid. Received: " + tag);
      }
      // Id 291, shipment_detail_input_item.
      case  291: {
        if ("layout/shipment_detail_input_item_0".equals(tag)) {
          return new ShipmentDetailInputItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_input_item is invalid. Received: " + tag);
      }
      // Id 292, shipment_detail_label_item.
      case  292: {
        if ("layout/shipment_detail_label_item_0".equals(tag)) {
          return new ShipmentDetailLabelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_label_item is invalid. Received: " + tag);
      }
      // shipment_detail_list_item (293) and shipment_details_list_item_stop (296) differ by the
      // plural and a suffix; each tag matches only its own case.
      case  293: {
        if ("layout/shipment_detail_list_item_0".equals(tag)) {
          return new ShipmentDetailListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_list_item is invalid. Received: " + tag);
      }
      // Id 294; shipment_detail_add_photo_item at 289 is a different layout.
      case  294: {
        if ("layout/shipment_detail_photos_item_0".equals(tag)) {
          return new ShipmentDetailPhotosItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_photos_item is invalid. Received: " + tag);
      }
      // Id 295, the last shipment_detail_ item layout.
      case  295: {
        if ("layout/shipment_detail_title_item_0".equals(tag)) {
          return new ShipmentDetailTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_detail_title_item is invalid. Received: " + tag);
      }
      // Id 296 sorts after 295 because "details" follows "detail_" ("s" after "_").
      case  296: {
        if ("layout/shipment_details_list_item_stop_0".equals(tag)) {
          return new ShipmentDetailsListItemStopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_details_list_item_stop is invalid. Received: " + tag);
      }
      // Ids 297 to 301 are the shipment_dimension_ item layouts; the run ends in the next block.
      case  297: {
        if ("layout/shipment_dimension_desc_item_0".equals(tag)) {
          return new ShipmentDimensionDescItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_desc_item is invalid. Received: " + tag);
      }
      // Id 298, shipment_dimension_inline_item.
      case  298: {
        if ("layout/shipment_dimension_inline_item_0".equals(tag)) {
          return new ShipmentDimensionInlineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_inline_item is invalid. Received: " + tag);
      }
      // shipment_dimension_item (299) is shorter than its neighbours, yet only its exact tag
      // matches.
      case  299: {
        if ("layout/shipment_dimension_item_0".equals(tag)) {
          return new ShipmentDimensionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_item is invalid. Received: " + tag);
      }
      // Id 300 is the last id of block 5: (300 - 1) / 50 = 5; shipment_dimension_serial_item at
      // 301 lands in internalGetViewDataBinding6.
      case  300: {
        if ("layout/shipment_dimension_line_item_0".equals(tag)) {
          return new ShipmentDimensionLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipment_dimension_line_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above, which getDataBinder does not route here.
    return null;
  }

    /**
     * Checks the layout tag for internal layout ids 301 to 350 and returns the matching binding,
     * or null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Only ids 301 to 350 reach this switch, since for them (id - 1) / 50 is 6.
        switch (internalId) {
            // Cases in this method have no braces; each label still ends in a return or a throw,
            // so control never runs on into the next label.
            case  301:
                if ("layout/shipment_dimension_serial_item_0".equals(tag)) {
                    return new ShipmentDimensionSerialItemBindingImpl(component, view);
                }
                // This throw is what ends case 301; removing it would let a mismatched tag fall
                // into case 302 and be tested again there.
                throw new IllegalArgumentException("The tag for shipment_dimension_serial_item is invalid. Received: " + tag);
            // shipment_dimensionalizer_item (302) sorts after shipment_dimension_serial_item
            // because "a" follows "_"; compare fragment_step_dimensionalizer at 215.
            case  302:
                if ("layout/shipment_dimensionalizer_item_0".equals(tag)) {
                    return new ShipmentDimensionalizerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_dimensionalizer_item is invalid. Received: " + tag);
            // Id 303; shipment_list_item_dispatch at 310 is a different layout.
            case  303:
                if ("layout/shipment_dispatch_item_0".equals(tag)) {
                    return new ShipmentDispatchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_dispatch_item is invalid. Received: " + tag);
            // shipment_element_layout (304) and shipment_element_list_item (305) share
            // "shipment_element_"; exact matching separates them.
            case  304:
                if ("layout/shipment_element_layout_0".equals(tag)) {
                    return new ShipmentElementLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_element_layout is invalid. Received: " + tag);
            // Id 305 accepts only "layout/shipment_element_list_item_0".
            case  305:
                if ("layout/shipment_element_list_item_0".equals(tag)) {
                    return new ShipmentElementListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_element_list_item is invalid. Received: " + tag);
            // shipment_event_desc_item (306) and shipment_event_select_item (307) differ in one
            // word; each tag matches only its own case.
            case  306:
                if ("layout/shipment_event_desc_item_0".equals(tag)) {
                    return new ShipmentEventDescItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_event_desc_item is invalid. Received: " + tag);
            // Id 307, shipment_event_select_item.
            case  307:
                if ("layout/shipment_event_select_item_0".equals(tag)) {
                    return new ShipmentEventSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_event_select_item is invalid. Received: " + tag);
            // Id 308; compare activity_shipment_items at 104.
            case  308:
                if ("layout/shipment_items_item_0".equals(tag)) {
                    return new ShipmentItemsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_items_item is invalid. Received: " + tag);
            // Id 309, shipment_line_item_qty_uneditable_item.
            case  309:
                if ("layout/shipment_line_item_qty_uneditable_item_0".equals(tag)) {
                    return new ShipmentLineItemQtyUneditableItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_line_item_qty_uneditable_item is invalid. Received: " + tag);
            // Ids 310 to 314 are the shipment_list_item_ layouts.
            case  310:
                if ("layout/shipment_list_item_dispatch_0".equals(tag)) {
                    return new ShipmentListItemDispatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_dispatch is invalid. Received: " + tag);
            // Id 311, shipment_list_item_milkrun_child.
            case  311:
                if ("layout/shipment_list_item_milkrun_child_0".equals(tag)) {
                    return new ShipmentListItemMilkrunChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_milkrun_child is invalid. Received: " + tag);
            // Id 312, shipment_list_item_new.
            case  312:
                if ("layout/shipment_list_item_new_0".equals(tag)) {
                    return new ShipmentListItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_new is invalid. Received: " + tag);
            // shipment_list_item_normal (313) is a prefix of shipment_list_item_normal_v2 (314);
            // exact matching keeps them apart.
            case  313:
                if ("layout/shipment_list_item_normal_0".equals(tag)) {
                    return new ShipmentListItemNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_normal is invalid. Received: " + tag);
            // Id 314; the "_v2" belongs to the file name, so the tag ends "_normal_v2_0".
            case  314:
                if ("layout/shipment_list_item_normal_v2_0".equals(tag)) {
                    return new ShipmentListItemNormalV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_list_item_normal_v2 is invalid. Received: " + tag);
            // Id 315, shipment_load_more_item.
            case  315:
                if ("layout/shipment_load_more_item_0".equals(tag)) {
                    return new ShipmentLoadMoreItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_load_more_item is invalid. Received: " + tag);
            // Id 316; compare activity_shipment_operation at 105.
            case  316:
                if ("layout/shipment_operation_select_item_0".equals(tag)) {
                    return new ShipmentOperationSelectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_operation_select_item is invalid. Received: " + tag);
            // Ids 317 to 321 are the shipment_order_ layouts in file-name order.
            case  317:
                if ("layout/shipment_order_filter_list_item_0".equals(tag)) {
                    return new ShipmentOrderFilterListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_filter_list_item is invalid. Received: " + tag);
            // Id 318, shipment_order_layout.
            case  318:
                if ("layout/shipment_order_layout_0".equals(tag)) {
                    return new ShipmentOrderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_layout is invalid. Received: " + tag);
            // Id 319, shipment_order_list_item.
            case  319:
                if ("layout/shipment_order_list_item_0".equals(tag)) {
                    return new ShipmentOrderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_list_item is invalid. Received: " + tag);
            // Id 320, shipment_order_segmented_list_item.
            case  320:
                if ("layout/shipment_order_segmented_list_item_0".equals(tag)) {
                    return new ShipmentOrderSegmentedListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_segmented_list_item is invalid. Received: " + tag);
            // Id 321, the last shipment_order_ layout.
            case  321:
                if ("layout/shipment_order_title_list_item_0".equals(tag)) {
                    return new ShipmentOrderTitleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_order_title_list_item is invalid. Received: " + tag);
            // shipment_port_appointment_item (322) and shipment_port_appointment_stop_item (323)
            // share a prefix; exact matching separates them.
            case  322:
                if ("layout/shipment_port_appointment_item_0".equals(tag)) {
                    return new ShipmentPortAppointmentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_port_appointment_item is invalid. Received: " + tag);
            // Id 323 accepts only the tag with "_stop_item_0".
            case  323:
                if ("layout/shipment_port_appointment_stop_item_0".equals(tag)) {
                    return new ShipmentPortAppointmentStopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_port_appointment_stop_item is invalid. Received: " + tag);
            // Id 324, shipment_sort_list_item.
            case  324:
                if ("layout/shipment_sort_list_item_0".equals(tag)) {
                    return new ShipmentSortListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_sort_list_item is invalid. Received: " + tag);
            // shipment_timeline_list_item (325) and shipment_timeline_list_line_item (326) differ
            // by "line_"; each tag matches only its own case.
            case  325:
                if ("layout/shipment_timeline_list_item_0".equals(tag)) {
                    return new ShipmentTimelineListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_timeline_list_item is invalid. Received: " + tag);
            // Id 326; compare sss_activity_shipment_timeline at 348.
            case  326:
                if ("layout/shipment_timeline_list_line_item_0".equals(tag)) {
                    return new ShipmentTimelineListLineItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_timeline_list_line_item is invalid. Received: " + tag);
            // Ids 327 to 329 are the shipment_tnt_ layouts; compare activity_shipment_tnt at 107.
            case  327:
                if ("layout/shipment_tnt_list_header_0".equals(tag)) {
                    return new ShipmentTntListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_list_header is invalid. Received: " + tag);
            // Id 328, shipment_tnt_list_item.
            case  328:
                if ("layout/shipment_tnt_list_item_0".equals(tag)) {
                    return new ShipmentTntListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_list_item is invalid. Received: " + tag);
            // Id 329, shipment_tnt_photos_item.
            case  329:
                if ("layout/shipment_tnt_photos_item_0".equals(tag)) {
                    return new ShipmentTntPhotosItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shipment_tnt_photos_item is invalid. Received: " + tag);
            // simple_list_check_item (330) and simple_list_container_check_item (331) differ by
            // "container_"; exact matching separates them.
            case  330:
                if ("layout/simple_list_check_item_0".equals(tag)) {
                    return new SimpleListCheckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_check_item is invalid. Received: " + tag);
            // Id 331 accepts only the tag containing "container_check".
            case  331:
                if ("layout/simple_list_container_check_item_0".equals(tag)) {
                    return new SimpleListContainerCheckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_container_check_item is invalid. Received: " + tag);
            // Tag "layout/simple_list_item_2_0": the "_2" belongs to the file name and the "_0" is
            // appended after it like every other tag.
            case  332:
                if ("layout/simple_list_item_2_0".equals(tag)) {
                    return new SimpleListItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_list_item_2 is invalid. Received: " + tag);
            // Ids 333 to 352 are the sss_activity_ layouts in file-name order, split across this
            // block and the next.
            case  333:
                if ("layout/sss_activity_agreement_0".equals(tag)) {
                    return new SssActivityAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_agreement is invalid. Received: " + tag);
            // Id 334, sss_activity_album_photo; sss_photo_album_item at 356 is separate.
            case  334:
                if ("layout/sss_activity_album_photo_0".equals(tag)) {
                    return new SssActivityAlbumPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_album_photo is invalid. Received: " + tag);
            // Id 335, sss_activity_completion.
            case  335:
                if ("layout/sss_activity_completion_0".equals(tag)) {
                    return new SssActivityCompletionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_completion is invalid. Received: " + tag);
            // Id 336; sss_driver_action_item at 353 is a different layout.
            case  336:
                if ("layout/sss_activity_driver_action_0".equals(tag)) {
                    return new SssActivityDriverActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_driver_action is invalid. Received: " + tag);
            // sss_activity_exception (337) is a prefix of sss_activity_exception_noted (338);
            // exact matching keeps them apart.
            case  337:
                if ("layout/sss_activity_exception_0".equals(tag)) {
                    return new SssActivityExceptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_exception is invalid. Received: " + tag);
            // Id 338 accepts only the tag ending in "_exception_noted_0".
            case  338:
                if ("layout/sss_activity_exception_noted_0".equals(tag)) {
                    return new SssActivityExceptionNotedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_exception_noted is invalid. Received: " + tag);
            // Id 339, sss_activity_general_comment.
            case  339:
                if ("layout/sss_activity_general_comment_0".equals(tag)) {
                    return new SssActivityGeneralCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_general_comment is invalid. Received: " + tag);
            // Id 340; compare the other image viewer layouts at 20, 42 and 204.
            case  340:
                if ("layout/sss_activity_image_viewer_0".equals(tag)) {
                    return new SssActivityImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_image_viewer is invalid. Received: " + tag);
            // Id 341; sss_shipment_instruction_item at 360 is a different layout.
            case  341:
                if ("layout/sss_activity_instruction_0".equals(tag)) {
                    return new SssActivityInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_instruction is invalid. Received: " + tag);
            // Id 342; compare activity_next_delivery at 59.
            case  342:
                if ("layout/sss_activity_next_delivery_0".equals(tag)) {
                    return new SssActivityNextDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_next_delivery is invalid. Received: " + tag);
            // sss_activity_osd_description (343) and sss_activity_osd_issue (344) share "osd_";
            // each tag matches only its own case.
            case  343:
                if ("layout/sss_activity_osd_description_0".equals(tag)) {
                    return new SssActivityOsdDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_osd_description is invalid. Received: " + tag);
            // Id 344, sss_activity_osd_issue.
            case  344:
                if ("layout/sss_activity_osd_issue_0".equals(tag)) {
                    return new SssActivityOsdIssueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_osd_issue is invalid. Received: " + tag);
            // sss_activity_service_performed (345) is a prefix of
            // sss_activity_service_performed_description (346); exact matching keeps them apart.
            case  345:
                if ("layout/sss_activity_service_performed_0".equals(tag)) {
                    return new SssActivityServicePerformedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_service_performed is invalid. Received: " + tag);
            // Id 346 accepts only the longer tag ending in "_description_0".
            case  346:
                if ("layout/sss_activity_service_performed_description_0".equals(tag)) {
                    return new SssActivityServicePerformedDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_service_performed_description is invalid. Received: " + tag);
            // sss_activity_shipment (347) is a prefix of sss_activity_shipment_timeline (348);
            // exact matching keeps them apart.
            case  347:
                if ("layout/sss_activity_shipment_0".equals(tag)) {
                    return new SssActivityShipmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_shipment is invalid. Received: " + tag);
            // Id 348, sss_activity_shipment_timeline.
            case  348:
                if ("layout/sss_activity_shipment_timeline_0".equals(tag)) {
                    return new SssActivityShipmentTimelineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_shipment_timeline is invalid. Received: " + tag);
            // Id 349; compare fragment_step_signature at 226.
            case  349:
                if ("layout/sss_activity_signature_0".equals(tag)) {
                    return new SssActivitySignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_signature is invalid. Received: " + tag);
            // Id 350 is the last id of block 6: (350 - 1) / 50 = 6.
            case  350:
                if ("layout/sss_activity_survey_0".equals(tag)) {
                    return new SssActivitySurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sss_activity_survey is invalid. Received: " + tag);
        }
        // Reached only for an id not listed above, which getDataBinder does not route here.
        return null;
    }

  /**
   * Supplies ViewDataBinding instances to the data binding library by layout id. The method shown
   * handles one contiguous block of ids and builds exactly one implementation class per id.
   */
  // Maps layout ids 351 through 400 to their binding implementations.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 351 to 400 reach this switch, since for them (id - 1) / 50 is 7.
    switch(internalId) {
      // First id of block 7: (351 - 1) / 50 = 7.
      case 351: {
        if ("layout/sss_activity_take_photo_0".equals(tag)) {
          return new SssActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_activity_take_photo is invalid. Received: " + tag);
      }
      // Id 352, the last sss_activity_ layout; sss_toast_thank_you at 369 is separate.
      case 352: {
        if ("layout/sss_activity_thank_you_0".equals(tag)) {
          return new SssActivityThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_activity_thank_you is invalid. Received: " + tag);
      }
      // Ids 353 to 369 are the remaining sss_ item layouts in file-name order.
      case 353: {
        if ("layout/sss_driver_action_item_0".equals(tag)) {
          return new SssDriverActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_driver_action_item is invalid. Received: " + tag);
      }
      // sss_multi_selection_item (354) and sss_selection_item (357) differ by "multi_"; each tag
      // matches only its own case.
      case 354: {
        if ("layout/sss_multi_selection_item_0".equals(tag)) {
          return new SssMultiSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_multi_selection_item is invalid. Received: " + tag);
      }
      // Id 355; compare next_delivery_shipment_item at 253.
      case 355: {
        if ("layout/sss_next_delivery_item_0".equals(tag)) {
          return new SssNextDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_next_delivery_item is invalid. Received: " + tag);
      }
      // Id 356, sss_photo_album_item.
      case 356: {
        if ("layout/sss_photo_album_item_0".equals(tag)) {
          return new SssPhotoAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_photo_album_item is invalid. Received: " + tag);
      }
      // Id 357 accepts only "layout/sss_selection_item_0"; sss_shipment_selection_item at 363 is
      // separate.
      case 357: {
        if ("layout/sss_selection_item_0".equals(tag)) {
          return new SssSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_selection_item is invalid. Received: " + tag);
      }
      // Id 358, sss_service_header_item.
      case 358: {
        if ("layout/sss_service_header_item_0".equals(tag)) {
          return new SssServiceHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_service_header_item is invalid. Received: " + tag);
      }
      // Ids 359 to 365 are the sss_shipment_ item layouts.
      case 359: {
        if ("layout/sss_shipment_button_item_0".equals(tag)) {
          return new SssShipmentButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_button_item is invalid. Received: " + tag);
      }
      // Id 360, sss_shipment_instruction_item.
      case 360: {
        if ("layout/sss_shipment_instruction_item_0".equals(tag)) {
          return new SssShipmentInstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_instruction_item is invalid. Received: " + tag);
      }
      // Id 361, sss_shipment_qty_item.
      case 361: {
        if ("layout/sss_shipment_qty_item_0".equals(tag)) {
          return new SssShipmentQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_qty_item is invalid. Received: " + tag);
      }
      // Id 362; step_shipment_right_item at 400 is a different layout.
      case 362: {
        if ("layout/sss_shipment_right_item_0".equals(tag)) {
          return new SssShipmentRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_right_item is invalid. Received: " + tag);
      }
      // Id 363, sss_shipment_selection_item.
      case 363: {
        if ("layout/sss_shipment_selection_item_0".equals(tag)) {
          return new SssShipmentSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_selection_item is invalid. Received: " + tag);
      }
      // Id 364, sss_shipment_switch_item.
      case 364: {
        if ("layout/sss_shipment_switch_item_0".equals(tag)) {
          return new SssShipmentSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_switch_item is invalid. Received: " + tag);
      }
      // Id 365; step_shipment_weight_dim_item at 401 is a different layout with its own tag.
      case 365: {
        if ("layout/sss_shipment_weight_dim_item_0".equals(tag)) {
          return new SssShipmentWeightDimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_shipment_weight_dim_item is invalid. Received: " + tag);
      }
      // Ids 366 to 368 are the sss_survey_ item layouts.
      case 366: {
        if ("layout/sss_survey_header_item_0".equals(tag)) {
          return new SssSurveyHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_header_item is invalid. Received: " + tag);
      }
      // Id 367, sss_survey_phone_item.
      case 367: {
        if ("layout/sss_survey_phone_item_0".equals(tag)) {
          return new SssSurveyPhoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_phone_item is invalid. Received: " + tag);
      }
      // Id 368, sss_survey_yes_no_item.
      case 368: {
        if ("layout/sss_survey_yes_no_item_0".equals(tag)) {
          return new SssSurveyYesNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_survey_yes_no_item is invalid. Received: " + tag);
      }
      // Id 369; compare sss_activity_thank_you at 352.
      case 369: {
        if ("layout/sss_toast_thank_you_0".equals(tag)) {
          return new SssToastThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sss_toast_thank_you is invalid. Received: " + tag);
      }
      // Ids 370 to 374 are the stager_dash_ layouts and 375 is stager_queue_layout.
      case 370: {
        if ("layout/stager_dash_button_item_0".equals(tag)) {
          return new StagerDashButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_button_item is invalid. Received: " + tag);
      }
      // Id 371, stager_dash_no_recent_item.
      case 371: {
        if ("layout/stager_dash_no_recent_item_0".equals(tag)) {
          return new StagerDashNoRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_no_recent_item is invalid. Received: " + tag);
      }
      // Id 372; compare dash_queue_item at 182.
      case 372: {
        if ("layout/stager_dash_queue_item_0".equals(tag)) {
          return new StagerDashQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_queue_item is invalid. Received: " + tag);
      }
      // Id 373, stager_dash_recent_project_item.
      case 373: {
        if ("layout/stager_dash_recent_project_item_0".equals(tag)) {
          return new StagerDashRecentProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_recent_project_item is invalid. Received: " + tag);
      }
      // Id 374, the last stager_dash_ layout.
      case 374: {
        if ("layout/stager_dash_title_item_0".equals(tag)) {
          return new StagerDashTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_dash_title_item is invalid. Received: " + tag);
      }
      // Id 375; compare activity_queue_layout at 77.
      case 375: {
        if ("layout/stager_queue_layout_0".equals(tag)) {
          return new StagerQueueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stager_queue_layout is invalid. Received: " + tag);
      }
      // Id 376; step_ layouts run from here to 401.
      case 376: {
        if ("layout/step_bobtail_item_0".equals(tag)) {
          return new StepBobtailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_bobtail_item is invalid. Received: " + tag);
      }
      // Ids 377 to 383 are the step_line_item_ variants; several names share long prefixes, and
      // only exact tags decide between them.
      case 377: {
        if ("layout/step_line_item_no_photo_no_sn_item_0".equals(tag)) {
          return new StepLineItemNoPhotoNoSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_no_photo_no_sn_item is invalid. Received: " + tag);
      }
      // step_line_item_no_photo_with_sn_item (378) differs from 377 only in "with" versus "no"
      // before "_sn".
      case 378: {
        if ("layout/step_line_item_no_photo_with_sn_item_0".equals(tag)) {
          return new StepLineItemNoPhotoWithSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_no_photo_with_sn_item is invalid. Received: " + tag);
      }
      // Id 379, step_line_item_osd_item.
      case 379: {
        if ("layout/step_line_item_osd_item_0".equals(tag)) {
          return new StepLineItemOsdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_osd_item is invalid. Received: " + tag);
      }
      // Id 380, step_line_item_photo_item.
      case 380: {
        if ("layout/step_line_item_photo_item_0".equals(tag)) {
          return new StepLineItemPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_photo_item is invalid. Received: " + tag);
      }
      // Id 381, step_line_item_title_item.
      case 381: {
        if ("layout/step_line_item_title_item_0".equals(tag)) {
          return new StepLineItemTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_title_item is invalid. Received: " + tag);
      }
      // step_line_item_with_photo_and_sn_item (382) and step_line_item_with_photo_no_sn_item (383)
      // differ in "and" versus "no".
      case 382: {
        if ("layout/step_line_item_with_photo_and_sn_item_0".equals(tag)) {
          return new StepLineItemWithPhotoAndSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_with_photo_and_sn_item is invalid. Received: " + tag);
      }
      // Id 383 accepts only the tag ending in "_with_photo_no_sn_item_0".
      case 383: {
        if ("layout/step_line_item_with_photo_no_sn_item_0".equals(tag)) {
          return new StepLineItemWithPhotoNoSnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_line_item_with_photo_no_sn_item is invalid. Received: " + tag);
      }
      // Id 384; compare notify_via_list_item at 259.
      case 384: {
        if ("layout/step_notify_via_item_0".equals(tag)) {
          return new StepNotifyViaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_notify_via_item is invalid. Received: " + tag);
      }
      // Id 385; compare fragment_step_photo at 222.
      case 385: {
        if ("layout/step_photo_page_item_0".equals(tag)) {
          return new StepPhotoPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_photo_page_item is invalid. Received: " + tag);
      }
      // Ids 386 to 401 are the step_shipment_ item layouts, ending in the next method.
      case 386: {
        if ("layout/step_shipment_attempt_item_0".equals(tag)) {
          return new StepShipmentAttemptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_attempt_item is invalid. Received: " + tag);
      }
      // Id 387, step_shipment_consignee_name_item.
      case 387: {
        if ("layout/step_shipment_consignee_name_item_0".equals(tag)) {
          return new StepShipmentConsigneeNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_consignee_name_item is invalid. Received: " + tag);
      }
      // Id 388, step_shipment_container_item.
      case 388: {
        if ("layout/step_shipment_container_item_0".equals(tag)) {
          return new StepShipmentContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_container_item is invalid. Received: " + tag);
      }
      // Id 389, step_shipment_email_item.
      case 389: {
        if ("layout/step_shipment_email_item_0".equals(tag)) {
          return new StepShipmentEmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_email_item is invalid. Received: " + tag);
      }
      // Id 390; compare fragment_step_equipment at 218.
      case 390: {
        if ("layout/step_shipment_equipment_item_0".equals(tag)) {
          return new StepShipmentEquipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_equipment_item is invalid. Received: " + tag);
      }
      // Id 391, step_shipment_exchange_item.
      case 391: {
        if ("layout/step_shipment_exchange_item_0".equals(tag)) {
          return new StepShipmentExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_exchange_item is invalid. Received: " + tag);
      }
      // Id 392; compare sss_shipment_instruction_item at 360.
      case 392: {
        if ("layout/step_shipment_instruction_item_0".equals(tag)) {
          return new StepShipmentInstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_instruction_item is invalid. Received: " + tag);
      }
      // The file name contains "item" twice, so the tag is "layout/step_shipment_line_item_item_0"
      // with both kept.
      case 393: {
        if ("layout/step_shipment_line_item_item_0".equals(tag)) {
          return new StepShipmentLineItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_line_item_item is invalid. Received: " + tag);
      }
      // Id 394; compare fragment_loader at 205.
      case 394: {
        if ("layout/step_shipment_loader_item_0".equals(tag)) {
          return new StepShipmentLoaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_loader_item is invalid. Received: " + tag);
      }
      // step_shipment_number_item (395) and step_shipment_number_uom_toggle_item (396) share
      // "number_"; exact matching keeps them apart.
      case 395: {
        if ("layout/step_shipment_number_item_0".equals(tag)) {
          return new StepShipmentNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_number_item is invalid. Received: " + tag);
      }
      // Id 396 accepts only the tag containing "_uom_toggle_".
      case 396: {
        if ("layout/step_shipment_number_uom_toggle_item_0".equals(tag)) {
          return new StepShipmentNumberUomToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_number_uom_toggle_item is invalid. Received: " + tag);
      }
      // Id 397; compare step_line_item_osd_item at 379.
      case 397: {
        if ("layout/step_shipment_osd_item_0".equals(tag)) {
          return new StepShipmentOsdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_osd_item is invalid. Received: " + tag);
      }
      // Id 398; compare sss_shipment_qty_item at 361.
      case 398: {
        if ("layout/step_shipment_qty_item_0".equals(tag)) {
          return new StepShipmentQtyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_qty_item is invalid. Received: " + tag);
      }
      // Id 399, step_shipment_return_type_item.
      case 399: {
        if ("layout/step_shipment_return_type_item_0".equals(tag)) {
          return new StepShipmentReturnTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_return_type_item is invalid. Received: " + tag);
      }
      // Id 400 is the last literal id and the last of block 7: (400 - 1) / 50 = 7.
      case 400: {
        if ("layout/step_shipment_right_item_0".equals(tag)) {
          return new StepShipmentRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_right_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds bindings for local ids 401 to 421, the only ids in block 8, with (id - 1) / 50 = 8;
   * returns null for any other id and throws IllegalArgumentException when a listed id arrives
   * with another layout's tag.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The labels below are the named constants, not literals; changing a constant's value moves
    // both its put and its case at once, unlike the literal ids 215 to 400.
    switch(internalId) {
      // Id 401, first of this block: (401 - 1) / 50 = 8; the last step_shipment_ layout.
      case  LAYOUT_STEPSHIPMENTWEIGHTDIMITEM: {
        if ("layout/step_shipment_weight_dim_item_0".equals(tag)) {
          return new StepShipmentWeightDimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_weight_dim_item is invalid. Received: " + tag);
      }
      // Ids 402 to 405 are the support_attachment_ item layouts in file-name order.
      case  LAYOUT_SUPPORTATTACHMENTADDITEM: {
        if ("layout/support_attachment_add_item_0".equals(tag)) {
          return new SupportAttachmentAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_add_item is invalid. Received: " + tag);
      }
      // Id 403, support_attachment_log_item.
      case  LAYOUT_SUPPORTATTACHMENTLOGITEM: {
        if ("layout/support_attachment_log_item_0".equals(tag)) {
          return new SupportAttachmentLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_log_item is invalid. Received: " + tag);
      }
      // Id 404, support_attachment_screenshot_item.
      case  LAYOUT_SUPPORTATTACHMENTSCREENSHOTITEM: {
        if ("layout/support_attachment_screenshot_item_0".equals(tag)) {
          return new SupportAttachmentScreenshotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_screenshot_item is invalid. Received: " + tag);
      }
      // Id 405, support_attachment_title_item.
      case  LAYOUT_SUPPORTATTACHMENTTITLEITEM: {
        if ("layout/support_attachment_title_item_0".equals(tag)) {
          return new SupportAttachmentTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_title_item is invalid. Received: " + tag);
      }
      // support_basic_selection_item (406) and support_basic_title_item (407) share
      // "support_basic_"; exact matching separates them.
      case  LAYOUT_SUPPORTBASICSELECTIONITEM: {
        if ("layout/support_basic_selection_item_0".equals(tag)) {
          return new SupportBasicSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_basic_selection_item is invalid. Received: " + tag);
      }
      // Id 407 accepts only "layout/support_basic_title_item_0".
      case  LAYOUT_SUPPORTBASICTITLEITEM: {
        if ("layout/support_basic_title_item_0".equals(tag)) {
          return new SupportBasicTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_basic_title_item is invalid. Received: " + tag);
      }
      // Ids 408 to 412 are the support_issue_ layouts; "intelli_sense" keeps its underscore in the
      // tag.
      case  LAYOUT_SUPPORTISSUEINTELLISENSEHEADERITEM: {
        if ("layout/support_issue_intelli_sense_header_item_0".equals(tag)) {
          return new SupportIssueIntelliSenseHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_intelli_sense_header_item is invalid. Received: " + tag);
      }
      // Id 409, support_issue_item, shorter than its neighbours but matched only exactly.
      case  LAYOUT_SUPPORTISSUEITEM: {
        if ("layout/support_issue_item_0".equals(tag)) {
          return new SupportIssueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_item is invalid. Received: " + tag);
      }
      // Id 410, support_issue_more_title_item.
      case  LAYOUT_SUPPORTISSUEMORETITLEITEM: {
        if ("layout/support_issue_more_title_item_0".equals(tag)) {
          return new SupportIssueMoreTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_more_title_item is invalid. Received: " + tag);
      }
      // Id 411, support_issue_tap_for_more_item.
      case  LAYOUT_SUPPORTISSUETAPFORMOREITEM: {
        if ("layout/support_issue_tap_for_more_item_0".equals(tag)) {
          return new SupportIssueTapForMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_tap_for_more_item is invalid. Received: " + tag);
      }
      // Id 412, support_issue_troubleshooting_header_item.
      case  LAYOUT_SUPPORTISSUETROUBLESHOOTINGHEADERITEM: {
        if ("layout/support_issue_troubleshooting_header_item_0".equals(tag)) {
          return new SupportIssueTroubleshootingHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_troubleshooting_header_item is invalid. Received: " + tag);
      }
      // Id 413; compare activity_support_recent at 117.
      case  LAYOUT_SUPPORTRECENTITEM: {
        if ("layout/support_recent_item_0".equals(tag)) {
          return new SupportRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_recent_item is invalid. Received: " + tag);
      }
      // title_list_item (414) is a prefix of title_list_item_with_button (415); exact matching
      // keeps them apart.
      case  LAYOUT_TITLELISTITEM: {
        if ("layout/title_list_item_0".equals(tag)) {
          return new TitleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_item is invalid. Received: " + tag);
      }
      // Id 415 accepts only the tag ending in "_with_button_0".
      case  LAYOUT_TITLELISTITEMWITHBUTTON: {
        if ("layout/title_list_item_with_button_0".equals(tag)) {
          return new TitleListItemWithButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_item_with_button is invalid. Received: " + tag);
      }
      // Ids 416 to 418 are the transport_order_ item layouts; compare fragment_transport_order at
      // 234.
      case  LAYOUT_TRANSPORTORDERCHILDLISTITEM: {
        if ("layout/transport_order_child_list_item_0".equals(tag)) {
          return new TransportOrderChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_child_list_item is invalid. Received: " + tag);
      }
      // Id 417, transport_order_filter_layout.
      case  LAYOUT_TRANSPORTORDERFILTERLAYOUT: {
        if ("layout/transport_order_filter_layout_0".equals(tag)) {
          return new TransportOrderFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_filter_layout is invalid. Received: " + tag);
      }
      // Id 418, transport_order_list_item.
      case  LAYOUT_TRANSPORTORDERLISTITEM: {
        if ("layout/transport_order_list_item_0".equals(tag)) {
          return new TransportOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_list_item is invalid. Received: " + tag);
      }
      // Id 419; compare the tz layouts at 122, 123, 166 and 167.
      case  LAYOUT_TZDEVICELISTITEM: {
        if ("layout/tz_device_list_item_0".equals(tag)) {
          return new TzDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tz_device_list_item is invalid. Received: " + tag);
      }
      // whats_new_list_item (420) and whats_new_title_item (421) differ in one word; each tag
      // matches only its own case.
      case  LAYOUT_WHATSNEWLISTITEM: {
        if ("layout/whats_new_list_item_0".equals(tag)) {
          return new WhatsNewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_list_item is invalid. Received: " + tag);
      }
      // Id 421 is the highest local id: (421 - 1) / 50 = 8.
      case  LAYOUT_WHATSNEWTITLEITEM: {
        if ("layout/whats_new_title_item_0".equals(tag)) {
          return new WhatsNewTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_title_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id not listed above, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds the binding for one inflated root view: map the R.layout id to a local id, return null
   * when it is not a layout of this module, require a tag on the view, then pick the handler by
   * block of 50 and let it check the tag and construct. Null therefore means "not mine", while a
   * null or mismatched tag raises an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an R.layout id absent from the table, such as a layout of
    // another module, and the test below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids 1 to 421 pass; 0 means "not found". No negative value is ever stored, so this single
    // test is enough.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views of unknown layouts are never required
      // to carry a tag.
      final Object tag = view.getTag();
      // A root without a tag fails here with RuntimeException instead of reaching a case, where it
      // would have produced an IllegalArgumentException ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // (id - 1) / 50 is 0 for ids 1 to 50; for example id 3 gives 2 / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100; for example id 75 gives 74 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Ids 101 to 150; for example id 127 gives 126 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Ids 151 to 200; id 190 gives 189 / 50 = 3, even though its constant is declared among
        // the 180s.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Ids 201 to 250; id 215, the first without a named constant, gives 214 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Ids 251 to 300; id 300 gives 299 / 50 = 5, while 301 gives 300 / 50 = 6.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Ids 301 to 350; for example id 332 gives 331 / 50 = 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Ids 351 to 400; id 400 gives 399 / 50 = 7.
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        // Ids 401 to 421; id 421 gives 420 / 50 = 8. The switch has no default, and every value
        // stored in the lookup yields 0 to 8, so each known id reaches a handler.
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0; for every known id the switch above has already
    // returned or thrown.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array and for an unknown id;
   * for a known id it requires a tag on the first view and then also returns null, since no
   * binding is constructed on this path. Only a missing tag changes the outcome, by throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R.layout-to-local translation as the single-view form; a result of 0 skips the tag test
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      // Throws the same RuntimeException message as the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse direction of the switches: turns a tag such as "layout/activity_about_0" into
   * R.layout.activity_about, or 0 when the tag is null or unknown; 0 is never a valid resource id,
   * so it cannot be confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early; no null key is stored in the map, so this gives the same 0 the
    // lookup would.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so all 421 entries exist before
    // this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found; a tag absent from the map, such as "layout/unknown_0",
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup: 3 gives "item", 17 gives "viewModel", and any
   * id outside 0 to 17 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block, which fills all 18 names before
    // the read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as found, null included; no default string is substituted.
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one; a new list holding new mapper objects is
   * built on every call, so callers may keep or change it freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The signature pad library's mapper, added so its bindings resolve alongside this module's.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    // The order of the two entries is the order of the adds above.
    return result;
  }

  // Nested holders that build the lookup tables for layout identifiers and binding variable names.
  private static class InnerBrLookup {
    /**
     * 18 entries, ids 0 to 17; the initial capacity equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", the data binding name meaning every property at once; it sorts ahead of
      // all other names.
      sKeys.put(0, "_all");
      // After "_all", names follow alphabetical order and take ids from 1 upward:
      // "dispatchViewModel" comes first, so it gets 1.
      sKeys.put(1, "dispatchViewModel");
      sKeys.put(2, "inputModel");
      // "item" at 3 precedes "itemModel" at 4 because a shorter name that starts the longer one
      // sorts first.
      sKeys.put(3, "item");
      sKeys.put(4, "itemModel");
      // "language" at 5 sits between "itemModel" and "logItem" in alphabetical order.
      sKeys.put(5, "language");
      sKeys.put(6, "logItem");
      // "model" at 7; convertBrIdToString(7) returns this string.
      sKeys.put(7, "model");
      sKeys.put(8, "picInfo");
      // "resource" at 9 precedes "roleModel" at 10.
      sKeys.put(9, "resource");
      sKeys.put(10, "roleModel");
      // "shipment" (11) comes before "shipmentViewModel" (12) for the same prefix reason;
      // convertBrIdToString(11) returns "shipment".
      sKeys.put(11, "shipment");
      sKeys.put(12, "shipmentViewModel");
      // "stop" at 13 precedes "stopItem" at 14.
      sKeys.put(13, "stop");
      sKeys.put(14, "stopItem");
      // "tntInfo" at 15 precedes "user" at 16.
      sKeys.put(15, "tntInfo");
      sKeys.put(16, "user");
      // "viewModel" is the last name, at 17; convertBrIdToString(18) returns null.
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. The keys are layout tag strings, such as
   * "layout/tz_device_list_item_0" for the tz_device_list_item case above. Missing keys resolve to
   * 0.
   *
   * Holder for the table that maps a layout's root tag string to its R.layout id. Like the
   * variable-name holder, it is built once, on the first read of sKeys. Class initialization is
   * complete before any thread can read the map, and no code here writes to it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 421 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; the two tables run in opposite
     * directions, tag to R.layout id here, R.layout id to local id there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(421);

    static {
      // Each key has the form "layout/" plus the file name plus "_0", the same string the matching
      // case compares; changing a key here without its case makes getLayoutId and getDataBinder
      // disagree about that layout.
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
      // "layout/activity_manual_sequence_0" maps to the R.layout id whose local id is 50, the last
      // of block 0.
      sKeys.put("layout/activity_manual_sequence_0", com.fenvitix.single.sensor.R.layout.activity_manual_sequence);
      // The next key belongs to local id 51; this map has no blocks, and the order of puts does
      // not affect lookups.
      sKeys.put("layout/activity_maps_stop_selection_0", com.fenvitix.single.sensor.R.layout.activity_maps_stop_selection);
      sKeys.put("layout/activity_milkrun_attempt_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_attempt);
      sKeys.put("layout/activity_milkrun_details_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_details);
      sKeys.put("layout/activity_milkrun_input_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_input);
      sKeys.put("layout/activity_milkrun_opt_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_opt);
      sKeys.put("layout/activity_milkrun_option_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_option);
      sKeys.put("layout/activity_milkrun_qty_0", com.fenvitix.single.sensor.R.layout.activity_milkrun_qty);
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
      // Entered after the dash_ keys because of file-name order, matching its local id 190.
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
      // First key whose layout has no named local constant; getLayoutId treats it like every other
      // key.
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
      // The key keeps the file name's own "_2" before the appended "_0".
      sKeys.put("layout/simple_list_item_2_0", com.fenvitix.single.sensor.R.layout.simple_list_item_2);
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
      // The key keeps both "item" words of the file name step_shipment_line_item_item.
      sKeys.put("layout/step_shipment_line_item_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_line_item_item);
      sKeys.put("layout/step_shipment_loader_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_loader_item);
      sKeys.put("layout/step_shipment_number_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_number_item);
      sKeys.put("layout/step_shipment_number_uom_toggle_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_number_uom_toggle_item);
      sKeys.put("layout/step_shipment_osd_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_osd_item);
      sKeys.put("layout/step_shipment_qty_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_qty_item);
      sKeys.put("layout/step_shipment_return_type_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_return_type_item);
      // Key for local id 400, the last layout of block 7.
      sKeys.put("layout/step_shipment_right_item_0", com.fenvitix.single.sensor.R.layout.step_shipment_right_item);
      // Key for local id 401, the first handled by internalGetViewDataBinding8.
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
      // Last of the 421 keys, for local id 421.
      sKeys.put("layout/whats_new_title_item_0", com.fenvitix.single.sensor.R.layout.whats_new_title_item);
    }
  }
}
