/*
 * An empty view model that takes all its behavior from STBaseViewModel.
 */
package com.fenvitix.single.ui.activity.shipment.create.camera

import com.fenvitix.single.ui.base.STBaseViewModel

class STBolCameraViewModel  : STBaseViewModel() {
}
