/*
 * Registers view-model classes with Dagger so that each can be looked up and built by its class.
 * Every abstract method marked @Binds and @IntoMap adds one entry to a multibound map. The entry's
 * key is the class literal in @STViewModelKey, and its value is that same class, typed as
 * ViewModel. Dagger builds each value itself and never calls these methods at runtime. A single
 * plain @Binds method near the end makes STViewModelFactory the answer to any request for
 * ViewModelProvider.Factory. The module holds no state and needs no call order, and most mistakes
 * in it surface as compile errors in the component that includes it.
 */
package com.fenvitix.single.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.ui.activity.about.STAboutViewModel;
import com.fenvitix.single.ui.activity.account.STAccountSetupViewModel;
import com.fenvitix.single.ui.activity.account.option.STAccountOptionViewModel;
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel;
import com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel;
import com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel;
import com.fenvitix.single.ui.activity.booking.appointment.STBookingAppointmentViewModel;
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel;
import com.fenvitix.single.ui.activity.chat.input.STChatImageInputViewModel;
import com.fenvitix.single.ui.activity.chat.message.STChatMessageViewModel;
import com.fenvitix.single.ui.activity.chat.viewer.image.STChatImageViewerViewModel;
import com.fenvitix.single.ui.activity.chat.viewer.pdf.STChatPdfViewerViewModel;
import com.fenvitix.single.ui.activity.container.STContainerCaptureViewModel;
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailViewModel;
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailViewModel;
import com.fenvitix.single.ui.activity.debug.list.STLogListViewModel;
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel;
import com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel;
import com.fenvitix.single.ui.activity.dispatch.planned.normal.STPlannedDateViewModel;
import com.fenvitix.single.ui.activity.dispatch.planned.stop.STPlannedDateStopViewModel;
import com.fenvitix.single.ui.activity.dispatch.prepull.add.STAddFacilityViewModel;
import com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel;
import com.fenvitix.single.ui.activity.dispatch.prepull.yard.STPrePullYardViewModel;
import com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel;
import com.fenvitix.single.ui.activity.dispatch.reject.STRejectTenderViewModel;
import com.fenvitix.single.ui.activity.dispatch.stop.STDispatchStopViewModel;
import com.fenvitix.single.ui.activity.gps.STGpsViewModel;
import com.fenvitix.single.ui.activity.gps.help.STGpsHelpViewModel;
import com.fenvitix.single.ui.activity.image.STImageViewerViewModel;
import com.fenvitix.single.ui.activity.lang.STLanguageViewModel;
import com.fenvitix.single.ui.activity.lib.STLibraryViewModel;
import com.fenvitix.single.ui.activity.login.STLoginViewModel;
import com.fenvitix.single.ui.activity.login.biometric.STBiometricOptionViewModel;
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginViewModel;
import com.fenvitix.single.ui.activity.manual.ACWebViewModel;
import com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel;
import com.fenvitix.single.ui.activity.option.STOptionDialogViewModel;
import com.fenvitix.single.ui.activity.password.STChangePasswordViewModel;
import com.fenvitix.single.ui.activity.ping.STPingStatViewModel;
import com.fenvitix.single.ui.activity.queue.STEventQueueViewModel;
import com.fenvitix.single.ui.activity.reward.info.STRewardInfoViewModel;
import com.fenvitix.single.ui.activity.reward.point.STRewardPointViewModel;
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerViewModel;
import com.fenvitix.single.ui.activity.sensor.details.STSensorDetailViewModel;
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel;
import com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel;
import com.fenvitix.single.ui.activity.sensor.list.STDataReaderListViewModel;
import com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel;
import com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressViewModel;
import com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel;
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel;
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel;
import com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel;
import com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel;
import com.fenvitix.single.ui.activity.shipment.address.STMapsAddressViewModel;
import com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel;
import com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel;
import com.fenvitix.single.ui.activity.shipment.element.STShipmentElementViewModel;
import com.fenvitix.single.ui.activity.shipment.event.option.STShipmentEventOptionViewModel;
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel;
import com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel;
import com.fenvitix.single.ui.activity.shipment.milkrun.option.STMilkrunOptionViewModel;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel;
import com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel;
import com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel;
import com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignViewModel;
import com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel;
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorViewModel;
import com.fenvitix.single.ui.activity.shipment.template.STTemplateViewModel;
import com.fenvitix.single.ui.activity.shipment.timeline.STShipmentTimelineViewModel;
import com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel;
import com.fenvitix.single.ui.activity.sss.comment.STSssGeneralCommentViewModel;
import com.fenvitix.single.ui.activity.sss.completion.STSssCompletionViewModel;
import com.fenvitix.single.ui.activity.sss.driver.STSssDriverActionViewModel;
import com.fenvitix.single.ui.activity.sss.exception.STSssExceptionViewModel;
import com.fenvitix.single.ui.activity.sss.instruction.STSssInstructionViewModel;
import com.fenvitix.single.ui.activity.sss.license.STSssLicenseAgreementViewModel;
import com.fenvitix.single.ui.activity.sss.next.STSssNextDeliveryViewModel;
import com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel;
import com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionViewModel;
import com.fenvitix.single.ui.activity.sss.osd.issue.STSssOsdIssueViewModel;
import com.fenvitix.single.ui.activity.sss.photo.album.STSssPhotoAlbumViewModel;
import com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel;
import com.fenvitix.single.ui.activity.sss.photo.viewer.STSssImageViewerViewModel;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel;
import com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel;
import com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel;
import com.fenvitix.single.ui.activity.sss.sp.service.STSssServicePerformedViewModel;
import com.fenvitix.single.ui.activity.sss.survey.STSssSurveyViewModel;
import com.fenvitix.single.ui.activity.sss.thankyou.STSssThankYouViewModel;
import com.fenvitix.single.ui.activity.switcher.STSingleAppViewModel;
import com.fenvitix.single.ui.activity.switcher.custompop.STCustomPopupViewModel;
import com.fenvitix.single.ui.activity.tos.STPapTosViewModel;
import com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel;
import com.fenvitix.single.ui.activity.whatsnew.STWhatsNewViewModel;
import com.fenvitix.single.ui.aws.STAwsSampleViewModel;
import com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel;
import com.fenvitix.single.ui.fragment.messaging.STChatThreadViewModel;
import com.fenvitix.single.ui.fragment.payment.STPaymentViewModel;
import com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel;
import com.fenvitix.single.ui.fragment.receiver.manifest.STReceiverManifestViewModel;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.option.STReceiverMultiScannerOptionViewModel;
import com.fenvitix.single.ui.fragment.receiver.returned.STReturnedTrailerShipmentViewModel;
import com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel;
import com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel;
import com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel;
import com.fenvitix.single.ui.fragment.setting.STSettingViewModel;
import com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.category.STAppConfigCategoryViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.detail.STAppConfigMohDetailViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.general.STAppConfigGeneralViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.moh.STAppConfigMohViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.option.STAppConfigMohOptionViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.preevent.STAppConfigPreEventViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.push.STAppConfigPushNotificationViewModel;
import com.fenvitix.single.ui.v4.activity.appcfg.step.STAppConfigMohStepViewModel;
import com.fenvitix.single.ui.v4.activity.checklist.STChecklistViewModel;
import com.fenvitix.single.ui.v4.activity.checklist.share.STChecklistShareLinkViewModel;
import com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel;
import com.fenvitix.single.ui.v4.activity.clockin.hour.selection.STClockInHourSelectionViewModel;
import com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel;
import com.fenvitix.single.ui.v4.activity.debug.STSendLogsViewModel;
import com.fenvitix.single.ui.v4.activity.driverrequest.STDriverRequestViewModel;
import com.fenvitix.single.ui.v4.activity.filter.STShipmentOrderFilterViewModel;
import com.fenvitix.single.ui.v4.activity.meas.STArMeasurementViewModel;
import com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel;
import com.fenvitix.single.ui.v4.activity.notification.STNotificationViewModel;
import com.fenvitix.single.ui.v4.activity.notify.STNotifyViewModel;
import com.fenvitix.single.ui.v4.activity.notify.consignee.call.STConsigneeContactedViewModel;
import com.fenvitix.single.ui.v4.activity.notify.consignee.list.STContactConsigneeViewModel;
import com.fenvitix.single.ui.v4.activity.notify.via.STNotifyViaViewModel;
import com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel;
import com.fenvitix.single.ui.v4.activity.order.manual.STManualSequenceViewModel;
import com.fenvitix.single.ui.v4.activity.podex.fragment.STPodExplorerViewModel;
import com.fenvitix.single.ui.v4.activity.podex.pager.STPodExplorerPagerViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel;
import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerViewModel;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationViewModel;
import com.fenvitix.single.ui.v4.activity.profile.STProfileViewModel;
import com.fenvitix.single.ui.v4.activity.profile.account.STSwitchAccountViewModel;
import com.fenvitix.single.ui.v4.activity.prominent.STAccessProminentDisclosureViewModel;
import com.fenvitix.single.ui.v4.activity.realtime.STRealtimeViewModel;
import com.fenvitix.single.ui.v4.activity.report.daily.STDailyShipmentReportViewModel;
import com.fenvitix.single.ui.v4.activity.report.osd.STShipmentReportOsdViewModel;
import com.fenvitix.single.ui.v4.activity.settings.STSettingsViewModel;
import com.fenvitix.single.ui.v4.activity.shipment.maps.STShipmentDetailsMapsViewModel;
import com.fenvitix.single.ui.v4.activity.shipment.maps.stop.STShipmentDetailsMapsStopOptionViewModel;
import com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel;
import com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel;
import com.fenvitix.single.ui.v4.activity.shipment.port.STPortAppointmentViewModel;
import com.fenvitix.single.ui.v4.activity.stager.filter.STChangeLogFilterViewModel;
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel;
import com.fenvitix.single.ui.v4.activity.stager.stale.STStaleChangeLogViewModel;
import com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel;
import com.fenvitix.single.ui.v4.activity.step.bol.STBolViewerViewModel;
import com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel;
import com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel;
import com.fenvitix.single.ui.v4.activity.step.input.STPhotoNumberInputViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.selection.STSerialNumberSelectionViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.serial.STLineItemSerialNumberViewModel;
import com.fenvitix.single.ui.v4.activity.step.items.split.STLineItemSplitViewModel;
import com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel;
import com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel;
import com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;
import com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionViewModel;
import com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel;
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel;
import com.fenvitix.single.ui.v4.activity.support.recent.STSupportRecentViewModel;
import com.fenvitix.single.ui.v4.activity.support.selection.STSupportSelectionViewModel;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.resolution.STSupportResolutionViewModel;
import com.fenvitix.single.ui.v4.activity.support.selfhelp.skill.STSupportSkillUpgradeViewModel;
import com.fenvitix.single.viewmodel.STViewModelFactory;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
abstract class STViewModelModule {

