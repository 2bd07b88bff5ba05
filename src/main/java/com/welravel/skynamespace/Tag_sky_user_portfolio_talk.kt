/*
 * A leaf tag for the talk suffix, typed boolean through its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_portfolio_talk(_id: String): Tag_sky_db_type_boolean(_id) {
}
