/*
 * Closed set of two events, each carrying an STMohCustomPhoto, so a when over them can be
 * exhaustive without an else branch.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

sealed class STMohCustomPhotoEvent {

    data class MohCustomPhotoConfigured(val customPhoto: STMohConfig.STMohCustomPhoto): STMohCustomPhotoEvent()

    data class MohCustomPhotoRemoved(val customPhoto: STMohConfig.STMohCustomPhoto): STMohCustomPhotoEvent()
}
