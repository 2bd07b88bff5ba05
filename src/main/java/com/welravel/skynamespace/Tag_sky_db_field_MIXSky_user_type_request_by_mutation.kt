/*
 * Field subtype without inner tags whose id passes unchanged to Tag_sky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_db_field_MIXSky_user_type_request_by_mutation(_id: String) : Tag_sky_db_field(_id)
