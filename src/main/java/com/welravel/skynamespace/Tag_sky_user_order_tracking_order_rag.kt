/*
 * Declares a tag node that passes its id unchanged to Tag_sky_user_order_tracking_type_rag and
 * adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_rag(
        _id: String
) : Tag_sky_user_order_tracking_type_rag(_id)
