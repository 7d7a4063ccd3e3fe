// Stand-in for Realm Kotlin (io.realm.kotlin): its only served version has no Linux Arm native library and its
// compiler plug-in does not load in this Kotlin. Only what the app calls; the app keeps its data in Room.
package io.realm.kotlin

import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(val schema: Set<KClass<out BaseRealmObject>>) {
    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>) = RealmConfiguration(schema)
    }
}

class Realm private constructor(val configuration: RealmConfiguration) {
    companion object {
        /**
         * Opens no database file and stores nothing, unlike Realm.open.
         */
        fun open(configuration: RealmConfiguration) = Realm(configuration)
    }
}
