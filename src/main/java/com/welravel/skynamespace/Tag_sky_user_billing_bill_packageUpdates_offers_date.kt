/*
 * Subclasses the billing date type without adding members, passing its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_offers_date(_id: String) : Tag_sky_user_billing_type_date(_id)
