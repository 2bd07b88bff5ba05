/*
 * Open Tag_sky_type_currency subclass with no members; id passed through unchanged.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price_currency(_id: String) : Tag_sky_type_currency(_id) {

}
