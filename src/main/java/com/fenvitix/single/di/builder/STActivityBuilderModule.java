/*
 * Makes each listed activity injectable through dagger.android, so that fields an activity marks
 * for injection can be filled from the application's object graph. For every abstract method
 * below, Dagger generates a subcomponent for the returned activity type. It also generates a
 * module that binds that subcomponent's factory into a map keyed by the activity class. When an
 * activity requests injection, the dispatching injector looks up the activity's runtime class in
 * that map, builds a fresh subcomponent with the activity instance bound, and sets its injected
 * members. The class holds no state and is never called directly; it only takes effect once a
 * component includes it alongside the dagger.android injection module.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.activity.STSplashActivity;
import com.fenvitix.single.ui.activity.about.STAboutActivity;
import com.fenvitix.single.ui.activity.account.STAccountSetupActivity;
import com.fenvitix.single.ui.activity.account.option.STAccountOptionActivity;
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerActivity;
import com.fenvitix.single.ui.activity.alert.list.STAlertListActivity;
import com.fenvitix.single.ui.activity.alert.maps.STAlertMapsActivity;
import com.fenvitix.single.ui.activity.booking.appointment.STBookingAppointmentActivity;
import com.fenvitix.single.ui.activity.booking.location.STBookingLocationActivity;
import com.fenvitix.single.ui.activity.chat.input.STChatImageInputActivity;
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity;
import com.fenvitix.single.ui.activity.chat.viewer.image.STChatImageViewerActivity;
import com.fenvitix.single.ui.activity.chat.viewer.pdf.STChatPdfViewerActivity;
import com.fenvitix.single.ui.activity.container.STContainerCaptureActivity;
import com.fenvitix.single.ui.activity.debug.cat.STLogcatDetailActivity;
import com.fenvitix.single.ui.activity.debug.detail.STLogDetailActivity;
import com.fenvitix.single.ui.activity.debug.list.STLogListActivity;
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
import com.fenvitix.single.ui.activity.gps.STGpsActivity;
import com.fenvitix.single.ui.activity.gps.help.STGpsHelpActivity;
import com.fenvitix.single.ui.activity.image.STImageViewerActivity;
import com.fenvitix.single.ui.activity.lang.STLangSetupActivity;
import com.fenvitix.single.ui.activity.lib.STLibraryActivity;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.activity.login.biometric.STBiometricOptionActivity;
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginActivity;
import com.fenvitix.single.ui.activity.manual.ACWebActivity;
import com.fenvitix.single.ui.activity.mystique.STMystiqueActivity;
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity;
import com.fenvitix.single.ui.activity.password.STChangePasswordActivity;
import com.fenvitix.single.ui.activity.ping.STPingStatActivity;
import com.fenvitix.single.ui.activity.queue.STEventQueueActivity;
import com.fenvitix.single.ui.activity.reward.info.STRewardInfoActivity;
import com.fenvitix.single.ui.activity.reward.point.STRewardPointActivity;
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerActivity;
import com.fenvitix.single.ui.activity.sensor.details.STSensorDetailActivity;
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderActivity;
import com.fenvitix.single.ui.activity.sensor.graph.STGraphActivity;
import com.fenvitix.single.ui.activity.sensor.list.STDataReaderListActivity;
import com.fenvitix.single.ui.activity.sensor.option.STSensorOptionActivity;
import com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressActivity;
import com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultActivity;
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerActivity;
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingActivity;
import com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackActivity;
import com.fenvitix.single.ui.activity.sensor.view.STSensorActivity;
import com.fenvitix.single.ui.activity.shipment.address.STMapsAddressActivity;
import com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogActivity;
import com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentActivity;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity;
import com.fenvitix.single.ui.activity.shipment.element.STShipmentElementActivity;
import com.fenvitix.single.ui.activity.shipment.event.option.STShipmentEventOptionActivity;
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity;
import com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputActivity;
import com.fenvitix.single.ui.activity.shipment.milkrun.option.STMilkrunOptionActivity;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity;
import com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinActivity;
import com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceActivity;
import com.fenvitix.single.ui.activity.shipment.selfassign.STSelfAssignActivity;
import com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedActivity;
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorActivity;
import com.fenvitix.single.ui.activity.shipment.template.STTemplateActivity;
import com.fenvitix.single.ui.activity.shipment.timeline.STShipmentTimelineActivity;
import com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntActivity;
import com.fenvitix.single.ui.activity.sss.comment.STSssGeneralCommentActivity;
import com.fenvitix.single.ui.activity.sss.completion.STSssCompletionActivity;
import com.fenvitix.single.ui.activity.sss.driver.STSssDriverActionActivity;
import com.fenvitix.single.ui.activity.sss.exception.STSssExceptionActivity;
import com.fenvitix.single.ui.activity.sss.instruction.STSssInstructionActivity;
import com.fenvitix.single.ui.activity.sss.license.STSssLicenseAgreementActivity;
import com.fenvitix.single.ui.activity.sss.next.STSssNextDeliveryActivity;
import com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteActivity;
import com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionActivity;
import com.fenvitix.single.ui.activity.sss.osd.issue.STSssOsdIssueActivity;
import com.fenvitix.single.ui.activity.sss.photo.album.STSssPhotoAlbumActivity;
import com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoActivity;
import com.fenvitix.single.ui.activity.sss.photo.viewer.STSssImageViewerActivity;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity;
import com.fenvitix.single.ui.activity.sss.signature.STSssSignatureActivity;
import com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionActivity;
import com.fenvitix.single.ui.activity.sss.sp.service.STSssServicePerformedActivity;
import com.fenvitix.single.ui.activity.sss.survey.STSssSurveyActivity;
import com.fenvitix.single.ui.activity.sss.thankyou.STSssThankYouActivity;
import com.fenvitix.single.ui.activity.switcher.STSingleAppActivity;
import com.fenvitix.single.ui.activity.switcher.custompop.STCustomPopupActivity;
import com.fenvitix.single.ui.activity.tos.STPapTosActivity;
import com.fenvitix.single.ui.activity.wait.STWaitingTimeActivity;
import com.fenvitix.single.ui.activity.whatsnew.STWhatsNewActivity;
import com.fenvitix.single.ui.aws.STAwsSampleActivity;
import com.fenvitix.single.ui.fragment.receiver.manifest.STReceiverManifestActivity;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerActivity;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.option.STReceiverMultiScannerOptionActivity;
import com.fenvitix.single.ui.fragment.receiver.returned.STReturnedTrailerShipmentActivity;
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
import com.fenvitix.single.ui.v4.activity.prominent.STAccessProminentDisclosureActivity;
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

import dagger.android.ContributesAndroidInjector;

/**
 * Marking the class as a module lets a component include it. Because the class is abstract and
 * every method is abstract, Dagger never needs an instance of it. If no component includes this
 * module, none of these bindings exist. An activity that then requests injection fails at runtime,
 * when Dagger reports that no injector factory is bound for its class, and not at build time.
 */
