/*
 * Keeps device-wide and per-user settings, session values and cached JSON in one shared-preference
 * store named SENSOR_TRANSPORT_SP, reading and writing every value through STShareDataUtils with
 * either the application instance or a passed Context. Many keys are tied to a user by joining an
 * id with a fixed name, and that id usually comes from getUserDetails, which resolves the
 * current_user_id key against the users_json_data list. setCurrentUserId and addLoggedInUser
 * therefore decide which user those keys, and the per-user token list, belong to. Structured
 * values are turned into JSON with Gson or their own toJson and parsed back with Gson. Some
 * readers overwrite an unparsable value or return a built-in default instead of failing.
 */
package com.fenvitix.single.pref;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.ping.STPingLatLon;
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyConfig;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterBy;
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserBiometric;
import com.fenvitix.single.data.model.user.STUserRole;
import com.fenvitix.single.data.model.user.STUserToken;
import com.fenvitix.single.data.model.v4.STSummaryStatus;
import com.fenvitix.single.data.model.v4.STUiVersionNumber;
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfigId;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and each method maps to fixed key strings in SENSOR_TRANSPORT_SP, so
 * renaming a key leaves values already saved on the device unreadable.
 */
public class STUserPreference {

    /**
     * Log tag for the parse-failure messages written by the JSON readers below.
     */
    private static final String TAG = "STUserPreference";

