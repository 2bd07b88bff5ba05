package com.welravel.skynamespace

/**
 * Story tag with help, got_it and alternate_entry children, each built once when first read.
 */
open class Tag_sky_ux_user_bill_moreInfo_fluctuation(_id: String) : Tag_sky_ux_type_story(_id) {

    val help by lazy { Tag_sky_ux_user_bill_moreInfo_fluctuation_help("$_id.help") }
    /**
     * Id suffixes keep underscores, so they differ from the camel-case class names.
     */
    val got_it by lazy { Tag_sky_ux_user_bill_moreInfo_fluctuation_gotIt("$_id.got_it") }
    val alternate_entry by lazy { Tag_sky_ux_user_bill_moreInfo_fluctuation_alternateEntry("$_id.alternate_entry") }
}
