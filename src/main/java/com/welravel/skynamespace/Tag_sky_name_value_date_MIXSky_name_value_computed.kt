/*
 * Extends the date tag and adds a ".by" child under the same prefix.
 */
package com.welravel.skynamespace

open class Tag_sky_name_value_date_MIXSky_name_value_computed(_id: String): Tag_sky_name_value_date(_id) {
    /**
     * Repeats the computed tag's child, since this class cannot also extend that tag.
     */
    val by: Tag_sky_name_value_computed_by by lazy {
        Tag_sky_name_value_computed_by(_id + ".by")
    }
}
