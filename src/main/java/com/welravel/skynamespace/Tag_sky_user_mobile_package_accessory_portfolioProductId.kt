/*
 * Declares a tag that extends Tag directly, with no typed base and no child tags.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_portfolioProductId(_id: String): Tag(_id)