@dagger.Module
public abstract class STActivityBuilderModule {

    /**
     * Only the return type matters at runtime: it becomes the map key, so this entry serves
     * ACWebActivity whatever the method is called. The method name does shape the names of the
     * generated types. Renaming it therefore changes those generated classes but not which
     * activity is served.
     */
    @ContributesAndroidInjector()
    abstract ACWebActivity acWebActivity();

    /**
     * An annotation with empty parentheses is the same as one without. With no modules element,
     * the generated subcomponent adds no bindings of its own. The activity therefore sees the
     * parent component's bindings plus its own instance, which the subcomponent factory binds when
     * it is created.
     */
    @ContributesAndroidInjector()
    abstract STAboutActivity aboutActivity();

    /**
     * Every injection request builds a new subcomponent from the factory. A recreated activity,
     * for example after a configuration change, therefore gets a separate subcomponent and fresh
     * instances of unscoped bindings. Scoped bindings that live in the parent component are shared
     * across all activities here.
     */
    @ContributesAndroidInjector()
    abstract STAccountOptionActivity accountOptionActivity();

    /**
     * No scope annotation sits on the method, so the subcomponent is unscoped. To keep one
     * instance per activity, a scope would have to be placed both here and on the bindings that
     * use it. Those bindings would then come from a module passed through the modules element.
     */
    @ContributesAndroidInjector()
    abstract STAccountQrScannerActivity accountQrScannerActivity();

