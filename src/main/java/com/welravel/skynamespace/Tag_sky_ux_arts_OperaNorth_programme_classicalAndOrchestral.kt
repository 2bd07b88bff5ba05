/*
 * Declares a memberless collection tag whose id goes to the base as given.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_OperaNorth_programme_classicalAndOrchestral(_id: String) : Tag_sky_ux_type_collection(_id)
