/*
 * Subclasses the boolean tag type, passing its identifier through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_name_value_collection_is_empty(_id: String): Tag_sky_name_value_boolean(_id)