    /**
     * Each activity type may appear in only one method across all modules that feed the same map.
     * A second method returning the same type produces a duplicate map key, and Dagger rejects the
     * graph at build time.
     */
    @ContributesAndroidInjector()
    abstract STAccountSetupActivity accountSetupActivity();

    /**
     * The order of methods has no effect, because Dagger collects all of them into one map. A new
     * activity can go anywhere in the list, as long as it gets its import and one abstract,
     * parameterless method returning the activity class.
     */
    @ContributesAndroidInjector()
    abstract STAddFacilityActivity addFacilityActivity();

    /**
     * Removing an entry while the activity still requests injection still builds, because the
     * request is resolved by class at runtime. The failure only shows when that screen is created
     * and its injection call finds no factory for its class.
     */
    @ContributesAndroidInjector()
    abstract STAddReferenceActivity addReferenceActivity();

    /**
     * The lookup uses the exact runtime class of the instance, so STAlertListActivity and
     * STAlertMapsActivity each need their own entry, even if one extended the other. A subclass
     * never falls back to a parent class's factory.
     */
    @ContributesAndroidInjector()
    abstract STAlertListActivity alertListActivity();

    @ContributesAndroidInjector()
    abstract STAlertMapsActivity alertMapsActivity();

    /**
     * Each entry gets a separate subcomponent, so two activities such as STAssignDriverActivity
     * and STAssignSensorActivity never share an instance of an unscoped binding. Anything they
     * must share has to be scoped in the parent component.
     */
    @ContributesAndroidInjector()
    abstract STAssignDriverActivity assignDriverActivity();

    @ContributesAndroidInjector()
    abstract STAssignSensorActivity assignSensorActivity();

    /**
     * A return type here must not be a parameterized type. Dagger refuses such methods at build
     * time, because the class literal used as the map key cannot carry type arguments.
     */
    @ContributesAndroidInjector()
    abstract STAwsSampleActivity awsSampleActivity();

    @ContributesAndroidInjector()
    abstract STBookingAppointmentActivity bookingAppointmentActivity();

    @ContributesAndroidInjector()
    abstract STBookingLocationActivity bookingLocationActivity();

    /**
     * The method name differs from the type it returns. STContactConsigneeActivity, the return
     * type, is the only thing that decides which activity this entry serves.
     */
    @ContributesAndroidInjector()
    abstract STContactConsigneeActivity callConsigneeListActivity();

    @ContributesAndroidInjector()
    abstract STChangePasswordActivity changePasswordActivity();

    @ContributesAndroidInjector()
    abstract STChatImageInputActivity chatImageInputActivity();

    @ContributesAndroidInjector()
    abstract STChatImageViewerActivity chatImageViewerActivity();

    @ContributesAndroidInjector()
    abstract STChatMessageActivity chatMessageActivity();

    @ContributesAndroidInjector()
    abstract STChatPdfViewerActivity chatPdfViewerActivity();

    /**
     * Likewise, clockInActivity serves STClockInTimeActivity, while the next method serves
     * STClockInHourActivity. Matching a screen to its entry must go by return type, not by method
     * name.
     */
    @ContributesAndroidInjector()
    abstract STClockInTimeActivity clockInActivity();

    @ContributesAndroidInjector()
    abstract STClockInHourActivity clockInHourActivity();

    @ContributesAndroidInjector()
    abstract STClockInHourSelectionActivity clockInHourSelectionActivity();

    /**
     * Until injection runs, every field an activity marks for injection holds null. Any read of
     * such a field before the activity's injection call sees null rather than a bound instance.
     */
    @ContributesAndroidInjector()
    abstract STContainerCaptureActivity containerCaptureActivity();

    @ContributesAndroidInjector()
    abstract STCreateShipmentActivity createShipmentActivity();

    @ContributesAndroidInjector()
    abstract STCompanyInfoDialogActivity companyInfoDialogActivity();

    @ContributesAndroidInjector()
    abstract STConsigneeContactedActivity consigneeContactedActivity();

    @ContributesAndroidInjector()
    abstract STCustomPopupActivity customPopupActivity();

