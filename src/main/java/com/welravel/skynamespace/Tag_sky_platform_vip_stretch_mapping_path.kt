/*
 * String-typed db tag for the mapping path, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_vip_stretch_mapping_path(_id: String) : Tag_sky_db_type_string(_id)
