/*
 * Enum-typed tag that exposes two child tags, each built on first read and then cached.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_offers_type(_id: String) : Tag_sky_db_type_enum(_id) {



    /**
     * A child's id is this tag's id plus a suffix, so an id "x" gives "x.starting" and "x.ending".
     */
    val starting : Tag_sky_user_billing_bill_packageUpdates_offers_type_starting by lazy { Tag_sky_user_billing_bill_packageUpdates_offers_type_starting(_id+".starting") }

    val ending : Tag_sky_user_billing_bill_packageUpdates_offers_type_ending by lazy { Tag_sky_user_billing_bill_packageUpdates_offers_type_ending(_id+".ending") }


}
