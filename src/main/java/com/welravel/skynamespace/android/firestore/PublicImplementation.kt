package com.welravel.skynamespace.android.firestore

/**
 * Marks an accessor that hands the wrapped Firebase object out of this package's wrappers.
 */
@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class PublicImplementation
