/*
 * Adds a samples() extension on STShipmentManifest's companion that returns three fixed manifests,
 * all sharing one address.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.model.shipment.info.STShipmentAddress

/**
 * Each sample passes an empty list as its eleventh argument; only the second passes a trailing
 * true, so the other two use that parameter's default.
 */
fun STShipmentManifest.Companion.samples() = listOf(
    STShipmentManifest("1", "1234567","1234567","Beras merah enak","3","Pallet","2","Kg","1",STShipmentAddress(null,null,"89109","NV","Las Vegas","100 Sample Street",null,null,"Alex Carter"), emptyList()),
    STShipmentManifest("2", "1234568","1234568","Sayur asem pedas","4","Ctn","4","Kg","1",STShipmentAddress(null,null,"89109","NV","Las Vegas","100 Sample Street",null,null,"Alex Carter"), emptyList(), true),
    STShipmentManifest("3", "1234569","1234569","Rendang ayam special","2","Box","9","Kg","1",STShipmentAddress(null,null,"89109","NV","Las Vegas","100 Sample Street",null,null,"Alex Carter"), emptyList())
)
