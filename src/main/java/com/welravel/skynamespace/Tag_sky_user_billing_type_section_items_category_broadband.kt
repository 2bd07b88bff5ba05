/*
 * Adds nothing to Tag; the category builds it with the ".broadband" id suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_type_section_items_category_broadband(_id: String) : Tag(_id) {

}
