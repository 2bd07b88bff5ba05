/*
 * Plain Tag subclass that only hands its given id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_vip_stretch_mapping_category(_id: String) : Tag(_id)
