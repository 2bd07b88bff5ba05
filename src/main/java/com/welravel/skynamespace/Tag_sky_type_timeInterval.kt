/*
 * Extends Tag_sky_db_field with two lazily built, cached child tags whose ids append ".seconds" or
 * ".format" to this tag's id.
 */
package com.welravel.skynamespace

public open class Tag_sky_type_timeInterval(_id: String) : Tag_sky_db_field(_id) {
    public val seconds: Tag_sky_type_timeInterval_seconds by lazy {
            Tag_sky_type_timeInterval_seconds(_id + ".seconds")
        }
    public val format: Tag_sky_type_timeInterval_format by lazy {
            Tag_sky_type_timeInterval_format(_id + ".format")
        }

}
