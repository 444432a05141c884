package com.fenvitix.single.data.model.v4.stager

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm-stored material line of a project, as the projects API returns it; _id is the material id.
 */
open class STProjectMaster : RealmObject() {
    @PrimaryKey
    var _id: String? = null
    var projectId: String? = null
    var projectName: String? = null
    var wtgType: String? = null
    var country: String? = null
    var skuNbr: String? = null
    var description: String? = null
    var qtyDP: Int = 0
    var qtyReadyForStage: Int? = null
    var qtyAddedToOrder: Int? = null
    var qtyPickedUp: Int? = null
    var qtyDelivered: Int? = null
    var qtyLostOrDamaged: Int? = null
    var whInbound: Int? = null
    var qtyScrapped: Int? = null
    var whQtyAddedToOrder: Int? = null
    var whQtyPickedUp: Int? = null
    var updated: String? = null
    var updateUser: String? = null
    var status: String? = null

    /**
     * The project this material belongs to; projectId is its definition.
     */
    fun toProjectInfo(): STProjectInfo = STProjectInfo(wtgType, country, projectId, projectName)

    /**
     * The material as it is offered for adding to an order, counted in pieces.
     */
    fun toAddMaterialInfo(): STMaterialInfo {
        return STMaterialInfo(_id, skuNbr, description, qtyDP, "Pieces").also {
            it.projectName = projectName
            it.projectNumber = projectId
            it.qtyReadyForStage = qtyReadyForStage
            it.qtyAddedToOrder = qtyAddedToOrder
            it.qtyPickedUp = qtyPickedUp
            it.qtyDelivered = qtyDelivered
            it.qtyLostOrDamaged = qtyLostOrDamaged
            it.whInbound = whInbound
            it.qtyScrapped = qtyScrapped
            it.whQtyAddedToOrder = whQtyAddedToOrder
            it.whQtyPickedUp = whQtyPickedUp
            it.updated = updated
            it.updateUser = updateUser
            it.lastStatus = status
        }
    }
}
