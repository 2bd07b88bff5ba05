/*
 * Declares a story-type tag that relies entirely on its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_action_openArticle(_id: String) : Tag_sky_ux_type_story(_id) {
}
