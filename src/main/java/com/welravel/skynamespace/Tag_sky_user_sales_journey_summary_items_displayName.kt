/*
 * String-typed leaf tag for an item's display_name path, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_summary_items_displayName(_id: String): Tag_sky_db_type_string(_id) {
}
