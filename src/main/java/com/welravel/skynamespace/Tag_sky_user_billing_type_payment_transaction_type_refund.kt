/*
 * Declares one enum value as a plain Tag that only passes its id on.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_type_payment_transaction_type_refund(_id: String) : Tag(_id) {
}
