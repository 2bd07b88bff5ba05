/*
 * Date-typed leaf tag with an empty body, so all behavior comes from its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_activation_date(_id: String) : Tag_sky_db_type_date(_id) {
}
