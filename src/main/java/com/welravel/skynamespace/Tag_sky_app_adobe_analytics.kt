/*
 * Extends Tag_sky_db_field with one lazy child whose id ends in ".append".
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_analytics(_id: String) : Tag_sky_db_field(_id) {
    val append: Tag_sky_app_adobe_analytics_append by lazy { Tag_sky_app_adobe_analytics_append("${_id}.append") }
}
