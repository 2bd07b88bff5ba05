/*
 * Adds no members of its own; it passes the given id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_account_triplePlay_status_active constructor(
    _id: String
) : Tag(
    _id
) {
}
