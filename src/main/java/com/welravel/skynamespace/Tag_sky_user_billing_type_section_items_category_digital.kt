/*
 * Adds nothing to Tag; the category builds it with the ".digital" id suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_type_section_items_category_digital(_id: String) : Tag(_id) {

}
