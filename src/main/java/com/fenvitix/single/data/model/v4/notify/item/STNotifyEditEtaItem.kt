/*
 * Holds the title, value, hint and unit text of an ETA edit field.
 */
package com.fenvitix.single.data.model.v4.notify.item

data class STNotifyEditEtaItem(val title: String, val value: String, val hint: String, val uom: String)
