/*
 * Builds on the styled tag, adding title and button children created lazily on first read; ids
 * nest, so a bar reached from navigable "p" has id "p.navigation.bar" and its title
 * "p.navigation.bar.title".
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_navigable_navigation_bar internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_styled(_id = _id) { 
    public val title: com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar_title by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar_title(_id = _id + ".title") } 

    public val button: com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar_button by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_navigable_navigation_bar_button(_id = _id + ".button") } 

}
