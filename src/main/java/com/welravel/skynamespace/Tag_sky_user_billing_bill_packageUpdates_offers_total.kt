/*
 * Subclasses the price type unchanged, handing the received id to its constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_offers_total(_id: String) :
    Tag_sky_type_price(_id)
