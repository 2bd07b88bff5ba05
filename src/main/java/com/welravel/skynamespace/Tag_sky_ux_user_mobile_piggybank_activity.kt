/*
 * Declares a childless leaf tag built on the story tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_activity(_id: String) : Tag_sky_ux_type_story(_id)
