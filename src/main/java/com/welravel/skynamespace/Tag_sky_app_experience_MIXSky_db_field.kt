/*
 * Adds no members; it only fixes the parent type for its subclasses.
 */
package com.welravel.skynamespace

open class Tag_sky_app_experience_MIXSky_db_field(_id: String) : Tag_sky_app_experience(_id) {
}
