/*
 * Lists the kinds of step item, each with a display name, and maps incoming strings back to a
 * constant.
 */
package com.fenvitix.single.data.model.v4.step

/**
 * In every entry, displayName spells the same as the constant's name.
 */
enum class STStepItemType(val displayName: String) {
    qty("qty"),
    lineItem("lineItem"),
    dimensionalizer("dimensionalizer"),
    bayPos("bayPos"),
    palletCnt("palletCnt"),
    topFreight("topFreight"),
    binExchange("binExchange"),
    container("container"),
    equipment("equipment"),
    returnType("returnType"),
    pin("pin"),
    customerRefNumber("customerRefNumber"),
    sealNbr("sealNbr"),
    sealPhoto("sealPhoto"),
    chassisNbr("chassisNbr"),
    chassisPhoto("chassisPhoto"),
    cargoPhoto("cargoPhoto"),
    docPhoto("docPhoto"),
    otherPhoto("otherPhoto"),
    sp("sp"),
    spDesc("spDesc"),
    podPhoto("podPhoto"),
    shptPhotos("shptPhotos"),
    sl("sl"),
    slDesc("slDesc"),
    slPhoto("slPhoto"),
    signature("signature"),
    sigName("sigName"),
    consigneeEmail("consigneeEmail"),
    survey("survey"),
    loaderName("loaderName"),
    porPhoto("porPhoto"),
    lineItemPhoto("lineItemPhoto"),
    genComment("genComment"),
    direction("direction"),
    temperature("temperature"),
    reference("reference"),
    csnEmail("csnEmail"),
    customInst("customInst"),
    returnedReason("returnedReason"),
    trailerNbr("trailerNbr"),
    notAThing("notAThing");

    companion object {
        @JvmStatic
        fun fromString(s: String?): STStepItemType? {
            return values().find {
                it.displayName.equals(s, true)
            }
        }
    }
}
