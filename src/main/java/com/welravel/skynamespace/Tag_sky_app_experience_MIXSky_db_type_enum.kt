/*
 * Empty subclass that forwards its id unchanged to its parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_app_experience_MIXSky_db_type_enum(_id: String) : Tag_sky_app_experience(_id) {
}
