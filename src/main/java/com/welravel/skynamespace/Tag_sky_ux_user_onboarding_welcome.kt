/*
 * Types the welcome step as a story, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_onboarding_welcome(_id: String) : Tag_sky_ux_type_story(_id)
