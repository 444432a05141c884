/*
 * Turns device locations into geo-fence events for the user's shipments, using per-shipment
 * thresholds from the company fence config. A check starts from checkForGeoFenceEventAtLocation,
 * either when called directly or when the geo-fence timer finishes. It stops the timer, loads
 * shipments asynchronously, throttles each shipment by its stored geo-fence record, and then takes
 * one of three paths: active stop, delivered last stop, or plain pickup/delivery. Every path
 * rebuilds and stores that record with accumulated events, "has been inside" flags and last
 * distances. Any collected events go out in one payload, and the shipments are refreshed before
 * the processing flag clears and the timer restarts.
 */
package com.fenvitix.single.handler;

import android.location.Location;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.gf.STShipmentCreateEventUpdate;
import com.fenvitix.single.data.model.shipment.gf.STShipmentEventLogDesc;
import com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence;
import com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent;
import com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius;
import com.fenvitix.single.data.model.shipment.gf.STShipmentStopGeoFenceEventDesc;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType;
import com.fenvitix.single.data.model.sss.config.STGeoFenceConfig;
import com.fenvitix.single.data.model.sss.config.STGeoFenceDistanceUom;
import com.fenvitix.single.data.model.sss.config.STGeoFenceOption;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.STSummaryStatus;
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs;
import com.fenvitix.single.data.remote.model.payload.STShipmentCreateEventPayload;
import com.fenvitix.single.data.repository.STGeoFenceRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STPingUtils;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STUtils;

import io.realm.RealmList;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps one in-flight check at a time through the processing flag, and keeps geo-fence state
 * between checks in the repository records rather than in fields.
 */
@SuppressWarnings("all")
public class STGeoFenceHandler {
    private static final String TAG = "STGeoFenceHandler";
    /**
     * 3 * 60 * 1000 = 180,000 ms, the least time that must pass since a shipment's record was last
     * updated before it is evaluated again.
     */
    private static final long kGeoFenceCheckInterval = 3 * 60 * 1000; // 3minutes

    /**
     * When true, insideGeoFenceCheckTimeWindow applies the pickup-start and delivery-end window;
     * when false, every shipment counts as inside it.
     */
    public final static boolean kGeoFenceIntervalCheckEnabled = true;
    /**
     * Enables the ratio-based fallback that lets a shipment for which isNoPickup() is true still
     * send pickupDeparting and pickupLeaving without ever having entered the pickup radius.
     */
    public final static boolean kGeoFenceNoPickupCheckEnabled = true;

    // Distance to delivery should be less than 50% of pickup distance to delivery
    private final static double kGeoFenceNoPickupDistanceToDeliveryCheck = 0.5;

    // Distance from current location to next stop should be less than 30% of previous stop to next stop
    private final static double kGeoFenceNoPickupNoDeliveryDistanceToBetweenStopCheck = 0.3;

    /**
     * Set at the start of a check and cleared only on the no-shipments or no-events paths, or in
     * refreshShipment after a send, so it spans the whole asynchronous chain.
     */
    private boolean processing = false;
    /**
     * Sends the batched event payload.
     */
    private final STSssOperationHandler operationHandler;
    /**
     * Supplies the shipments to check and refreshes them after events are sent.
     */
    private final STShipmentRepository shipmentRepo;
    /**
     * Loads and stores the per-shipment geo-fence records that carry state from one check to the
     * next.
     */
    private final STGeoFenceRepository geoFenceRepo;
    /**
     * Stopped while a check runs and restarted when it ends; its finish callback starts the next
     * check.
     */
    private final STGeoFenceTimer geoFenceTimer;

    /**
     * Receives its collaborators by injection and registers the timer callback at construction, so
     * the timer can start checks with no other setup.
     */
    @Inject
    public STGeoFenceHandler(STSssOperationHandler operationHandler, STShipmentRepository shipmentRepo, STGeoFenceRepository geoFenceRepo, STGeoFenceTimer geoFenceTimer) {
        this.operationHandler = operationHandler;
        this.shipmentRepo = shipmentRepo;
        this.geoFenceRepo = geoFenceRepo;
        this.geoFenceTimer = geoFenceTimer;

        // Must run after geoFenceTimer is assigned, because it calls setFinishCallback on that
        // field.
        setupGeoFenceTimerFinishCallback();
    }

    /**
     * On timer finish, checks at the last known ping location; if none is available, nothing runs
     * and this callback does not restart the timer.
     */
    private void setupGeoFenceTimerFinishCallback() {
        geoFenceTimer.setFinishCallback(() -> {
            Log.d(TAG, "setupGeoFenceTimerFinishCallback: IKT-geo-fence timer finish callback invoked..");
            Location location = STPingUtils.getLastLocation();
            if (location != null) {
                checkForGeoFenceEventAtLocation(location);
            }
        });
    }

    /**
     * Calls that arrive while a check is in flight are dropped, not queued, so the location passed
     * in is simply discarded.
     */
    public void checkForGeoFenceEventAtLocation(Location location) {
        if (!processing) {
            processing = true;

            // Stopping the timer first keeps its callback from starting an overlapping check while
            // shipments load.
            geoFenceTimer.stopTimer();
            // The rest runs in the repository callback, so processing stays true until one of the
            // branches below clears it.
            shipmentRepo.getShipmentsForGeoFenceWithCallback(shipments -> {
                if (shipments != null && !shipments.isEmpty()) {
                    Log.d(TAG, "checkForGeoFenceEventAtLocation: IKT-number of shipment for geo-fence check: " + shipments.size());
                    List<STShipmentCreateEventUpdate> events = new ArrayList<>();
                    for (STShipmentEntity shipment : shipments) {
                        // Shipments whose config option is none are skipped and get no record read
                        // or write.
                        if (geoFenceType(shipment) == STGeoFenceOption.none) {
                            Log.d(TAG, "checkForGeoFenceEventAtLocation: IKT-geo-fence option is none for " + shipment.getShipmentNbr());
                        } else {
                            events.addAll(checkGeoFenceEventForShipmentAtLocation(shipment, location));
                        }
                    }

                    // With events, processing stays set until refreshShipment completes; with
                    // none, the flag clears and the timer restarts right away.
                    if (!events.isEmpty()) {
                        sendGeoFenceEvent(events);
                    } else {
                        processing = false;
                        geoFenceTimer.startTimer();
                    }
                } else {
                    Log.d(TAG, "checkForGeoFenceEventAtLocation: IKT-no shipment for geo-fence!!!");
                    processing = false;
                    geoFenceTimer.startTimer();
                }
            });
        }
    }

