/*
 * Declares a boolean-typed tag that forwards its id to its parent unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_firstTimeBilled(_id: String) : Tag_sky_db_type_boolean(_id)
