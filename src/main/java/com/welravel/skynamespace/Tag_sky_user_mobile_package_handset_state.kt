/*
 * Gives the handset state field the shared mobile state tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_state(_id: String) : Tag_sky_user_mobile_type_state(_id)
