/*
 * Exposes five children, each built on first access with id set to this id, a dot and the property
 * name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user(_id: String) : Tag(_id) {
    val has: Tag_sky_ux_target_user_has by lazy{ Tag_sky_ux_target_user_has("$_id.has")}
    val age: Tag_sky_ux_target_user_age by lazy{ Tag_sky_ux_target_user_age("$_id.age") }
    val technical: Tag_sky_ux_target_user_technical by lazy{ Tag_sky_ux_target_user_technical("$_id.technical") }
    val country: Tag_sky_ux_target_user_country by lazy{ Tag_sky_ux_target_user_country("$_id.country") }
    /**
     * Backticks are needed because is is a Kotlin keyword.
     */
    val `is`: Tag_sky_ux_target_user_is by lazy{ Tag_sky_ux_target_user_is("$_id.is") }
}