    /**
     * The map holds providers of factories, not the factories themselves. A subcomponent factory
     * for an activity is therefore obtained only when that activity is injected.
     */
    @ContributesAndroidInjector()
    abstract STDataReaderProgressActivity dataReaderProgressActivity();

    @ContributesAndroidInjector()
    abstract STDataReaderListActivity dataReaderListActivity();

    @ContributesAndroidInjector()
    abstract STDailyShipmentReportActivity dailyShipmentReportActivity();

    @ContributesAndroidInjector()
    abstract STDispatchDetailActivity dispatchDetailActivity();

    @ContributesAndroidInjector()
    abstract STDispatchRateActivity dispatchRateActivity();

    @ContributesAndroidInjector()
    abstract STDispatchStopActivity dispatchStopActivity();

    @ContributesAndroidInjector()
    abstract STDriverRequestActivity driverRequestActivity();

    @ContributesAndroidInjector()
    abstract STEventQueueActivity eventQueueActivity();

    @ContributesAndroidInjector()
    abstract STGpsActivity gpsActivity();

    @ContributesAndroidInjector()
    abstract STGpsHelpActivity gpsHelpActivity();

    @ContributesAndroidInjector()
    abstract STGraphActivity graphActivity();

    @ContributesAndroidInjector()
    abstract STImageViewerActivity imageViewerActivity();

    @ContributesAndroidInjector()
    abstract STLangSetupActivity langSetupActivity();

    @ContributesAndroidInjector()
    abstract STLibraryActivity libraryActivity();

    @ContributesAndroidInjector()
    abstract STLineItemSerialNumberActivity lineItemSerialNumberActivity();

    /**
     * lineItemSnSelectionActivity returns STSerialNumberSelectionActivity from the items.selection
     * package, while serialNumberEntryActivity further down returns STSerialNumberEntryActivity.
     * They are separate keys because their classes differ.
     */
    @ContributesAndroidInjector()
    abstract STSerialNumberSelectionActivity lineItemSnSelectionActivity();

    /**
     * Written without parentheses, which Dagger treats exactly like the forms with empty
     * parentheses; both mean the default, empty modules list.
     */
    @ContributesAndroidInjector
    abstract STLineItemSplitActivity lineItemSplitActivity();

    /**
     * loadingFilterActivity and loadingPagerActivity serve the change-log filter and pager
     * activities from the stager packages. The names need not match the types, but each name must
     * stay unique in the class, since Java forbids two parameterless methods with the same name.
     */
    @ContributesAndroidInjector()
    abstract STChangeLogFilterActivity loadingFilterActivity();

    @ContributesAndroidInjector()
    abstract STChangeLogPagerActivity loadingPagerActivity();

    @ContributesAndroidInjector()
    abstract STLogDetailActivity logDetailActivity();

    @ContributesAndroidInjector()
    abstract STLogcatDetailActivity logCatDetailActivity();

    @ContributesAndroidInjector()
    abstract STLogListActivity logListActivity();

    @ContributesAndroidInjector()
    abstract STLoginActivity loginActivity();

    @ContributesAndroidInjector()
    abstract STManualSequenceActivity manualSequenceActivity();

    @ContributesAndroidInjector
    abstract STMapsAddressActivity mapsAddressActivity();

    @ContributesAndroidInjector()
    abstract STMilkrunAttemptActivity milkrunAttemptActivity();

    @ContributesAndroidInjector()
    abstract STMilkrunDetailsActivity milkrunDetailsActivity();

    @ContributesAndroidInjector
    abstract STMilkrunInputActivity milkrunInputActivity();

    /**
     * STMilkrunOptActivity and the next entry's STMilkrunOptionActivity are different classes from
     * different packages, so they need two entries. Dropping either one would leave that screen
     * without an injector.
     */
    @ContributesAndroidInjector()
    abstract STMilkrunOptActivity milkrunOptActivity();

    @ContributesAndroidInjector()
    abstract STMilkrunOptionActivity milkrunOptionActivity();

    @ContributesAndroidInjector()
    abstract STMilkrunQtyActivity milkrunQtyActivity();

    @ContributesAndroidInjector()
    abstract STMagicLoginActivity magicLoginActivity();

    @ContributesAndroidInjector()
    abstract STNextDeliveryActivity nextDeliveryActivity();

