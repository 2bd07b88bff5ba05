/*
 * Extends Tag_sky_db_field with five child tags. Each child is built only on first read and then
 * cached. Its id is this tag's id plus a dot and the property name.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price(_id: String) : Tag_sky_db_field(_id) {
    /**
     * For id "order.total", units gets id "order.total.units". Later reads return that same
     * instance rather than building a new one.
     */
    public val units: Tag_sky_type_price_units by lazy {
            Tag_sky_type_price_units(_id + ".units")
        }
    public val cents: Tag_sky_type_price_cents by lazy {
            Tag_sky_type_price_cents(_id + ".cents")
        }
    public val amount: Tag_sky_type_price_amount by lazy {
            Tag_sky_type_price_amount(_id + ".amount")
        }
    public val currency: Tag_sky_type_price_currency by lazy {
            Tag_sky_type_price_currency(_id + ".currency")
        }
    public val format: Tag_sky_type_price_format by lazy {
            Tag_sky_type_price_format(_id + ".format")
        }

}
