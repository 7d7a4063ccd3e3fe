// Stand-in for Realm Kotlin's @Ignore (see ../../Realm.kt): a property Realm does not store.
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Ignore
