/*
 * Price-typed tag, identical in shape to its parent, built from the id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_totalDue(_id: String) : Tag_sky_type_price(_id)
