/*
 * Inherits the type tag's children, so ids become parent.standard.error and similar.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_SkyQ_standard(_id: String) : Tag_sky_ux_user_order_SkyQ_type(_id)
