/*
 * Boolean leaf that the is node builds as its eligible child.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_is_eligible(_id: String) :
        Tag_sky_db_type_boolean(_id)
