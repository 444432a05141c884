/*
 * Names the kinds of photo a step can capture or show.
 */
package com.fenvitix.single.data.model.v4.step

enum class STPhotoType {
    doc,
    seal,
    cargo,
    other,
    podPhoto,
    podPhotos,
    osd,
    event,
    attempt,
    chassis,
    sl,
    por,
    lineItem
}
