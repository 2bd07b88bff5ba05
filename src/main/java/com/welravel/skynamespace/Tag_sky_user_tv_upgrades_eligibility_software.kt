/*
 * Leaf built as the eligibility node's software child; its behaviour is all inherited.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_software(_id: String) :
        Tag_sky_db_field_MIXSky_db_type_array_of_strings(_id)
