/*
 * Per-call total field, a subclass of Tag_sky_type_price with no additions.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_total(_id: String) : Tag_sky_type_price(_id)
