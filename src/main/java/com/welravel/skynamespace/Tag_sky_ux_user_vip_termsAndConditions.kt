/*
 * Leaf tag adding no members; its behaviour comes from Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_termsAndConditions(_id: String): Tag_sky_ux_type_story(_id) {
}
