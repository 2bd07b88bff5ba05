/*
 * Adds nothing to Tag; the category builds it with the ".mobile_tariff" id suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_type_section_items_category_mobileTariff(_id: String) : Tag(_id) {

}
