/*
 * Open Tag_sky_db_type_integer subclass with no members; id passed through unchanged.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price_cents(_id: String) : Tag_sky_db_type_integer(_id) {

}
