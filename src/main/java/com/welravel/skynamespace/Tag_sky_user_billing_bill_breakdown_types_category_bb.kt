/*
 * Leaf value tag of the category enum, with no added members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open public class Tag_sky_user_billing_bill_breakdown_types_category_bb(_id: String) : Tag(_id) {

}
