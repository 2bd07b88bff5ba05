/*
 * Lazily builds normal and high child tags whose ids append a dotted segment to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_platform_highTraffic_type(_id: String): Tag(_id) {

	/**
	 * Id "t" yields "t.normal", built once on first access.
	 */
	public val normal: Tag_sky_platform_highTraffic_type_normal by lazy {
		Tag_sky_platform_highTraffic_type_normal(_id + "." + "normal")
	}

	public val high: Tag_sky_platform_highTraffic_type_high by lazy {
		Tag_sky_platform_highTraffic_type_high(_id + "." + "high")
	}
}