    /**
     * The first time a shipment is seen, only a baseline record is stored and no events are
     * returned, so events come only from later checks that find that record.
     */
    private List<STShipmentCreateEventUpdate> checkGeoFenceEventForShipmentAtLocation(STShipmentEntity shipment, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        STShipmentGeoFence geoFenceInfo = geoFenceRepo.findShipmentGeoFenceByShipmentId(shipment.getId());
        if (geoFenceInfo == null) {
            createOrUpdateShipmentGeoFenceInfo(shipment, null, location, null, null);
        } else {
            // The throttle reads the stored record's updated time; if it has none, the elapsed
            // time counts as 0 and the shipment is skipped.
            if (shouldCheckForGeoFence(geoFenceInfo)) {
                if (insideGeoFenceCheckTimeWindow(shipment)) {
                    events.addAll(collectGeoFenceEvents(geoFenceInfo, shipment, location));
                } else {
                    // Outside the time window, no events are built but the record is still rebuilt
                    // with the current pickup and delivery distances.
                    createOrUpdateShipmentGeoFenceInfo(shipment, null, location, null, geoFenceInfo);
                }
            }
        }

        return events;
    }

    /**
     * The checks run in this order: an active stop wins; otherwise a delivered last stop gets only
     * departing and leaving checks for that stop; otherwise the plain pickup/delivery thresholds
     * apply.
     */
    private List<STShipmentCreateEventUpdate> collectGeoFenceEvents(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, Location location) {
        if (shipment.hasActiveStop()) {
            return geoFenceEventsForStop(geoFenceInfo, shipment, location);
        } else if (shipment.hasDeliveredLastStop()) {
            return departingAndLeavingGeoFenceEventForStop(geoFenceInfo, shipment, shipment.lastStop(), location);
        } else {
            return geoFenceEventsForNonStop(geoFenceInfo, shipment, location);
        }
    }

    /**
     * For a current stop, the previous stop is checked both ways (approach and departure) before
     * the current stop's approach and in-transit checks; a null current stop yields no events and
     * no record write.
     */
    private List<STShipmentCreateEventUpdate> geoFenceEventsForStop(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        STShipmentStop stop = shipment.getCurrentStop();

        if (stop != null) {
            STShipmentStop previousStop = shipment.previousStop();
            if (previousStop != null) {
                // Each helper stores the record itself, and each starts from the same geoFenceInfo
                // passed in here rather than from what an earlier helper wrote.
                events.addAll(approachingAndArrivingGeoFenceEventForStop(geoFenceInfo, shipment, previousStop, location));
                events.addAll(departingAndLeavingGeoFenceEventForStop(geoFenceInfo, shipment, previousStop, location));
            }
            events.addAll(approachingAndArrivingGeoFenceEventForStop(geoFenceInfo, shipment, stop, location));
            events.addAll(intransitGeoFenceEventForStop(geoFenceInfo, shipment, stop, location));
        }

        return events;
    }

    /**
     * Emits a single in-transit event when the shipment has a stop in-transit trigger, has not
     * logged intransit yet, and the last stop is not delivered.
     */
    private List<STShipmentCreateEventUpdate> intransitGeoFenceEventForStop(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, STShipmentStop stop, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        boolean intransitEventExists = shipment.hasEvent(STShipmentEventLogDesc.intransit);
        boolean hasDeliveredLastStop = shipment.hasDeliveredLastStop();

        if (shipment.hasInTransitTriggerEventForStop() && !intransitEventExists && !hasDeliveredLastStop) {
            STGeoFenceDistanceUom geoFenceDistanceUom = geoFenceDistUom(shipment);

            // If the stop distance is invalid, it stays -1 and is still sent as the event's stop
            // distance.
            double distance = stop.distanceFromLocation(location);
            if (isValidDistance(distance)) {
                distance = STShipmentUtils.convertDistance(distance, geoFenceDistanceUom);
            }

            // The -1 arguments fill the pickup and delivery distances, which this event does not
            // use; the stop distance is set afterwards.
            STShipmentCreateEventUpdate geoFenceEvent = createGeoFenceEvent(STShipmentEventLogDesc.intransit, -1, -1, geoFenceDistanceUom, shipment, location);
            geoFenceEvent.setSDist(distance);
            events.add(geoFenceEvent);

            // The record is updated only when the event is actually built.
            updateGeoFenceInfo(shipment, stop, location, events, geoFenceInfo);
        }

        return events;
    }

