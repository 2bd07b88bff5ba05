/*
 * Wraps a single lazily built price child, total, whose id is this id plus ".total".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_discounts(_id: String):Tag_sky_db_field(_id) {

                val total: Tag_sky_user_billing_bill_discounts_total by lazy { Tag_sky_user_billing_bill_discounts_total( _id + ".total") }


    }
