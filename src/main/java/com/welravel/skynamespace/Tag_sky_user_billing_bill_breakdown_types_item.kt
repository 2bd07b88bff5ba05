/*
 * Models one breakdown item as a field with two child fields, description and amount. Each child's
 * id is this item's id plus a suffix, so id "i" gives "i.description".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_item(_id: String):Tag_sky_db_field(_id) {

                /**
                 * Lazy, so each child is built once on first read and then reused.
                 */
                val description: Tag_sky_user_billing_bill_breakdown_types_item_description by lazy { Tag_sky_user_billing_bill_breakdown_types_item_description( _id + ".description") }

                val amount: Tag_sky_user_billing_bill_breakdown_types_item_amount by lazy { Tag_sky_user_billing_bill_breakdown_types_item_amount( _id + ".amount") }


    }
