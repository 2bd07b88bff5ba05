/*
 * Gives the additional products and services node the shared billing section type, unchanged.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "PrivatePropertyName")
open class Tag_sky_user_billing_bill_section_additionalProductsAndServices(_id: String) : Tag_sky_user_billing_type_section(_id) {


}
