/*
 * Declares an integer-typed tag that hands its id straight to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_productLineId(_id: String) : Tag_sky_db_type_integer(_id)
