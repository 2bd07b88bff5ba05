package com.welravel.skynamespace

/**
 * Being a Tag_sky_db_field subtype, this tag also passes wherever a plain field tag is expected.
 */
open class Tag_sky_db_each_field(_id: String) : Tag_sky_db_field(_id) {
    // This tag has (2) inner tag(s)
    // You can use these tags in your code, by referencing the fields below
    public val at: Tag_sky_db_each_field_at by lazy { Tag_sky_db_each_field_at(_id + ".at") }
    public val tag: Tag_sky_db_each_field_tag by lazy { Tag_sky_db_each_field_tag(_id + ".tag") }
}
