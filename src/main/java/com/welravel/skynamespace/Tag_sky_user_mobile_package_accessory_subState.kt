/*
 * Declares the sub-state tag, passing its id unchanged to Tag_sky_user_mobile_type_subState.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_subState(_id: String): Tag_sky_user_mobile_type_subState(_id)
