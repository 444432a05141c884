package com.fenvitix.single.data.model.v4.checklist.data.to

data class STChecklistTO(
    var actions: List<STChecklistTOAction>,
    var company: STChecklistTOCompany,
    var customerRef: String,
    var delivery: STChecklistTOPickupDelivery,
    var deliveryInstruction: String,
    var destination: STChecklistTOOrigDest,
    var driver: STChecklistTODriver,
    var equipmentNbr: String,
    var eta: String,
    var isChecklistEnabled: Boolean,
    var orderType: String,
    var origin: STChecklistTOOrigDest,
    var pickup: STChecklistTOPickupDelivery,
    var references: List<STChecklistTOReference>,
    var requestorId: String,
    var technician: STChecklistTOTechnician,
    var token: String,
    var transportOrder: String,
    var events: List<STChecklistToEvent>
)
