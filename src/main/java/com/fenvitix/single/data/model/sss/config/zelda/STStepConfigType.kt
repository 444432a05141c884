package com.fenvitix.single.data.model.sss.config.zelda

import com.google.gson.annotations.SerializedName

/**
 * Constant names are lower camel case, so valueOf needs that exact spelling. The "entries" type is
 * named entryList, since Kotlin reserves entries on enums; Gson still reads and writes "entries".
 */
enum class STStepConfigType {
    text,
    textMultiLine,
    number,
    photo,
    survey,
    signature,
    selection,
    multiSelection,
    @SerializedName("entries")
    entryList,
    containerNbr,
    containerType,
    lineItem,
    pin,
    customInstruction,
    boolean,
    damage
}
