/*
 * Plain Tag subclass adding nothing; the id it receives goes to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_type_triplePlay(_id: String) : Tag(_id)
