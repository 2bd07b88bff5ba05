/*
 * Theme node whose lazily built child extends this tag's id with ".loading".
 */
package com.welravel.skynamespace

open class Tag_sky_app_theme(_id: String) : Tag_sky_app_experience_MIXSky_db_field(_id) {
    val loading: Tag_sky_app_theme_loading by lazy { Tag_sky_app_theme_loading("$_id.loading") }
}
