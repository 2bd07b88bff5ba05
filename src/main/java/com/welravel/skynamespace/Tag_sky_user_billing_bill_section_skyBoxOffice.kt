/*
 * Section tag; it extends Tag_sky_user_billing_type_section and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_skyBoxOffice(_id: String) : Tag_sky_user_billing_type_section(_id) {


}
