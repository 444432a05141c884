package com.fenvitix.single.data.model.sss.config.zelda

/**
 * Constant names are lower camel case, so valueOf needs that exact spelling.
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
    entries,
    containerNbr,
    containerType,
    lineItem,
    pin,
    customInstruction,
    boolean,
    damage
}
