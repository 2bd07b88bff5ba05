/*
 * Describes offer entries as an array-of-maps field with amount, description and date children.
 * Each child's id is this id plus a dotted suffix, so id "x" gives "x.amount", "x.description" and
 * "x.date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_offers(_id: String):Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {

                /**
                 * Built on first read and then reused for every later read of this property.
                 */
                val amount: Tag_sky_user_billing_bill_breakdown_types_offers_amount by lazy { Tag_sky_user_billing_bill_breakdown_types_offers_amount( _id + ".amount") }

                val description: Tag_sky_user_billing_bill_breakdown_types_offers_description by lazy { Tag_sky_user_billing_bill_breakdown_types_offers_description( _id + ".description") }

                val date: Tag_sky_user_billing_bill_breakdown_types_offers_date by lazy { Tag_sky_user_billing_bill_breakdown_types_offers_date( _id + ".date") }


    }
