/*
 * Groups the primary image under its own id and exposes one lazily built child tag whose id ends
 * in ".url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_primaryImage(_id: String) : Tag(_id) {

	val url by lazy { Tag_sky_user_mobile_package_handset_primaryImage_url(_id + ".url") }

}
