/*
 * Keeps per-shipment geofence state in Realm, keyed by shipmentId. It holds the last pickup and
 * delivery distances with their unit string, a list of named, timestamped events, four been-inside
 * flags for the shipment as a whole and a list of per-stop records that repeat those flags. Both
 * constructors start with empty lists, all flags false and updated set to the moment of
 * construction. Only the three-argument one also fills the shipment id, number and unit.
 */
package com.fenvitix.single.data.model.shipment.gf;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class STShipmentGeoFence extends RealmObject {

    /**
     * Realm keeps at most one object per shipmentId, so each shipment gets a single state record
     * here.
     */
    @PrimaryKey
    private String shipmentId;
    private String shipmentNbr;
    /**
     * Neither constructor sets the two distances, so they read 0.0 until the setters store a first
     * value; the stored number carries no unit of its own and is read against distUom.
     */
    private double prevPickupDist;
    private double prevDeliveryDist;
    private String distUom;
    private RealmList<STShipmentGeoFenceEvent> events;
    private Date updated;
    private boolean hasBeenInsideDepartingPickup;
    private boolean hasBeenInsideLeavingPickup;
    private boolean hasBeenInsideDepartingDelivery;
    private boolean hasBeenInsideLeavingDelivery;
    private RealmList<STShipmentGeoFenceInsideStopRadius> insideStops;

    /**
     * Realm calls this no-argument form, so it creates the lists and timestamp too, which keeps
     * getEvents and getInsideStops non-null even on a bare object.
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public STShipmentGeoFence() {
        this.events = new RealmList<>();
        this.updated = new Date();
        this.hasBeenInsideDepartingPickup = false;
        this.hasBeenInsideLeavingPickup = false;
        this.hasBeenInsideDepartingDelivery = false;
        this.hasBeenInsideLeavingDelivery = false;
        this.insideStops = new RealmList<>();
    }

    /**
     * shipmentNbr and distUom are stored as given, with no check for null or empty values.
     */
    public STShipmentGeoFence(String shipmentId, String shipmentNbr, String distUom) {
        this.events = new RealmList<>();
        this.updated = new Date();
        this.hasBeenInsideDepartingPickup = false;
        this.hasBeenInsideLeavingPickup = false;
        this.hasBeenInsideDepartingDelivery = false;
        this.hasBeenInsideLeavingDelivery = false;
        this.insideStops = new RealmList<>();
        this.shipmentId = shipmentId;
        this.shipmentNbr = shipmentNbr;
        this.distUom = distUom;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getShipmentNbr() {
        return shipmentNbr;
    }

    public void setShipmentNbr(String shipmentNbr) {
        this.shipmentNbr = shipmentNbr;
    }

    public double getPrevPickupDist() {
        return prevPickupDist;
    }

    public void setPrevPickupDist(double prevPickupDist) {
        this.prevPickupDist = prevPickupDist;
    }

    public double getPrevDeliveryDist() {
        return prevDeliveryDist;
    }

    public void setPrevDeliveryDist(double prevDeliveryDist) {
        this.prevDeliveryDist = prevDeliveryDist;
    }

    public String getDistUom() {
        return distUom;
    }

    public void setDistUom(String distUom) {
        this.distUom = distUom;
    }

    public RealmList<STShipmentGeoFenceEvent> getEvents() {
        return events;
    }

    /**
     * Replaces the whole list reference instead of appending, so events added earlier through
     * getEvents are dropped unless the new list holds them.
     */
    public void setEvents(RealmList<STShipmentGeoFenceEvent> events) {
        this.events = events;
    }

    public Date getUpdated() {
        return updated;
    }

    /**
     * None of the other setters change this timestamp, so a caller that wants it to track changes
     * must set it explicitly.
     */
    public void setUpdated(Date updated) {
        this.updated = updated;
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

    public RealmList<STShipmentGeoFenceInsideStopRadius> getInsideStops() {
        return insideStops;
    }

    public void setInsideStops(RealmList<STShipmentGeoFenceInsideStopRadius> insideStops) {
        this.insideStops = insideStops;
    }
}
