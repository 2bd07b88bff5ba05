/*
 * Plain Tag subclass with no members; its id is passed straight through.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_type_mobile(_id: String) : Tag(_id)
