/*
 * Extends the database field tag with bar and event children, each built lazily once with the
 * field id plus ".bar" or ".event", so a field "n" gives "n.bar".
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_navigable_navigation internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_field(_id = _id) { 
    public val bar: com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar(_id = _id + ".bar") } 

    public val event: com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_event by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_event(_id = _id + ".event") } 

}
