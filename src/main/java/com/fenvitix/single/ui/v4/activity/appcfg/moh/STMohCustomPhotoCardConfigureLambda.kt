/*
 * Binds one custom photo to the configure callback, so a no-argument click handler can report
 * which photo's button was tapped.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class STMohCustomPhotoCardConfigureLambda(
    private val onConfigureCustomPhotoButtonTapped: Function1<STMohConfig.STMohCustomPhoto, Unit>,
    private val customPhoto: STMohConfig.STMohCustomPhoto
) : Function0<Unit> {
    override fun invoke() {
        this.onConfigureCustomPhotoButtonTapped.invoke(this.customPhoto)
    }
}
