/*
 * Holds two boolean child tags, each built once on first access, with ids formed as this tag's id
 * plus ".CCA" or ".welcome".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_is_onboarded_to(_id: String) : Tag(_id) {

    public val CCA : Tag_sky_user_is_onboarded_to_CCA by lazy { Tag_sky_user_is_onboarded_to_CCA("$_id.CCA") }

    public val welcome : Tag_sky_user_is_onboarded_to_welcome by lazy { Tag_sky_user_is_onboarded_to_welcome("$_id.welcome") }

}
