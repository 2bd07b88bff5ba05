/*
 * Overall talk usage total, which passes its id to Tag_sky_type_price.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_total(_id: String) : Tag_sky_type_price(_id)
