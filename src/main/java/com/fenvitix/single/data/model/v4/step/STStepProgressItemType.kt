/*
 * Kinds of progress item; stepTitle picks its label from this, and items default to Photo.
 */
package com.fenvitix.single.data.model.v4.step

enum class STStepProgressItemType {
    Event,
    Photo
}
