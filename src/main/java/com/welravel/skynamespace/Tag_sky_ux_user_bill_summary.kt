/*
 * Exposes three child tags as lazy properties, each built on first access with an id extending
 * this one's.
 */
package com.welravel.skynamespace

/**
 * sky.ux.user_bill_summary
 */
open class Tag_sky_ux_user_bill_summary(_id: String) : Tag_sky_ux_type_story(_id) {

    /**
     * sky.ux.user_bill_summary_fluctuation
     */
    val fluctuation by lazy {
        Tag_sky_ux_user_bill_summary_fluctuation(_id + ".fluctuation")

    }


    /**
     * sky.ux.user_bill_summary_alternate_entry
     */
    val alternate_entry by lazy {
        // The suffix is snake_case though the class name is camelCase: id "a" gives
        // "a.alternate_entry".
        Tag_sky_ux_user_bill_summary_alternateEntry(_id + ".alternate_entry")

    }


    /**
     * sky.ux.user_bill_summary_combined
     */
    val combined by lazy {
        Tag_sky_ux_user_bill_summary_combined(_id + ".combined")

    }
}
