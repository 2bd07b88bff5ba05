/*
 * Gives the adjustments node the shared billing section type, adding no children.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "PrivatePropertyName")
open class Tag_sky_user_billing_bill_section_adjustments(_id: String) : Tag_sky_user_billing_type_section(_id) {


}
