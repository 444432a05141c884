/*
 * Lists self-help issue identifiers as enum constants, each tied to the exact text form stored in
 * displayName. Code that holds an identifier as text resolves it through fromString, which
 * compares against displayName rather than the constant name. Code that holds a constant reads
 * displayName to get the text back. The two spellings differ in case for nearly every entry and in
 * wording for a few, so the text form must always come from displayName, never from name.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import kotlin.jvm.JvmStatic
import kotlin.text.equals

/**
 * displayName is the only key fromString matches on. Keep it unique ignoring case, because if two
 * entries collided the lookup would return whichever is declared first.
 */
enum class STIssueIdString(val displayName: String) {
    noResolutionIssue("NoResolutionIssue"),
    magicLogin403Error("MagicLogin403Error"),
    login403Error("Login403Error"),
    loginNotAuthorizedUserError("LoginNotAuthorizedUserError"),
    pushNotificationRegError("PushNotificationRegError"),
    shipmentActive203Error("ShipmentActive203Error"),
    shipmentDelivered203Error("ShipmentDelivered203Error"),
    shipmentStaleDataError("ShipmentStaleDataError"),
    selfAssignNoShipmentFound("SelfAssignNoShipmentFound"),
    selfAssignShipmentPending("SelfAssignShipmentPending"),
    selfAssignShipmentHasBeenAssigned("SelfAssignShipmentHasBeenAssigned"),
    selfAssignShipmentHasBeenDelivered("SelfAssignShipmentHasBeenDelivered"),
    genericUnableToRefreshShipment("GenericUnableToRefreshShipment"),
    dispatch203Error("Dispatch203Error"),
    genericNoDispatch("GenericNoDispatch"),
    receiverShipmentHasBeenReceived("ReceiverShipmentHasBeenReceived"),
    receiver203Error("Receiver203Error"),
    receiverCompleted203Error("ReceiverCompleted203Error"),
    genericNoReceiverShipment("GenericNoReceiverShipment"),
    noDashboardDataError("NoDashboardDataError"),
    dashboardCountDoesNotMatch("DashboardCountDoesNotMatch"),
    noDashboardActiveError("NoDashboardActiveError"),
    noDashboardDeliveredError("NoDashboardDeliveredError"),
    noDashboardUndeliveredError("NoDashboardUndeliveredError"),
    manualShipmentSortingUnavailable("ManualShipmentSortingUnavailable"),
    photoStuckInQueue("PhotoStuckInQueue"),
    pendingPhotos("PendingPhotos"),
    wifiOnlyPhotoUpload("WifiOnlyPhotoUpload"),
    eventStuckInQueue("EventStuckInQueue"),
    notAbleToTakePhoto("NotAbleToTakePhoto"),
    notAbleToSavePhoto("NotAbleToSavePhoto"),
    notAbleToUploadPhoto("NotAbleToUploadPhoto"),
    noPingBeingSent("NoPingBeingSent"),
    stepNothingToDo("StepNothingToDo"),
    notAbleToTakePhotoNotEnoughStorage("NotAbleToTakePhotoNotEnoughStorage"),
    notAbleToTakePhotoCameraPermissionNotGranted("NotAbleToTakePhotoCameraPermissionNotGranted"),
    notAbleToTakePhotoStoragePermissionNotGranted("NotAbleToTakePhotoStoragePermissionNotGranted"),
    /**
     * The text differs from the constant name beyond case, so fromString("langLoadingError")
     * returns null. Only "LanguageLoadingError", in any letter case, resolves to this constant.
     */
    langLoadingError("LanguageLoadingError"),
    labelLoadingError("LabelLoadingError"),
    labelNotBeingTranslated("LabelNotBeingTranslated"),
    labelCodeNotAvailable("LabelCodeNotAvailable"),
    stepMissingExpectedEntry("StepMissingExpectedEntry"),
    stepNotAbleToProceed("StepNotAbleToProceed"),
    stepDocPhotoNotRecognized("StepDocPhotoNotRecognized"),
    stepChassisNbrNotRecognized("StepChassisNbrNotRecognized"),
    stepSealNbrNotRecognized("StepSealNbrNotRecognized"),
    connectionTooSlow("ConnectionTooSlow"),
    noInternetConnection("NoInternetConnection"),
    noUndeliverableScreenAvailable("NoUndeliverableScreenAvailable"),
    noDispatcherScreenAvailable("NoDispatcherScreenAvailable"),
    /**
     * Matching ignores case, so "ARMeasurementIssue" and "armeasurementissue" both resolve here.
     */
    arMeasurementIssue("ARMeasurementIssue"),
    navigationIsNotAvailableIssue("NavigationIsNotAvailableIssue"),
    genericOffDutyAlert("GenericOffDutyAlert"),
    /**
     * The text adds HTTP, which the constant name lacks, so the lookup needs
     * "GenericHTTP5xxError".
     */
    generic5xxError("GenericHTTP5xxError"),
    genericUnknownError("GenericUnknownError"),
    eventNotAllowedShipmentHasBeenDelivered("EventNotAllowedShipmentHasBeenDelivered"),
    eventNotAllowedShipmentHasDuplicateEvent("EventNotAllowedShipmentHasDuplicateEvent"),
    multiScannerNotAbleToScan("MultiScannerNotAbleToScan"),
    multiScannerNotAbleToFindShipment("MultiScannerNotAbleToFindShipment"),
    shipmentDetailsNoShipmentFound("ShipmentDetailsNoShipmentFound");

    companion object {
        @JvmStatic
        fun fromString(value: String?): STIssueIdString? {
            return values().find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
