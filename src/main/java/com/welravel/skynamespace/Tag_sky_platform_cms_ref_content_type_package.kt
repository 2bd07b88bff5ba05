/*
 * Plain leaf tag directly under Tag that adds nothing beyond the id it is given.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_cms_ref_content_type_package(_id: String) : Tag(_id)
