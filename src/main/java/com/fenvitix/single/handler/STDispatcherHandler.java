/*
 * Builds and sends one shipment dispatch action to the server. A caller fills a Builder with an
 * operation name and the data that operation needs, calls build, then calls execute. execute
 * labels the supplied progress HUD and picks the matching STDispatcherRepository call, passing the
 * user token, the JSON body from getPayload and, for most operations, the shipment id. getPayload
 * turns the handler's fields into that body, either by joining strings, through Gson, or by asking
 * a prepared payload object for its JSON. Fields are only set from the builder, so one instance
 * always carries one operation.
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity;
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.payload.STAddFacilityPayload;
import com.fenvitix.single.data.remote.model.payload.STPrePullPayload;
import com.fenvitix.single.data.remote.model.payload.STUnassignShipmentPayload;
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.repository.STDispatcherRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STDateUtils;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

public class STDispatcherHandler {

    public static final String TAG = "STDispatcherHandler";
    /**
     * Operation names for setOperation. Both execute and getPayload switch on these values. Any
     * other non-null value falls back to the accept request in execute and to a minimal body in
     * getPayload.
     */
    public static final String DISPATCH_OPERATION_ACCEPT = "accept";
    public static final String DISPATCH_OPERATION_REJECT = "reject";
    public static final String DISPATCH_OPERATION_ASSIGN = "assign";
    public static final String DISPATCH_OPERATION_UNASSIGN = "unassign";
    public static final String DISPATCH_OPERATION_PRE_PULL_ASSIGN = "prePullAssign";
    public static final String DISPATCH_OPERATION_ADD_FACILITY = "addFacility";

    /**
     * The v2 assign and unassign work on the single stop given to forStop, and mark the request
     * with isMultipleDrivers true.
     */
    public static final String DISPATCH_OPERATION_ASSIGN_V2 = "assign_v2";
    public static final String DISPATCH_OPERATION_UNASSIGN_V2 = "unassign_v2";
    /**
     * Copied once from the Builder. Which fields must be non-null depends on the operation:
     * driverInfo only for assign, stopInfo for the two v2 operations, and the payload objects only
     * for pre-pull and add-facility.
     */
    private STShipmentDispatchEntity dispatchInfo;
    private STDispatchDriverEntity driverInfo;
    private String reason;
    private String operation;
    private Context context;
    private KProgressHUD hud;
    private STDispatchStopInfo stopInfo;
    private STDispatcherRepository dispatcherRepository;
    private STAddFacilityPayload addFacilityPayload;
    private STPrePullPayload prePullPayload;

    /**
     * Private, so instances come only from Builder.build. build does no checks, so a missing field
     * shows up later as a NullPointerException when execute or getPayload reads it.
     */
    private STDispatcherHandler(Builder builder) {
        dispatchInfo = builder.dispatchInfo;
        driverInfo = builder.driverInfo;
        reason = builder.reason;
        operation = builder.operation;
        context = builder.context;
        hud = builder.hud;
        stopInfo = builder.stopInfo;
        dispatcherRepository = builder.dispatcherRepository;
        addFacilityPayload = builder.addFacilityPayload;
        prePullPayload = builder.prePullPayload;
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Maps the operation to a label key looked up in STLabelProvider. The assign variants share
     * one label and the unassign variants share another, and unknown values reuse the accepting
     * label.
     */
    private String getHudText() {
        // A String switch throws NullPointerException on null, so setOperation must be called
        // before execute or getPayload.
        switch (operation) {
            case DISPATCH_OPERATION_ACCEPT:
                return STLabelProvider.getInstance().getStringValue("accepting");
            case DISPATCH_OPERATION_ASSIGN:
            case DISPATCH_OPERATION_PRE_PULL_ASSIGN:
            case DISPATCH_OPERATION_ASSIGN_V2:
                return STLabelProvider.getInstance().getStringValue("assigning");
            case DISPATCH_OPERATION_REJECT:
                return STLabelProvider.getInstance().getStringValue("rejecting");
            case DISPATCH_OPERATION_UNASSIGN:
            case DISPATCH_OPERATION_UNASSIGN_V2:
                return STLabelProvider.getInstance().getStringValue("unassigning");
            case DISPATCH_OPERATION_ADD_FACILITY:
                return STLabelProvider.getInstance().getStringValue("loading_text");
            default:
                return STLabelProvider.getInstance().getStringValue("accepting");
        }
    }

    /**
     * Builds the request body for the current operation. Every branch that writes JSON by hand
     * reads the language from STSettingPreference and uses en when none is stored. Most branches
     * stamp the body with the current time from STDateUtils.getEventDate.
     */
    public String getPayload() {
        String payload = "";
        switch (operation) {
            case DISPATCH_OPERATION_ACCEPT:
                String language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // With one or more stops, the body carries a stops array holding the planned
                // pickup and delivery window of each stop. With a null or empty list, it falls
                // back to the shipment-level window.
                if (dispatchInfo.getStops() != null && dispatchInfo.getStops().size() > 0) {
                    StringBuilder payloadBuilder = new StringBuilder();
                    payloadBuilder.append("{\"shipmentId\":\"")
                            .append(dispatchInfo.get_id())
                            .append("\", \"lang\":\"")
                            .append(language)
                            .append("\", \"eventDt\": ")
                            .append(STDateUtils.getEventDate().toJson())
                            .append(", \"stops\":[");
                    // stopNbr is the 1-based list position, not a value read from the stop: for
                    // two stops the loop writes stopNbr 1, then 2.
                    for (int i = 0; i < dispatchInfo.getStops().size(); i++) {
                        STDispatchStopInfo stopData = dispatchInfo.getStops().get(i);
                        payloadBuilder.append("{")
                                .append("\"stopNbr\":")
                                .append(i+1)
                                .append(", \"estPickupStartDt\":")
                                .append(stopData.getPlannedPickupStartDt().toJson())
                                .append(", \"estDeliveryStartDt\":")
                                .append(stopData.getPlannedDeliveryStartDt().toJson())
                                .append(", \"estPickupEndDt\":")
                                .append(stopData.getPlannedPickupEndDt().toJson())
                                .append(", \"estDeliveryEndDt\":")
                                .append(stopData.getPlannedDeliveryEndDt().toJson())
                                .append("}");
                        // A comma goes after every element but the last, so two stops give
                        // {...},{...} and the array stays valid JSON.
                        if (i != dispatchInfo.getStops().size() - 1) {
                            payloadBuilder.append(",");
                        }
                    }
                    payloadBuilder.append("]}");
                    Log.d(TAG, "getPayload: IKT-accept stop payload: " + payloadBuilder.toString());
                    payload = payloadBuilder.toString();

                } else {
                    // Without stops, stopNbr is sent as the quoted string -1, and the four dates
                    // come from the shipment itself.
                    payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                            "\", \"lang\":\"" + language + "\"" +
                            ", \"stopNbr\":\"-1\"" +
                            ", \"estPickupStartDt\":" + dispatchInfo.getPlannedPickupStartDt().toJson() +
                            ", \"estDeliveryStartDt\":" + dispatchInfo.getPlannedDeliveryStartDt().toJson() +
                            ", \"estPickupEndDt\":" + dispatchInfo.getPlannedPickupEndDt().toJson() +
                            ", \"estDeliveryEndDt\":" + dispatchInfo.getPlannedDeliveryEndDt().toJson() +
                            ", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                            "}";
                }
                break;

            // In the body below, String.valueOf turns a null reason into the text null, so a
            // quoted string is always sent in the reason field.
            case DISPATCH_OPERATION_REJECT:
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // the reason is free text, so it is escaped as a JSON string
                payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                        "\", \"lang\":\"" + language +
                        "\", \"reason\":" + new Gson().toJson(String.valueOf(reason)) +
                        ", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                        "}";
                break;

            case DISPATCH_OPERATION_ASSIGN:
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // Single-driver assign: driverId comes from driverInfo, companyId comes from the
                // shipment's company, and stops is sent as an empty object.
                payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                        "\", \"lang\":\"" + language +
                        "\", \"companyId\":\"" + dispatchInfo.getCompany().get_id() +
                        "\", \"driverId\":\"" + driverInfo.get_id() +
                        "\", \"isMultipleDrivers\":false" +
                        ", \"stops\":{}" +
                        ", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                        "}";
                break;

            case DISPATCH_OPERATION_ASSIGN_V2:
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // Per-stop assign takes the driver already set on stopInfo rather than driverInfo,
                // and sends that stop's number as a bare number.
                payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                        "\", \"lang\":\"" + language +
                        "\", \"companyId\":\"" + dispatchInfo.getCompany().get_id() +
                        "\", \"driverId\":\"" + stopInfo.getCurrentDriver().get_id() +
                        "\", \"isMultipleDrivers\":true" +
                        ", \"stopNbr\":" + stopInfo.getStopNbr() +
                        ", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                        "}";
                break;

            case DISPATCH_OPERATION_UNASSIGN:
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // Same shape as the single-driver assign, but driverId is the fixed string -1, so
                // driverInfo is not needed here.
                payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                        "\", \"lang\":\"" + language +
                        "\", \"companyId\":\"" + dispatchInfo.getCompany().get_id() +
                        "\", \"driverId\":\"" + "-1" +
                        "\", \"isMultipleDrivers\":false" +
                        ", \"stops\":{}" +
                        ", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                        "}";
                break;

            case DISPATCH_OPERATION_UNASSIGN_V2:
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                // Unlike the other bodies, this one is serialized by Gson from
                // STUnassignShipmentPayload. The field names and the date layout therefore follow
                // that class's fields, not the toJson method used for dates elsewhere.
                STUnassignShipmentPayload unassignShipmentPayload
                        = new STUnassignShipmentPayload(
                                dispatchInfo.get_id(),
                                language,
                                dispatchInfo.getCompany().get_id(),
                                "-1",
                                true,
                                stopInfo.getStopNbr(),
                                STDateUtils.getEventDate());
                payload = new Gson().toJson(unassignShipmentPayload);
                // Returns here instead of breaking. The outcome is the same, since only the return
                // follows the switch.
                return payload;

            case DISPATCH_OPERATION_PRE_PULL_ASSIGN:
                // Pre-pull and add-facility bodies come whole from their payload objects. This
                // method adds neither language nor event date to them.
                payload = prePullPayload.toJson();
                break;

            case DISPATCH_OPERATION_ADD_FACILITY:
                payload = addFacilityPayload.toJson();
                break;

            default:
                // Any other operation gets only the shipment id, language and event date.
                language = STSettingPreference.getLanguage(context);
                if (null == language) {
                    language = "en";
                }
                payload = "{\"shipmentId\":\"" + dispatchInfo.get_id() +
                        "\", \"lang\":\"" + language +
                        "\", \"eventDt\": " + STDateUtils.getEventDate().toJson() +
                        "}";
        }
        return payload;
    }

    /**
     * Sets the HUD label, then starts the repository call for the operation and returns that
     * LiveData as is. Only the HUD's label is touched here, so showing and dismissing it is left
     * to the caller.
     */
    public LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> execute() {
        // The label is set before the request starts, so the HUD text matches the operation; hud
        // must be non-null.
        hud.setLabel(getHudText());
        LiveData<STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>> dispatchResponseLd;
        switch (operation) {
            case DISPATCH_OPERATION_ACCEPT:
                // Each branch reads the token fresh and builds the body at this moment, so the
                // event date in the body is the time of this call.
                dispatchResponseLd = dispatcherRepository.dispatchAccept(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_REJECT:
                dispatchResponseLd = dispatcherRepository.dispatchReject(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_ASSIGN:
                dispatchResponseLd = dispatcherRepository.dispatchAssign(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_ASSIGN_V2:
                dispatchResponseLd = dispatcherRepository.dispatchAssignV2(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_UNASSIGN:
                dispatchResponseLd = dispatcherRepository.dispatchUnAssign(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_UNASSIGN_V2:
                dispatchResponseLd = dispatcherRepository.dispatchUnAssignV2(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
                break;

            case DISPATCH_OPERATION_PRE_PULL_ASSIGN:
                // These two repository calls take only the token and the body, so dispatchInfo may
                // be null for them.
                dispatchResponseLd = dispatcherRepository.dispatchPrePull(
                        STUserPreference.getToken(context),
                        getPayload());
                break;

            case DISPATCH_OPERATION_ADD_FACILITY:
                dispatchResponseLd = dispatcherRepository.dispatchAddFacility(
                        STUserPreference.getToken(context),
                        getPayload());
                break;

            default:
                // Unknown operations are sent to the accept endpoint, but with the minimal default
                // body from getPayload rather than the accept body.
                dispatchResponseLd = dispatcherRepository.dispatchAccept(
                        STUserPreference.getToken(context),
                        getPayload(),
                        dispatchInfo.get_id());
        }

        return dispatchResponseLd;
    }

    /**
     * Collects the inputs for one handler. Every setter returns the builder for chaining, and
     * nothing is checked until execute or getPayload runs.
     */
    public static class Builder {
        private STShipmentDispatchEntity dispatchInfo;
        private STDispatchDriverEntity driverInfo;
        private String reason;
        private String operation;
        private Context context;
        private KProgressHUD hud;
        private STDispatchStopInfo stopInfo;
        private STDispatcherRepository dispatcherRepository;
        private STAddFacilityPayload addFacilityPayload;
        private STPrePullPayload prePullPayload;

        public Builder() {

        }

        public Builder setDispatchInfo(STShipmentDispatchEntity dispatchInfo) {
            this.dispatchInfo = dispatchInfo;
            return this;
        }

        public Builder setDriverInfo(STDispatchDriverEntity driverInfo) {
            this.driverInfo = driverInfo;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setOperation(String operation) {
            this.operation = operation;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setHud(KProgressHUD hud) {
            this.hud = hud;
            return this;
        }

        /**
         * Needed by assign_v2 and unassign_v2. Both read the stop number, and assign_v2 also reads
         * the stop's current driver.
         */
        public Builder forStop(STDispatchStopInfo stopInfo) {
            this.stopInfo = stopInfo;
            return this;
        }

        /**
         * Read only by the add-facility operation.
         */
        public Builder setAddFacilityPayload(STAddFacilityPayload payload) {
            this.addFacilityPayload = payload;
            return this;
        }

        /**
         * Read only by the pre-pull operation.
         */
        public Builder setPrePullPayload(STPrePullPayload payload) {
            this.prePullPayload = payload;
            return this;
        }

        /**
         * Required for every operation, because execute always calls the repository.
         */
        public Builder withDispatchRepository(STDispatcherRepository repository) {
            this.dispatcherRepository = repository;
            return this;
        }

        /**
         * Copies the current field values into the handler, so later setter calls on this builder
         * do not change a handler already built.
         */
        public STDispatcherHandler build() {
            return new STDispatcherHandler(this);
        }
    }
}
