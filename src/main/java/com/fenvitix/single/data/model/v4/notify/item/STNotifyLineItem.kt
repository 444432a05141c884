package com.fenvitix.single.data.model.v4.notify.item

/**
 * Separator row of the notify list.
 */
data class STNotifyLineItem(val title: String)
