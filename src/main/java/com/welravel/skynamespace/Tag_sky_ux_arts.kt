/*
 * Adds the four children under arts. Arts itself extends Tag_sky_ux_type_story rather than
 * Tag_sky_ux, so it inherits that class's members.
 */
package com.welravel.skynamespace

/**
 * Represents tags under the 'sky.ux.arts.' namespace
 */
open class Tag_sky_ux_arts(_id: String) : Tag_sky_ux_type_story(_id)
{
    /**
     * The segment keeps its capitals in both the property name and the id.
     */
    val OperaNorth by lazy { Tag_sky_ux_arts_OperaNorth(_id + ".OperaNorth") }
    val competition by lazy { Tag_sky_ux_arts_competition(_id + ".competition") }
    val highlights by lazy { Tag_sky_ux_arts_highlights(_id + ".highlights") }
    val catalogue by lazy { Tag_sky_ux_arts_catalogue(_id + ".catalogue") }
}
