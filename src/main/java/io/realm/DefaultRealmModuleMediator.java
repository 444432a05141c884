/*
 * Routes Realm's per-model operations for nineteen model classes to each model's own proxy class.
 * Each public method starts from a model Class, a class name or an object. For an object it first
 * resolves the model class, taking a proxy's superclass. It then walks an if-else chain of
 * equality tests and forwards to a static method or constructor on the matching proxy, or throws
 * the exception from getMissingProxyClassException when nothing matches. The static initializer
 * builds the MODEL_CLASSES set once, and it is never changed afterwards. newInstance fills the
 * context from BaseRealm.objectContext before it builds a proxy and clears it afterwards, and the
 * collection insert methods route a whole collection by the class of its first element.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link RealmProxyMediator} that consolidates the mapping between model classes and
 * {@link RealmObjectProxy} classes for all model classes in the module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator handles, filled once in the static block below
     * and returned unchanged by getModelClasses. The dispatch chains below test these same
     * nineteen classes, except hasPrimaryKeyImpl, which tests eighteen. A model added here must
     * also be added to each chain, or calls for it reach a chain's final else branch.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 19 equals the number of add calls that follow. Because this is a
        // HashSet, getModelClasses does not return the classes in the order they are written here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(19);
        // The class literals are resolved when this static block runs, so every listed model class
        // must be loadable before the mediator class is first used.
        modelClasses.add(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.stager.STRecentProject.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class);
        modelClasses.add(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class);
        modelClasses.add(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class);
        modelClasses.add(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class);
        modelClasses.add(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class);
        modelClasses.add(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class);
        modelClasses.add(com.fenvitix.single.data.model.dispatch.STFacility.class);
        // The unmodifiable wrapper makes add, remove or clear on the set returned by
        // getModelClasses throw UnsupportedOperationException, so no caller can change the set of
        // classes this mediator reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call and does not cache it. The map pairs each model class with
     * the schema description that its proxy returns from the static getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 19 equals the number of put calls below, and the key set is exactly the
        // classes in MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(19);
        // The mediator adds nothing to the schema description: each value is taken as-is from the
        // proxy's static method and stored under the model class key.
        infoMap.put(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class, io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class, io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.stager.STRecentProject.class, io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class, io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class, io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class, io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class, io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class, io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class, io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.fenvitix.single.data.model.dispatch.STFacility.class, io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.getExpectedObjectSchemaInfo());
        // The plain HashMap is returned without an unmodifiable wrapper. A caller may change it,
        // and because the next call builds a fresh map, the change stays with that caller.
        return infoMap;
    }

    /**
     * Asks the proxy of the matched model to build its ColumnInfo from schemaInfo. Elsewhere,
     * copyOrUpdate reads a ColumnInfo back from the realm schema and casts it to the proxy's own
     * column-info type, which is the type built here.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz,
            OsSchemaInfo schemaInfo) {
        // Inherited from RealmProxyMediator. It runs before the chain, so any class it rejects
        // never reaches a proxy.
        checkClass(clazz);

        // Class does not override equals, so this is an identity test on the Class object. It
        // matches only the exact model class, and a proxy subclass passed here would fall through
        // to the else branch.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the nineteen listed. The method throws the
            // exception built by getMissingProxyClassException and never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the simple name string that this mediator pairs with each model class. For example,
     * the STFacility class yields "STFacility". getClazzImpl is the exact inverse, so a spelling
     * change in one chain must be made in the other, or the round trip from class to name to class
     * breaks.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the chain, as in createColumnInfo, so a rejected class never reaches the
        // string table below.
        checkClass(clazz);

        // Identity comparison again: a proxy subclass is not matched here and would end in the
        // exception.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            // The value is a string literal, not clazz.getSimpleName(). Renaming the Java class
            // would leave this string unchanged until the literal is edited too.
            return "STShipmentTracking";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return "STSupportViewedIssue";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return "STSupportViewControllerIssue";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return "STSupportTriggeredIssue";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return "STSupportSensedIssue";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return "STSupportQueueNotification";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return "STSupportIssueResolution";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return "STSupportIssue";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return "STSupportHelpfulResolution";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return "STSupportEmptyRefreshCount";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return "STSupportEmptyRefreshConfig";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return "STRecentProject";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return "STProjectMaster";
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return "STChangeLogPhotoInfo";
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return "STShipmentGeoFenceInsideStopRadius";
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return "STShipmentGeoFenceEvent";
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return "STShipmentGeoFence";
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return "STSensorDataReaderInfo";
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return "STFacility";
        } else {
            // Any class that passed checkClass but is not one of the nineteen ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup of getSimpleClassNameImpl. It compares className with String.equals, so the
     * match is exact and case-sensitive: "stfacility", or a fully qualified name such as the
     * package path plus "STFacility", reaches the final else branch.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any equals call on className, so the chain only sees names that this check
        // lets through.
        checkClassName(className);

        // Several names are prefixes of others, for example "STSupportIssue" of
        // "STSupportIssueResolution" and "STShipmentGeoFence" of "STShipmentGeoFenceEvent".
        // Because equals compares whole strings, the order of these tests does not change which
        // branch is taken.
        if (className.equals("STShipmentTracking")) {
            return com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class;
        } else if (className.equals("STSupportViewedIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class;
        } else if (className.equals("STSupportViewControllerIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class;
        } else if (className.equals("STSupportTriggeredIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class;
        } else if (className.equals("STSupportSensedIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class;
        } else if (className.equals("STSupportQueueNotification")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class;
        } else if (className.equals("STSupportIssueResolution")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class;
        } else if (className.equals("STSupportIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class;
        } else if (className.equals("STSupportHelpfulResolution")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class;
        } else if (className.equals("STSupportEmptyRefreshCount")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class;
        } else if (className.equals("STSupportEmptyRefreshConfig")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class;
        } else if (className.equals("STRecentProject")) {
            return com.fenvitix.single.data.model.v4.stager.STRecentProject.class;
        } else if (className.equals("STProjectMaster")) {
            return com.fenvitix.single.data.model.v4.stager.STProjectMaster.class;
        } else if (className.equals("STChangeLogPhotoInfo")) {
            return com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class;
        } else if (className.equals("STShipmentGeoFenceInsideStopRadius")) {
            return com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class;
        } else if (className.equals("STShipmentGeoFenceEvent")) {
            return com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class;
        } else if (className.equals("STShipmentGeoFence")) {
            return com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class;
        } else if (className.equals("STSensorDataReaderInfo")) {
            return com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class;
        } else if (className.equals("STFacility")) {
            return com.fenvitix.single.data.model.dispatch.STFacility.class;
        } else {
            // Uses the String overload of getMissingProxyClassException, because an unmatched name
            // has no Class to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other chains, this one uses isAssignableFrom, so a subclass of a listed model
     * also counts. It calls neither checkClass nor any exception helper: a class this mediator
     * does not know simply gets false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Starts at false and ORs in one test per line. The || short-circuits, so once a test
        // succeeds the remaining isAssignableFrom calls are skipped, although each assignment
        // statement still runs.
        boolean isPrimaryKey = false;
        // X.class.isAssignableFrom(c) is true when c is X itself or any subclass of X. The proxy
        // for STShipmentTracking is returned as a STShipmentTracking in newInstance, so it is such
        // a subclass, and passing the proxy's class here also yields true.
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.stager.STRecentProject.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.stager.STProjectMaster.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class.isAssignableFrom(clazz);
        // STShipmentGeoFenceEvent is in MODEL_CLASSES but has no line of its own in this chain.
        // For that class the result is true only if it is assignable to one of the eighteen
        // classes tested here.
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class.isAssignableFrom(clazz);
        isPrimaryKey = isPrimaryKey || com.fenvitix.single.data.model.dispatch.STFacility.class.isAssignableFrom(clazz);
        // false when no test matched, which includes any class that is not a model of this
        // mediator.
        return isPrimaryKey;
    }

    /**
     * Creates a proxy object for the requested model. The row, realm and column data are not
     * passed to the proxy constructor. They are first placed in the shared object context, and the
     * proxy is constructed while that context holds them.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
            Object baseRealm,
            Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        // Fetched before the try block so that the finally block clears the same context object
        // that was set here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass, so the finally clear also runs when the class is rejected.
            // baseRealm arrives as Object and is cast to BaseRealm here. Any other type throws
            // ClassCastException inside the try, and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context has been set. A rejection here therefore still passes through
            // the finally block.
            checkClass(clazz);

            // Identity test on the Class object, as in the other chains: the caller must pass the
            // model class itself, not a proxy class.
            if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
                // clazz.cast turns the new proxy into E with a runtime check instead of an
                // unchecked cast. It succeeds because each proxy is a subtype of its model class.
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy());
            } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy());
            } else {
                // Thrown from inside the try block, so the finally block still runs and clears the
                // context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally removes the realm, row, column info and field list set above
            // from the context, whether this call returned a proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance on every call and makes no copy. Callers can read it
     * and iterate over it but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves the model class from obj and fetches that model's ColumnInfo from realm's schema.
     * It casts the ColumnInfo to the proxy's own column-info type and forwards obj, update, cache
     * and flags to the proxy's static copyOrUpdate. The same cache map goes to the proxy, so any
     * entries the proxy records remain visible to the caller.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed STFacility is a proxy and so a RealmObjectProxy, so clazz becomes its
        // superclass STFacility. An STFacility built with new is not a proxy, so its own class
        // STFacility is used. Both reach the STFacility branch.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            // getColumnInfo returns a general ColumnInfo. The cast to this proxy's column-info
            // class succeeds only if the schema holds an object of that type for the class, and
            // createColumnInfo above is where this mediator builds that type.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.STShipmentTrackingColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class), (com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.STSupportViewedIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.STSupportViewControllerIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.STSupportTriggeredIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.STSupportSensedIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.STSupportQueueNotificationColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.STSupportIssueResolutionColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.STSupportIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.STSupportHelpfulResolutionColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.STSupportEmptyRefreshCountColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.STSupportEmptyRefreshConfigColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            // The third argument is obj cast to the model type. This cast always succeeds here,
            // because clazz was derived from obj's own class.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.STRecentProjectColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.stager.STRecentProject.class), (com.fenvitix.single.data.model.v4.stager.STRecentProject) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.STProjectMasterColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class), (com.fenvitix.single.data.model.v4.stager.STProjectMaster) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.STChangeLogPhotoInfoColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class), (com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.STShipmentGeoFenceInsideStopRadiusColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class), (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.STShipmentGeoFenceEventColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class), (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.STShipmentGeoFenceColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class), (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.STSensorDataReaderInfoColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class), (com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.STFacilityColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.dispatch.STFacility.class), (com.fenvitix.single.data.model.dispatch.STFacility) obj, update, cache, flags));
        } else {
            // No checkClass call comes before this chain. A class that is not listed is reported
            // only by this exception, after every equality test has failed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's static insert and returns the long that the proxy
     * returns. The caller's cache, which maps objects to Long values, is passed to the proxy
     * unchanged, so entries the proxy adds remain with the caller.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Class resolution mirrors copyOrUpdate: a proxy is dispatched by its superclass, any
        // other object by its own class.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            // The object is cast to the exact model type before it is handed over. The cast cannot
            // fail, because clazz came from this same object.
            return io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STRecentProject) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STProjectMaster) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insert(realm, (com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) object, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, (com.fenvitix.single.data.model.dispatch.STFacility) object, cache);
        } else {
            // Reached for an object whose resolved class is none of the nineteen. Nothing has been
            // written at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection as one batch, choosing the proxy from the first element only. That
     * element goes through the proxy's single-object insert. If more elements remain, the same
     * iterator, already past the first, goes to the proxy's iterator overload. One cache map,
     * sized to the collection, is shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both phases, so the first element is consumed once and is not
        // inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection the whole body is skipped: the method returns without a class
        // check, without an exception and without calling any proxy.
        if (iterator.hasNext()) {
            //  pick the first object to decide the realmObjectType
            object = iterator.next();
            // Only the first element's class is inspected. Later elements go to the same proxy
            // with no class check of their own here, so a collection of mixed types is routed as
            // if every element had the first element's type.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example: for a list of three STFacility objects, the first is inserted by the
            // STFacility branch of this chain. The second and third then reach the STFacility
            // iterator branch below, using the same cache.
            if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
                io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STRecentProject) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STProjectMaster) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, (com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insert(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
                io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insert(realm, (com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
                io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, (com.fenvitix.single.data.model.dispatch.STFacility) object, cache);
            } else {
                // Thrown before anything is written when the first element's class is unknown, so
                // no part of the collection is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // Checked again so that a one-element collection stops after the single insert and
            // never calls the iterator overload.
            if (iterator.hasNext()) {
                if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
                    // The iterator overload receives the iterator positioned after the first
                    // element, so it sees only the remaining elements, together with the cache
                    // filled by the first insert.
                    io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
                    io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
                    io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached: the first chain has already thrown for any class it does
                    // not list, and this chain lists the same nineteen classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it forwards to each proxy's insertOrUpdate.
     * The returned long comes straight from that proxy call, and cache is passed through
     * unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Identity test on the resolved model class, so a proxy object that reached this point as
        // its superclass matches here.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STRecentProject) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STProjectMaster) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) obj, cache);
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.dispatch.STFacility) obj, cache);
        } else {
            // Reached when the resolved class is not one of the nineteen; no proxy has been
            // called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same two-phase shape as the collection insert. The first element picks the proxy and is
     * written alone, and the rest go through the iterator overload with the shared cache. An empty
     * collection does nothing and throws nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Created once and shared by both phases, so the element consumed for the class check is
        // not processed a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Skipped entirely for an empty collection, so no class is resolved and no exception is
        // possible.
        if (iterator.hasNext()) {
            //  pick the first object to decide the realmObjectType
            object = iterator.next();
            // As in insert, a collection of mixed types is routed by this first element's class
            // alone.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
                io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STRecentProject) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STProjectMaster) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
                io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
                io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
                io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) object, cache);
            } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
                io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, (com.fenvitix.single.data.model.dispatch.STFacility) object, cache);
            } else {
                // An unknown first element stops the call before any element is written.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection ends here after its one insertOrUpdate.
            if (iterator.hasNext()) {
                if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
                    // Receives the iterator already past the first element, plus the cache the
                    // first call may have filled.
                    io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
                    io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
                    io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
                    io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
                    io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot be reached, for the same reason as in insert: both chains list
                    // identical classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from json through the proxy's static method. The
     * update flag is forwarded unchanged, any JSONException from the proxy reaches the caller, and
     * the result is turned into E with clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Runs before json is handed to any proxy, so a rejected class never starts parsing.
        checkClass(clazz);

        // clazz must be the model class itself. A proxy class would fail every identity test and
        // reach the exception.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for a class outside the nineteen; json has not been read at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from reader into realm through the proxy's static createUsingJsonStream.
     * Unlike the JSONObject variant there is no update flag, and any IOException from the proxy
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is touched, so a rejected class leaves the reader where it was.
        checkClass(clazz);

        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for an unlisted class; the reader has not been advanced at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies a managed object out of realm through the proxy's static createDetachedCopy, passing
     * maxDepth and the shared cache. Every branch passes the literal 0 ahead of maxDepth, so each
     * top-level call to this method starts from the same value.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass unconditionally, so realmObject is expected to be a proxy: a
        // managed STFacility resolves to STFacility. An object built with new would resolve to its
        // model's own superclass, and that matches a branch only if the superclass is itself one
        // of the listed models.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Identity tests as elsewhere. A branch is chosen only when the superclass found above is
        // exactly one of the nineteen.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_tracking_STShipmentTrackingRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.tracking.STShipmentTracking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.stager.STRecentProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.stager.STProjectMaster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceInsideStopRadiusRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceEventRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_shipment_gf_STShipmentGeoFenceRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_ping_STSensorDataReaderInfoRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.ping.STSensorDataReaderInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.dispatch.STFacility) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when realmObject's superclass is not a listed model, for example when it is
            // not a proxy at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns false for each of the nineteen classes and throws for any other class. No model
     * handled here is embedded, which is why updateEmbeddedObject below has no path that completes
     * normally.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Identity test: a proxy class passed here matches no branch and reaches the exception
        // instead of getting false.
        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            return false;
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            return false;
        } else {
            // Reached for a class that is not one of the nineteen; the method never returns true.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws. A listed class gets the exception from getNotEmbeddedClassException,
     * which matches isEmbedded answering false for all of them. Any other class gets the
     * missing-proxy exception. realm, unmanagedObject, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from managedObject's superclass, so managedObject is expected to be a
        // proxy, as in createDetachedCopy.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.fenvitix.single.data.model.v4.tracking.STShipmentTracking.class)) {
            // The argument is the fully qualified class name, unlike the simple names returned by
            // getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.tracking.STShipmentTracking");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STRecentProject.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STRecentProject");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STProjectMaster.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STProjectMaster");
        } else if (clazz.equals(com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo");
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceInsideStopRadius");
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFenceEvent");
        } else if (clazz.equals(com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.shipment.gf.STShipmentGeoFence");
        } else if (clazz.equals(com.fenvitix.single.data.model.ping.STSensorDataReaderInfo.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.ping.STSensorDataReaderInfo");
        } else if (clazz.equals(com.fenvitix.single.data.model.dispatch.STFacility.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.dispatch.STFacility");
        } else {
            // Reached when managedObject's superclass is not a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true, with no condition and no state involved, so the answer is the
     * same for every call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
