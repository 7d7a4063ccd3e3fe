// Stand-in for Realm Kotlin's object types (see ../Realm.kt).
package io.realm.kotlin.types

interface BaseRealmObject

interface RealmObject : BaseRealmObject

interface EmbeddedRealmObject : BaseRealmObject

interface RealmDictionary<V> : MutableMap<String, V>
