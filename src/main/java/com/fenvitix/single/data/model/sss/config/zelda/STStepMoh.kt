package com.fenvitix.single.data.model.sss.config.zelda

/**
 * Names are single upper-case letters, so valueOf accepts only M, O or H.
 */
enum class STStepMoh {
    M, //mandatory
    O, //optional
    H //hidden
}
