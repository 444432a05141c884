/*
 * Mutable data class for one selection field: title, nullable value, hint, selection type and
 * mandatory flag.
 */
package com.fenvitix.single.data.model.shipment.create.item

import com.fenvitix.single.utils.ST

data class STSelectionItem(var title: String, var value: String?, var hint: String, var type: ST.SelectionItemType, var mandatory: Boolean)
