/*
 * Tag typed by its boolean base class, adding no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is_prorated constructor(_id: String) : Tag_sky_db_type_boolean(_id) {
}
