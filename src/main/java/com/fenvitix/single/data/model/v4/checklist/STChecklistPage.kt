/*
 * Models checklist pages as a closed set of five variants that share status, toNbr, title,
 * subtitle, buttonTitle and enabled, each adding its own payload. Because the class is sealed, a
 * when over a page can cover every variant without an else branch. All properties are var, so
 * pages can be changed in place as well as copied.
 */
package com.fenvitix.single.data.model.v4.checklist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

sealed class STChecklistPage {
    /**
     * Each variant overrides these in its primary constructor, so they count in the generated
     * equals, hashCode and copy; changing one on a page held in a hash-based set or map changes
     * its hash.
     */
    abstract var status: STChecklistEventStatus
    abstract var toNbr: String
    abstract var title: String
    abstract var subtitle: String
    abstract var buttonTitle: String
    abstract var enabled: Boolean

    /**
     * If no icon is passed, icon falls back to Icons.Rounded.CheckCircle.
     */
    data class STDeliveredPage(
        override var title: String,
        override var subtitle: String,
        override var buttonTitle: String,
        override var status: STChecklistEventStatus,
        override var toNbr: String,
        override var enabled: Boolean,
        var message: String,
        var submessage: String,
        var icon: ImageVector = Icons.Rounded.CheckCircle
    ) : STChecklistPage()

    data class STLogCheckPage(
        override var title: String,
        override var subtitle: String,
        override var buttonTitle: String,
        override var status: STChecklistEventStatus,
        override var toNbr: String,
        override var enabled: Boolean,
        var items: List<STLogCheckItem>
    ) : STChecklistPage()

    data class STChecklistEntryPage(
        override var title: String,
        override var subtitle: String,
        override var buttonTitle: String,
        override var status: STChecklistEventStatus,
        override var toNbr: String,
        override var enabled: Boolean,
        var entries: List<STChecklistEntry>
    ) : STChecklistPage()

    /**
     * checked starts true unless the caller passes false.
     */
    data class STAcknowledgementPage(
        override var title: String,
        override var subtitle: String,
        override var buttonTitle: String,
        override var status: STChecklistEventStatus,
        override var toNbr: String,
        override var enabled: Boolean,
        var acknowledgement: String,
        var checked: Boolean = true
    ) : STChecklistPage()

    /**
     * Being a Map, data keeps one value per key.
     */
    data class STInformationPage(
        override var title: String,
        override var subtitle: String,
        override var buttonTitle: String,
        override var status: STChecklistEventStatus,
        override var toNbr: String,
        override var enabled: Boolean,
        var data: Map<String, String>
    ) : STChecklistPage()
}
