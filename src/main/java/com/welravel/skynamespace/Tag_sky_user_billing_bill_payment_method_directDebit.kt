/*
 * Value tag with no behaviour of its own, forwarding the id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_payment_method_directDebit(_id: String) : Tag(_id) {
}
