/*
 * Declares a string-typed card tag that forwards its id to its parent unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_viewing_card(_id: String) : Tag_sky_db_type_string(_id)
