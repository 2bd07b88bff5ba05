/*
 * Groups two child tags, items and products, each named by appending a dotted suffix to this tag's
 * id. Neither child exists until it is first read, and after that the same instance is returned.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_packageUpdates_removed(_id: String) : Tag(_id) {



    val items : Tag_sky_user_billing_bill_packageUpdates_removed_items by lazy { Tag_sky_user_billing_bill_packageUpdates_removed_items(_id+".items") }

    val products : Tag_sky_user_billing_bill_packageUpdates_removed_products by lazy { Tag_sky_user_billing_bill_packageUpdates_removed_products(_id+".products") }


}
