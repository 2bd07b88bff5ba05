/*
 * Passes its id straight to Tag_sky_db_type_string and adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_item_description(_id: String):Tag_sky_db_type_string(_id) {

    }
