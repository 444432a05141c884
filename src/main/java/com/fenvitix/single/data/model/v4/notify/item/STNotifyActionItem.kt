/*
 * Pairs a display title with the notification action type it triggers.
 */
package com.fenvitix.single.data.model.v4.notify.item

import com.fenvitix.single.data.model.v4.notify.STNotifyActionType

data class STNotifyActionItem(val title: String, val actionType: STNotifyActionType)
