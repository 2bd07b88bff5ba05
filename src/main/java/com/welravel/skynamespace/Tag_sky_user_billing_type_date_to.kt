/*
 * Marks a date-typed node by passing its id straight to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_date_to(_id: String) : Tag_sky_db_type_date(_id) {
}
