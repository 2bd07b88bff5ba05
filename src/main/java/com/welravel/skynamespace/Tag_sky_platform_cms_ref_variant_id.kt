/*
 * String-typed leaf under variant whose id passes straight to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_variant_id(_id: String) : Tag_sky_db_type_string(_id)
