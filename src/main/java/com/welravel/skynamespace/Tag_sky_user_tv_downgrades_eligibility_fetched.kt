/*
 * Date-typed leaf tag under downgrade eligibility, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_downgrades_eligibility_fetched(_id: String) : Tag_sky_db_type_date(_id) {
}
