/*
 * Declares a string-typed tag that passes its id unchanged to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_description(_id: String) : Tag_sky_db_type_string(_id)
