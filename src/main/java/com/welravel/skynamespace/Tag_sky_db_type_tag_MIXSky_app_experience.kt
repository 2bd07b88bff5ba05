/*
 * Declares a tag-type node with an empty body, so its only child is the inherited none.
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_tag_MIXSky_app_experience(_id: String): Tag_sky_db_type_tag(_id) {
}
