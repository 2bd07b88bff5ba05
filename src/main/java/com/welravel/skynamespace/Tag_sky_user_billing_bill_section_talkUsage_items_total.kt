/*
 * Item total field, a bare subclass of Tag_sky_type_price that takes its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_total(_id: String) : Tag_sky_type_price(_id)
