/*
 * Extends Tag_sky_db_type_enum with four child tags. Each is created on first access and cached.
 * Its id is this tag's id plus a dot and the child's name.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_price_format(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Reached from price id "p", this tag's id is "p.format", so accounting gets
     * "p.format.accounting".
     */
    public val accounting: Tag_sky_type_price_format_accounting by lazy {
            Tag_sky_type_price_format_accounting(_id + ".accounting")
        }
    public val iso: Tag_sky_type_price_format_iso by lazy {
            Tag_sky_type_price_format_iso(_id + ".iso")
        }
    public val plural: Tag_sky_type_price_format_plural by lazy {
            Tag_sky_type_price_format_plural(_id + ".plural")
        }
    public val standard: Tag_sky_type_price_format_standard by lazy {
            Tag_sky_type_price_format_standard(_id + ".standard")
        }

}
