package com.welravel.skynamespace.tag

import com.welravel.skynamespace.Tag_sky

/**
 * A node of the namespace, named by its dotted id ("sky.ui.device.app"); each generated
 * `Tag_sky_*` class builds its children from this id.
 */
open class Tag(val _id: String) {
    /**
     * Equality and hash go by id only, so two instances with one id are interchangeable as map
     * keys.
     */
    override fun equals(other: Any?) = other is Tag && other._id == _id

    override fun hashCode() = _id.hashCode()

    override fun toString() = _id
}

/** The root of the namespace. */
val sky = Tag_sky("sky")
