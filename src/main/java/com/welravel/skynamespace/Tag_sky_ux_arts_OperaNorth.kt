/*
 * Adds two children under OperaNorth, again built on Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

/**
 * Represents tags under the 'sky.ux.arts.OperaNorth.' namespace
 */
open class Tag_sky_ux_arts_OperaNorth(_id: String) : Tag_sky_ux_type_story(_id)
{
    /**
     * An id of "sky.ux.arts.OperaNorth" yields "sky.ux.arts.OperaNorth.tour".
     */
    val tour by lazy { Tag_sky_ux_arts_OperaNorth_tour(_id + ".tour") }
    val programme by lazy { Tag_sky_ux_arts_OperaNorth_programme(_id + ".programme") }
}
