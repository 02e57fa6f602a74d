/*
 * Stand-in for Realm (io.realm). The registry serves Realm only as an Android-native library
 * (realm-android-library, with native .so files) that also needs an annotation processor and a
 * Gradle plug-in, so it cannot run on a desktop JVM. This stand-in keeps the objects in memory,
 * per configuration name, and has only the members the app calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

/**
 * Instances share one in-memory store, keyed by configuration name and then by model class; unlike
 * Realm, getDefaultInstance builds a new instance on every call with no per-thread caching, and
 * close only sets a flag that no other method checks.
 */
public class Realm implements Closeable {

    private static final Object DEFAULT_MODULE = new Object();
    /**
     * Configuration name -> model class -> stored objects. Lives as long as the process.
     */
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first.");
        }
        return new Realm(defaultConfiguration);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Unlike Realm, which cancels the transaction when the body throws, nothing is rolled back
     * here: changes made before the exception stay in the store.
     */
    public void executeTransaction(Transaction transaction) {
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    /**
     * The query reads a snapshot of the table taken at this call, not live results as in Realm.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        synchronized (STORES) {
            for (Object object : table(clazz)) {
                objects.add(clazz.cast(object));
            }
        }
        return new RealmQuery<>(this, clazz, objects);
    }

    /**
     * Stores copies of the objects and returns the stored ones. Must run inside a transaction.
     */
    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        synchronized (STORES) {
            for (E object : objects) {
                E copy = copyOf(object);
                table(object.getClass()).add(copy);
                stored.add(copy);
            }
        }
        return stored;
    }

    /**
     * Returns detached copies, so changing them does not change the store.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyOf(object));
        }
        return copies;
    }

    void deleteFromStore(Class<?> clazz, Collection<?> objects) {
        checkInTransaction();
        Set<Object> toDelete = Collections.newSetFromMap(new IdentityHashMap<>());
        toDelete.addAll(objects);
        synchronized (STORES) {
            table(clazz).removeIf(toDelete::contains);
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<Object> table(Class<?> clazz) {
        return STORES.computeIfAbsent(configuration.name, name -> new HashMap<>())
                .computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static <E> E copyOf(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
