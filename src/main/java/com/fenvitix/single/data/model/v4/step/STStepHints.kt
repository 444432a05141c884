/*
 * Keeps the hint strings for each kind of step input in separate mutable lists, one list per kind,
 * with two methods that empty them in bulk. The lists are val, so callers add, read and clear them
 * in place, and any list reference a caller holds stays valid across clears. clearPhotosHints
 * empties a subset of what clearAllHints empties, so calling both in either order leaves the same
 * state as clearAllHints alone.
 */
package com.fenvitix.single.data.model.v4.step

class STStepHints {
    /**
     * Every list starts empty and keeps its hints in insertion order.
     */
    val qtyHints = mutableListOf<String>()

    val containerHints = mutableListOf<String>()

    val spHints = mutableListOf<String>()

    val slHints = mutableListOf<String>()

    val osdHints = mutableListOf<String>()

    val sigHints = mutableListOf<String>()

    val surveyHints = mutableListOf<String>()

    val slPhotoHints = mutableListOf<String>()

    val porPhotoHints = mutableListOf<String>()

    val docPhotoHints = mutableListOf<String>()

    val sealPhotoHints = mutableListOf<String>()

    val cargoPhotoHints = mutableListOf<String>()

    val otherPhotoHints = mutableListOf<String>()

    val attemptPhotoHints = mutableListOf<String>()
    val podPhotoHints = mutableListOf<String>()
    val osdPhotoHints = mutableListOf<String>()
    val podsPhotoHints = mutableListOf<String>()
    val eventPhotoHints = mutableListOf<String>()

    val loaderHints = mutableListOf<String>()

    val genComHints = mutableListOf<String>()

    val directionHints = mutableListOf<String>()

    val exchangeHints = mutableListOf<String>()

    val numberHints = mutableListOf<String>()

    val palletCntHints = mutableListOf<String>()

    val bayHints = mutableListOf<String>()

    val sealNbrHints = mutableListOf<String>()

    val chassisNbrHints = mutableListOf<String>()

    val temperatureHints = mutableListOf<String>()

    val consigneeNameHints = mutableListOf<String>()

    val deliveryAlertHints = mutableListOf<String>()

    val damageHints = mutableListOf<String>()

    val dimensionalizerHints = mutableListOf<String>()

    val lineItemHints = mutableListOf<String>()

    val lineItemPhotoHints = mutableListOf<String>()

    val referenceHints = mutableListOf<String>()

    val returnedHints = mutableListOf<String>()

    val trailerNbrHints = mutableListOf<String>()

    /**
     * Empties 29 of the 37 lists; directionHints, palletCntHints, bayHints, sealNbrHints,
     * chassisNbrHints, temperatureHints, damageHints and trailerNbrHints keep their entries.
     */
    fun clearAllHints() {
        qtyHints.clear()
        containerHints.clear()
        spHints.clear()
        slHints.clear()
        osdHints.clear()
        sigHints.clear()
        surveyHints.clear()
        slPhotoHints.clear()
        porPhotoHints.clear()
        docPhotoHints.clear()
        sealPhotoHints.clear()
        cargoPhotoHints.clear()
        otherPhotoHints.clear()
        attemptPhotoHints.clear()
        podPhotoHints.clear()
        osdPhotoHints.clear()
        podsPhotoHints.clear()
        eventPhotoHints.clear()
        loaderHints.clear()
        genComHints.clear()
        exchangeHints.clear()
        numberHints.clear()
        consigneeNameHints.clear()
        deliveryAlertHints.clear()
        dimensionalizerHints.clear()
        lineItemHints.clear()
        lineItemPhotoHints.clear()
        referenceHints.clear()
        returnedHints.clear()
    }

    /**
     * Empties the eleven photo hint lists, leaving eventPhotoHints and every non-photo list
     * unchanged.
     */
    fun clearPhotosHints() {
        slPhotoHints.clear()
        porPhotoHints.clear()
        docPhotoHints.clear()
        sealPhotoHints.clear()
        cargoPhotoHints.clear()
        otherPhotoHints.clear()
        attemptPhotoHints.clear()
        podPhotoHints.clear()
        osdPhotoHints.clear()
        podsPhotoHints.clear()
        lineItemPhotoHints.clear()
    }

}
