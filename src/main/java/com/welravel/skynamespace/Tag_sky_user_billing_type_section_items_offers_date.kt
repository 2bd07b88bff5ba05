/*
 * Declares an offer date tag that reuses the billing date type with the same id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_offers_date(_id: String) : Tag_sky_user_billing_type_date(_id)
