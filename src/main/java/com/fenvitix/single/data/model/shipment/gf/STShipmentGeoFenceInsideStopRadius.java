/*
 * Holds the four been-inside flags for one stop, keyed by its desc text, in the same shape as the
 * shipment-level flags of STShipmentGeoFence. No constructor sets the flags, so each starts false
 * until a setter marks it. Each setter changes only its own flag, so the four can be true or false
 * in any mix.
 */
package com.fenvitix.single.data.model.shipment.gf;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class STShipmentGeoFenceInsideStopRadius extends RealmObject {

    /**
     * Since desc is the Realm primary key, a Realm holds at most one record per description, even
     * when the insideStops lists of several shipments refer to it.
     */
    @PrimaryKey
    private String desc;
    private boolean hasBeenInsideDepartingPickup;
    private boolean hasBeenInsideLeavingPickup;
    private boolean hasBeenInsideDepartingDelivery;
    private boolean hasBeenInsideLeavingDelivery;

    /**
     * Realm needs this public no-argument constructor; desc stays null until setDesc, so a record
     * should get its key before it is stored.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public STShipmentGeoFenceInsideStopRadius() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isHasBeenInsideDepartingPickup() {
        return hasBeenInsideDepartingPickup;
    }

    public void setHasBeenInsideDepartingPickup(boolean hasBeenInsideDepartingPickup) {
        this.hasBeenInsideDepartingPickup = hasBeenInsideDepartingPickup;
    }

    public boolean isHasBeenInsideLeavingPickup() {
        return hasBeenInsideLeavingPickup;
    }

    public void setHasBeenInsideLeavingPickup(boolean hasBeenInsideLeavingPickup) {
        this.hasBeenInsideLeavingPickup = hasBeenInsideLeavingPickup;
    }

    public boolean isHasBeenInsideDepartingDelivery() {
        return hasBeenInsideDepartingDelivery;
    }

    public void setHasBeenInsideDepartingDelivery(boolean hasBeenInsideDepartingDelivery) {
        this.hasBeenInsideDepartingDelivery = hasBeenInsideDepartingDelivery;
    }

    public boolean isHasBeenInsideLeavingDelivery() {
        return hasBeenInsideLeavingDelivery;
    }

    public void setHasBeenInsideLeavingDelivery(boolean hasBeenInsideLeavingDelivery) {
        this.hasBeenInsideLeavingDelivery = hasBeenInsideLeavingDelivery;
    }
}
