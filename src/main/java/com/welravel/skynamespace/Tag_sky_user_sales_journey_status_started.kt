/*
 * Plain Tag subclass with no members, built as the status tag's started child.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_journey_status_started (_id: String) : Tag(_id) {
}
