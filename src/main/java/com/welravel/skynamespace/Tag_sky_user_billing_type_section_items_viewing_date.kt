/*
 * Declares a date-typed viewing tag that forwards its id to its parent unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_viewing_date(_id: String) : Tag_sky_db_type_date(_id)
