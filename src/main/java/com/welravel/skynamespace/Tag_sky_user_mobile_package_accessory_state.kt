/*
 * Declares the state tag, passing its id unchanged to Tag_sky_user_mobile_type_state.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_state(_id: String): Tag_sky_user_mobile_type_state(_id)