    @ContributesAndroidInjector()
    abstract STNextDeliveryConfirmActivity nextDeliveryConfirmActivity();

    @ContributesAndroidInjector()
    abstract STNotificationActivity notificationActivity();

    @ContributesAndroidInjector()
    abstract STNotifyActivity notifyActivity();

    @ContributesAndroidInjector()
    abstract STNotifyViaActivity notifyViaActivity();

    @ContributesAndroidInjector()
    abstract STOptionDialogActivity optionDialogActivity();

    @ContributesAndroidInjector
    abstract STPapTosActivity papTosActivity();

    @ContributesAndroidInjector
    abstract STBiometricOptionActivity biometricOptionActivity();

    @ContributesAndroidInjector
    abstract STPhotoNumberInputActivity photoNumberInputActivity();

    @ContributesAndroidInjector()
    abstract STPingStatActivity pingStatActivity();

    @ContributesAndroidInjector()
    abstract STPlannedDateActivity plannedDateActivity();

    @ContributesAndroidInjector()
    abstract STPlannedDateStopActivity plannedDateStopActivity();

    @ContributesAndroidInjector()
    abstract STPrePullQuestionActivity prePullQuestionActivity();

    @ContributesAndroidInjector()
    abstract STPrePullYardActivity prePullYardActivity();

    @ContributesAndroidInjector()
    abstract STPortAppointmentActivity portAppointmentActivity();

    @ContributesAndroidInjector()
    abstract STPrimaryNavigationActivity primaryNavigationActivity();

    @ContributesAndroidInjector()
    abstract STProfileActivity profileActivity();

    @ContributesAndroidInjector()
    abstract STAccessProminentDisclosureActivity accessProminentDisclosureActivity();

    @ContributesAndroidInjector()
    abstract STRealtimeActivity realtimeActivity();

    /**
     * The key is the class itself, so the package an activity lives in, here a fragment package,
     * plays no part. What matters is that this is the class actually instantiated, because a
     * different class with the same simple name would be a different key.
     */
    @ContributesAndroidInjector()
    abstract STReceiverManifestActivity receiverManifestActivity();

    @ContributesAndroidInjector()
    abstract STReceiverMultiScannerActivity receiverMultiScannerActivity();

    @ContributesAndroidInjector()
    abstract STReceiverMultiScannerOptionActivity receiverMultiScannerOptionActivity();

    @ContributesAndroidInjector()
    abstract STRejectTenderActivity rejectTenderActivity();

    @ContributesAndroidInjector()
    abstract STReturnedTrailerShipmentActivity returnedTrailerShipmentActivity();

    @ContributesAndroidInjector()
    abstract STPodExplorerPagerActivity podExplorerPagerActivity();

    @ContributesAndroidInjector()
    abstract STBolViewerActivity bolViewerActivity();

    @ContributesAndroidInjector()
    abstract STRewardInfoActivity rewardInfoActivity();

    @ContributesAndroidInjector()
    abstract STRewardPointActivity rewardPointActivity();

    @ContributesAndroidInjector()
    abstract STSelfAssignActivity selfAssignActivity();

    @ContributesAndroidInjector()
    abstract STSendLogsActivity sendLogsActivity();

    /**
     * An activity that needs bindings existing only for it can get them by passing module classes
     * in the annotation's modules element. Those modules may depend on the activity instance,
     * because the generated subcomponent binds that instance.
     */
    @ContributesAndroidInjector()
    abstract STSensorActivity sensorActivity();

    @ContributesAndroidInjector()
    abstract STSensorDetailActivity sensorDetailActivity();

    @ContributesAndroidInjector()
    abstract STSensorDataViewerActivity sensorDataViewerActivity();

    @ContributesAndroidInjector()
    abstract STSensorOptionActivity sensorOptionActivity();

    @ContributesAndroidInjector()
    abstract STSensorScanResultActivity sensorScanResultActivity();

    @ContributesAndroidInjector()
    abstract STSensorScannerActivity sensorScannerActivity();

    @ContributesAndroidInjector()
    abstract STSerialNumberEntryActivity serialNumberEntryActivity();

