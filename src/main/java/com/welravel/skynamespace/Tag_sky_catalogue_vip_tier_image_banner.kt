/*
 * Leaf tag with no members; its id goes straight to Tag_sky_ui_type_image.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_tier_image_banner(_id: String) : Tag_sky_ui_type_image(_id) {
}