    /**
     * Device-wide flag with no user id in the key; the getter passes false as its default, so an
     * unset flag reads as not displayed.
     */
    public static void setShipmentActiveScreenDisplayed(final boolean shipmentActiveScreenDisplayed) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "ShipmentActiveScreenDisplayed", shipmentActiveScreenDisplayed);
    }

    public static boolean isShipmentActiveScreenDisplayed() {
        return STShareDataUtils.getSharedBooleanDataWithDefaultValue(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "ShipmentActiveScreenDisplayed", false);
    }

    /**
     * Device-wide like the flag above; isNewShipmentAssignedPushed reads it with a default of
     * false.
     */
    public static void setNewShipmentAssignedPushed(final boolean newShipmentsAssigned) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "NewShipmentsAssigned", newShipmentsAssigned);
    }

    public static boolean isNewShipmentAssignedPushed() {
        return STShareDataUtils.getSharedBooleanDataWithDefaultValue(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "NewShipmentsAssigned", false);
    }

    /**
     * Stores the current time, formatted by STDateUtils' standard format, under a key prefixed
     * with the resolved user's id; shouldSendQueueInfoData compares against this string.
     */
    public static void updateLastQueueInfoSentDate() {
        final Date curDate = new Date();
        final String currentDate = STDateUtils.getStandardDateFormat().format(curDate);
        // getUserDetails never returns null because it falls back to a new STUser, so get_id can
        // be called here without a check.
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastQueueInfoSentDate", currentDate);
    }

    /**
     * Returns the raw stored string for the current user, or whatever the store gives for a
     * missing key.
     */
    public static String getLastQueueInfoSentDate() {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastQueueInfoSentDate");
    }

    /**
     * True when nothing is stored (null or empty) or when the stored string differs from the
     * current time formatted the same way; a stored value equal to the current formatted string
     * gives false.
     */
    public static boolean shouldSendQueueInfoData() {
        String lastSavedDate = STUserPreference.getLastQueueInfoSentDate();
        if (lastSavedDate != null && !lastSavedDate.isEmpty()) {
            final Date curDate = new Date();
            final String currentDate = STDateUtils.getStandardDateFormat().format(curDate);
            // The comparison is plain string equality, so its granularity is whatever the standard
            // date format prints.
            return !lastSavedDate.equals(currentDate);
        }
        return true;
    }

    /**
     * Adds regId to the current user's list only if it is absent, then writes the whole list back
     * as one comma-joined string with a comma after each entry; ids A and B are stored as "A,B,".
     */
    public static void setPreviouslyUsedRegIds(String regId) {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        // Copied into a new ArrayList because the getter can return the fixed-size list from
        // Arrays.asList, which throws on add.
        List<String> regIds = new ArrayList<>(getPreviouslyUsedRegIds());
        if (!regIds.contains(regId)) {
            regIds.add(regId);
        }
        // Ids must not contain commas, since getPreviouslyUsedRegIds splits the stored string on
        // them.
        StringBuilder regIdsString = new StringBuilder();
        for (String str : regIds) {
            regIdsString.append(str).append(",");
        }
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_PreviouslyUsedRegId", regIdsString.toString());
    }

    /**
     * Splits the per-user string on commas; String.split drops trailing empty strings, so "A,B,"
     * written by the setter reads back as [A, B] with no empty last entry.
     */
    public static List<String> getPreviouslyUsedRegIds() {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        String regIds = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", currentUser.get_id() + "_PreviouslyUsedRegId");
        if (regIds != null && !regIds.isEmpty()) {
            // This list is fixed-size, so callers that add to it must copy it first, as
            // setPreviouslyUsedRegIds does.
            return Arrays.asList(regIds.split(","));
        }
        // A missing or empty value gives a new empty, modifiable list.
        return new ArrayList<>();
    }

    /**
     * Per-user date string, stored as given and not parsed here.
     */
    public static void setLastPingAlertDisplayed(String date) {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastPingAlertDisplayed", date);
    }

    public static String getLastPingAlertDisplayed() {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastPingAlertDisplayed");
    }

    /**
     * Per-user date string for the last ping; any format handling is left to callers.
     */
    public static void setLastPingDate(String date) {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastPingDate", date);
    }

    public static String getLastPingDate() {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                currentUser.get_id() + "_LastPingDate");
    }

    /**
     * Device-wide flag read with a default of false.
     */
    public static void setShakeForFeedbackAlertDisplayed(final boolean shakeForFeedbackAlertDisplayed) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "ShakeForFeedbackAlertDisplayed", shakeForFeedbackAlertDisplayed);
    }

    public static boolean isShakeForFeedbackAlertDisplayed() {
        return STShareDataUtils.getSharedBooleanDataWithDefaultValue(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "ShakeForFeedbackAlertDisplayed", false);
    }

    /**
     * The key comes from getUserId, the stored userId value, unlike most per-user keys here, which
     * use getUserDetails().get_id().
     */
    public static void setSelectedBottomTabIndex(final int selectedBottomTabIndex) {
        final Context ctx = STMainApplication.getInstance();
        STShareDataUtils.setSharedIntData(ctx, "SENSOR_TRANSPORT_SP",
                getUserId(ctx) + "_selected_bottom_tab_index", selectedBottomTabIndex);
    }

    /**
     * When no index was saved for this id, callers get what getSharedIntData returns for a missing
     * key.
     */
    public static int getSelectedBottomTabIndex() {
        final Context ctx = STMainApplication.getInstance();
        return STShareDataUtils.getSharedIntData(ctx, "SENSOR_TRANSPORT_SP",
                getUserId(ctx) + "_selected_bottom_tab_index");
    }

    /**
     * Device-wide flag; the getter uses getSharedBooleanData without an explicit default.
     */
    public static void setDashHintsDisplayed(final boolean dashHintsDisplayed) {
        final Context ctx = STMainApplication.getInstance();
        STShareDataUtils.setSharedBooleanData(ctx, "SENSOR_TRANSPORT_SP", "dash_hints_displayed", dashHintsDisplayed);
    }

    public static boolean isDashHintsDisplayed() {
        final Context ctx = STMainApplication.getInstance();
        return STShareDataUtils.getSharedBooleanData(ctx, "SENSOR_TRANSPORT_SP", "dash_hints_displayed");
    }

    /**
     * True only when at least two roles pass the filter in getSwitchableRoles; roles driver and
     * consignee yield one switchable role and so false.
     */
    public static boolean shouldUserAllowToSwitchRole() {
        return getSwitchableRoles().size() > 1;
    }

    /**
     * Keeps roles whose code is non-null and, in lower case, is none of super, admin or consignee;
     * DRIVER and Receiver stay while Admin is dropped. A user with no roles list yields an empty
     * list.
     */
    public static List<STUserRole> getSwitchableRoles() {
        final List<STUserRole> switchableRoles = new ArrayList<>();
        STUser user = getUserDetails(STMainApplication.getInstance());
        if (user.getRoles() != null) {
            for (STUserRole role : user.getRoles()) {
                // toLowerCase plus equals makes the exclusion case-insensitive, so ADMIN and admin
                // are both removed.
                if (role.getRoleCd() != null
                        && !role.getRoleCd().toLowerCase().equals("super")
                        && !role.getRoleCd().toLowerCase().equals("admin")
                        && !role.getRoleCd().toLowerCase().equals("consignee")
                        ) {
                    switchableRoles.add(role);
                }
            }
        }
        return switchableRoles;
    }

    /**
     * Device-wide string with no user id in the key; it is stored and returned unchanged.
     */
    public static void setLastShipmentAlertCheck(final String lastShipmerAlertCheck) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "lastShipmentAlertCheck", lastShipmerAlertCheck);
    }

    public static String getLastShipmentAlertCheck() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "lastShipmentAlertCheck");
    }

    /**
     * Stores the enum's getValue() under a per-user key; getSelectedUiVersionLocal maps it back by
     * number, not by name.
     */
    public static void setSelectedUiVersionLocal(final STUiVersionNumber selectedUiVersionLocal) {
        final STUser user = getUserDetails(STMainApplication.getInstance());
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", user.get_id() + "_SelectedUiVersionLocal", selectedUiVersionLocal.getValue());
    }

    /**
     * A stored 0 counts as no selection and returns null; 3 returns v3 and any other non-zero
     * value returns v4.
     */
    public static STUiVersionNumber getSelectedUiVersionLocal() {
        final STUser user = getUserDetails(STMainApplication.getInstance());
        int value = STShareDataUtils.getSharedIntData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", user.get_id() + "_SelectedUiVersionLocal");
        if (value != 0) {
            return value == 3 ? STUiVersionNumber.v3 : STUiVersionNumber.v4;
        }
        return null;
    }

    /**
     * Keyed by shipment id alone, so the stored date string is shared by all users on the device
     * for that shipment.
     */
    public static void setLastShipmentAlert(final Context context, final String shipmentId, final String currentDateString) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "lastAlertForShipment_" + shipmentId, currentDateString);
    }

    public static String getLastShipmentAlert(final Context context, final String shipmentId) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "lastAlertForShipment_" + shipmentId);
    }

    /**
     * Serializes the whole entity with Gson; a null argument stores Gson's JSON null literal,
     * which the getter parses back to null.
     */
    public static void setCurrentShipmentInfo(final Context context, final STShipmentEntity shipmentData) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "current_shipment_info", new Gson().toJson(shipmentData));
    }

    /**
     * Returns null when nothing is stored or when parsing fails.
     */
    public static STShipmentEntity getCurrentShipmentInfo(final Context context) {
        final String jsonData = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "current_shipment_info");
        if (jsonData != null && !jsonData.isEmpty()) {
            final Gson gson = new Gson();
            try {
                return gson.fromJson(jsonData, STShipmentEntity.class);
            } catch (Exception ex) {
                // After logging, the bad value is replaced through setCurrentShipmentInfo(context,
                // null) so later reads get null without repeating the exception.
                Log.e(TAG, "getCurrentShipmentInfo: IKT-error getting shipment info", ex);
                setCurrentShipmentInfo(context, null);
            }
        }
        return null;
    }

    /**
     * Unlike setCurrentShipmentInfo, null is stored as an empty string, which the getter's empty
     * check turns into null before Gson runs.
     */
    public static void setCurrentShipmentStop(final Context context, final STShipmentStop stopData) {
        if (stopData != null) {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "current_shipment_stop", new Gson().toJson(stopData));
        } else {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "current_shipment_stop", "");
        }
    }

    /**
     * Returns null for a missing or empty value; on a parse failure it clears the stored stop to
     * an empty string and returns null.
     */
    public static STShipmentStop getCurrentShipmentStop(final Context context) {
        final String jsonData = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "current_shipment_stop");
        if (jsonData != null && !jsonData.isEmpty()) {
            final Gson gson = new Gson();
            try {
                return gson.fromJson(jsonData, STShipmentStop.class);
            } catch (Exception ex) {
                Log.e(TAG, "getCurrentShipmentStop: IKT-error getting shipment stop info", ex);
                setCurrentShipmentStop(context, null);
            }
        }
        return null;
    }

    /**
     * Stored and returned as a raw string; nothing here parses or checks its contents.
     */
    public static void setMystiquedUsers(final Context context, final String mystiquedUsers) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "mystiqued_users", mystiquedUsers);
    }

    public static String getMystiquedUsers(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "mystiqued_users");
    }

    /**
     * This and the two description and note pairs below keep raw device-wide strings under
     * separate keys without parsing them.
     */
    public static void setSssOsdDescriptions(final Context context, final String descriptions) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_osd_description", descriptions);
    }

    public static String getSssOsdDescriptions(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_osd_description");
    }

    public static void setSssSpDescriptions(final Context context, final String descriptions) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_sp_description", descriptions);
    }

    public static String getSssSpDescriptions(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_sp_description");
    }

    public static void setSssGeneralNotess(final Context context, final String descriptions) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_general_note", descriptions);
    }

    public static String getSssGeneralNotess(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sss_general_note");
    }

    /**
     * Device-wide login flag read without an explicit default.
     */
    public static void setIsLogin(final Context context, boolean isLogin) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "is_login", isLogin);
    }

    public static boolean isLogin(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "is_login");
    }

    /**
     * Device-wide flag; both accessors take a caller-supplied Context instead of the application
     * instance.
     */
    public static void setWiFiMode(final Context context, boolean isWiFiMode) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "wifi_mode", isWiFiMode);
    }

    public static boolean isWiFiMode(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "wifi_mode");
    }

    /**
     * Device-wide boolean under the isDcUser key.
     */
    public static void setDcUser(final Context context, boolean isDcUser) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "isDcUser", isDcUser);
    }

    public static boolean isDcUser(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP", "isDcUser");
    }

    /**
     * Device-wide string; it is separate from the users list that getUserDetails reads.
     */
    public static void setUserName(final Context context, final String userName) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "userName", userName);
    }

    public static String getUserName(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "userName");
    }

    /**
     * The key is built with String.format from the resolved user's id; id u1 gives
     * u1_callConsigneePNShipmentId, so each user keeps their own shipment id.
     */
    public static void setCallConsigneePNShipmentId(final String shipmentId) {
        STUser user = getUserDetails();
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                String.format("%s_callConsigneePNShipmentId", user.get_id()), shipmentId);
    }

    public static String getCallConsigneePNShipmentId() {
        STUser user = getUserDetails();
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                String.format("%s_callConsigneePNShipmentId", user.get_id()));
    }

    /**
     * Raw roles string under the key role; this is separate from user_assigned_roles and from the
     * STUser roles list that getSwitchableRoles reads.
     */
    public static void setRoles(final Context context, final String roles) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "role", roles);
    }

    public static String getRoles(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "role");
    }

    /**
     * Device-wide string under phoneNumber, not scoped to a user id.
     */
    public static void setPhoneNumber(final Context context, final String phoneNumber) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "phoneNumber", phoneNumber);
    }

    public static String getPhoneNumber(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "phoneNumber");
    }

    /**
     * Device-wide string under emailAddress.
     */
    public static void setEmailAddress(final Context context, final String emailAddress) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "emailAddress", emailAddress);
    }

    public static String getEmailAddress(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "emailAddress");
    }

    public static void setPassword(final Context context, final String password) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "password", password);
    }

    public static String getPassword(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "password");
    }

    /**
     * Expiry value stored as given under expires; nothing here parses or compares it.
     */
    public static void setSessionExpiredDate(final Context context, final String expireData) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "expires", expireData);
    }

    public static String getSessionExpiredDate(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "expires");
    }

    /**
     * With a current user id, a null or empty token removes that user's entries, while a non-empty
     * one replaces the first matching entry or appends a new one, and the list is rewritten as
     * JSON. Without a current user id the value goes to the shared token key. The context is used
     * only in that last branch.
     */
    public static void setToken(final Context context, final String token) {
        List<STUserToken> tokens = getLoggedInUserTokens();
        // Read once and captured by the anonymous predicates below, which need an effectively
        // final local.
        String currentUserId = getCurrentUserId();
        if (currentUserId != null && !currentUserId.isEmpty()) {
            if (tokens != null) {
                STPredicate<STUserToken> otherFilterPredicate = new STPredicate<STUserToken>() {
                    @Override
                    public boolean isTrue(final STUserToken current) {
                        return !currentUserId.equals(current.getUserId());
                    }
                };
                // Clearing keeps only other users' tokens; [u1:a, u2:b] with current user u1
                // becomes [u2:b].
                if (token == null || token.isEmpty()) {
                    storeUserTokensJsonData(new ArrayList<STUserToken>(STUtils.filter(tokens, otherFilterPredicate)));
                } else {
                    STPredicate<STUserToken> filterPredicate = new STPredicate<STUserToken>() {
                        @Override
                        public boolean isTrue(final STUserToken current) {
                            return currentUserId.equals(current.getUserId());
                        }
                    };
                    // Collects every entry for the current user; only the first is kept when
                    // updating.
                    List<STUserToken> filteredTokens = new ArrayList<>(STUtils.filter(tokens, filterPredicate));
                    // No entry for this user yet, so the new token is appended after the existing
                    // ones, keeping their order.
                    if (filteredTokens.isEmpty()) {
                        tokens.add(new STUserToken(currentUserId, token));
                        storeUserTokensJsonData(tokens);
                    } else {
                        // modify/update user token
                        STUserToken userToken = filteredTokens.get(0);
                        userToken.setToken(token);

                        // The updated entry goes first, then all other users' entries; extra
                        // entries for the same user are dropped. [u2:b, u1:a] with user u1 and
                        // token c becomes [u1:c, u2:b].
                        List<STUserToken> usersToken = new ArrayList<>();
                        usersToken.add(userToken);
                        usersToken.addAll(STUtils.filter(tokens, otherFilterPredicate));
                        storeUserTokensJsonData(usersToken);
                    }
                }
            } else {
                // With no stored list, a null or empty token writes nothing, so no empty list is
                // created.
                if (token != null && !token.isEmpty()) {
                    // In case, there is no user token
                    List<STUserToken> userToken = new ArrayList<>();
                    userToken.add(new STUserToken(currentUserId, token));
                    storeUserTokensJsonData(userToken);
                }
            }
        } else {
            // no current user: store the token under the shared token key
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "token", token);
        }
    }

    /**
     * Stores the constant's name; the getter restores it with valueOf, so renaming a constant
     * makes a previously stored name unreadable.
     */
    public static void setReceiverFreightType(STFreightSelectionType freightType) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "receiverFreightMode", freightType.name());
    }

    /**
     * Returns none when nothing is stored; otherwise valueOf on the stored name, which throws
     * IllegalArgumentException for a name that is not a constant.
     */
    public static STFreightSelectionType getReceiverFreightType() {
        final String freightType = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "receiverFreightMode");
        if (freightType != null && !freightType.isEmpty()) {
            return STFreightSelectionType.valueOf(freightType);
        }
        return STFreightSelectionType.none;
    }

    /**
     * Uses the application instance as the context for the shared-key fallback.
     */
    public static String getToken() {
        return getToken(STMainApplication.getInstance());
    }

    /**
     * Returns the token of the first entry whose user id equals current_user_id. If the list is
     * missing or empty, has no match, or no current user id is set (the predicate then rejects
     * every entry), it reads the shared token key with the given context.
     */
    public static String getToken(final Context context) {
        List<STUserToken> tokens = getLoggedInUserTokens();
        if (tokens != null && !tokens.isEmpty()) {
            String currentUserId = getCurrentUserId();
            STPredicate<STUserToken> filterPredicate = new STPredicate<STUserToken>() {
                @Override
                public boolean isTrue(final STUserToken current) {
                    return currentUserId != null && currentUserId.equals(current.getUserId());
                }
            };
            List<STUserToken> filteredTokens = new ArrayList<>(STUtils.filter(tokens, filterPredicate));
            if (!filteredTokens.isEmpty()) {
                return filteredTokens.get(0).getToken();
            }
        }
        // no token stored for the current user: fall back to the shared token key
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "token");
    }

    /**
     * Writes the userId key, which is separate from current_user_id; getUserDetails and the token
     * methods use the latter, while getSelectedBottomTabIndex keys on this one.
     */
    public static void setUserId(final Context context, final String userId) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "userId", userId);
    }

    public static String getUserId() {
        return getUserId(STMainApplication.getInstance());
    }

    /**
     * Raw JSON array of biometric entries as written by storeUserBiometricsJson.
     */
    public static String getUserBiometricsJson() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_biometrics_json_data");
    }

    /**
     * Writes the whole list as a JSON array; an empty list is stored as [] and reads back as an
     * empty list, whereas a key never written reads back as null.
     */
    public static void storeUserBiometricsJson(final List<STUserBiometric> userBiometrics) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_biometrics_json_data", new Gson().toJson(userBiometrics));
    }

    /**
     * Returns null when the stored value is missing or only whitespace; otherwise a modifiable
     * ArrayList parsed through the TypeToken.
     */
    public static List<STUserBiometric> getUserBiometrics() {
        String jsonData = getUserBiometricsJson();
        if (jsonData != null && !jsonData.trim().isEmpty()) {
            return new Gson().fromJson(jsonData, new TypeToken<ArrayList<STUserBiometric>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Adds or replaces by user id: any stored entry with the same getUserid is dropped and the new
     * one is appended last. From [a, b], adding a new b gives [a, b'] and adding a new a gives [b,
     * a'].
     */
    public static void addBiometricUsers(final STUserBiometric userBiometric) {
        List<STUserBiometric> biometrics = new ArrayList<>();
        List<STUserBiometric> existingBiometrics = getUserBiometrics();
        if (existingBiometrics != null && !existingBiometrics.isEmpty()) {
            biometrics.addAll(STUtils.filter(existingBiometrics, new STPredicate<STUserBiometric>() {
                @Override
                public boolean isTrue(final STUserBiometric current) {
                    // getUserid is called on each stored entry, so stored entries are expected to
                    // carry a non-null id.
                    return !current.getUserid().equals(userBiometric.getUserid());
                }
            }));
        }
        biometrics.add(userBiometric);
        storeUserBiometricsJson(biometrics);
    }

    public static void removeBiometricUser(final STUserBiometric userBiometric) {
        removeBiometricUserByUserId(userBiometric.getUserid());
    }

    /**
     * Rewrites the list without entries for userid; with nothing stored it writes an empty JSON
     * array, so getUserBiometrics afterwards returns an empty list instead of null.
     */
    public static void removeBiometricUserByUserId(final String userid) {
        List<STUserBiometric> biometrics = new ArrayList<>();
        List<STUserBiometric> existingBiometrics = getUserBiometrics();
        if (existingBiometrics != null && !existingBiometrics.isEmpty()) {
            biometrics.addAll(STUtils.filter(existingBiometrics, new STPredicate<STUserBiometric>() {
                @Override
                public boolean isTrue(final STUserBiometric current) {
                    return !current.getUserid().equals(userid);
                }
            }));
        }
        storeUserBiometricsJson(biometrics);
    }

    /**
     * Reads the userId key written by setUserId, not current_user_id.
     */
    public static String getUserId(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "userId");
    }

    /**
     * Device-wide string under sensortag_profile, stored as given.
     */
    public static void setSensorTagProfile(final Context context, final String sensorTagName) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sensortag_profile", sensorTagName);
    }

    public static String getSensorTagProfile(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "sensortag_profile");
    }

    /**
     * Single-user JSON; getUserDetails parses it only when the users_json_data list is missing or
     * empty.
     */
    public static void setUserJsonData(final Context context, final String userJson) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_json_data", userJson);
    }

    public static String getUserJsonData(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_json_data");
    }

    /**
     * Resolves the user with the application instance as context.
     */
    public static STUser getUserDetails() {
        return getUserDetails(STMainApplication.getInstance());
    }

    /**
     * With entries in users_json_data, returns the first whose id equals current_user_id; with the
     * list missing or empty, parses user_json_data. A null context, a non-empty list with no
     * match, no current user id, or unparsable-to-null JSON all give a new empty STUser, so
     * callers never get null.
     */
    public static STUser getUserDetails(final Context context) {
        if (context != null) {
            List<STUser> allUsers = getLoggedInUsers();
            if (allUsers != null && !allUsers.isEmpty()) {
                STPredicate<STUser> filter = new STPredicate<STUser>() {
                    // current_user_id is read once when the predicate is created and reused for
                    // every element tested.
                    private String currentUserId = getCurrentUserId();

                    @Override
                    public boolean isTrue(final STUser currentUser) {
                        return currentUser.get_id() != null && currentUserId != null
                                && currentUser.get_id().equals(currentUserId);
                    }
                };
                Collection<STUser> currentUsers = STUtils.filter(allUsers, filter);
                if (!currentUsers.isEmpty()) {
                    List<STUser> currentUserList = new ArrayList<>(currentUsers);
                    return currentUserList.get(0);
                }
            } else {
                // Reached only when the multi-user list is absent or empty; a non-empty list with
                // no match does not fall back to this key.
                final String userJsonData = getUserJsonData(context);
                if (userJsonData != null && !userJsonData.isEmpty()) {
                    final Gson gson = new Gson();
                    final STUser user = gson.fromJson(userJsonData, STUser.class);
                    if (user != null) {
                        return user;
                    }
                }
            }
        }
        // Callers get an empty STUser here, so its get_id feeds into any per-user key they build.
        return new STUser();
    }

    /**
     * Keeps users whose id is non-null and differs from the removed user's; entries with a null id
     * are dropped too. If the user to remove has a null id, every entry fails the predicate and an
     * empty list is stored. Nothing happens when no list is stored.
     */
    public static void removeLoggedInUser(final STUser userToBeRemove) {
        List<STUser> allUsers = getLoggedInUsers();
        if (allUsers != null) {
            STPredicate<STUser> filter = new STPredicate<STUser>() {
                @Override
                public boolean isTrue(final STUser currentUser) {
                    return currentUser.get_id() != null && userToBeRemove.get_id() != null
                            && !userToBeRemove.get_id().equals(currentUser.get_id());
                }
            };
            Collection<STUser> users = STUtils.filter(allUsers, filter);
            storeUsersJsonData(new ArrayList<>(users));
        }
    }

    /**
     * Appends the user only if no stored user has the same non-null id; an existing entry with
     * that id is kept as it was and the passed object is not saved. A user with a null id is
     * always appended, since the predicate can never match it.
     */
    public static void addLoggedInUser(final STUser user) {
        List<STUser> allUsers = getLoggedInUsers();
        if (allUsers != null) {
            STPredicate<STUser> filter = new STPredicate<STUser>() {
                @Override
                public boolean isTrue(final STUser currentUser) {
                    return currentUser.get_id() != null && user.get_id() != null
                            && user.get_id().equals(currentUser.get_id());
                }
            };
            if (STUtils.filter(allUsers, filter).isEmpty()) {
                allUsers.add(user);
            }
        } else {
            // First logged-in user: starts a new list so the store goes from no value to a
            // one-element array.
            allUsers = new ArrayList<>();
            allUsers.add(user);
        }
        storeUsersJsonData(allUsers);
    }

    /**
     * Returns null when nothing or only whitespace is stored; otherwise a modifiable ArrayList,
     * which addLoggedInUser relies on when it calls add.
     */
    public static List<STUser> getLoggedInUsers() {
        String jsonString = getUsersJsonData();
        if (jsonString != null && !jsonString.trim().isEmpty()) {
            return new Gson().fromJson(jsonString, new TypeToken<ArrayList<STUser>>() {
            }.getType());
        }
        return null;
    }

    public static String getUsersJsonData() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "users_json_data");
    }

    /**
     * Replaces the whole stored list with the given one serialized by Gson.
     */
    public static void storeUsersJsonData(final List<STUser> users) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "users_json_data", new Gson().toJson(users));
    }

    /**
     * This id selects which stored STUser getUserDetails returns and which token entry setToken
     * and getToken use, so changing it switches every user-scoped lookup that goes through them.
     */
    public static void setCurrentUserId(final String currentUserId) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "current_user_id", currentUserId);
    }

    public static String getCurrentUserId() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "current_user_id");
    }
    
    /**
     * Drops every stored token for the given user's id, leaving the shared token key untouched. If
     * that id is null the predicate rejects all entries and an empty list is stored; nothing
     * happens when no token list exists.
     */
    public static void removeToken(final STUser user) {
        List<STUserToken> tokens = getLoggedInUserTokens();
        if (tokens != null) {
            STPredicate<STUserToken> otherFilterPredicate = new STPredicate<STUserToken>() {
                @Override
                public boolean isTrue(final STUserToken current) {
                    return user.get_id() != null && !user.get_id().equals(current.getUserId());
                }
            };
            storeUserTokensJsonData(new ArrayList<STUserToken>(STUtils.filter(tokens, otherFilterPredicate)));
        }
    }

    /**
     * Returns null when nothing or only whitespace is stored; otherwise a modifiable ArrayList,
     * which setToken appends to directly.
     */
    public static List<STUserToken> getLoggedInUserTokens() {
        String jsonString = getUserTokensJsonData();
        if (jsonString != null && !jsonString.trim().isEmpty()) {
            return new Gson().fromJson(jsonString, new TypeToken<ArrayList<STUserToken>>() {
            }.getType());
        }
        return null;
    }

    public static String getUserTokensJsonData() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_tokens_json_data");
    }

    /**
     * Replaces the whole token list with the given one serialized by Gson.
     */
    public static void storeUserTokensJsonData(final List<STUserToken> userTokens) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_tokens_json_data", new Gson().toJson(userTokens));
    }

    /**
     * Kept under its own key, apart from user_json_data and the users list.
     */
    public static void setOriginalUserJsonData(final Context context, final String userJson) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "original_user_json_data", userJson);
    }

    public static String getOriginalUserJsonData(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "original_user_json_data");
    }

    public static STUser getOriginalUserDetails() {
        return getOriginalUserDetails(STMainApplication.getInstance());
    }

    /**
     * Only a null stored value gives the empty STUser; unlike getUserDetails, an empty string is
     * not filtered out before Gson parses it.
     */
    public static STUser getOriginalUserDetails(final Context context) {
        final Gson gson = new Gson();
        final String userJsonData = getOriginalUserJsonData(context);
        if (userJsonData != null) {
            return gson.fromJson(userJsonData, STUser.class);
        }
        return new STUser();
    }

    /**
     * Raw company config JSON; getCompanyConfig parses it on each call.
     */
    public static void setCompanyConfigJson(final Context context, final String companyConfigJson) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "company_config_json", companyConfigJson);
    }

    public static String getCompanyConfigJson(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "company_config_json");
    }

    /**
     * Returns null for a missing or empty value; otherwise parses with Gson and catches nothing.
     */
    public static STShipmentCompanyConfig getCompanyConfig(final Context context) {
        final String companyConfigJson = getCompanyConfigJson(context);
        if (companyConfigJson != null && !companyConfigJson.isEmpty()) {
            final Gson gson = new Gson();
            return gson.fromJson(companyConfigJson, STShipmentCompanyConfig.class);
        }
        return null;
    }

    /**
     * Stored under user_switched_role, a key separate from user_selected_role; the role checks
     * below read only user_selected_role.
     */
    public static void setUserSwitchedRole(final String role) {
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_switched_role", role);
    }

    public static String getUserSwitchedRole() {
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "user_switched_role");
    }

    /**
     * The overload below supplies the application instance as the context.
     */
    public static void setUserSelectedRole(final Context context, final String role) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_selected_role", role);
    }

    public static void setUserSelectedRole(final String role) {
        final Context ctx = STMainApplication.getInstance();
        setUserSelectedRole(ctx, role);
    }

    public static String getUserSelectedRole(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_selected_role");
    }

    public static String getUserSelectedRole() {
        return getUserSelectedRole(STMainApplication.getInstance());
    }

    /**
     * Case-insensitive match of the selected role against whreceiver. equalsIgnoreCase is called
     * on the stored value, so a selected role must have been saved before this and the checks
     * below run.
     */
    public static boolean isWhReceiver() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("whreceiver");
    }

    public static boolean isWhLoader() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("whloader");
    }

    public static boolean isLoader() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("loader");
    }

    public static boolean isStager() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("stager");
    }

    public static boolean isReceiver() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("receiver");
    }

    /**
     * Same check as isDriverSelectedRole, but with the application instance as the context.
     */
    public static boolean isDriver() {
        final Context ctx = STMainApplication.getInstance();
        String selectedRole = getUserSelectedRole(ctx);
        return selectedRole.equalsIgnoreCase("driver");
    }

    /**
     * Context-taking variants; each compares the selected role case-insensitively with one fixed
     * role name.
     */
    public static boolean isDriverSelectedRole(final Context context) {
        String role = getUserSelectedRole(context);
        return role.equalsIgnoreCase("driver");
    }

    public static boolean isConsigneeSelectedRole(final Context context) {
        String role = getUserSelectedRole(context);
        return role.equalsIgnoreCase("consignee");
    }

    public static boolean isReceiverSelectedRole(final Context context) {
        String role = getUserSelectedRole(context);
        return role.equalsIgnoreCase("receiver");
    }

    /**
     * Joins the roles with a comma after each, so {driver, receiver} is stored as
     * "driver,receiver,".
     */
    public static void setUserAssignedRoles(final Context context, final String[] userAssignedRoles) {
        StringBuilder builder = new StringBuilder();
        for (String str : userAssignedRoles) {
            builder.append(str).append(",");
        }
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_assigned_roles", builder.toString());
    }

    /**
     * Returns null only when the store gives null. Splitting drops the trailing empty piece, so
     * "driver,receiver," gives [driver, receiver], but an empty stored string gives an array
     * holding one empty string.
     */
    public static String[] getUserAssignedRoles(final Context context) {
        String roles = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "user_assigned_roles");
        if (roles != null) {
            return roles.split(",");
        }
        return null;
    }

    /**
     * Raw JSON array text; getDispatchDrivers parses it on each call.
     */
    public static void setDriversJsonData(final Context context, final String driversJsonData) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "drivers_json_data", driversJsonData);
    }

    public static String getDriversJsonData(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "drivers_json_data");
    }

    /**
     * Never returns null. Each element of the stored JSON array must be an object; each one is
     * re-serialized and parsed into STDispatchDriverEntity with Gson.
     */
    public static List<STDispatchDriverEntity> getDispatchDrivers(final Context context) {
        final Gson gson = new Gson();
        final String strJsonData = getDriversJsonData(context);
        final List<STDispatchDriverEntity> drivers = new ArrayList<>();
        if (strJsonData != null) {
            try {
                JSONArray jsonArray = new JSONArray(strJsonData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    drivers.add(gson.fromJson(jsonObject.toString(), STDispatchDriverEntity.class));
                }
            } catch (JSONException ex) {
                // On a JSONException the drivers parsed before the failing element are kept and
                // returned.
                Log.e(TAG, "getDispatchDrivers: IKT-error getting drivers info", ex);
            }
        }
        return drivers;
    }

    public static void setReasonsJsonData(final Context context, final String reasonsJsonData) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "reasons_json_data", reasonsJsonData);
    }

    public static String getReasonsJsonData(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "reasons_json_data");
    }

    /**
     * Like getDispatchDrivers, but a missing or empty value skips parsing and returns the empty
     * list; a JSONException keeps the reasons parsed up to that point.
     */
    public static List<STRejectionReasonEntity> getReasons(final Context context) {
        final List<STRejectionReasonEntity> reasons = new ArrayList<>();
        final String jsonStringData = getReasonsJsonData(context);
        if (jsonStringData != null && !jsonStringData.isEmpty()){
            final Gson gson = new Gson();
            try {
                JSONArray jArray = new JSONArray(jsonStringData);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = jArray.getJSONObject(i);
                    reasons.add(gson.fromJson(jsonObject.toString(), STRejectionReasonEntity.class));
                }
            } catch (JSONException ex) {
                Log.e(TAG, "getReasons: IKT-error getting reject reason", ex);
            }
        }
        return reasons;
    }

    /**
     * Device-wide sort string; the getter turns a null read into an empty string.
     */
    public static void setDispatchDataSort(final Context context, final String sort) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "dispatch_data_sort", sort);
    }

    public static String getDispatchDataSort(final Context context) {
        String sort = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "dispatch_data_sort");
        return sort == null ? "" : sort;
    }

    /**
     * Kept apart from the per-user token list and the shared token key; getToken never reads it.
     */
    public static void setOriginalToken(final Context context, final String token) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "original_token", token);
    }

    public static String getOriginalToken(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "original_token");
    }

    /**
     * Device-wide boolean; the no-argument isMystiqued reads it through the application instance.
     */
    public static void setMystiqued(final Context context, final boolean isMystiqued) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "user_mystiqued", isMystiqued);
    }

    public static boolean isMystiqued() {
        return isMystiqued(STMainApplication.getInstance());
    }

    public static boolean isMystiqued(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "user_mystiqued");
    }

    /**
     * Device-wide boolean under ping_enabled_on_mystiqued, read without an explicit default.
     */
    public static void setPingEnabledOnMystique(final Context context, final boolean isEnabled) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "ping_enabled_on_mystiqued", isEnabled);
    }

    public static boolean isPingEnabledOnMystique(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "ping_enabled_on_mystiqued");
    }

    /**
     * Device-wide string under selected_location, stored as given.
     */
    public static void setUserSelectedLocation(final Context context, final String selectedLoc) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "selected_location", selectedLoc);
    }

    public static String getUserSelectedLocation(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "selected_location");
    }

    /**
     * Device-wide string under countryCd.
     */
    public static void setUserCountryCode(final Context context, final String countryCode) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "countryCd", countryCode);
    }

    public static String getUserCountryCode(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "countryCd");
    }

    /**
     * The day count is kept as a string; nothing here converts it to a number.
     */
    public static void setSelectedCompleteDays(final Context context, final String completeShipDays) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "complete_shipment_days", completeShipDays);
    }

    public static String getSelectedCompleteDays(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "complete_shipment_days");
    }

    /**
     * The getter defaults to true, so this reads as enabled until false is saved.
     */
    public static void setReceiverMultiScannerBeepSound(final boolean enable) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "ReceiverMultiScannerBeepSound", enable);
    }

    public static boolean getReceiverMultiScannerBeepSound() {
        return STShareDataUtils.getSharedBooleanDataWithDefaultValue(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "ReceiverMultiScannerBeepSound", true);
    }

    /**
     * Like the beep setting, the getter defaults to true.
     */
    public static void setReceiverMultiScannerHapticFeedback(final boolean enable) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "ReceiverMultiScannerHapticFeedback", enable);
    }

    public static boolean getReceiverMultiScannerHapticFeedback() {
        return STShareDataUtils.getSharedBooleanDataWithDefaultValue(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "ReceiverMultiScannerHapticFeedback", true);
    }

    /**
     * Read, add one, write back; a stored 9 becomes 10.
     */
    public static void updateDeliveredShipmentCount(final Context context) {
        STShareDataUtils.setSharedIntData(context, "SENSOR_TRANSPORT_SP",
                "delivered_shipment_count", getDeliveredShipmentCount(context) + 1);
    }

    public static int getDeliveredShipmentCount(final Context context) {
        return STShareDataUtils.getSharedIntData(context, "SENSOR_TRANSPORT_SP",
                "delivered_shipment_count");
    }

    /**
     * Two separate device-wide flags under app_review_asked_on_ten and app_review_asked_on_fifty.
     */
    public static void setAppReviewQuestionAskedOnTen(final Context context, final boolean appReviewAsked) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "app_review_asked_on_ten", appReviewAsked);
    }

    public static boolean isAppReviewQuestionAskedOnTen(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "app_review_asked_on_ten");
    }

    public static void setAppReviewQuestionAskedOnFifty(final Context context, final boolean appReviewAsked) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "app_review_asked_on_fifty", appReviewAsked);
    }

    public static boolean isAppReviewQuestionAskedOnFifty(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "app_review_asked_on_fifty");
    }

    /**
     * Device-wide boolean under the key stale_date_operation.
     */
    public static void setStaleDataOperation(Context context, boolean staleDateOperation) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "stale_date_operation", staleDateOperation);
    }

    public static boolean isStaleDataOperation(Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "stale_date_operation");
    }

    /**
     * Written with STPingLatLon.toJson but read back with Gson, so the two have to agree on field
     * names. Null stores an empty string, which reads back as null.
     */
    public static void setLastLatLon(final Context context, STPingLatLon pingData) {
        if (pingData != null) {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "lastLatLon", pingData.toJson());
        } else {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "lastLatLon", "");
        }
    }

    /**
     * Returns null for a missing or empty value; otherwise parses with Gson and catches nothing.
     */
    public static STPingLatLon getLastLatLon(final Context context) {
        String jsonData = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "lastLatLon");
        if (jsonData != null && !jsonData.isEmpty()) {
            return new Gson().fromJson(jsonData, STPingLatLon.class);
        }
        return null;
    }

    /**
     * Same storage scheme as the last point, under firstPingLatLon.
     */
    public static void setFirstPingLatLon(final Context context, STPingLatLon pingData) {
        if (pingData != null) {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "firstPingLatLon", pingData.toJson());
        } else {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "firstPingLatLon", "");
        }
    }

    public static STPingLatLon getFirstPingLatLon(final Context context) {
        String jsonData = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "firstPingLatLon");
        if (jsonData != null && !jsonData.isEmpty()) {
            return new Gson().fromJson(jsonData, STPingLatLon.class);
        }
        return null;
    }

    /**
     * Same storage scheme under secondPingLatLon; its getter checks equals("") where the others
     * use isEmpty, which behaves the same.
     */
    public static void setSecondPingLatLon(final Context context, STPingLatLon pingData) {
        if (pingData != null) {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "secondPingLatLon", pingData.toJson());
        } else {
            STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                    "secondPingLatLon", "");
        }
    }

    public static STPingLatLon getSecondPingLatLon(final Context context) {
        String jsonData = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "secondPingLatLon");
        if (jsonData != null && !jsonData.equals("")) {
            return new Gson().fromJson(jsonData, STPingLatLon.class);
        }
        return null;
    }

    /**
     * Device-wide strings; resetMagicLogin clears both keys.
     */
    public static void setMagicLoginKey(final Context context, final String magicLoginKey) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "magicLoginKey", magicLoginKey);
    }

    public static String getMagicLoginKey(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "magicLoginKey");
    }

    public static void setMagicLoginUser(final Context context, final String magicLoginUser) {
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "magicLoginUser", magicLoginUser);
    }

    public static String getMagicLoginUser(final Context context) {
        return STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP",
                "magicLoginUser");
    }

    /**
     * Writes empty strings instead of removing the keys, so readers see "" rather than the store's
     * missing-key value.
     */
    public static void resetMagicLogin(final Context context) {
        STUserPreference.setMagicLoginUser(context, "");
        STUserPreference.setMagicLoginKey(context, "");
    }

    /**
     * Device-wide boolean under pay_demo, read without an explicit default.
     */
    public static void setPayDemoEnable(final Context context, final boolean isEnable) {
        STShareDataUtils.setSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "pay_demo", isEnable);
    }

    public static boolean isPayDemoEnable(final Context context) {
        return STShareDataUtils.getSharedBooleanData(context, "SENSOR_TRANSPORT_SP",
                "pay_demo");
    }

    /**
     * Constant result; no stored value is consulted.
     */
    public static boolean shouldUseRefreshedUi() {
        return true;
    }

    /**
     * Dispatch and non-dispatch order settings use two separate device-wide keys with no user id
     * in them.
     */
    public static void setShipmentOrderInfo(final STShipmentOrderInfo shipmentOrderInfo, final boolean isForDispatch) {
        String key = isForDispatch ? "dispatcher_shipment_order_info" : "shipment_order_info";
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", key, shipmentOrderInfo.toJson());
    }

    /**
     * Falls back to defaultShipmentOrderInfo for the same mode when nothing is stored or parsing
     * throws.
     */
    public static STShipmentOrderInfo getShipmentOrderInfo(final boolean isForDispatch) {
        String key = isForDispatch ? "dispatcher_shipment_order_info" : "shipment_order_info";
        final String shortInfoJsonData = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", key);
        if (shortInfoJsonData != null && !shortInfoJsonData.isEmpty()) {
            final Gson gson = new Gson();
            try {
                return gson.fromJson(shortInfoJsonData, STShipmentOrderInfo.class);
            } catch (Exception ex) {
                Log.e(TAG, "getShipmentOrderInfo: IKT-error getting shipment order", ex);
                return defaultShipmentOrderInfo(isForDispatch);
            }
        }

        return defaultShipmentOrderInfo(isForDispatch);
    }

    /**
     * Dispatch gets none ascending. Otherwise, when isLoader, isWhLoader or isWhReceiver is true
     * the default is none descending, and any other selected role gets deliveryDate descending; a
     * selected role of driver gives deliveryDate/dsc.
     */
    public static STShipmentOrderInfo defaultShipmentOrderInfo(boolean isForDispatch) {
        if (isForDispatch)
            return new STShipmentOrderInfo(STShipmentOrderBy.none, STShipmentOrderType.asc);
        else {
            // These checks read user_selected_role, so the default depends on the role selected at
            // the time of the call.
            return (isLoader() || isWhLoader() || isWhReceiver())  ? new STShipmentOrderInfo(STShipmentOrderBy.none, STShipmentOrderType.dsc) : new STShipmentOrderInfo(STShipmentOrderBy.deliveryDate, STShipmentOrderType.dsc);
        }
    }

    /**
     * Per-user key in the form id_shipment_filter_info; user u1 writes u1_shipment_filter_info.
     */
    public static void setShipmentFilterInfo(final STShipmentFilterInfo shipmentFilterInfo) {
        STUser user = getUserDetails(STMainApplication.getInstance());
        final String key = user.get_id() + "_shipment_filter_info";
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", key, shipmentFilterInfo.toJson());
    }

    /**
     * Returns a filter that has every STShipmentFilterBy value when nothing is stored for this
     * user or when parsing throws.
     */
    public static STShipmentFilterInfo getShipmentFilterInfo() {
        final Context context = STMainApplication.getInstance();
        final STUser user = getUserDetails(context);
        final String key = user.get_id() + "_shipment_filter_info";
        final String shipmentFilterJsonData = STShareDataUtils.getSharedStringData(context,
                "SENSOR_TRANSPORT_SP", key);
        if (shipmentFilterJsonData != null && !shipmentFilterJsonData.isEmpty()) {
            final Gson gson = new Gson();
            try {
                return gson.fromJson(shipmentFilterJsonData, STShipmentFilterInfo.class);
            } catch (Exception ex) {
                Log.e(TAG, "getShipmentFilterInfo: IKT-error getting shipment filter", ex);
                return createDefaultFilterInfo();
            }
        }
        return createDefaultFilterInfo();
    }

    /**
     * Lists every STShipmentFilterBy constant in declaration order inside a modifiable ArrayList.
     */
    private static STShipmentFilterInfo createDefaultFilterInfo() {
        List<STShipmentFilterBy> allFilters = new ArrayList<>();
        allFilters.addAll(Arrays.asList(STShipmentFilterBy.values()));
        return new STShipmentFilterInfo(allFilters);
    }

    /**
     * Here the user id comes last, as in dash_selected_day_u1, unlike the id-first keys elsewhere.
     */
    public static void setDashSelectedDay(final String days) {
        Context context = STMainApplication.getInstance();
        STUser user = getUserDetails(context);
        final String key = "dash_selected_day_" + user.get_id();
        STShareDataUtils.setSharedStringData(context, "SENSOR_TRANSPORT_SP", key, days);
    }

    /**
     * A missing or empty value gives the string "90".
     */
    public static String getDashSelectedDay() {
        Context context = STMainApplication.getInstance();
        STUser user = getUserDetails(context);
        final String key = "dash_selected_day_" + user.get_id();
        String days = STShareDataUtils.getSharedStringData(context, "SENSOR_TRANSPORT_SP", key);
        return (days == null || days.isEmpty()) ? "90" : days;
    }

    /**
     * Device-wide flag; its getter uses getSharedBooleanData without an explicit default.
     */
    public static void setLocationNanAlertDisplayed(boolean nanLocationAlertDisplayed) {
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "LocationNanAlertDisplayed", nanLocationAlertDisplayed);
    }

    public static boolean getLocationNanAlertDisplayed() {
        return STShareDataUtils.getSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "LocationNanAlertDisplayed");
    }

    /**
     * One int per STSummaryStatus constant, with the constant's name after
     * LastShipmentRefreshCode- in the key.
     */
    public static void storeLastShipmentRefresh(final int refreshCode, STSummaryStatus summaryStatus) {
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "LastShipmentRefreshCode-" + summaryStatus.name(), refreshCode);
    }

    public static int lastShipmentRefreshCode(STSummaryStatus summaryStatus) {
        return STShareDataUtils.getSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "LastShipmentRefreshCode-" + summaryStatus.name());
    }

    /**
     * Stored as the string YES or NO rather than as a boolean, under a single
     * DisplayEmptyRefreshAlert key.
     */
    public static void setEmptyRefreshAlert(boolean displayEmptyRefreshAlert, STSupportEmptyRefreshConfigId id) {
        String val = displayEmptyRefreshAlert ? "YES" : "NO";
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "DisplayEmptyRefreshAlert", val);
    }

    /**
     * An absent or empty value gives true; otherwise only the exact string YES gives true, so
     * "yes" gives false.
     */
    public static boolean shouldDisplayEmptyRefreshAlert(STSupportEmptyRefreshConfigId id) {
        String boolVal = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "DisplayEmptyRefreshAlert");
        return (boolVal == null || boolVal.isEmpty()) ? true : boolVal.equals("YES");
    }

    /**
     * Sets the display counter back to 0.
     */
    public static void resetEmptyRefreshAlertDisplayed(STSupportEmptyRefreshConfigId id) {
        setEmptyRefreshAlertDisplayed(id, 0);
    }

    public static void setEmptyRefreshAlertDisplayed(STSupportEmptyRefreshConfigId id, int count) {
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "DisplayEmptyRefreshAlertDisplayedCount", count);
    }

    public static int getEmptyRefreshAlertDisplayed(STSupportEmptyRefreshConfigId id) {
        return STShareDataUtils.getSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "DisplayEmptyRefreshAlertDisplayedCount");
    }

    /**
     * Adds one to the stored counter; two calls after a reset leave it at 2.
     */
    public static void updateEmptyRefreshAlertDisplayed(STSupportEmptyRefreshConfigId id) {
        int count = getEmptyRefreshAlertDisplayed(id);
        setEmptyRefreshAlertDisplayed(id, ++count);
    }


    /**
     * set how many shipments should be returned by this instance when quering shipments
     */
    public static void setQueryLimit(int limit) {
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "queryLimit", limit);
    }

    /**
     * get how many shipments should be returned by this instance when quering shipments
     */
    public static int getQueryLimit() {
        // Values that are zero or negative fall back to 10; a stored 25 gives 25 and a stored 0
        // gives 10.
        int queryLimit = STShareDataUtils.getSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "queryLimit");
        return queryLimit > 0? queryLimit : 10;
    }

    /**
     * set if more shipments should be attempted to be queried for _this_ tab if there are shipments on _this_ tab
     * queried on this instance many are already on list
     */
    public static void setLoadMoreForTab(boolean loadMore, String tab) {
        // One device-wide flag per tab string, stored under LoadMoreForTab_ followed by the tab.
        STShareDataUtils.setSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "LoadMoreForTab_" + tab, loadMore);
    }

    /**
     * is there more shipments left to be queried for that tab to be added to adapter
     */
    public static boolean needLoadMore(String tab) {
        return STShareDataUtils.getSharedBooleanData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "LoadMoreForTab_" + tab);
    }

    /**
     * set how many shipments to skip when requesting for shipments on this instance of request
     */
    public static void setSkipCount(int skip, String tab) {
        // One skip count per tab string under SkipCount_ followed by the tab; there is no user id
        // in the key.
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "SkipCount_" + tab, skip);
    }

    /**
     * how many shipments to skip when requesting for shipments on this instance of request
     */
    public static int getSkipCount(String tab) {
        return STShareDataUtils.getSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "SkipCount_" + tab);
    }

    /**
     * The key joins tab type and role, so tab T and role R give ShipmentCount_T_R.
     */
    public static void setShipmentCount(int count, String tabType, String role) {
        STShareDataUtils.setSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", String.format("ShipmentCount_%s_%s", tabType, role), count);
    }

    public static int getShipmentCount(String tabType, String role) {
        return STShareDataUtils.getSharedIntData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", String.format("ShipmentCount_%s_%s", tabType, role));
    }

    /**
     * The key has the resolved user's id as a suffix, so each user keeps one file name; the getter
     * builds the same key.
     */
    public static void setStepPhotoFileName(String fileName) {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        STShareDataUtils.setSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "StepPhotoFileName_" + currentUser.get_id(), fileName);
    }

    public static String getStepPhotoFileName() {
        final STUser currentUser = STUserPreference.getUserDetails(STMainApplication.getInstance());
        return STShareDataUtils.getSharedStringData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP",
                "StepPhotoFileName_" + currentUser.get_id());
    }
}
