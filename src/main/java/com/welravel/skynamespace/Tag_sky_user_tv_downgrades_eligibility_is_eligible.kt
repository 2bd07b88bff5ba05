/*
 * Boolean-typed leaf tag with an empty body, so all behavior comes from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_downgrades_eligibility_is_eligible(_id: String) : Tag_sky_db_type_boolean(_id) {
}
