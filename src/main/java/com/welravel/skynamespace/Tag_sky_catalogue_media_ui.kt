/*
 * Adds no members and passes the id unchanged to Tag_sky_ui_type_media_MIXSky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_media_ui(_id: String) : Tag_sky_ui_type_media_MIXSky_db_field(_id)
