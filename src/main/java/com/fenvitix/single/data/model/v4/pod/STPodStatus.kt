/*
 * Names the created, uploading and uploaded states by upper-case codes and parses a code back
 * ignoring case, returning null for null or unknown input.
 */
package com.fenvitix.single.data.model.v4.pod

import androidx.annotation.Keep
import androidx.annotation.Nullable

@Keep
enum class STPodStatus( var displayName: String) {
    created("CREATED"),
    uploading("UPLOADING"),
    uploaded("UPLOADED");

    companion object {
        @JvmStatic
        @Nullable
        @Keep
        fun fromString(value: String?): STPodStatus? {
            return entries.find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
