/*
 * Field subtype without inner tags whose id goes unchanged to Tag_sky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_db_field_MIXSky_db_type_url(_id: String) : Tag_sky_db_field(_id)
