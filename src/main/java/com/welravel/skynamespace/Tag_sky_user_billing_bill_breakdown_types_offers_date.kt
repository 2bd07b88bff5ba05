/*
 * Passes its id straight to Tag_sky_user_billing_type_date and adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_offers_date(_id: String):Tag_sky_user_billing_type_date(_id) {

    }
