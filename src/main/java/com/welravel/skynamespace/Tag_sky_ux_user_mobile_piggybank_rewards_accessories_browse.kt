/*
 * Declares a childless leaf tag built on the collection tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_rewards_accessories_browse(_id: String) : Tag_sky_ux_type_collection(_id)
