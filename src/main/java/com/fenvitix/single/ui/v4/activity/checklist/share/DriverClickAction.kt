/*
 * Builds a no-argument callback that passes the given driver to onDriverSelected each time it
 * runs.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver

internal fun DriverClickAction(
    onDriverSelected: (STShareMagicLinkDriver) -> Unit,
    driver: STShareMagicLinkDriver
): () -> Unit = {
    onDriverSelected(driver)
}