    @STViewModelKey(STAboutViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAboutViewModel(STAboutViewModel aboutViewModel);

    @STViewModelKey(STAccessProminentDisclosureViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAccessProminentDisclosureViewModel(STAccessProminentDisclosureViewModel accessProminentDisclosureViewModel);

    @STViewModelKey(STAccountOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAccountOptionViewModel(STAccountOptionViewModel accountOptionViewModel);

    /**
     * The method name says QrScan while the class is STAccountQrScannerViewModel. Dagger ignores
     * method names apart from needing them to be unique in this class. Only the key annotation
     * decides where the entry sits in the map.
     */
    @STViewModelKey(STAccountQrScannerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAccountQrScanViewModel(STAccountQrScannerViewModel accountQrScannerViewModel);

    @STViewModelKey(STAccountSetupViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAccountSetupViewModel(STAccountSetupViewModel accountSetupViewModel);
    
    /**
     * Two entries with the same key, whether both in this module or one here and one in another
     * module of the component, cause a duplicate-key compile error. Before adding a view model,
     * check that its class does not already appear.
     */
    @STViewModelKey(STAddFacilityViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAddFacilityViewModel(STAddFacilityViewModel addFacilityViewModel);
    
    @STViewModelKey(STAddReferenceViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAddReferenceViewModel(STAddReferenceViewModel addReferenceViewModel);

    @STViewModelKey(STAlertListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAlertListViewModel(STAlertListViewModel alertListViewModel);

    @STViewModelKey(STAlertMapsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAlertMapsViewModel(STAlertMapsViewModel alertMapsViewModel);

    @STViewModelKey(STAppConfigCategoryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigCategoryViewModel(STAppConfigCategoryViewModel appConfigCategoryViewModel);

    @STViewModelKey(STAppConfigGeneralViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigGeneralViewModel(STAppConfigGeneralViewModel appConfigGeneralViewModel);

    @STViewModelKey(STAppConfigMohDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigMohDetailViewModel(STAppConfigMohDetailViewModel appConfigMohDetailViewModel);

    @STViewModelKey(STAppConfigMohOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigMohOptionViewModel(STAppConfigMohOptionViewModel appConfigMohOptionViewModel);

    @STViewModelKey(STAppConfigMohStepViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigMohStepViewModel(STAppConfigMohStepViewModel appConfigMohStepViewModel);

    @STViewModelKey(STAppConfigMohViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigMohViewModel(STAppConfigMohViewModel appConfigMohViewModel);

    @STViewModelKey(STAppConfigPreEventViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigPreEventViewModel(STAppConfigPreEventViewModel appConfigPreEventViewModel);

    @STViewModelKey(STAppConfigPushNotificationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAppConfigPushNotificationViewModel(STAppConfigPushNotificationViewModel appConfigPushNotificationViewModel);
    
    /**
     * Dagger can inject these contributions either as a map of ViewModel values or as a map of
     * Provider<ViewModel>. With plain values, every listed view model is built each time the map
     * is injected. With Providers, only the entry whose get() is called is built.
     */
    @STViewModelKey(STArMeasurementViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsArMeasurementViewModel(STArMeasurementViewModel arMeasurementViewModel);

    @STViewModelKey(STAssignDriverViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAssignDriverViewModel(STAssignDriverViewModel assignDriverViewModel);

    @STViewModelKey(STAssignSensorViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAssignSensorViewModel(STAssignSensorViewModel assignSensorViewModel);

    /**
     * This class comes from ui.aws rather than the activity or fragment trees. Its key is still
     * just its class literal, so it is looked up in exactly the same way as the others.
     */
    @STViewModelKey(STAwsSampleViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsAwsSampleViewModel(STAwsSampleViewModel awsSampleViewModel);

    @STViewModelKey(STBiometricOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsBiometricOptionViewModel(STBiometricOptionViewModel biometricOptionViewModel);

    @STViewModelKey(STBolViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsBolViewerViewModel(STBolViewerViewModel bolViewerViewModel);

    @STViewModelKey(STBookingAppointmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsBookingAppointmentViewModel(STBookingAppointmentViewModel bookingAppointmentViewModel);

    @STViewModelKey(STBookingLocationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsBookingLocationViewModel(STBookingLocationViewModel bookingLocationViewModel);

    @STViewModelKey(STBroadcastViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsBroadcastViewModel(STBroadcastViewModel broadcastViewModel);

    /**
     * The method is named after a call-consignee list, but it binds STContactConsigneeViewModel.
     * Because the file is sorted by method name, this entry sits among the Ch names instead of
     * near the other Contact and Consignee entries.
     */
    @STViewModelKey(STContactConsigneeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsCallConsigneeListViewModel(STContactConsigneeViewModel contactConsigneeViewModel);
    
    @STViewModelKey(STChangePasswordViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChangePasswordViewModel(STChangePasswordViewModel changePasswordViewModel);

    @STViewModelKey(STChatImageInputViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChatImageInputViewModel(STChatImageInputViewModel chatImageInputViewModel);

    @STViewModelKey(STChatImageViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChatImageViewerViewModel(STChatImageViewerViewModel chatImageViewerViewModel);

    @STViewModelKey(STChatMessageViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChatMessageViewModel(STChatMessageViewModel chatMessageViewModel);

    @STViewModelKey(STChatPdfViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChatPdfViewerViewModel(STChatPdfViewerViewModel chatPdfViewerViewModel);

    /**
     * STChatThreadViewModel lives in a fragment package and its method name adds Fragment. Neither
     * fact changes its map key, which is simply its own class.
     */
    @STViewModelKey(STChatThreadViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChatThreadFragmentViewModel(STChatThreadViewModel chatThreadViewModel);

    @STViewModelKey(STChecklistShareLinkViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChecklistShareLinkViewModel(STChecklistShareLinkViewModel checklistShareLinkViewModel);
    
    @STViewModelKey(STChecklistViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsChecklistViewModel(STChecklistViewModel checklistViewModel);

    @STViewModelKey(STClockInHourSelectionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsClockInHourSelectionViewModel(STClockInHourSelectionViewModel clockInHourSelectionViewModel);

    @STViewModelKey(STClockInHourViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsClockInHourViewModel(STClockInHourViewModel clockInHourViewModel);

    /**
     * The method name drops Time from STClockInTimeViewModel. When searching for this binding,
     * search by class name, since the method name will not match.
     */
    @STViewModelKey(STClockInTimeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsClockInViewModel(STClockInTimeViewModel clockInViewModel);

    @STViewModelKey(STCompanyInfoDialogViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsCompanyInfoDialogViewModel(STCompanyInfoDialogViewModel companyInfoDialogViewModel);

    @STViewModelKey(STConsigneeContactedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsConsigneeContactedViewModel(STConsigneeContactedViewModel consigneeContactedViewModel);

    @STViewModelKey(STContainerCaptureViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsContainerCaptureViewModel(STContainerCaptureViewModel containerCaptureViewModel);

    @STViewModelKey(STCreateShipmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsCreateShipmentViewModel(STCreateShipmentViewModel createShipmentViewModel);

    @STViewModelKey(STCsnSensorViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsCsnSensorViewModel(STCsnSensorViewModel csnSensorViewModel);

    @STViewModelKey(STCustomPopupViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsCustomPopupViewModel(STCustomPopupViewModel customPopupViewModel);

    @STViewModelKey(STDailyShipmentReportViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDailyShipmentReportViewModel(STDailyShipmentReportViewModel shipmentReportViewModel);

    @STViewModelKey(STDashboardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDashboardViewModel(STDashboardViewModel dashboardViewModel);

    @STViewModelKey(STDataReaderListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDataReaderListViewModel(STDataReaderListViewModel dataReaderListViewModel);

    @STViewModelKey(STDataReaderProgressViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDataReaderProgressViewModel(STDataReaderProgressViewModel dataReaderProgressViewModel);

    @STViewModelKey(STDispatchDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDispatchDetailViewModel(STDispatchDetailViewModel dispatchDetailViewModel);

    @STViewModelKey(STDispatchRateViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDispatchRateViewModel(STDispatchRateViewModel dispatchRateViewModel);

    @STViewModelKey(STDispatchStopViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDispatchStopViewModel(STDispatchStopViewModel dispatchStopViewModel);

    @STViewModelKey(STDriverRequestViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsDriverRequestViewModel(STDriverRequestViewModel driverRequestViewModel);

    @STViewModelKey(STEventQueueViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsEventQueueViewModel(STEventQueueViewModel eventQueueViewModel);

    /**
     * The method says FilterShared, but the bound class is STChangeLogFilterViewModel from the
     * stager package. The entry is sorted under F by its method name, far from the other ChangeLog
     * entries.
     */
    @STViewModelKey(STChangeLogFilterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsFilterSharedViewModel(STChangeLogFilterViewModel filterSharedViewModel);

    @STViewModelKey(STGpsHelpViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsGpsHelpViewModel(STGpsHelpViewModel gpsHelpViewModel);

    @STViewModelKey(STGpsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsGpsViewModel(STGpsViewModel gpsViewModel);

    @STViewModelKey(STGraphViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsGraphViewModel(STGraphViewModel graphViewModel);

    @STViewModelKey(STImageViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsImageViewerViewModel(STImageViewerViewModel imageViewerViewModel);
    
    @STViewModelKey(STLanguageViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLanguageViewModel(STLanguageViewModel languageViewModel);
    
    @STViewModelKey(STLibraryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLibraryViewModel(STLibraryViewModel libraryViewModel);

    @STViewModelKey(STLineItemSerialNumberViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLineItemSerialNumberViewModel(STLineItemSerialNumberViewModel lineItemSerialNumberViewModel);

    /**
     * The method says LineItemSn and the parameter name says LineItemSerialNumber, yet the bound
     * type and key are both STSerialNumberSelectionViewModel. Only that class matters to Dagger.
     */
    @STViewModelKey(STSerialNumberSelectionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLineItemSnSelectionViewModel(STSerialNumberSelectionViewModel lineItemSerialNumberViewModel);

    @STViewModelKey(STLineItemSplitViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLineItemSplitViewModel(STLineItemSplitViewModel lineItemSplitViewModel);

    @STViewModelKey(STLoaderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLoaderViewModel(STLoaderViewModel loaderViewModel);

    /**
     * The method says LoadingShared, but it binds STChangeLogSharedViewModel. Whether two screens
     * receive the same instance depends on which ViewModelStoreOwner they request it from, not on
     * this binding, which only tells Dagger how to build a fresh one.
     */
    @STViewModelKey(STChangeLogSharedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLoadingSharedViewModel(STChangeLogSharedViewModel loadingSharedViewModel);

    @STViewModelKey(STLogDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLogDetailViewModel(STLogDetailViewModel logDetailViewModel);

    @STViewModelKey(STLogListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLogListViewModel(STLogListViewModel logListViewModel);
    
    @STViewModelKey(STLogcatDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLogcatDetailViewModel(STLogcatDetailViewModel logcatDetailViewModel);

    @STViewModelKey(STLoginViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsLoginViewModel(STLoginViewModel loginViewModel);

    @STViewModelKey(STMagicLoginViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMagicLoginViewModel(STMagicLoginViewModel magicLoginViewModel);

    /**
     * The method name adds Disclosure, which the bound class STManualSequenceViewModel does not
     * have. The key is the class, so look for this entry under the class name.
     */
    @STViewModelKey(STManualSequenceViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsManualSequenceDisclosureViewModel(STManualSequenceViewModel manualSequenceViewModel);
    
    @STViewModelKey(STMapsAddressViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMapsAddressViewModel(STMapsAddressViewModel mapsAddressViewModel);

    @STViewModelKey(STMilkrunAttemptViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunAttemptViewModel(STMilkrunAttemptViewModel milkrunAttemptViewModel);

    @STViewModelKey(STMilkrunDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunDetailsViewModel(STMilkrunDetailsViewModel milkrunDetailsViewModel);

    @STViewModelKey(STMilkrunInputViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunInputViewModel(STMilkrunInputViewModel milkrunInputViewModel);

    @STViewModelKey(STMilkrunOptViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunOptViewModel(STMilkrunOptViewModel milkrunOptViewModel);

    @STViewModelKey(STMilkrunOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunOptionViewModel(STMilkrunOptionViewModel milkrunOptionViewModel);

    @STViewModelKey(STMilkrunQtyViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMilkrunQtyViewModel(STMilkrunQtyViewModel milkrunQtyViewModel);

    @STViewModelKey(STMystiqueViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsMystiqueViewModel(STMystiqueViewModel mystiqueViewModel);
    
    @STViewModelKey(STNextDeliveryConfirmViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsNextDeliveryConfirmViewModel(STNextDeliveryConfirmViewModel nextDeliveryConfirmViewModel);
    
    @STViewModelKey(STNextDeliveryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsNextDeliveryViewModel(STNextDeliveryViewModel nextDeliveryViewModel);

    @STViewModelKey(STNotificationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsNotificationViewModel(STNotificationViewModel notificationViewModel);

    @STViewModelKey(STNotifyViaViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsNotifyViaViewModel(STNotifyViaViewModel notifyViaViewModel);

    @STViewModelKey(STNotifyViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsNotifyViewModel(STNotifyViewModel notifyViewModel);

    @STViewModelKey(STOptionDialogViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsOptionDialogViewModel(STOptionDialogViewModel optionDialogViewModel);

    /**
     * The method name uses capital PO, which makes it sort between OptionDialog and PapTos, since
     * uppercase letters order before lowercase ones. The bound class is STRefSelectionViewModel.
     */
    @STViewModelKey(STRefSelectionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPOSelectionViewModel(STRefSelectionViewModel poSelectionViewModel);

    @STViewModelKey(STPapTosViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPapTosViewModel(STPapTosViewModel papTosViewModel);
    
    @STViewModelKey(STPaymentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPaymentFragmentViewModel(STPaymentViewModel paymentFragmentViewModel);

    @STViewModelKey(STPhotoNumberInputViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPhotoNumberInputViewModel(STPhotoNumberInputViewModel photoNumberInputViewModel);

    @STViewModelKey(STPingStatViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPingStatViewModel(STPingStatViewModel pingStatViewModel);

    @STViewModelKey(STPlannedDateStopViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPlannedDateStopViewModel(STPlannedDateStopViewModel plannedDateStopViewModel);

    @STViewModelKey(STPlannedDateViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPlannedDateViewModel(STPlannedDateViewModel plannedDateViewModel);

    /**
     * The pager view model and the fragment view model below it have separate keys. A lookup for
     * one never returns the other, even though both come from the same podex package.
     */
    @STViewModelKey(STPodExplorerPagerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPodExplorerPagerViewModel(STPodExplorerPagerViewModel podExplorerPagerViewModel);
    
    /**
     * The method name shortens STPodExplorerViewModel to Pod. Its key and bound type are the full
     * class, so a lookup by STPodExplorerViewModel lands here.
     */
    @STViewModelKey(STPodExplorerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPodViewModel(STPodExplorerViewModel podExplorerViewModel);
    
    @STViewModelKey(STPortAppointmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPortAppointmentViewModel(STPortAppointmentViewModel portAppointmentViewModel);

    @STViewModelKey(STPrePullQuestionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPrePullQuestionViewModel(STPrePullQuestionViewModel prePullQuestionViewModel);
    
    @STViewModelKey(STPrePullYardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPrePullYardViewModel(STPrePullYardViewModel prePullYardViewModel);

    @STViewModelKey(STPrimaryNavigationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsPrimaryNavigationViewModel(STPrimaryNavigationViewModel primaryViewModel);

    @STViewModelKey(STProfileViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsProfileViewModel(STProfileViewModel profileViewModel);

    @STViewModelKey(STRealtimeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsRealtimeViewModel(STRealtimeViewModel realtimeViewModel);

    /**
     * The method name says ReceiverCompleted, matching the package it is imported from, but the
     * class and key are STReceiverShipmentViewModel.
     */
    @STViewModelKey(STReceiverShipmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReceiverCompletedViewModel(STReceiverShipmentViewModel receiverCompletedViewModel);

    @STViewModelKey(STReceiverManifestViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReceiverManifestViewModel(STReceiverManifestViewModel receiverManifestViewModel);

    @STViewModelKey(STReceiverMultiScannerOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReceiverMultiScannerOptionViewModel(STReceiverMultiScannerOptionViewModel receiverMultiScannerOptionViewModel);

    @STViewModelKey(STReceiverMultiScannerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReceiverMultiScannerViewModel(STReceiverMultiScannerViewModel receiverMultiScannerViewModel);

    @STViewModelKey(STReceiverScannerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReceiverScannerViewModel(STReceiverScannerViewModel receiverScannerViewModel);

    /**
     * The method name speaks of a reject reason, while the bound class is STRejectTenderViewModel.
     * Search for the class, not the method.
     */
    @STViewModelKey(STRejectTenderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsRejectReasonViewModel(STRejectTenderViewModel rejectReasonViewModel);

    @STViewModelKey(STReturnedTrailerShipmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsReturnedTrailerShipmentViewModel(STReturnedTrailerShipmentViewModel receiverReturnedViewModel);

    @STViewModelKey(STRewardInfoViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsRewardInfoViewModel(STRewardInfoViewModel rewardInfoViewModel);

    @STViewModelKey(STRewardPointViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsRewardPointViewModel(STRewardPointViewModel rewardPointViewModel);

    @STViewModelKey(STSelfAssignViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSelfAssignViewModel(STSelfAssignViewModel selfAssignViewModel);
    
    @STViewModelKey(STSendLogsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSendLogsViewModel(STSendLogsViewModel sendLogsViewModel);

    @STViewModelKey(STSensorDataViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorDataViewerViewModel(STSensorDataViewerViewModel sensorDataViewModel);
    
    /**
     * The parameter name sensorDetailViewDetailModel is as unused as every other parameter name
     * here. The bound type STSensorDetailViewModel alone defines the entry.
     */
    @STViewModelKey(STSensorDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorDetailViewModel(STSensorDetailViewModel sensorDetailViewDetailModel);

    @STViewModelKey(STSensorFragmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorFragmentViewModel(STSensorFragmentViewModel sensorFragmentViewModel);

    @STViewModelKey(STSensorOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorOptionViewModel(STSensorOptionViewModel sensorOptionViewModel);

    @STViewModelKey(STSensorScanResultViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorScanResultViewModel(STSensorScanResultViewModel sensorScanResultViewModel);
    
    @STViewModelKey(STSensorScannerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorScannerViewModel(STSensorScannerViewModel sensorScannerViewModel);

    @STViewModelKey(STSensorViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSensorViewModel(STSensorViewModel sensorViewModel);

    @STViewModelKey(STSerialNumberEntryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSerialNumberEntryViewModel(STSerialNumberEntryViewModel serialNumberEntryViewModel);

    /**
     * STSettingViewModel here and STSettingsViewModel in the next entry are different classes with
     * different keys. Dagger does not check that a key matches its bound type. A swapped key would
     * still compile, and a lookup for one class would then hand back an instance of the other.
     */
    @STViewModelKey(STSettingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSettingViewModel(STSettingViewModel settingViewModel);

    @STViewModelKey(STSettingsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSettingsViewModel(STSettingsViewModel settingsViewModel);

    @STViewModelKey(STShipmentAssignedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentAssignedViewModel(STShipmentAssignedViewModel shipmentAssignedViewModel);

    @STViewModelKey(STShipmentDetailsMapsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentDetailMapsViewModel(STShipmentDetailsMapsViewModel shipmentDetailMapsViewModel);

    @STViewModelKey(STShipmentDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentDetailViewModel(STShipmentDetailViewModel shipmentDetailViewModel);
    
    @STViewModelKey(STShipmentDetailsMapsStopOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentDetailsMapsStopOptionViewModel(STShipmentDetailsMapsStopOptionViewModel shipmentDetailsMapsStopOptionViewModel);

    @STViewModelKey(STShipmentDimensionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentDimensionViewModel(STShipmentDimensionViewModel shipmentDimensionViewModel);

    @STViewModelKey(STShipmentElementViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentElementViewModel(STShipmentElementViewModel shipmentElementViewModel);

    @STViewModelKey(STShipmentEventOptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentEventOptionViewModel(STShipmentEventOptionViewModel shipmentEventOptionViewModel);

    @STViewModelKey(STShipmentEventViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentEventViewModel(STShipmentEventViewModel shipmentEventViewModel);

    @STViewModelKey(STShipmentItemsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentItemsViewModel(STShipmentItemsViewModel shipmentItemsViewModel);

    @STViewModelKey(STShipmentOperationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentOperationViewModel(STShipmentOperationViewModel shipmentOperationViewModel);
    
    @STViewModelKey(STShipmentOrderFilterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentOrderFilterViewModel(STShipmentOrderFilterViewModel shipmentOrderFilterViewModel);

    @STViewModelKey(STShipmentOrderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentOrderViewModel(STShipmentOrderViewModel shipmentOrderViewModel);

    @STViewModelKey(STShipmentPinViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentPinViewModel(STShipmentPinViewModel shipmentPinViewModel);

    @STViewModelKey(STShipmentReportOsdViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentReportOsdViewModel(STShipmentReportOsdViewModel shipmentReportOsdViewModel);

    @STViewModelKey(STShipmentTimelineViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentTimelineViewModel(STShipmentTimelineViewModel shipmentTimelineViewModel);
    
    @STViewModelKey(STShipmentTntViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsShipmentTntViewModel(STShipmentTntViewModel shipmentTntViewModel);

    @STViewModelKey(STSingleAppViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSingleAppViewModel(STSingleAppViewModel singleAppViewModel);

    @STViewModelKey(STSssCompletionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssCompletionViewModel(STSssCompletionViewModel sssCompletionViewModel);

    @STViewModelKey(STSssDriverActionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssDriverActionViewModel(STSssDriverActionViewModel sssDriverActionViewModel);

    /**
     * The method says ExceptionNoted, while the class is STSssExceptionNoteViewModel. The
     * one-letter difference in the method name has no effect on the entry.
     */
    @STViewModelKey(STSssExceptionNoteViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssExceptionNotedViewModel(STSssExceptionNoteViewModel sssExceptionNoteViewModel);

    @STViewModelKey(STSssExceptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssExceptionViewModel(STSssExceptionViewModel sssExceptionViewModel);

    @STViewModelKey(STSssGeneralCommentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssGeneralCommentViewModel(STSssGeneralCommentViewModel sssGeneralCommentViewModel);

    @STViewModelKey(STSssImageViewerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssImageViewerViewModel(STSssImageViewerViewModel sssImageViewerViewModel);

    /**
     * The parameter name instructionViewControl does not match its ViewModel type, which is
     * harmless because Dagger reads only the type.
     */
    @STViewModelKey(STSssInstructionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssInstructionViewModel(STSssInstructionViewModel instructionViewControl);

    @STViewModelKey(STSssLicenseAgreementViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssLicenseAgreementViewModel(STSssLicenseAgreementViewModel sssLicenseAgreementViewModel);
    
    @STViewModelKey(STSssNextDeliveryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssNextDeliveryViewModel(STSssNextDeliveryViewModel sssNextDeliveryViewModel);

    @STViewModelKey(STSssOsdDescriptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssOsdDescriptionViewModel(STSssOsdDescriptionViewModel sssOsdDescriptionViewModel);

    @STViewModelKey(STSssOsdIssueViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssOsdIssueViewModel(STSssOsdIssueViewModel sssOsdIssueViewModel);

    @STViewModelKey(STSssPhotoAlbumViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssPhotoAlbumViewModel(STSssPhotoAlbumViewModel sssPhotoAlbumViewModel);

    @STViewModelKey(STSssServicePerformedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssServicePerformedViewModel(STSssServicePerformedViewModel sssServicePerformedViewModel);

    @STViewModelKey(STSssShipmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssShipmentViewModel(STSssShipmentViewModel sssShipmentViewModel);

    @STViewModelKey(STSssSignatureViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssSignatureViewModel(STSssSignatureViewModel sssSignatureViewModel);

    @STViewModelKey(STSssSpDescriptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssSpDescriptionViewModel(STSssSpDescriptionViewModel sssSpDescriptionViewModel);
    
    @STViewModelKey(STSssSurveyViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssSurveyViewModel(STSssSurveyViewModel sssSurveyViewModel);
    
    @STViewModelKey(STSssTakePhotoViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssTakePhotoViewModel(STSssTakePhotoViewModel st_sssTakePhotoViewModel);
    
    @STViewModelKey(STSssThankYouViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSssThankYouViewModel(STSssThankYouViewModel sssThankYouViewModel);

    @STViewModelKey(STStagerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStagerViewModel(STStagerViewModel stagerViewModel);
    
    @STViewModelKey(STStaleChangeLogViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStaleChangeLogViewModel(STStaleChangeLogViewModel staleChangeLogViewModel);

    @STViewModelKey(STStepApprovalViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStepApprovalViewModel(STStepApprovalViewModel stepApprovalViewModel);

    @STViewModelKey(STStepAttemptViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStepAttemptViewModel(STStepAttemptViewModel stepAttemptViewModel);

    @STViewModelKey(STStepEventViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStepEventViewModel(STStepEventViewModel stepEventViewModel);

    /**
     * Shared view models like STStepSharedViewModel go through the same factory path as any other.
     * Whether they are actually shared depends on callers requesting them from a common owner.
     */
    @STViewModelKey(STStepSharedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsStepSharedViewModel(STStepSharedViewModel stepSharedViewModel);
    
    @STViewModelKey(STSummaryDispatchViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSummaryDispatchViewModel(STSummaryDispatchViewModel summaryDispatchViewModel);
    
    @STViewModelKey(STSummaryViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSummaryViewModel(STSummaryViewModel summaryViewModel);

    @STViewModelKey(STSupportCompletedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportCompletedViewModel(STSupportCompletedViewModel supportCompletedViewModel);

    @STViewModelKey(STSupportIntelliSenseViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportIntelliSenseViewModel(STSupportIntelliSenseViewModel supportIntelliSenseViewModel);

    @STViewModelKey(STSupportRecentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportRecentViewModel(STSupportRecentViewModel supportRecentViewModel);

    @STViewModelKey(STSupportResolutionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportResolutionViewModel(STSupportResolutionViewModel supportResolutionViewModel);
    
    @STViewModelKey(STSupportSelectionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportSelectionViewModel(STSupportSelectionViewModel supportSelectionViewModel);

    /**
     * Deleting an entry such as this one still compiles, because Dagger cannot see which classes
     * are requested from the map at runtime. The gap shows up only when a lookup for that class
     * finds no key.
     */
    @STViewModelKey(STSupportSharedViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportSharedViewModel(STSupportSharedViewModel supportSharedViewModel);
    
    @STViewModelKey(STSupportSkillUpgradeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSupportSkillUpgradeViewModel(STSupportSkillUpgradeViewModel supportSkillUpgradeViewModel);

    @STViewModelKey(STSwitchAccountViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsSwitchAccountViewModel(STSwitchAccountViewModel switchAccountViewModel);

    /**
     * Adding a view model takes one more method in this same four-line shape. The key and the
     * parameter must name the new class, and the return type must stay ViewModel.
     */
    @STViewModelKey(STTagAndPackViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTagAndPackViewModel(STTagAndPackViewModel tagAndPackViewModel);

    @STViewModelKey(STTemplateViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTemplateViewModel(STTemplateViewModel templateViewModel);

    @STViewModelKey(STTrackingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTrackingViewModel(STTrackingViewModel trackingViewModel);

    @STViewModelKey(STTransportOrderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTransportOrderViewModel(STTransportOrderViewModel transportOrderViewModel);

    @STViewModelKey(STTzFinderViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTzFinderViewModel(STTzFinderViewModel tzFinderViewModel);

    @STViewModelKey(STTzSettingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsTzSettingViewModel(STTzSettingViewModel tzSettingViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindsViewModelFactory(STViewModelFactory viewModelFactory);
    
    /**
     * This entry follows the factory binding only because bindsViewModelFactory sorts between
     * TzSetting and WaitingTime. Declaration order has no effect on what Dagger builds.
     */
    @STViewModelKey(STWaitingTimeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsWaitingTimeViewModel(STWaitingTimeViewModel waitingTimeViewModel);

    /**
     * ACWebViewModel has a different name prefix from the ST classes but enters the map in exactly
     * the same way. Its key is simply its own class literal.
     */
    @STViewModelKey(ACWebViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsWebViewModel(ACWebViewModel webViewModel);

    /**
     * The last entry, by method-name order. New entries can go anywhere in the class, but placing
     * them in sorted position keeps the list searchable.
     */
    @STViewModelKey(STWhatsNewViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindsWhatsNewViewModel(STWhatsNewViewModel whatsNewViewModel);
}
