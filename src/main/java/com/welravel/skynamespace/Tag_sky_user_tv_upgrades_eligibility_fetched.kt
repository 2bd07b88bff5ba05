/*
 * Date-typed leaf that the eligibility node builds as its fetched child.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_fetched(_id: String) :
        Tag_sky_db_type_date(_id)
