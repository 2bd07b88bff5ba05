/*
 * Declares the portfolio product id as a plain tag with no database value type.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_portfolioProductId(_id: String) : Tag(_id)