    /**
     * Calling injection a second time on the same activity instance builds another subcomponent
     * and assigns the injected fields again. Values set by the first call are replaced rather than
     * kept.
     */
    @ContributesAndroidInjector()
    abstract STSettingsActivity settingsActivity();

    @ContributesAndroidInjector()
    abstract STShipmentAssignedActivity shipmentAssignedActivity();

    @ContributesAndroidInjector()
    abstract STShipmentDetailActivity shipmentDetailActivity();

    @ContributesAndroidInjector()
    abstract STShipmentDetailsMapsActivity shipmentDetailsMapsActivity();

    @ContributesAndroidInjector()
    abstract STShipmentDetailsMapsStopOptionActivity shipmentDetailsMapsStopOptionActivity();

    @ContributesAndroidInjector()
    abstract STShipmentDimensionActivity shipmentDimensionActivity();

    @ContributesAndroidInjector()
    abstract STShipmentElementActivity shipmentElementActivity();

    @ContributesAndroidInjector()
    abstract STShipmentEventActivity shipmentEventActivity();

    @ContributesAndroidInjector()
    abstract STShipmentEventOptionActivity shipmentEventOptionActivity();

    @ContributesAndroidInjector()
    abstract STShipmentItemsActivity shipmentItemsActivity();

    @ContributesAndroidInjector()
    abstract STShipmentOperationActivity shipmentOperationActivity();

    @ContributesAndroidInjector()
    abstract STShipmentOrderActivity shipmentOrderActivity();

    @ContributesAndroidInjector()
    abstract STShipmentOrderFilterActivity shipmentOrderFilterActivity();

    @ContributesAndroidInjector()
    abstract STShipmentPinActivity shipmentPinActivity();

    @ContributesAndroidInjector()
    abstract STShipmentReportOsdActivity shipmentReportOsdActivity();

    @ContributesAndroidInjector()
    abstract STShipmentTimelineActivity shipmentTimelineActivity();

    @ContributesAndroidInjector()
    abstract STShipmentTntActivity shipmentTntActivity();

    @ContributesAndroidInjector
    abstract STSingleAppActivity singleAppActivity();

    /**
     * If this activity requests injection, the component that includes this module has to be ready
     * by then, because the lookup goes through that component's map of factories.
     */
    @ContributesAndroidInjector()
    abstract STSplashActivity splashActivity();

    @ContributesAndroidInjector()
    abstract STSssCompletionActivity sssCompletionActivity();

    @ContributesAndroidInjector()
    abstract STSssDriverActionActivity sssDriverActionActivity();

    @ContributesAndroidInjector()
    abstract STSssExceptionActivity sssExceptionActivity();

    @ContributesAndroidInjector()
    abstract STSssExceptionNoteActivity sssExceptionNoteActivity();

    @ContributesAndroidInjector()
    abstract STSssGeneralCommentActivity sssGeneralCommentActivity();

    @ContributesAndroidInjector()
    abstract STSssImageViewerActivity sssImageViewerActivity();

    @ContributesAndroidInjector()
    abstract STSssInstructionActivity sssInstructionActivity();

    @ContributesAndroidInjector()
    abstract STSssNextDeliveryActivity sssNextDeliveryActivity();

    @ContributesAndroidInjector()
    abstract STSssOsdDescriptionActivity sssOsdDescriptionActivity();

    @ContributesAndroidInjector()
    abstract STSssOsdIssueActivity sssOsdIssueActivity();

    @ContributesAndroidInjector()
    abstract STSssPhotoAlbumActivity sssPhotoAlbumActivity();

    @ContributesAndroidInjector()
    abstract STSssSignatureActivity sssSignatureActivity();

    @ContributesAndroidInjector()
    abstract STSssSpDescriptionActivity sssSpDescriptionActivity();

    @ContributesAndroidInjector()
    abstract STSssServicePerformedActivity sssServicePerformedActivity();

    @ContributesAndroidInjector()
    abstract STSssShipmentActivity sssShipmentActivity();

    @ContributesAndroidInjector()
    abstract STSssThankYouActivity sssThankYouActivity();

    @ContributesAndroidInjector()
    abstract STSssTakePhotoActivity sssTakePhotoActivity();

    @ContributesAndroidInjector()
    abstract STSssSurveyActivity sssSurveyActivity();

