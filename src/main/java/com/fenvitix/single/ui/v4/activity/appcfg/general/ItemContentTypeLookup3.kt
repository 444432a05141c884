/*
 * Maps a list position to the content type computed for the setting stored at that position.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.general

import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting

class ItemContentTypeLookup3(
    private val contentType: (STGeneralSetting) -> Any?,
    private val items: List<STGeneralSetting>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list fails in the list access itself.
        return contentType(items[index])
    }
}
