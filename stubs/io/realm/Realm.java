// Stand-in for Realm (its native library loads only on Android): an in-memory database that
// lives for the process, one store per configuration name. Objects are kept per class; writes
// copy unmanaged objects in (upserting by their @PrimaryKey field), queries hand out the stored
// objects themselves, so changes made to them inside a transaction are kept. A failed
// transaction is not rolled back.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        // The context is not used here because nothing is written to files, while Realm uses it to
        // find the app's files directory.
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // Unlike Realm, the instance is not tied to the thread that opened it, and no schema or
        // migration from the configuration is checked.
        return new Realm(STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store()));
    }

    /** Runs the transaction while holding the store, so writes from other threads wait. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (store) {
            // The class's objects are copied into the query when where() is called, so objects
            // stored before findAll() runs are missed, while Realm evaluates the query when it
            // runs.
            return new RealmQuery<>(this, new ArrayList<>((List<E>) (List<?>) store.table(clazz)));
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        Field key = primaryKey(clazz);
        // No write transaction is required here, while Realm throws IllegalStateException for a
        // write made outside one.
        synchronized (store) {
            if (key != null) {
                if (store.find(clazz, key, primaryKeyValue) != null) {
                    throw new IllegalStateException("Primary key value already exists: " + primaryKeyValue);
                }
                setField(key, object, primaryKeyValue);
            }
            store.add(object);
        }
        return object;
    }

    /** Stores a copy of an unmanaged object, or updates the stored object with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        if (object instanceof RealmObject && ((RealmObject) object).store == store) return;
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            Object existing = key == null ? null : store.find(object.getClass(), key, getField(key, object));
            if (existing != null) copyFields(object, existing);
            else store.add(copy(object));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    @Override
    public void close() {
    }

    /** The objects of one configuration, per class. */
    static final class Store {
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();

        List<Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        synchronized void add(Object object) {
            table(object.getClass()).add(object);
            if (object instanceof RealmObject) ((RealmObject) object).store = this;
        }

        Object find(Class<?> clazz, Field key, Object value) {
            for (Object stored : table(clazz)) {
                if (RealmQuery.compare(getField(key, stored), value) == 0) return stored;
            }
            return null;
        }

        synchronized void remove(Object object) {
            table(object.getClass()).removeIf(stored -> stored == object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = null;
                ((RealmObject) object).deleted = true;
            }
        }
    }

    // Reflection over the model fields (the stored columns: not static, transient or @Ignore).

    static Object fieldValue(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) return getField(field, object);
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    private static Object getField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Field field, Object object, Object value) {
        try {
            Class<?> type = field.getType();
            if (value instanceof Number && (type == int.class || type == Integer.class)) value = ((Number) value).intValue();
            else if (value instanceof Number && (type == long.class || type == Long.class)) value = ((Number) value).longValue();
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    /** A copy whose linked objects and lists are copied too, as Realm stores them. */
    private static Object copy(Object object) {
        Object copy = newInstance(object.getClass());
        copyFields(object, copy);
        return copy;
    }

    private static void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass())) setField(field, to, copyValue(getField(field, from)));
    }

    private static Object copyValue(Object value) {
        if (value instanceof RealmModel) return copy(value);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copyValue(item));
            return list;
        }
        return value;
    }
}