    @ContributesAndroidInjector
    abstract STSssLicenseAgreementActivity sssLicenseAgreementActivity();

    @ContributesAndroidInjector()
    abstract STStepApprovalActivity stepApprovalActivity();

    /**
     * The methods have no bodies and are never executed. Dagger reads only their annotation and
     * return type to decide what to generate.
     */
    @ContributesAndroidInjector()
    abstract STStaleChangeLogActivity staleChangeLogActivity();

    @ContributesAndroidInjector()
    abstract STStepAttemptActivity stepAttemptActivity();

    @ContributesAndroidInjector()
    abstract STStepEventActivity stepEventActivity();

    @ContributesAndroidInjector()
    abstract STStepPagerActivity stepPagerActivity();

    @ContributesAndroidInjector()
    abstract STSupportCompletedActivity supportCompletedActivity();

    @ContributesAndroidInjector()
    abstract STSupportIntelliSenseActivity supportIntelliSenseActivity();

    @ContributesAndroidInjector()
    abstract STSupportPagerActivity supportPagerActivity();

    @ContributesAndroidInjector()
    abstract STSupportRecentActivity supportRecentActivity();

    @ContributesAndroidInjector()
    abstract STSupportResolutionActivity supportResolutionActivity();

    @ContributesAndroidInjector()
    abstract STSupportSelectionActivity supportSelectionActivity();

    @ContributesAndroidInjector()
    abstract STSupportSkillUpgradeActivity supportSkillUpgradeActivity();

    @ContributesAndroidInjector()
    abstract STSwitchAccountActivity switchAccountActivity();

    /**
     * poSelectionActivity serves STRefSelectionActivity from the step.po package; as with every
     * entry here, the return type alone selects the activity.
     */
    @ContributesAndroidInjector()
    abstract STRefSelectionActivity poSelectionActivity();

    @ContributesAndroidInjector
    abstract STTemplateActivity templateActivity();

    @ContributesAndroidInjector()
    abstract STTagAndPackActivity tagAndPackActivity();

    @ContributesAndroidInjector()
    abstract STTzFinderActivity tzFinderActivity();

    @ContributesAndroidInjector()
    abstract STTzSettingActivity tzSettingActivity();

    @ContributesAndroidInjector()
    abstract STWhatsNewActivity whatsNewActivity();

    @ContributesAndroidInjector()
    abstract STWaitingTimeActivity waitingTimeActivity();

    /**
     * Each method here adds one generated subcomponent and one map entry. The number of injectable
     * activity classes therefore equals the number of such methods across the modules feeding the
     * same map.
     */
    @ContributesAndroidInjector
    abstract STMystiqueActivity mystiqueActivity();

    @ContributesAndroidInjector
    abstract STChecklistActivity checklistActivity();

    /**
     * The app config screens below each need their own entry, because a factory is bound under
     * exactly one class key. One subcomponent cannot serve several activity classes.
     */
    @ContributesAndroidInjector
    abstract STAppConfigGeneralActivity appConfigGeneralActivity();

    @ContributesAndroidInjector
    abstract STAppConfigCategoryActivity appConfigCategoryActivity();

    @ContributesAndroidInjector
    abstract STAppConfigPushNotificationActivity appConfigPushNotificationActivity();

    @ContributesAndroidInjector
    abstract STAppConfigPreEventActivity appConfigPreEventActivity();

    @ContributesAndroidInjector
    abstract STAppConfigMohActivity appConfigMohActivity();

    @ContributesAndroidInjector
    abstract STAppConfigMohOptionActivity appConfigMohOptionActivity();

    @ContributesAndroidInjector
    abstract STAppConfigMohStepActivity appConfigMohStepActivity();

    @ContributesAndroidInjector
    abstract STChecklistShareLinkActivity checklistShareLinkActivity();

    @ContributesAndroidInjector
    abstract STAppConfigMohDetailActivity appConfigMohDetailActivity();

    /**
     * A new activity added after this entry needs only its import and a method like this one, and
     * nothing else in the class has to change. The generated map picks the new entry up on the
     * next build of the component that includes this module.
     */
    @ContributesAndroidInjector
    abstract STArMeasurementActivity arMeasurementActivity();
}
