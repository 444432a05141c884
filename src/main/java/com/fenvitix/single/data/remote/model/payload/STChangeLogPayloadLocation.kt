/*
 * Mutable data holder pairing a nullable location name with a category.
 */
package com.fenvitix.single.data.remote.model.payload

data class STChangeLogPayloadLocation(var name: String?, var category: String?) {
}
