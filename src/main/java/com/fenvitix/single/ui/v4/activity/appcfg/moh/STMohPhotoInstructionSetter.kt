/*
 * Sets the held STMohPhoto's instruction to each string received; any other config subtype makes
 * the cast throw.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohPhotoInstructionSetter(private val item: STMohConfig) : (String) -> Unit {
    override fun invoke(it: String) {
        (item as STMohConfig.STMohPhoto).instruction = it
    }
}
