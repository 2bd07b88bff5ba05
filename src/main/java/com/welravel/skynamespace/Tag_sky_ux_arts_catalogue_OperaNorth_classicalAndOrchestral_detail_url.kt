/*
 * Declares a URL-typed tag with no members; its id reaches the base unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail_url(_id: String) : Tag_sky_db_type_url(_id)
