/*
 * Routes Realm's per-class persistence work for four model types (STRecentProject,
 * STProjectMaster, STChangeLogPhotoInfo and STFacility) to the matching proxy class. It acts as
 * the one lookup table between a model class, or its simple name, and that class's static proxy
 * helpers. Each operation compares the incoming class against the four models in a fixed if/else
 * chain and forwards its arguments unchanged. Anything else gets the base mediator's missing-proxy
 * exception. Object-based entry points recover the model class from a managed proxy by taking its
 * superclass, and the collection inserts choose their route once from the first element. The only
 * shared state is the fixed set of model classes built once when the class loads.
 */
package io.realm;

import android.util.JsonReader;

import com.fenvitix.single.data.model.dispatch.STFacility;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.stager.STProjectMaster;
import com.fenvitix.single.data.model.v4.stager.STRecentProject;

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
 * Marked as a Realm module. The set in MODEL_CLASSES, the schema map and every dispatch chain
 * below list the same four classes, so adding or removing a model means changing all of them
 * together.
 */
@RealmModule
class STStagerRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled once in the static block and wrapped unmodifiable, so every caller of getModelClasses
     * receives this same instance and cannot add or remove classes through it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 4 matches the four classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(STRecentProject.class);
        modelClasses.add(STProjectMaster.class);
        modelClasses.add(STChangeLogPhotoInfo.class);
        modelClasses.add(STFacility.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call. Each value comes from that class's proxy, and the keys
        // are exactly the four classes in MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        map.put(STRecentProject.class, com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(STProjectMaster.class, com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(STChangeLogPhotoInfo.class, com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(STFacility.class, com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base mediator runs first. Whatever it lets through is then matched
        // by exact class equality, not by subtype.
        checkClass(clazz);

        // Because the match uses equals, a proxy subclass passed here would not match any branch
        // and would fall through to the exception, so callers pass the model class itself.
        if (clazz.equals(STRecentProject.class)) {
            return com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(STProjectMaster.class)) {
            return com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(STFacility.class)) {
            return com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each simple name is the bare class name, for example STFacility.class gives
        // "STFacility". getClazzImpl maps these same strings back, so the two methods must stay in
        // step.
        if (clazz.equals(STRecentProject.class)) {
            return "STRecentProject";
        } else if (clazz.equals(STProjectMaster.class)) {
            return "STProjectMaster";
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return "STChangeLogPhotoInfo";
        } else if (clazz.equals(STFacility.class)) {
            return "STFacility";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // Matching is exact and case-sensitive. "STFacility" returns STFacility.class, while
        // "stfacility" or a fully qualified name reaches the missing-proxy exception.
        if (className.equals("STRecentProject")) {
            return STRecentProject.class;
        } else if (className.equals("STProjectMaster")) {
            return STProjectMaster.class;
        } else if (className.equals("STChangeLogPhotoInfo")) {
            return STChangeLogPhotoInfo.class;
        } else if (className.equals("STFacility")) {
            return STFacility.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other lookups, this uses isAssignableFrom, so it is true for the four model
        // classes and for any subclass of them. For any other class it returns false rather than
        // throwing.
        return STRecentProject.class.isAssignableFrom(clazz)
                || STProjectMaster.class.isAssignableFrom(clazz)
                || STChangeLogPhotoInfo.class.isAssignableFrom(clazz)
                || STFacility.class.isAssignableFrom(clazz);
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object from BaseRealm.objectContext carries the realm, row, column info,
        // default-value flag and excluded fields for the duration of the proxy construction below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. Even when the class is rejected,
            // control still leaves through the finally block that clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(STRecentProject.class)) {
                // clazz.cast checks the new proxy against the requested type E before returning
                // it, so the caller gets a value typed as the model class.
                return clazz.cast(new com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy());
            } else if (clazz.equals(STProjectMaster.class)) {
                return clazz.cast(new com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy());
            } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
                return clazz.cast(new com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy());
            } else if (clazz.equals(STFacility.class)) {
                return clazz.cast(new com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally applies both on success and when the missing-proxy exception is
            // thrown, so no realm or row from this call is left in the context afterwards.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // For a managed object, the proxy's superclass is taken as its model class, so a proxy of
        // STFacility routes the same way as a plain STFacility. Only when that class equals one of
        // the four does a branch match.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(STRecentProject.class)) {
            // The column info is looked up from the realm's schema for the model class and cast to
            // the proxy's own ColumnInfo subtype. The update flag, cache and flags are forwarded
            // as given, and the result is cast back to E.
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.copyOrUpdate(realm, (com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.STRecentProjectColumnInfo) realm.getSchema().getColumnInfo(STRecentProject.class), (STRecentProject) obj, update, cache, flags));
        } else if (clazz.equals(STProjectMaster.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.copyOrUpdate(realm, (com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.STProjectMasterColumnInfo) realm.getSchema().getColumnInfo(STProjectMaster.class), (STProjectMaster) obj, update, cache, flags));
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.copyOrUpdate(realm, (com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.STChangeLogPhotoInfoColumnInfo) realm.getSchema().getColumnInfo(STChangeLogPhotoInfo.class), (STChangeLogPhotoInfo) obj, update, cache, flags));
        } else if (clazz.equals(STFacility.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.copyOrUpdate(realm, (com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.STFacilityColumnInfo) realm.getSchema().getColumnInfo(STFacility.class), (STFacility) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The same proxy-to-superclass rule as copyOrUpdate picks the route. The returned long is
        // whatever the proxy's insert returns, and the caller's cache is passed straight through.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(STRecentProject.class)) {
            return com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, (STRecentProject) object, cache);
        } else if (clazz.equals(STProjectMaster.class)) {
            return com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, (STProjectMaster) object, cache);
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, (STChangeLogPhotoInfo) object, cache);
        } else if (clazz.equals(STFacility.class)) {
            return com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, (STFacility) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache is shared by the first-element call and the bulk call that follows. It is
        // created here with an initial capacity of the collection's size.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element is read up front because the route for the whole collection depends on
        // its class.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
        } else {
            // An empty collection returns here before any class is determined, so nothing is
            // inserted and no exception is thrown.
            return ;
        }
        // Only the first element's class is examined. Later elements are never inspected here, so
        // the collection is expected to hold a single model class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(STRecentProject.class)) {
            // This inserts the first element on its own. The iterator has already moved past it,
            // so it is not handed to the bulk call again.
            com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, (STRecentProject) object, cache);
        } else if (clazz.equals(STProjectMaster.class)) {
            com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, (STProjectMaster) object, cache);
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, (STChangeLogPhotoInfo) object, cache);
        } else if (clazz.equals(STFacility.class)) {
            com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, (STFacility) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // For a one-element collection this branch is skipped. Otherwise, for example with three
        // STProjectMaster objects, element one was inserted above and the proxy's bulk insert
        // receives the iterator at element two, along with the same cache.
        if (iterator.hasNext()) {
            // access the clazz of the object once.
            if (clazz.equals(STRecentProject.class)) {
                // The class is compared once more here, not per element, and the proxy drains the
                // rest of the shared iterator.
                com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(STProjectMaster.class)) {
                com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
                com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(STFacility.class)) {
                com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Routing follows the single-object insert: a proxy is treated as its superclass model.
        // The return value is whatever the proxy's insertOrUpdate produces for the object.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(STRecentProject.class)) {
            return com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, (STRecentProject) obj, cache);
        } else if (clazz.equals(STProjectMaster.class)) {
            return com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, (STProjectMaster) obj, cache);
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, (STChangeLogPhotoInfo) obj, cache);
        } else if (clazz.equals(STFacility.class)) {
            return com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, (STFacility) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // As in insert, one cache spans the first element and the remainder, with an initial
        // capacity of the collection's size.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
        } else {
            // An empty collection returns without choosing a route or touching the realm.
            return ;
        }
        // The first element's class decides the route for every element of the collection.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(STRecentProject.class)) {
            com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, (STRecentProject) object, cache);
        } else if (clazz.equals(STProjectMaster.class)) {
            com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, (STProjectMaster) object, cache);
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, (STChangeLogPhotoInfo) object, cache);
        } else if (clazz.equals(STFacility.class)) {
            com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, (STFacility) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // The first element was already written above, so the proxy's bulk insertOrUpdate
        // continues from the second element. A one-element collection skips this block entirely.
        if (iterator.hasNext()) {
            // access the clazz of the object once.
            if (clazz.equals(STRecentProject.class)) {
                com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(STProjectMaster.class)) {
                com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
                com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(STFacility.class)) {
                com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before parsing begins. The JSON object and the update flag go to the
        // proxy unchanged, and any JSONException propagates to the caller through the declared
        // throws.
        checkClass(clazz);

        if (clazz.equals(STRecentProject.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(STProjectMaster.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(STFacility.class)) {
            return clazz.cast(com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same routing as the JSONObject variant but with no update flag. The reader is handed to
        // the proxy, and any IOException it raises propagates to the caller.
        checkClass(clazz);

        if (clazz.equals(STRecentProject.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(STProjectMaster.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return clazz.cast(com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(STFacility.class)) {
            return clazz.cast(com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken unconditionally here, unlike copyOrUpdate, so realmObject is
        // expected to be a proxy. An unmanaged model instance would be routed by its own
        // superclass instead.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(STRecentProject.class)) {
            // The depth starts at 0 for the object passed in. maxDepth and the cache are
            // forwarded, and the copy is cast back to E.
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STRecentProjectRealmProxy.createDetachedCopy((STRecentProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(STProjectMaster.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STProjectMasterRealmProxy.createDetachedCopy((STProjectMaster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_v4_stager_STChangeLogPhotoInfoRealmProxy.createDetachedCopy((STChangeLogPhotoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(STFacility.class)) {
            return (E) clazz.cast(com_fenvitix_single_data_model_dispatch_STFacilityRealmProxy.createDetachedCopy((STFacility) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // All four model classes answer false, and any other class throws. So this method also
        // works as a membership check on the known models.
        if (clazz.equals(STRecentProject.class)) {
            return false;
        } else if (clazz.equals(STProjectMaster.class)) {
            return false;
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            return false;
        } else if (clazz.equals(STFacility.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object's superclass names the model. Since isEmbedded is false for all four
        // classes, each known branch throws the not-embedded exception with the fully qualified
        // class name, and no update is performed.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(STRecentProject.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STRecentProject");
        } else if (clazz.equals(STProjectMaster.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STProjectMaster");
        } else if (clazz.equals(STChangeLogPhotoInfo.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo");
        } else if (clazz.equals(STFacility.class)) {
            throw getNotEmbeddedClassException("com.fenvitix.single.data.model.dispatch.STFacility");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // A constant true, independent of any model class or argument.
        return true;
    }
}
