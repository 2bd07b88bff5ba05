/*
 * Tag-typed leaf under content that adds no members beyond its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_content_tag(_id: String) : Tag_sky_db_type_tag(_id)
