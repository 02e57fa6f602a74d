/*
 * Stand-in for Realm (io.realm). The registry serves Realm only as an Android-native library
 * (realm-android-library, with native .so files) that also needs an annotation processor and a
 * Gradle plug-in, so it cannot run on a desktop JVM. This stand-in keeps the objects in memory,
 * per configuration name, and has only the members the app calls.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that names the model classes of a configuration. The stand-in stores any
 * RealmObject, so it only keeps the annotation for the sources.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {

    boolean library() default false;

    boolean allClasses() default false;
}
