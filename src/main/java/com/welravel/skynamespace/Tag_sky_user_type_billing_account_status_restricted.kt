/*
 * Leaf tag with no members; it only adds a distinct type over Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_billing_account_status_restricted(_id: String): Tag(_id) {
}
