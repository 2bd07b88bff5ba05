/*
 * Subclasses the string type with no new members, forwarding its id to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_offers_description(_id: String) :
    Tag_sky_db_type_string(_id)
