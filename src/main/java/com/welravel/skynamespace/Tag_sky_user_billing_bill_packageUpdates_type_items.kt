/*
 * Empty subclass of the section items type that forwards its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_type_items(_id: String) : Tag_sky_user_billing_type_section_items(_id) {
}
