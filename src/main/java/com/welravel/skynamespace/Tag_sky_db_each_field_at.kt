package com.welravel.skynamespace

/**
 * Typed as an array of maps, and it adds key and value children for the entries.
 */
open class Tag_sky_db_each_field_at(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    // This tag has (2) inner tag(s)
    // You can use these tags in your code, by referencing the fields below
    public val key: Tag_sky_db_each_field_at_key by lazy { Tag_sky_db_each_field_at_key(_id + ".key") }
    public val value: Tag_sky_db_each_field_at_value by lazy { Tag_sky_db_each_field_at_value(_id + ".value") }
}
