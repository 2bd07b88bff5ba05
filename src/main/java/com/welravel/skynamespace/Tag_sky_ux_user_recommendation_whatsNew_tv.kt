/*
 * Leaf tag: declares nothing, hands its id to Tag_sky_ux_type_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_recommendation_whatsNew_tv(_id: String) : Tag_sky_ux_type_collection(_id)
