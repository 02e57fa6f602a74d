/*
 * Realm module that takes in every Realm model class of this library, so RealmRepository can
 * register them.
 */
package com.fenvevio.app.service.Repository;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
class LibraryModule {
}
