/*
 * Mutable data class for one input field: title, nullable value, hint, type, name and mandatory
 * flag.
 */
package com.fenvitix.single.data.model.shipment.create.item

import com.fenvitix.single.utils.ST

data class STInputItem(var title: String, var value: String?, var hint: String, var type: ST.InputType, var name: ST.InputName, var mandatory: Boolean)