    /**
     * Fires approaching and arriving when the converted distance is strictly below the threshold
     * for the stop's type; e.g. approaching 10, arriving 2 and a distance of 1.5 send both events
     * in one batch.
     */
    private List<STShipmentCreateEventUpdate> approachingAndArrivingGeoFenceEventForStop(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, STShipmentStop stop, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        STGeoFenceConfig geoFenceConfig = geoFenceConfig(shipment);
        STGeoFenceDistanceUom geoFenceDistanceUom = geoFenceDistUom(shipment);

        double distance = stop.distanceFromLocation(location);
        // An invalid distance returns before any record write, so the inside-stop flags for this
        // stop are not updated on this check.
        if (!isValidDistance(distance)) {
            Log.d(TAG, "approachingAndArrivingGeoFenceEventForStop: IKT-stop has invalid distance!");
            return events;
        }

        // Thresholds are in the config's unit, so the raw distance is converted before any
        // comparison.
        distance = STShipmentUtils.convertDistance(distance, geoFenceDistanceUom);

        // Already-sent is read from the shipment's own event log, which changes only after a send
        // and refresh, so a repeat is blocked only once the refreshed shipment shows the event.
        boolean approachingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.approaching));
        int approachingDist = stop.typeOfPickup() ? geoFenceConfig.getPickupApproaching() : geoFenceConfig.getDeliveryApproaching();
        if (approachingDist > distance && !approachingEventSent) {
            events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.approaching, distance, geoFenceDistanceUom, shipment, stop, location));
        }

        boolean arrivingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.arriving));
        int arrivingDist = stop.typeOfPickup() ? geoFenceConfig.getPickupArriving() : geoFenceConfig.getDeliveryArriving();
        if (arrivingDist > distance && !arrivingEventSent) {
            events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.arriving, distance, geoFenceDistanceUom, shipment, stop, location));
        }

        updateGeoFenceInfo(shipment, stop, location, events, geoFenceInfo);
        return events;
    }

    /**
     * Departing and leaving need the distance to be strictly above the threshold, plus one of
     * three conditions: the stop is picked up or delivered; approaching or arriving was sent and
     * the stored record shows the vehicle inside that radius earlier; or the location is close to
     * the next stop.
     */
    private List<STShipmentCreateEventUpdate> departingAndLeavingGeoFenceEventForStop(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, STShipmentStop stop, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        STGeoFenceConfig geoFenceConfig = geoFenceConfig(shipment);
        STGeoFenceDistanceUom geoFenceDistanceUom = geoFenceDistUom(shipment);

        double distance = stop.distanceFromLocation(location);
        if (!isValidDistance(distance)) {
            Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-stop has invalid distance!");
            return events;
        }

        // A completed stop (picked up or delivered) skips the other conditions in both checks
        // below.
        boolean stopIsPickedUpOrDelivered = stop.pickedUp() || stop.delivered();
        boolean approachingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.approaching));
        boolean arrivingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.arriving));
        boolean approachingOrArrivingHasBeenSent = approachingEventSent || arrivingEventSent;
        // Read from the stored record before this call's own write, so it reflects earlier checks
        // only.
        boolean hasBeenInsideDepartingRadius = hasBeenInsideStopDepartingGfRadius(shipment, stop, geoFenceInfo);
        // Computed on raw stop positions, with its own unit conversion, so the ordering against
        // the conversion below does not matter.
        boolean distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop = distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop(shipment, stop, location);

        distance = STShipmentUtils.convertDistance(distance, geoFenceDistanceUom);

        boolean departingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.departing));
        // Both the threshold pair and the stored flags are chosen by stop.typeOfPickup(), so a
        // pickup stop is judged only by its pickup departing and leaving values.
        int departingDist = stop.typeOfPickup() ? geoFenceConfig.getPickupDeparting() : geoFenceConfig.getDeliveryDeparting();
        if (distance > departingDist && !departingEventSent) {
            if (stopIsPickedUpOrDelivered) {
                Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending departing stop for picked up/delivered stop");
                events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.departing, distance, geoFenceDistanceUom, shipment, stop, location));
            } else {
                if (approachingOrArrivingHasBeenSent && hasBeenInsideDepartingRadius) {
                    Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending departing stop for approachingOrArrivingHasBeenSent && hasBeenInsideDepartingRadius");
                    events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.departing, distance, geoFenceDistanceUom, shipment, stop, location));
                } else if (distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop) {
                    Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending departing stop for distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop");
                    events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.departing, distance, geoFenceDistanceUom, shipment, stop, location));
                }
            }
        }

        // Evaluated independently of departing, so a single location beyond both radii can send
        // departing and leaving together.
        boolean hasBeenInsideLeavingRadius = hasBeenInsideStopLeavingGfRadius(shipment, stop, geoFenceInfo);
        boolean leavingEventSent = shipment.hasStopGeoFenceEvent(stop.geoFenceEventDescFor(STShipmentStopGeoFenceEventDesc.leaving));
        int leavingDist = stop.typeOfPickup() ? geoFenceConfig.getPickupLeft() : geoFenceConfig.getDeliveryLeft();
        if (distance > leavingDist && !leavingEventSent) {
            if (stopIsPickedUpOrDelivered) {
                Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending leaving stop for picked up/delivered stop");
                events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.leaving, distance, geoFenceDistanceUom, shipment, stop, location));
            } else {
                if (approachingOrArrivingHasBeenSent && hasBeenInsideLeavingRadius) {
                    Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending leaving stop for approachingOrArrivingHasBeenSent && hasBeenInsideLeavingRadius");
                    events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.leaving, distance, geoFenceDistanceUom, shipment, stop, location));
                } else if (distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop) {
                    Log.d(TAG, "departingAndLeavingGeoFenceEventForStop: IKT-sending leaving stop for distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop");
                    events.add(createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc.leaving, distance, geoFenceDistanceUom, shipment, stop, location));
                }
            }
        }

        // Stores the stop's inside-radius flags from this location along with the descriptions of
        // any events built here.
        updateGeoFenceInfo(shipment, stop, location, events, geoFenceInfo);
        return events;
    }

    /**
     * Used when there is no active stop and the last stop is not delivered; it walks pickup
     * thresholds, then in-transit, then delivery thresholds, and builds every event with both
     * distances.
     */
    private List<STShipmentCreateEventUpdate> geoFenceEventsForNonStop(STShipmentGeoFence geoFenceInfo, STShipmentEntity shipment, Location location) {
        List<STShipmentCreateEventUpdate> events = new ArrayList<>();
        STGeoFenceConfig geoFenceConfig = geoFenceConfig(shipment);
        STGeoFenceDistanceUom geoFenceDistanceUom = geoFenceDistUom(shipment);

        // Each distance is -1 when unavailable; conversion is skipped for -1, so the sentinel
        // reaches the events unchanged.
        double pPickupDist = STShipmentUtils.distanceToPickup(shipment, location);
        double pDeliveryDist = STShipmentUtils.distanceToDelivery(shipment, location);
        if (isValidDistance(pPickupDist)) {
            pPickupDist = STShipmentUtils.convertDistance(pPickupDist, geoFenceDistanceUom);
        }
        if (isValidDistance(pDeliveryDist)) {
            pDeliveryDist = STShipmentUtils.convertDistance(pDeliveryDist, geoFenceDistanceUom);
        }

        // Both flags come from the shipment's event log and gate whole groups of events: nothing
        // before pickup fires once delivered, and delivery departing and leaving fire only after
        // delivery.
        boolean shipmentHasBeenPickedUp = shipment.hasEvent(STShipmentEventLogDesc.pickedUp);
        boolean shipmentHasBeenDelivered = shipment.hasEvent(STShipmentEventLogDesc.delivered);

        // Pickup geo-fence
        if (isValidDistance(pPickupDist)) { // only append when valid distance
            // Strictly-less-than comparison, so a distance equal to the threshold does not count
            // as approaching.
            boolean shouldSendPickupApproachingEvent = pPickupDist < geoFenceConfig.getPickupApproaching();
            boolean pickupApproachingTagged = shipment.hasEvent(STShipmentEventLogDesc.pickupApproaching);
            if (shouldSendPickupApproachingEvent && !pickupApproachingTagged && !shipmentHasBeenPickedUp && !shipmentHasBeenDelivered) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupApproaching for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupApproaching, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }

            boolean shouldSendPickupArrivingEvent = pPickupDist < geoFenceConfig.getPickupArriving();
            boolean pickupArrivingTagged = shipment.hasEvent(STShipmentEventLogDesc.pickupArriving);
            if (shouldSendPickupArrivingEvent && !pickupArrivingTagged && !shipmentHasBeenPickedUp && !shipmentHasBeenDelivered) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupArriving for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupArriving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }

            boolean shipmentIsNoPickup = shipment.isNoPickup();
            // Unlike the stop path, which needs approaching or arriving, this fallback needs both
            // pickup events logged.
            boolean approachingAndArrivingPickupSent = pickupApproachingTagged && pickupArrivingTagged;

            boolean shouldSendPickupDepartingEvent = pPickupDist > geoFenceConfig.getPickupDeparting();
            boolean pickupDepartingTagged = shipment.hasEvent(STShipmentEventLogDesc.pickupDeparting);
            // Set by earlier record writes whenever the pickup distance was below the departing
            // threshold.
            boolean hasBeenInsideDepartingPickup = geoFenceInfo.isHasBeenInsideDepartingPickup();
            if (shouldSendPickupDepartingEvent && !pickupDepartingTagged && !shipmentHasBeenDelivered) {
                // A logged pickup alone is enough to send departing once beyond the radius.
                if (shipmentHasBeenPickedUp) {
                    Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupDeparting: shipmentHasBeenPickedUp for " + shipment.getShipmentNbr());
                    events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupDeparting, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                } else if (approachingAndArrivingPickupSent && hasBeenInsideDepartingPickup) {
                    Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupDeparting: approachingAndArrivingPickupSent && hasBeenInsideDepartingPickup for " + shipment.getShipmentNbr());
                    events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupDeparting, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                } else if (kGeoFenceNoPickupCheckEnabled && shipmentIsNoPickup) {
                    if (shouldSendGeoFenceEventForNoPickup(shipment, pDeliveryDist)) {
                        Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupDeparting: kGeoFenceNoPickupCheckEnabled && shipmentIsNoPickup && shouldSendGeoFenceEventForNoPickup for " + shipment.getShipmentNbr());
                        events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupDeparting, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                    }
                }
            }

            // Mirrors the departing rules, using the leaving threshold and the leaving flag from
            // the stored record.
            boolean shouldSendPickupLeavingEvent = pPickupDist > geoFenceConfig.getPickupLeft();
            boolean pickupLeavingTagged = shipment.hasEvent(STShipmentEventLogDesc.pickupLeaving);
            boolean hasBeenInsideLeavingPickup = geoFenceInfo.isHasBeenInsideLeavingPickup();
            if (shouldSendPickupLeavingEvent && !pickupLeavingTagged && !shipmentHasBeenDelivered) {
                if (shipmentHasBeenPickedUp) {
                    Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupLeaving: shipmentHasBeenPickedUp for " + shipment.getShipmentNbr());
                    events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupLeaving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                } else if (approachingAndArrivingPickupSent && hasBeenInsideLeavingPickup) {
                    Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupLeaving: approachingAndArrivingPickupSent && hasBeenInsideLeavingPickup for " + shipment.getShipmentNbr());
                    events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupLeaving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                } else if (kGeoFenceNoPickupCheckEnabled && shipmentIsNoPickup) {
                    if (shouldSendGeoFenceEventForNoPickup(shipment, pDeliveryDist)) {
                        Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending pickupLeaving: kGeoFenceNoPickupCheckEnabled && shipmentIsNoPickup && shouldSendGeoFenceEventForNoPickup for " + shipment.getShipmentNbr());
                        events.add(createGeoFenceEvent(STShipmentEventLogDesc.pickupLeaving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
                    }
                }
            }
        } else {
            Log.d(TAG, "geoFenceEventsForNonStop: IKT-invalid distance to pickup location for " + shipment.getShipmentNbr() + "!!!");
        }

        // Does not depend on either distance being valid; it fires once a trigger event is present
        // and intransit is not yet logged.
        boolean intransitTagged = shipment.hasEvent(STShipmentEventLogDesc.intransit);
        if (!intransitTagged && shipment.hasInTransitTriggerEvent()) {
            Log.d(TAG, String.format("geoFenceEventsForNonStop: IKT-will be sending intransit geo-fence event based on defined trigger event: %s", shipment.getShipmentNbr()));
            events.add(createGeoFenceEvent(STShipmentEventLogDesc.intransit, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
        }

        // Delivery geo-fence
        if (isValidDistance(pDeliveryDist)) { // only append when valid distance
            // Delivery approaching and arriving are further gated by
            // approachingAndArrivingDeliveryEventsAllowed, which pickup events do not have.
            boolean allowApproachingAndArrivingDeliveryEvents = shipment.approachingAndArrivingDeliveryEventsAllowed();

            boolean shouldSendDeliveryApproachingEvent = pDeliveryDist < geoFenceConfig.getDeliveryApproaching();
            boolean deliveryApproachingTagged = shipment.hasEvent(STShipmentEventLogDesc.deliveryApproaching);
            if (shouldSendDeliveryApproachingEvent && !deliveryApproachingTagged && !shipmentHasBeenDelivered && allowApproachingAndArrivingDeliveryEvents) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending deliveryApproaching for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.deliveryApproaching, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }

            boolean shouldSendDeliveryArrivingEvent = pDeliveryDist < geoFenceConfig.getDeliveryArriving();
            boolean deliveryArrivingTagged = shipment.hasEvent(STShipmentEventLogDesc.deliveryArriving);
            if (shouldSendDeliveryArrivingEvent && !deliveryArrivingTagged && !shipmentHasBeenDelivered && allowApproachingAndArrivingDeliveryEvents) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending deliveryArriving for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.deliveryArriving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }

            boolean shouldSendDeliveryDepartingEvent = pDeliveryDist > geoFenceConfig.getDeliveryDeparting();
            boolean deliveryDepartingTagged = shipment.hasEvent(STShipmentEventLogDesc.deliveryDeparting);
            // Delivery departing and leaving have no fallbacks; they need a logged delivery and a
            // distance strictly above the threshold.
            if (shouldSendDeliveryDepartingEvent && !deliveryDepartingTagged && shipmentHasBeenDelivered) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending deliveryDeparting for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.deliveryDeparting, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }

            boolean shouldSendLeftDeliveryEvent = pDeliveryDist > geoFenceConfig.getDeliveryLeft();
            boolean deliveryLeavingTagged = shipment.hasEvent(STShipmentEventLogDesc.deliveryLeaving);
            if (shouldSendLeftDeliveryEvent && !deliveryLeavingTagged && shipmentHasBeenDelivered) {
                Log.d(TAG, "geoFenceEventsForNonStop: IKT-will be sending deliveryLeaving for " + shipment.getShipmentNbr());
                events.add(createGeoFenceEvent(STShipmentEventLogDesc.deliveryLeaving, pPickupDist, pDeliveryDist, geoFenceDistanceUom, shipment, location));
            }
        } else {
            Log.d(TAG, "geoFenceEventsForNonStop: IKT-invalid distance to delivery location for " + shipment.getShipmentNbr() + "!!!");
        }

        // With a null stop, the rebuilt record copies no inside-stop entries from the stored one.
        updateGeoFenceInfo(shipment, null, location, events, geoFenceInfo);
        return events;
    }

    /**
     * Compares the converted remaining distance with the full pickup-to-delivery distance; e.g. a
     * total of 40 and a remaining 15 give 0.375 < 0.5, which is true. Either distance being -1
     * gives false.
     */
    private boolean shouldSendGeoFenceEventForNoPickup(STShipmentEntity shipment, double currentDistToDelivery) {
        if (currentDistToDelivery != -1) {
            double pTotalDist = STShipmentUtils.distanceFromPickupToDelivery(shipment);
            if (pTotalDist != -1) {
                // currentDistToDelivery arrives already converted, so only the total is converted
                // here to put both in the same unit.
                return (currentDistToDelivery / STShipmentUtils.convertDistance(pTotalDist, geoFenceDistUom(shipment))) < kGeoFenceNoPickupDistanceToDeliveryCheck;
            }
        }

        return false;
    }

    /**
     * Reduces events to their description strings; an empty list becomes null, and the record is
     * still rebuilt.
     */
    private void updateGeoFenceInfo(STShipmentEntity shipment, STShipmentStop stop, Location location, List<STShipmentCreateEventUpdate> deliveryEvents, STShipmentGeoFence storedGfInfo) {
        if (deliveryEvents.isEmpty()) {
            createOrUpdateShipmentGeoFenceInfo(shipment, stop, location, null, storedGfInfo);
        } else {
            List<String> eventDescArray = new ArrayList<>();
            for (STShipmentCreateEventUpdate event : deliveryEvents) {
                eventDescArray.add(event.getEventDesc());
            }
            createOrUpdateShipmentGeoFenceInfo(shipment, stop, location, eventDescArray, storedGfInfo);
        }
    }

    /**
     * Builds a new record each time instead of changing the stored one: events are the stored ones
     * plus the new descriptions, pickup and delivery flags and distances come from this location,
     * and stop entries are carried over by tag.
     */
    private void createOrUpdateShipmentGeoFenceInfo(STShipmentEntity shipment, STShipmentStop stop, Location location, List<String> eventDescArray, STShipmentGeoFence storedGfInfo) {
        STGeoFenceConfig config = geoFenceConfig(shipment);
        STGeoFenceDistanceUom geoFenceDistanceUom = geoFenceDistUom(shipment);

        // A null or empty description list just adds no events.
        RealmList<STShipmentGeoFenceEvent> eventsDt = new RealmList<>();
        if (eventDescArray != null && !eventDescArray.isEmpty()) {
            for (String eventDesc : eventDescArray) {
                eventsDt.add(new STShipmentGeoFenceEvent(eventDesc));
            }
        }

        double pPickupDist = STShipmentUtils.distanceToPickup(shipment, location);
        double pDeliveryDist = STShipmentUtils.distanceToDelivery(shipment, location);

        // Keyed by shipment id and stamped with the display name of the current unit.
        STShipmentGeoFence geoFenceInfo = new STShipmentGeoFence(shipment.getId(), shipment.getShipmentNbr(), geoFenceDistanceUom.getDisplayName());

        if (storedGfInfo != null) {
            if (storedGfInfo.getEvents() != null) {
                // Keeping the stored events first makes the record's event list a running log
                // across checks.
                geoFenceInfo.getEvents().addAll(storedGfInfo.getEvents());
            }
        }

        geoFenceInfo.getEvents().addAll(eventsDt);

        // Pickup
        if (pPickupDist != -1) {
            // Converted so that the flags and the stored previous distance use the config's unit.
            pPickupDist = STShipmentUtils.convertDistance(pPickupDist, geoFenceDistanceUom);

            // Flags are only ever set to true here from the current distance; an out-of-range
            // distance leaves them at the new record's default.
            if (pPickupDist < config.getPickupLeft()) {
                geoFenceInfo.setHasBeenInsideLeavingPickup(true);
            }

            if (pPickupDist < config.getPickupDeparting()) {
                geoFenceInfo.setHasBeenInsideDepartingPickup(true);
            }

            geoFenceInfo.setPrevPickupDist(pPickupDist);
        }

        // Delivery
        if (pDeliveryDist != -1) {
            pDeliveryDist = STShipmentUtils.convertDistance(pDeliveryDist, geoFenceDistanceUom);

            if (pDeliveryDist < config.getDeliveryLeft()) {
                geoFenceInfo.setHasBeenInsideLeavingDelivery(true);
            }

            if (pDeliveryDist < config.getDeliveryDeparting()) {
                geoFenceInfo.setHasBeenInsideDepartingDelivery(true);
            }

            geoFenceInfo.setPrevDeliveryDist(pDeliveryDist);
        }

        // Stop
        if (stop != null) {
            // Stop entries are tagged "shipmentId: stopTag", so each stop of each shipment has at
            // most one entry that this method rewrites.
            double stopDist = stop.distanceFromLocation(location);

            if (isValidDistance(stopDist)) {
                stopDist = STShipmentUtils.convertDistance(stopDist, geoFenceDistanceUom);
                String insideStopTag = insideStopTagDesc(shipment, stop);
                STShipmentGeoFenceInsideStopRadius radius = new STShipmentGeoFenceInsideStopRadius();
                radius.setDesc(insideStopTag);

                // initialize value from which ever geo-fence condition that has been met
                if (storedGfInfo != null) {
                    List<STShipmentGeoFenceInsideStopRadius> storedInsideStopRadius = new ArrayList<>(
                            STUtils.filter(storedGfInfo.getInsideStops(), insideStopDescFilter(insideStopTag, false)));

                    if (!storedInsideStopRadius.isEmpty()) {
                        STShipmentGeoFenceInsideStopRadius storedStopRadius = storedInsideStopRadius.get(0);
                        radius.setHasBeenInsideDepartingPickup(storedStopRadius.isHasBeenInsideDepartingPickup());
                        radius.setHasBeenInsideLeavingPickup(storedStopRadius.isHasBeenInsideLeavingPickup());
                        radius.setHasBeenInsideDepartingDelivery(storedStopRadius.isHasBeenInsideDepartingDelivery());
                        radius.setHasBeenInsideLeavingDelivery(storedStopRadius.isHasBeenInsideLeavingDelivery());
                    }

                    // Entries for other stops are copied unchanged, so a write for one stop keeps
                    // what was learned about the others.
                    List<STShipmentGeoFenceInsideStopRadius> otherInsideStopRadius = new ArrayList<>(STUtils.filter(storedGfInfo.getInsideStops(), insideStopDescFilter(insideStopTag, true)));
                    geoFenceInfo.getInsideStops().addAll(otherInsideStopRadius);
                }

                // All four thresholds are tested whatever the stop type; readers choose the pickup
                // or delivery pair by stop type.
                if (stopDist < config.getPickupLeft()) {
                    radius.setHasBeenInsideLeavingPickup(true);
                }

                if (stopDist < config.getPickupDeparting()) {
                    radius.setHasBeenInsideDepartingPickup(true);
                }

                if (stopDist < config.getDeliveryLeft()) {
                    radius.setHasBeenInsideLeavingDelivery(true);
                }

                if (stopDist < config.getDeliveryDeparting()) {
                    radius.setHasBeenInsideDepartingDelivery(true);
                }

                // The refreshed entry for this stop is added after the copied ones.
                geoFenceInfo.getInsideStops().add(radius);
            }
        }

        // Stored with no callback, so the caller continues without waiting for the write.
        geoFenceRepo.storeShipmentGeoFence(geoFenceInfo, null);
    }

    /**
     * True only once 180,000 ms or more have passed since the record's updated time.
     */
    private boolean shouldCheckForGeoFence(STShipmentGeoFence geoFenceInfo) {
        return intervalSinceLastGeoFenceCheck(geoFenceInfo) >= kGeoFenceCheckInterval;
    }

    /**
     * Returns 0 when the record has no updated date, which is below the interval and so blocks the
     * check.
     */
    private long intervalSinceLastGeoFenceCheck(STShipmentGeoFence geoFenceInfo) {
        long interval = 0;
        if (geoFenceInfo.getUpdated() != null) {
            long lastGFDate = geoFenceInfo.getUpdated().getTime();
            interval = new Date().getTime() - lastGFDate;
        }

        return interval;
    }

    /**
     * Geo-fence events
     */

    private STShipmentCreateEventUpdate createGeoFenceEvent(STShipmentEventLogDesc eventDesc, double pDist, double dDist, STGeoFenceDistanceUom distUom, STShipmentEntity shipment, Location location) {
        // Coordinates go as decimal strings with both pickup and delivery distances, the
        // shipment's description for this event kind, and a fixed source label.
        return new STShipmentCreateEventUpdate(
                String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()),
                pDist,
                dDist,
                distUom,
                shipment.getId(),
                shipment.getShipmentNbr(),
                shipment.geoFenceEventDesc(eventDesc),
                "Android Mobile App Geo-Fence",
                eventDesc
        );
    }

    /**
     * A stop with no stop number is reported as stop 1.
     */
    private STShipmentCreateEventUpdate createGeoFenceEventForStop(STShipmentStopGeoFenceEventDesc eventDesc, double sDist, STGeoFenceDistanceUom distUom, STShipmentEntity shipment, STShipmentStop stop, Location location) {
        long stopNbr = stop.getStopNbr() != null ? stop.getStopNbr() : 1;
        return new STShipmentCreateEventUpdate(
                String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()),
                sDist,
                distUom,
                shipment.getId(),
                shipment.getShipmentNbr(),
                stop.geoFenceEventDescFor(eventDesc),
                "Android Mobile App Geo-Fence",
                stop.geoFenceEventNameFor(eventDesc),
                stopNbr
        );
    }

    /**
     * For a user that STUserPreference.isMystiqued() reports, each event is tagged with the
     * original user's details before all events go out in one payload.
     */
    private void sendGeoFenceEvent(List<STShipmentCreateEventUpdate> events) {
        if (STUserPreference.isMystiqued()) {
            for (STShipmentCreateEventUpdate event : events) {
                event.setMystiqueUser(STUserPreference.getOriginalUserDetails().toMystiqueUserInfo());
            }
        }

        STShipmentCreateEventPayload payload = new STShipmentCreateEventPayload(events);
        // Only the success callback is handled here; it leads to the refresh that finally clears
        // processing.
        operationHandler.executeGeoFenceEvent(payload, response -> {
            Log.d(TAG, "executionCompleted: IKT-geo-fence event sent successfully!");
            refreshShipment();
        });
    }

    /**
     * Refreshing pulls the event log that was just sent, so the next check sees those events as
     * already logged; only then does processing clear and the timer restart.
     */
    private void refreshShipment() {
        shipmentRepo.refreshShipment(fetchShipmentArgs(), result -> {
            Log.d(TAG, "onResponse: IKT-shipments refreshed: " + result);
            processing = false;
            geoFenceTimer.startTimer();
        });
    }

    /**
     * Builds the refresh request from the stored token, user id and saved ordering, with the
     * active summary status; the remaining literal arguments are passed as given.
     */
    private STFetchShipmentArgs fetchShipmentArgs() {
        String token = STUserPreference.getToken(STMainApplication.getInstance());
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        STShipmentOrderInfo shipmentOrderInfo = STUserPreference.getShipmentOrderInfo(false);

        return new STFetchShipmentArgs(
                token,
                true,
                user.get_id(),
                STSummaryStatus.active,
                "active",
                0,
                shipmentOrderInfo.getOrderBy().name(),
                shipmentOrderInfo.getOrderType() == STShipmentOrderType.asc
        );
    }

    /**
     * Helpers
     */

    private STGeoFenceConfig geoFenceConfig(STShipmentEntity shipment) {
        // All thresholds, the unit, the option and the time window come from the shipment's
        // company fence config.
        return shipment.getCompanyConfig().getFence();
    }

    private STGeoFenceDistanceUom geoFenceDistUom(STShipmentEntity shipment) {
        return geoFenceConfig(shipment).getDistUom();
    }

    private STGeoFenceOption geoFenceType(STShipmentEntity shipment) {
        return geoFenceConfig(shipment).getOption();
    }

    /**
     * Hours to milliseconds in long arithmetic; e.g. startHr 2 gives 2 * 3,600,000 = 7,200,000 ms.
     */
    private long geoFenceStartInterval(STShipmentEntity shipment) {
        return geoFenceConfig(shipment).getStartHr() * 60L * 60 * 1000;
    }

    private long geoFenceEndInterval(STShipmentEntity shipment) {
        return geoFenceConfig(shipment).getEndHr() * 60L * 60 * 1000;
    }

    /**
     * Inside means the pickup start is near enough and the delivery end is not too far past.
     */
    private boolean insideGeoFenceCheckTimeWindow(STShipmentEntity shipment) {
        // Between value of geo fence start and end interval
        // If kGeoFenceIntervalCheckEnabled is false, return true
        if (kGeoFenceIntervalCheckEnabled) {
            return shouldStartCheckingForGeoFence(shipment) && !shouldStopCheckingForGeoFence(shipment);
        }

        return true;
    }

    /**
     * True when the pickup start is less than startHr hours away, including when it has already
     * passed; e.g. a pickup 90 minutes ahead gives 5,400,000 < 7,200,000 for startHr 2.
     */
    private boolean shouldStartCheckingForGeoFence(STShipmentEntity shipment) {
        if (shipment.getPickup() != null && shipment.getPickup().getStartDt() != null &&
                shipment.getPickup().getStartDt().getDate() != null && !shipment.getPickup().getStartDt().getDate().equals("")) {
            try {
                // A missing, empty or unparseable pickup start date returns false, which keeps the
                // shipment outside the window.
                Date pickupStartDate = STDateUtils.getApiDateFormat().parse(shipment.getPickup().getStartDt().getDate());
                if (pickupStartDate != null) {
                    long timeUntilPickupStartDate = pickupStartDate.getTime() - new Date().getTime();
                    return timeUntilPickupStartDate < geoFenceStartInterval(shipment);
                }
            } catch (ParseException e) {
                Log.e(TAG, "shouldStopCheckingForGeoFence: IKT-error: ", e);
            }
        }

        return false;
    }

    /**
     * True once the current time is more than endHr hours past the delivery end date; a missing,
     * empty or unparseable date returns false, so the window never closes.
     */
    private boolean shouldStopCheckingForGeoFence(STShipmentEntity shipment) {
        if (shipment.getDelivery() != null && shipment.getDelivery().getEndDt() != null &&
                shipment.getDelivery().getEndDt().getDate() != null && !shipment.getDelivery().getEndDt().getDate().isEmpty()) {
            try {
                Date deliveryEndDate = STDateUtils.getApiDateFormat().parse(shipment.getDelivery().getEndDt().getDate());
                if (deliveryEndDate != null) {
                    long delPlannedTs = deliveryEndDate.getTime();
                    long timeUntilEndDate = new Date().getTime() - delPlannedTs;
                    return timeUntilEndDate > geoFenceEndInterval(shipment);
                }
            } catch (ParseException e) {
                Log.e(TAG, "shouldStopCheckingForGeoFence: IKT-error: ", e);
            }
        }

        return false;
    }

    private String insideStopTagDesc(STShipmentEntity shipment, STShipmentStop stop) {
        // The shipment id prefix keeps tags distinct across shipments when stop tags repeat.
        return String.format("%s: %s", shipment.getId(), stop.tag());
    }

    /**
     * Matches entries by exact description, or, with negativeSearch, everything else; null items
     * or descriptions are excluded either way.
     */
    private STPredicate<STShipmentGeoFenceInsideStopRadius> insideStopDescFilter(String desc, boolean negativeSearch) {
        return item -> {
            if (item == null || item.getDesc() == null) {
                return false;
            }

            if (negativeSearch) {
                return !item.getDesc().equals(desc);
            }

            return item.getDesc().equals(desc);
        };
    }

    /**
     * Returns the converted distance from this stop to the next one, or -1 when there is no next
     * stop or no valid distance.
     */
    private double distanceToNextStopFromStop(STShipmentEntity shipment, STShipmentStop stop) {
        STShipmentStop nextStop = shipment.nextStopForStop(stop);
        if (nextStop != null) {
            double stopDist = STShipmentUtils.distanceBetweenTwoStops(stop, nextStop);
            if (isValidDistance(stopDist)) {
                return STShipmentUtils.convertDistance(stopDist, geoFenceDistUom(shipment));
            }
        }

        return -1;
    }

    /**
     * Returns the converted distance from the location to the stop after this one, or -1 in the
     * same cases as above.
     */
    private double distanceToNextStopFromLocation(STShipmentEntity shipment, STShipmentStop stop, Location location) {
        STShipmentStop nextStop = shipment.nextStopForStop(stop);
        if (nextStop != null) {
            double stopDist = nextStop.distanceFromLocation(location);
            if (isValidDistance(stopDist)) {
                return STShipmentUtils.convertDistance(stopDist, geoFenceDistUom(shipment));
            }
        }

        return -1;
    }

    /**
     * True when the location-to-next distance is under 30% of the stop-to-next distance; e.g. 25
     * against 100 gives 0.25, so true. Either value being -1 gives false.
     */
    private boolean distanceToTheNextStopLessThanHalfOfPreviousStopToNextStop(STShipmentEntity shipment, STShipmentStop stop, Location location) {
        double distanceFromStop = distanceToNextStopFromStop(shipment, stop);
        double distanceFromLocation = distanceToNextStopFromLocation(shipment, stop, location);

        if (isValidDistance(distanceFromStop) && isValidDistance(distanceFromLocation)) {
            double percentage = distanceFromLocation / distanceFromStop;
            return percentage < kGeoFenceNoPickupNoDeliveryDistanceToBetweenStopCheck;
        }

        return false;
    }

    /**
     * Uses the first entry tagged for this stop; no entry means the vehicle has never been
     * recorded inside the radius.
     */
    private boolean hasBeenInsideStopDepartingGfRadius(STShipmentEntity shipment, STShipmentStop stop, STShipmentGeoFence gfInfo) {
        List<STShipmentGeoFenceInsideStopRadius> insideStopRadius = new ArrayList<>(STUtils.filter(gfInfo.getInsideStops(), insideStopDescFilter(insideStopTagDesc(shipment, stop), false)));
        if (insideStopRadius.isEmpty()) {
            return false;
        }

        STShipmentGeoFenceInsideStopRadius stopRadius = insideStopRadius.get(0);
        return stop.typeOfPickup() ? stopRadius.isHasBeenInsideDepartingPickup() : stopRadius.isHasBeenInsideDepartingDelivery();
    }

    /**
     * Same lookup as the departing check, returning the leaving flag for the stop's type.
     */
    private boolean hasBeenInsideStopLeavingGfRadius(STShipmentEntity shipment, STShipmentStop stop, STShipmentGeoFence gfInfo) {
        List<STShipmentGeoFenceInsideStopRadius> insideStopRadius = new ArrayList<>(STUtils.filter(gfInfo.getInsideStops(), insideStopDescFilter(insideStopTagDesc(shipment, stop), false)));
        if (insideStopRadius.isEmpty()) {
            return false;
        }

        STShipmentGeoFenceInsideStopRadius stopRadius = insideStopRadius.get(0);
        return stop.typeOfPickup() ? stopRadius.isHasBeenInsideLeavingPickup() : stopRadius.isHasBeenInsideLeavingDelivery();
    }

    /**
     * -1 is the only invalid marker and is matched exactly; any other value, including 0, counts
     * as valid.
     */
    private boolean isValidDistance(double dist) {
        return dist != -1;
    }
}
