/*
 * Stand-in for Realm (io.realm). The registry serves Realm only as an Android-native library
 * (realm-android-library, with native .so files) that also needs an annotation processor and a
 * Gradle plug-in, so it cannot run on a desktop JVM. This stand-in keeps the objects in memory,
 * per configuration name, and has only the members the app calls.
 */
package io.realm;

/**
 * Base class of the stored models. It has no fields, so Gson sees only the model's own fields.
 */
public abstract class RealmObject {
}
