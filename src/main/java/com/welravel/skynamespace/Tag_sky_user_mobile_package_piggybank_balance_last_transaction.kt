/*
 * Leaf tag typed as a date, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_piggybank_balance_last_transaction(_id: String) :
    Tag_sky_db_type_date(_id)
