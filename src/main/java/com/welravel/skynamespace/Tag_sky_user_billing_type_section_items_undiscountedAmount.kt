/*
 * Declares an undiscounted amount tag typed as a price, with its id passed unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_undiscountedAmount(_id: String) : Tag_sky_type_price(_id)
