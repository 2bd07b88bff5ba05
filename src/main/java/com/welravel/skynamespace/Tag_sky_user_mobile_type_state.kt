/*
 * Exposes four child tags under one parent id; each is built only when first read, and the same
 * instance is returned afterwards.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_type_state(_id: String) : Tag_sky_db_type_enum(_id) {

    /**
     * With parent id "a.b", this yields a tag whose id is "a.b.preactive".
     */
    val preactive: Tag_sky_user_mobile_type_state_preactive by lazy {
        Tag_sky_user_mobile_type_state_preactive("$_id.preactive")
    }

    val active: Tag_sky_user_mobile_type_state_active by lazy {
        Tag_sky_user_mobile_type_state_active("$_id.active")
    }

    val ceased: Tag_sky_user_mobile_type_state_ceased by lazy {
        Tag_sky_user_mobile_type_state_ceased("$_id.ceased")
    }

    val unknown: Tag_sky_user_mobile_type_state_unknown by lazy {
        Tag_sky_user_mobile_type_state_unknown("$_id.unknown")
    }

}
