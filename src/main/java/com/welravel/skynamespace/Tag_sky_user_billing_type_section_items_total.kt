/*
 * Declares an item total tag typed as a price, with its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_total(_id: String) : Tag_sky_type_price(_id)
