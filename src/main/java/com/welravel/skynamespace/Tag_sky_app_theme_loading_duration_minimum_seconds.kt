/*
 * Leaf node with no children of its own; everything comes from Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_app_theme_loading_duration_minimum_seconds(_id: String) : Tag_sky_db_type_number(_id)
