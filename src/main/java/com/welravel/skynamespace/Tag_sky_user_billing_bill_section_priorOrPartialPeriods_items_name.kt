/*
 * String-typed tag that passes its id to its base and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_name constructor(_id: String) : Tag_sky_db_type_string(_id) {
}
