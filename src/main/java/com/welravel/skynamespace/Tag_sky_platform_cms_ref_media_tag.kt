/*
 * Tag-typed leaf under media that forwards its id and adds nothing else.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_media_tag(_id: String) : Tag_sky_db_type_tag(_id)
