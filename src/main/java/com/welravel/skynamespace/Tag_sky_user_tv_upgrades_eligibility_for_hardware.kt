/*
 * Boolean leaf that the for node builds with an id ending in .hardware.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_for_hardware(_id: String) :
        Tag_sky_db_type_boolean(_id)
