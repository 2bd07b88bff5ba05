/*
 * Tag for a billing id that adds nothing beyond the base Tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_billingId(_id: String): Tag(_id) { }
