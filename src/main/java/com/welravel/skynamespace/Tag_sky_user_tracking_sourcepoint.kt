/*
 * Defines a plain tag with one child, built on first access, whose id is this id plus
 * ".consent_id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_tracking_sourcepoint(_id: String) : Tag(_id) {
    val consent_id: Tag_sky_user_tracking_sourcepoint_consentId by lazy { Tag_sky_user_tracking_sourcepoint_consentId("$_id.consent_id") }
}
