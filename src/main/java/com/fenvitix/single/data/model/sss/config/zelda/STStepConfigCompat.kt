/*
 * Lists the step kinds as enum constants; their lowercase names are what name() returns, and
 * valueOf matches only that exact spelling, throwing IllegalArgumentException otherwise.
 */
package com.fenvitix.single.data.model.sss.config.zelda

/**
 * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
 */
enum class STStepConfigCompat {
    quantity,
    wt,
    vol,
    temperature,
    lineItem,
    binExchange,
    containerNbr,
    containerType,
    bobtail,
    pin,
    referenceNbr,
    sealPhoto,
    sealNbr,
    cargoPhoto,
    docPhoto,
    chassisPhoto,
    chassisNbr,
    sp,
    spDesc,
    shipmentPhoto,
    sl,
    slDesc,
    slPhoto,
    signature,
    consigneeName,
    consigneeEmail,
    survey,
    loaderName,
    genComment,
    osd,
    osdDesc,
    osdPhoto,
    damage,
    customInst,
}
