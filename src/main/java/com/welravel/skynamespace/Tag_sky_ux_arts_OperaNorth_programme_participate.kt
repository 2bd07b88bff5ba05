/*
 * Declares a memberless collection tag; its id reaches the base unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_OperaNorth_programme_participate(_id: String) : Tag_sky_ux_type_collection(_id)
