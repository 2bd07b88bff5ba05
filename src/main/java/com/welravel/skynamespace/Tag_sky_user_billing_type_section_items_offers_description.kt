/*
 * Declares an offer description tag as a plain string-typed tag with the same id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_offers_description(_id: String) : Tag_sky_db_type_string(_id)
