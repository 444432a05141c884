/*
 * Binds one page index so that a click reports that page to onPhotoClicked.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

internal class STStepPhotoClickLambda(
  private val onPhotoClicked: (index: Int) -> Unit,
  private val page: Int
) : () -> Unit {
  override fun invoke() {
    onPhotoClicked(page)
  }
}
