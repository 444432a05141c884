/*
 * Enumerates the two receiver field kinds: reference and manifest.
 */
package com.fenvitix.single.data.model.v4.receiver

enum class STReceiverFieldType {
    reference, manifest
}
