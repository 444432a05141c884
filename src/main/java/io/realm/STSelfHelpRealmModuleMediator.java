/*
 * Routes Realm's generic per-class operations to the proxy class for each of ten model types in
 * the selfhelp support package: schema description, column lookup, object construction, copying,
 * inserting, JSON import and detaching. Every routed method first settles on a model Class, taken
 * either from the argument or from an object's runtime class (and, for proxies, that class's
 * superclass). It tests that class against the ten model classes in a fixed chain of equals checks
 * and forwards to the matching proxy's static method. Any class outside the ten ends in
 * getMissingProxyClassException. The only field is the immutable MODEL_CLASSES set; newInstance
 * also fills and then clears the object context from BaseRealm.objectContext around construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module; it extends RealmProxyMediator and calls that class's checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException, none of which
 * are defined here.
 */
@io.realm.annotations.RealmModule
class STSelfHelpRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The ten model classes this mediator answers for, built once during class initialization, so
     * every call to getModelClasses returns the same set instance.
     */
    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // With HashSet's default load factor of 0.75, an initial capacity of 10 becomes a 16-slot
        // table that resizes only after more than 12 entries, so the ten adds below never cause a
        // rehash.
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends io.realm.RealmModel>>(10);
        // The order of these adds does not affect iteration order, because a HashSet orders
        // entries by hash. The same ten classes must appear in every dispatch chain below, or that
        // method will reject a class that this set advertises.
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
        // The unmodifiable view makes add or remove calls from users of getModelClasses throw
        // UnsupportedOperationException; the local modelClasses is the only reference to the
        // backing set and is not kept after this block.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class; each value comes from that
     * proxy's static getExpectedObjectSchemaInfo. The keys are the same ten classes as
     * MODEL_CLASSES, and since the map is a fresh HashMap each time, a caller that modifies it
     * does not affect later calls.
     */
    @Override
    public java.util.Map<java.lang.Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set above: a capacity of 10 becomes 16 slots with a resize threshold of
        // 12, which is enough for the ten puts without growing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        // Each key must be paired with its own proxy's schema info; swapping two values here would
        // describe one model's schema under another model's class.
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
        return infoMap;
    }

    /**
     * Returns column metadata for one model class by handing schemaInfo to the matching proxy's
     * static createColumnInfo. The test is exact equals, so a proxy subclass passed as clazz
     * matches no branch and ends in the exception.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(java.lang.Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // The inherited checkClass validates clazz before dispatch, so anything it rejects never
        // reaches the equals chain below.
        checkClass(clazz);

        // Each branch is an independent if that returns, so the order affects only how many
        // comparisons run. For example, STSupportEmptyRefreshConfig, the last entry, is reached
        // after nine failed equals tests.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createColumnInfo(schemaInfo);
        }
        // This last branch is the end of the list; a new model class needs a branch added to this
        // chain, as well as to each of the other chains and to MODEL_CLASSES.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz is none of the ten model classes. The helper builds the
        // exception and this line throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its simple name string. Each string returned must be exactly the one
     * getClazzImpl accepts for the same class, so that converting a class to a name and back
     * returns the original class.
     */
    @Override
    public java.lang.String getSimpleClassNameImpl(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        checkClass(clazz);

        // Example: STSupportViewedIssue.class yields "STSupportViewedIssue", and
        // getClazzImpl("STSupportViewedIssue") returns STSupportViewedIssue.class again. Changing
        // a string here without the matching line in getClazzImpl breaks that round trip.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return "STSupportViewedIssue";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return "STSupportViewControllerIssue";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return "STSupportTriggeredIssue";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return "STSupportSensedIssue";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return "STSupportQueueNotification";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return "STSupportIssueResolution";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return "STSupportIssue";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return "STSupportHelpfulResolution";
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return "STSupportEmptyRefreshCount";
        }
        // The literal is the class's simple name without its package. Different packages holding
        // the same simple name could not be told apart by this string.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return "STSupportEmptyRefreshConfig";
        }
        // Classes outside the ten end here after passing checkClass, so the caller gets an
        // exception rather than a made-up name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse of getSimpleClassNameImpl: resolves a simple name to its model class with
     * case-sensitive String.equals. A lower-case or fully qualified name such as
     * "com.example.STSupportIssue" matches no branch and ends in the exception below.
     */
    @Override
    public java.lang.Class<? extends io.realm.RealmModel> getClazzImpl(java.lang.String className) {
        // checkClassName runs first; after it, every branch tried calls equals on className.
        checkClassName(className);

        if (className.equals("STSupportViewedIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class;
        }
        if (className.equals("STSupportViewControllerIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class;
        }
        if (className.equals("STSupportTriggeredIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class;
        }
        if (className.equals("STSupportSensedIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class;
        }
        if (className.equals("STSupportQueueNotification")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class;
        }
        if (className.equals("STSupportIssueResolution")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class;
        }
        // This branch comes after STSupportIssueResolution, but equals compares whole strings, so
        // "STSupportIssue" never matches the longer name or the other way round; the order carries
        // no meaning here.
        if (className.equals("STSupportIssue")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class;
        }
        if (className.equals("STSupportHelpfulResolution")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class;
        }
        if (className.equals("STSupportEmptyRefreshCount")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class;
        }
        if (className.equals("STSupportEmptyRefreshConfig")) {
            return com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class;
        }
        // Uses the String overload of the exception helper, because an unknown name has no Class
        // object to report.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true for all ten model classes and false for any other class. It does not call
     * checkClass and does not throw for unknown types. It uses isAssignableFrom rather than
     * equals, so a proxy class, which subclasses its model, also counts. The answer is fixed by
     * this list and is not read from a schema.
     */
    @Override
    public boolean hasPrimaryKeyImpl(java.lang.Class<? extends io.realm.RealmModel> clazz) {
        // Example: STSupportIssueRealmProxy.class is assignable to STSupportIssue.class, so the
        // seventh test is true; String.class fails all ten tests and the result is false. A null
        // clazz makes isAssignableFrom throw NullPointerException.
        return (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class.isAssignableFrom(clazz)
                || com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class.isAssignableFrom(clazz));
    }

    /**
     * Creates a proxy object bound to an existing row. The realm, row, column info, default-value
     * flag and excluded fields go into the shared object context first, and then the matching
     * proxy's no-argument constructor runs. baseRealm is typed Object and cast to BaseRealm, so
     * any other type throws ClassCastException before anything is constructed.
     */
    @Override
    public <E extends io.realm.RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and kept in a local, so that set and clear act on the same
        // instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set runs before checkClass, so even a rejected clazz goes through the clear in
            // finally. The values have to be in place before construction, because the
            // constructors below take no arguments and these values are passed nowhere else.
            objectContext.set((BaseRealm)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation sits inside the try, so a failure here still leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class, which holds because each proxy extends its model. It returns the
                // same object, typed as E.
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
                // Example: newInstance(STSupportIssue.class, ...) reaches this branch after six
                // failed tests, builds an STSupportIssueRealmProxy while the context holds the
                // given row, and returns it as an STSupportIssue.
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy());
            }
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy());
            }
            // The comparison is exact, so a proxy class passed as clazz falls past this last
            // branch to the throw, while the context is still cleared by finally.
            if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
                return clazz.cast(new io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy());
            }
            // Throwing from inside the try still triggers the finally block below before the
            // exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally runs on every exit, whether a normal return or an exception, so
            // the row and realm set above do not stay in the context for the next object built
            // through it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set from the static block rather than a copy, so repeated
     * calls return the identical instance.
     */
    @Override
    public java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true, by passing
     * it to the matching proxy's static copyOrUpdate together with that class's column info from
     * realm.getSchema(). cache and flags are passed on unchanged. Unlike the methods above, no
     * checkClass runs first, so an unknown class is reported only by the throw at the end.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed STSupportViewedIssue is a proxy instance, so the line above takes its
        // superclass and gets STSupportViewedIssue.class, which selects this branch. An unmanaged
        // new STSupportViewedIssue() reaches the same branch directly through getClass().
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            // The schema returns column info as the base ColumnInfo type, which is downcast to the
            // proxy's nested STSupportViewedIssueColumnInfo. A ColumnInfo of any other type
            // registered for this class would make this throw ClassCastException.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.STSupportViewedIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.STSupportViewControllerIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.STSupportTriggeredIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.STSupportSensedIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.STSupportQueueNotificationColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.STSupportIssueResolutionColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            // realm.getSchema().getColumnInfo is looked up again on each call rather than cached
            // here, so any change to the schema's entry is picked up the next time an object is
            // copied.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.STSupportIssueColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.STSupportHelpfulResolutionColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.STSupportEmptyRefreshCountColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) obj, update, cache, flags));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.copyOrUpdate(realm, (io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.STSupportEmptyRefreshConfigColumnInfo) realm.getSchema().getColumnInfo(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class), (com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) obj, update, cache, flags));
        }
        // Reached for objects whose resolved class is not one of the ten, such as a model from
        // another module. Nothing has been copied at that point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through the matching proxy's static insert and returns the long from that
     * call. The cache map is passed through, so a caller can share one map across several insert
     * calls. The class is found by the same proxy-or-plain rule as in copyOrUpdate. Because the
     * chain is else-if, exactly one branch or the final throw runs.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass guards this chain; the proxy check above and the equals tests are the only
        // checks on the object's class.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
        } else {
            // An unknown class throws before any proxy is called, so nothing is written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection whose elements are all handled as the first element's model class. The
     * first element is inserted on its own through the single-object proxy insert. If more remain,
     * the same iterator, already past the first element, goes to the proxy's iterator-based insert
     * for the rest. An empty collection creates the cache and returns without inserting or
     * throwing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized by objects.size() and shared by the single insert and the iterator
        // insert below, so both calls record into and read from one map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // clazz comes from the first element only. Later elements are not examined here and go to
        // whichever proxy matched the first one.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
        } else {
            // Reached when the first element is not one of the ten model classes; nothing has been
            // inserted yet.
            throw getMissingProxyClassException(clazz);
        }
            // Checked after the first insert. A one-element collection stops here; for longer ones
            // the iterator now points at the second element, which is where the proxy's iterator
            // insert begins.
            if (iterator.hasNext()) {
                // clazz already matched a branch in the chain above, so this chain picks the same
                // proxy, now through its overload that takes the iterator instead of one object.
                if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
                    // The iterator form hands the proxy every remaining element at once. For a
                    // collection of 5, the first went through the single-object call and the other
                    // 4 are consumed here.
                    io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routed exactly like the single-object insert, but it calls each proxy's insertOrUpdate
     * instead of insert. The long result and the cache pass through unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an STSupportQueueNotification proxy resolves through getSuperclass to
        // STSupportQueueNotification.class and reaches the fifth branch after four failed tests.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
        } else {
            // Classes outside the ten end here before any proxy call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert above, using insertOrUpdate. The first element fixes the class
     * and is written alone; the remaining iterator then goes to the proxy's iterator overload with
     * the same cache. An empty collection returns without writing anything.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The one map is sized to the collection and shared by both proxy calls below, as in
        // insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // As in insert, only the first element's class is tested; the rest follow it to the same
        // proxy.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
        } else {
            // Throws before any write when the first element's class is unknown.
            throw getMissingProxyClassException(clazz);
        }
            // With exactly one element, hasNext is false here and the method ends after the single
            // call above.
            if (iterator.hasNext()) {
                // This selects the same proxy as the chain above, because clazz is unchanged since
                // that match.
                if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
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
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds, or updates when update is true, an object of the requested class from a parsed
     * JSONObject by passing realm, json and update to the matching proxy. The class is chosen by
     * clazz, not by anything in the JSON, so json has to describe that class. A JSONException from
     * the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the JSON is touched, so input it rejects never reaches a proxy.
        checkClass(clazz);

        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            // Example: clazz STSupportIssue.class goes to STSupportIssueRealmProxy, and the result
            // is cast back to E; the JSON content cannot redirect it to another branch.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unknown class is reported by this throw, not by a JSONException.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Streaming form of the method above: the proxy reads the object from the JsonReader, and any
     * IOException it throws propagates. There is no update flag here; the method only creates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation happens before any token is read, so a rejected class leaves the reader where
        // the caller left it.
        checkClass(clazz);

        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            // The reader is passed as is, so the proxy reads from the reader's current position.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached after checkClass accepts a class that is not among the ten; no token has been
        // read from the reader yet.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an unmanaged copy of a managed object by calling the proxy's createDetachedCopy, with
     * 0 as the current depth, the caller's maxDepth, and the caller's cache map shared with the
     * proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is always taken from getSuperclass, with no proxy test as in copyOrUpdate, so
        // the method expects realmObject to be a proxy instance, whose superclass is its model
        // class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            // The proxy starts counting from this object at depth 0; maxDepth is passed on
            // unchanged, so the caller sets the limit.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewedIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportViewControllerIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportTriggeredIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportSensedIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportQueueNotificationRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueResolutionRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportIssueRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportHelpfulResolutionRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshCountRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            // As in the other chains, this final branch is reached only after nine failed equals
            // tests.
            return clazz.cast(io.realm.com_fenvitix_single_data_model_v4_support_selfhelp_STSupportEmptyRefreshConfigRealmProxy.createDetachedCopy((com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the ten model classes; no copy has been made.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports that none of the ten model classes is embedded: every known branch returns false,
     * and an unknown class throws rather than defaulting to false. No checkClass runs and the test
     * is exact equality, so a proxy class passed here reaches the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {

        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            return false;
        }
        // Like every branch here, this returns false, which keeps it consistent with
        // updateEmbeddedObject throwing for the same class.
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            return false;
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            return false;
        }
        // Separates "not one of the ten" from "not embedded", which the false returns above
        // already express.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never completes normally. Each of the ten model classes throws getNotEmbeddedClassException
     * with its fully qualified name, in line with isEmbedded returning false for all of them. Any
     * other class throws the missing-proxy exception. realm, unmanagedObject, cache and flags are
     * never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject's superclass, on the premise that a managed object is
        // a proxy instance; unmanagedObject plays no part in the choice.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue.class)) {
            // The exception names the class by its fully qualified name, unlike
            // getSimpleClassNameImpl, which returns the simple name.
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount");
        }
        if (clazz.equals(com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig");
        }
        // Reached for a managed object whose superclass is not one of the ten, so the caller can
        // tell an unknown class from a known one that is not embedded.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant true, whatever the state or the caller; no method in this class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
