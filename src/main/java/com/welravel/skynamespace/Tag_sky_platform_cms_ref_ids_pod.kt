/*
 * Array-of-strings leaf under ids that only forwards its id to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_ids_pod(_id: String) : Tag_sky_db_type_array_of_strings(_id)
