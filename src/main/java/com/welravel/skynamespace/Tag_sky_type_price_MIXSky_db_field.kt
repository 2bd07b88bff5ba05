/*
 * Open subclass of Tag_sky_type_price adding nothing, so it inherits all five child tags.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price_MIXSky_db_field(_id: String) : Tag_sky_type_price(_id) {

}
