/*
 * A story-type node with three lazy children, each with an id made of this id, a dot and a
 * segment.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_legal(_id: String) : Tag_sky_ux_type_story(_id) {

    val privacy: Tag_sky_ux_legal_privacy by lazy { Tag_sky_ux_legal_privacy(_id + "." + "privacy") }

    /**
     * The segment stays snake_case even though the class name is camelCase.
     */
    val terms_and_conditions: Tag_sky_ux_legal_termsAndConditions by lazy { Tag_sky_ux_legal_termsAndConditions(_id + "." + "terms_and_conditions") }

    val licences: Tag_sky_ux_legal_licences by lazy { Tag_sky_ux_legal_licences(_id + "." + "licences") }

}
