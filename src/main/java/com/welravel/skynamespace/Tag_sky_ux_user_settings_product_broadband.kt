/*
 * Leaf extending the collection base rather than the story base; its id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_settings_product_broadband(_id: String) : Tag_sky_ux_type_collection(_id)
