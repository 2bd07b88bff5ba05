/*
 * Passes its id to Tag_sky_user_billing_type_date_MIXSky_db_field and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_date(_id: String):Tag_sky_user_billing_type_date_MIXSky_db_field(_id) {

    }
