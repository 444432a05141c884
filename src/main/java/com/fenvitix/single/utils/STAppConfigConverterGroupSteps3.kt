/*
 * A function object that maps an STMohStep to its moh value, typed (STMohStep) -> CharSequence.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import kotlin.jvm.functions.Function1

internal object STAppConfigConverterGroupSteps3 : Function1<STMohStep, CharSequence> {
    override fun invoke(it: STMohStep): CharSequence {
        return it.moh
    }
}
