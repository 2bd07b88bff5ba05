/*
 * Builds package and phone-number child tags lazily from this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_broadband(_id: String) : Tag(_id) {
    /**
     * Backticks are needed because package is a Kotlin keyword, and the id suffix stays
     * ".package".
     */
    val `package` by lazy { Tag_sky_user_broadband_package("$_id.package") }
    val phone_number by lazy { Tag_sky_user_broadband_phoneNumber("$_id.phone_number") }

}
