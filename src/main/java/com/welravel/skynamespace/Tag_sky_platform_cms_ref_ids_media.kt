/*
 * Array-of-strings leaf under ids that adds no members and only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_ids_media(_id: String) : Tag_sky_db_type_array_of_strings(_id)
