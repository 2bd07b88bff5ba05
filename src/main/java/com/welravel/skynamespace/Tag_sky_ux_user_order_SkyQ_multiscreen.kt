/*
 * Inherits the type tag's children, so ids become parent.multiscreen.in_progress and similar.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_SkyQ_multiscreen(_id: String) : Tag_sky_ux_user_order_SkyQ_type(_id)
