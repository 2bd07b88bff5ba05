/*
 * Gives a navigable tag four lazily built scene children, each created on first access and reused
 * afterward.
 */
package com.welravel.skynamespace

/**
 * Types and fields relating to scene transitory - 2D/3D/AR
 */
public open class Tag_sky_ui_type_navigable_MIXSky_ui_type_scene internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_navigable(_id = _id) { 
    /**
     * Id suffixes follow the property names, not the class names, so an id of "s" gives
     * "s.two_dimensional" and "s.three_dimensional".
     */
    public val two_dimensional: com.welravel.skynamespace.Tag_sky_ui_type_scene_twoDimensional by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_scene_twoDimensional(_id = _id + ".two_dimensional") } 

    public val three_dimensional: com.welravel.skynamespace.Tag_sky_ui_type_scene_threeDimensional by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_scene_threeDimensional(_id = _id + ".three_dimensional") } 

    /**
     * The suffix keeps the property's capitals, giving "s.AR".
     */
    public val AR: com.welravel.skynamespace.Tag_sky_ui_type_scene_AR by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_scene_AR(_id = _id + ".AR") } 

    public val type: com.welravel.skynamespace.Tag_sky_ui_type_scene_type by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_scene_type(_id = _id + ".type") } 

}
