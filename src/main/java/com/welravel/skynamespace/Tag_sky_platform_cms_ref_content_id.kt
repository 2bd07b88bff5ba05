/*
 * String-typed leaf under content that only passes its id unchanged to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_content_id(_id: String) : Tag_sky_db_type_string(_id)
