/*
 * Price-typed tag with no members; its id goes unchanged to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_total(_id: String) : Tag_sky_type_price(_id)
