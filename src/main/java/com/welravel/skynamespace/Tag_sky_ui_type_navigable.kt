/*
 * Adds navigation and status child tags on top of the state tag, each built lazily once with the
 * parent id plus ".navigation" or ".status".
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_navigable internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_state(_id = _id) { 
    public val navigation: com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation(_id = _id + ".navigation") } 

    public val status: com.welravel.skynamespace.Tag_sky_ui_type_navigable_status by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_status(_id = _id + ".status") } 

}
