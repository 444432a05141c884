/*
 * Keeps the change-log update results whose status is 200 or 208 and whose changeLogId is neither
 * null nor empty.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId

object STChangeLogUtils {
    @JvmStatic
    fun successUpdateIds(changeLogIds: List<STChangeLogUpdateId>): List<STChangeLogUpdateId> {
        return changeLogIds.filter {
            (it.status == 200 || it.status == 208) && !it.changeLogId.isNullOrEmpty()
        }
    }
}
