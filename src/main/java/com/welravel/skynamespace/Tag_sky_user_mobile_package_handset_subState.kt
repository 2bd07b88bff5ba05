/*
 * Gives the handset sub-state field the shared mobile sub-state tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_subState(_id: String) : Tag_sky_user_mobile_type_subState(_id)
