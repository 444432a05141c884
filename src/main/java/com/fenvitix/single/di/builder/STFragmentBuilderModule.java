/*
 * Registers Android injectors for a large set of fragments in one module. Each abstract method is
 * only a declaration: for its return type Dagger adds a child subcomponent with no modules of its
 * own, plus a class-keyed map entry pointing at that subcomponent's factory. This is the same
 * shape as the STFragmentBuilderModule_Contribute modules in this package, whose names join this
 * class name with a capitalised method name. Injecting a fragment later looks up its exact runtime
 * class in that map, held by the component that installs this module. The methods are never
 * called, so their order has no effect.
 */
package com.fenvitix.single.di.builder;

import com.fenvitix.single.ui.fragment.broadcast.STBroadcastFragment;
import com.fenvitix.single.ui.fragment.messaging.STChatThreadFragment;
import com.fenvitix.single.ui.fragment.payment.STPaymentFragment;
import com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentFragment;
import com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerFragment;
import com.fenvitix.single.ui.fragment.scan.STCsnSensorFragment;
import com.fenvitix.single.ui.fragment.sensor.STSensorFragment;
import com.fenvitix.single.ui.fragment.setting.STSettingFragment;
import com.fenvitix.single.ui.fragment.tracking.STTrackingFragment;
import com.fenvitix.single.ui.v4.activity.podex.fragment.STPodExplorerFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderFragment;
import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerFragment;
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogFragment;
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogPhotoFragment;
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogStepFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepCommentFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDeliveryAlertFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDimensionalizerFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDirectionFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepEquipmentFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepLineItemFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepManifestQtyFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepNumberFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepOsdFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepPhotoFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepQtyFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepReferenceFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepServiceFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepSignatureFragment;
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepSurveyFragment;
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportAttachmentFragment;
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportBasicInfoFragment;
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportDescriptionFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Includes no other modules, so installing this one is the only step needed for every fragment
 * below. Because the annotations list no modules, each fragment's dependencies must be bound in
 * the installing component.
 */
@Module
public abstract class STFragmentBuilderModule {
  /**
   * The key and the subcomponent come from the return type alone. To add a fragment, add one more
   * method of this form. Every return type here is a different class, which matters because two
   * entries with the same class key in one component fail the build.
   */
  @ContributesAndroidInjector
  abstract STTrackingFragment contributeTrackingFragment();

  @ContributesAndroidInjector
  abstract STCsnSensorFragment contributeCsnSensorFragment();

  @ContributesAndroidInjector
  abstract STSensorFragment contributeSensorFragment();

  @ContributesAndroidInjector
  abstract STPaymentFragment contributePaymentFragment();

  /**
   * Registers STPodExplorerFragment; the shorter method name has no effect on the key.
   */
  @ContributesAndroidInjector
  abstract STPodExplorerFragment contributePodFragment();

  @ContributesAndroidInjector
  abstract STSettingFragment contributeSettingFragment();

  @ContributesAndroidInjector
  abstract STChatThreadFragment contributeChatThreadFragment();

  @ContributesAndroidInjector
  abstract STBroadcastFragment contributeBroadcastFragment();

  /**
   * A subclass of any step fragment is not covered by its parent's entry, because lookup uses the
   * exact runtime class.
   */
  @ContributesAndroidInjector
  abstract STStepSurveyFragment contributeStepSurveyFragment();

  @ContributesAndroidInjector
  abstract STStepCommentFragment contributeStepCommentFragment();

  @ContributesAndroidInjector
  abstract STStepLineItemFragment contributeStepLineItemFragment();

  @ContributesAndroidInjector
  abstract STStepOsdFragment contributeStepOsdFragment();

  @ContributesAndroidInjector
  abstract STStepQtyFragment contributeStepQtyFragment();

  @ContributesAndroidInjector
  abstract STStepPhotoFragment contributeStepPhotoFragment();

  @ContributesAndroidInjector
  abstract STStepNumberFragment contributeStepNumberFragment();

  @ContributesAndroidInjector
  abstract STStepSignatureFragment contributeStepSignatureFragment();

  @ContributesAndroidInjector
  abstract STStepServiceFragment contributeStepServiceFragment();

  @ContributesAndroidInjector
  abstract STStepDeliveryAlertFragment contributeStepDeliveryAlertFragment();

  @ContributesAndroidInjector
  abstract STSupportBasicInfoFragment contributeSupportBasicInfoFragment();

  @ContributesAndroidInjector
  abstract STSupportDescriptionFragment contributeSupportDescriptionFragment();

  @ContributesAndroidInjector
  abstract STSupportAttachmentFragment contributeSupportAttachmentFragment();

  @ContributesAndroidInjector
  abstract STSummaryDispatchFragment contributeSummaryDispatchFragment();

  /**
   * The name says Loading, but the key is STChangeLogFragment, the returned class.
   */
  @ContributesAndroidInjector
  abstract STChangeLogFragment contributeLoadingFragment();

  /**
   * Likewise keyed by STChangeLogPhotoFragment, whatever the method is called.
   */
  @ContributesAndroidInjector
  abstract STChangeLogPhotoFragment contributeLoadingPhotoFragment();

  @ContributesAndroidInjector
  abstract STStagerFragment contributeStagerFragment();

  @ContributesAndroidInjector
  abstract STChangeLogStepFragment contributeChangeLogStepFragment();

  @ContributesAndroidInjector
  abstract STDashboardFragment contributeDashboardFragment();

  @ContributesAndroidInjector
  abstract STStepEquipmentFragment contributeStepEquipmentFragment();

  @ContributesAndroidInjector
  abstract STStepReferenceFragment contributeStepReferenceFragment();

  @ContributesAndroidInjector
  abstract STStepDimensionalizerFragment contributeStepDimensionalizerFragment();

  @ContributesAndroidInjector
  abstract STStepDirectionFragment contributeStepDirectionFragment();

  @ContributesAndroidInjector
  abstract STSummaryFragment contributeSummaryFragment();

  @ContributesAndroidInjector
  abstract STReceiverScannerFragment contributeReceiverScannerFragment();

  /**
   * Keyed by STReceiverShipmentFragment. The ReceiverCompleted part of the name appears in
   * STFragmentBuilderModule_ContributeReceiverCompletedFragment, whose key is the same class.
   */
  @ContributesAndroidInjector
  abstract STReceiverShipmentFragment contributeReceiverCompletedFragment();

  @ContributesAndroidInjector
  abstract STStepManifestQtyFragment contributeStepManifestQtyFragment();

  @ContributesAndroidInjector
  abstract STLoaderFragment contributeLoaderFragment();

  @ContributesAndroidInjector
  abstract STTransportOrderFragment contributeTransportOrderFragment();
}
