/*
 * Holds one child tag, items, which is created lazily on first access with ".items" appended, so
 * an id "p" becomes "p.items".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_packageUpdates_type(_id: String) : Tag(_id) {



    val items : Tag_sky_user_billing_bill_packageUpdates_type_items by lazy { Tag_sky_user_billing_bill_packageUpdates_type_items(_id+".items") }


}
