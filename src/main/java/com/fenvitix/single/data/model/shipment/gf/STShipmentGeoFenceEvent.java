/*
 * Records one named geofence event and the time it was created, set to the moment of construction
 * by both constructors.
 */
package com.fenvitix.single.data.model.shipment.gf;

import io.realm.RealmObject;

import java.util.Date;

public class STShipmentGeoFenceEvent extends RealmObject {

    private String name;
    private Date created;

    @SuppressWarnings({"UnusedDeclaration"})
    public STShipmentGeoFenceEvent() {
        this.created = new Date();
    }

    public STShipmentGeoFenceEvent(String name) {
        this.created = new Date();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Overwrites the construction time, which lets a stored or replayed event keep its real time.
     */
    public void setCreated(Date created) {
        this.created = created;
    }
}
