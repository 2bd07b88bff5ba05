/*
 * Extends the base Tag directly rather than a db field type, and lazily builds two children whose
 * ids end in ".items" and ".products".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_packageUpdates_added(_id: String) : Tag(_id) {
  val items: Tag_sky_user_billing_bill_packageUpdates_added_items by lazy {Tag_sky_user_billing_bill_packageUpdates_added_items(_id + "." + "items")}
  val products: Tag_sky_user_billing_bill_packageUpdates_added_products by lazy {Tag_sky_user_billing_bill_packageUpdates_added_products(_id + "." +
      "products")}
}
