/*
 * Binds one custom photo to the remove callback, so a no-argument click handler can tell the
 * callback which photo to remove.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoCardRemoveLambda(
    private val onRemoveCustomPhotoButtonTapped: Function1<STMohConfig.STMohCustomPhoto, Unit>,
    private val customPhoto: STMohConfig.STMohCustomPhoto
) : Function0<Unit> {
    override fun invoke() {
        this.onRemoveCustomPhotoButtonTapped.invoke(this.customPhoto)
    }
}
