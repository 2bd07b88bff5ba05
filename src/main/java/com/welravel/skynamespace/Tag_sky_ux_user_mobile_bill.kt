/*
 * Story-typed tag with two task children, each built once under the lazy default lock.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_bill(_id: String) : Tag_sky_ux_type_story(_id) {

    /**
     * The property name matches its id segment, so "b" gives "b.alternate_entry" and, below,
     * "b.summary_entry".
     */
    public val alternate_entry: Tag_sky_ux_user_mobile_bill_alternateEntry by lazy { Tag_sky_ux_user_mobile_bill_alternateEntry("${_id}.alternate_entry") }

    public val summary_entry: Tag_sky_ux_user_mobile_bill_summaryEntry by lazy { Tag_sky_ux_user_mobile_bill_summaryEntry("${_id}.summary_entry") }
}
