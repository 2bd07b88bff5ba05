/*
 * Open Tag subclass with no members; its id goes to Tag unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_type_price_format_accounting(_id: String) : Tag(_id) {

}
