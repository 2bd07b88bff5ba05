/*
 * Declares a memberless story tag whose id reaches the base unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_OperaNorth_tour(_id: String) : Tag_sky_ux_type_story(_id)
