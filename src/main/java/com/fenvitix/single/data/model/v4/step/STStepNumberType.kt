/*
 * Names the kinds of numbered entry a step can collect.
 */
package com.fenvitix.single.data.model.v4.step

enum class STStepNumberType {
    chassis,
    seal,
    bay,
    palletCnt,
    loader,
    exchange,
    consignee,
    damage,
    temperature,
    trailer
}
