/*
 * A plain tag under the billing account type, reached by the ".triple_play" segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_billingAccount_type_triplePlay(_id: String) : Tag(_id) {
}
