package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Groups six child tags. Each one is built lazily and cached after its first read.
 */
open class Tag_sky_db_edit(_id: String) : Tag(_id) {
    // This tag has (6) inner tag(s)
    // You can use these tags in your code, by referencing the fields below
    public val analysis: Tag_sky_db_edit_analysis by lazy { Tag_sky_db_edit_analysis(_id + ".analysis") }
    public val design: Tag_sky_db_edit_design by lazy { Tag_sky_db_edit_design(_id + ".design") }
    public val platform: Tag_sky_db_edit_platform by lazy { Tag_sky_db_edit_platform(_id + ".platform") }
    public val product: Tag_sky_db_edit_product by lazy { Tag_sky_db_edit_product(_id + ".product") }
    public val test: Tag_sky_db_edit_test by lazy { Tag_sky_db_edit_test(_id + ".test") }
    public val indie: Tag_sky_db_edit_indie by lazy { Tag_sky_db_edit_indie(_id + ".indie") }
}
