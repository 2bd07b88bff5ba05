/*
 * Open Tag subclass with no members; its id goes to Tag unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_type_phone_useType_textphone(_id: String) : Tag(_id) {

}
