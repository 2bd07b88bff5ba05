/*
 * Exposes one lazily created child, open, whose id is this id followed by ".open".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_platform_incident(_id: String): Tag(_id) {

	public val open: Tag_sky_platform_incident_open by lazy {
		Tag_sky_platform_incident_open(_id + "." + "open")
	}
}
