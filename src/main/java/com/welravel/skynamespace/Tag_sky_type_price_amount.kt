/*
 * Open Tag_sky_db_type_number subclass with no members; id passed through unchanged.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price_amount(_id: String) : Tag_sky_db_type_number(_id) {

}
