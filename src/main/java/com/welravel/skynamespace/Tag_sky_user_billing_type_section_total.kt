/*
 * Declares a section total tag typed as a price, passing its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_total(_id: String) : Tag_sky_type_price(_id)
