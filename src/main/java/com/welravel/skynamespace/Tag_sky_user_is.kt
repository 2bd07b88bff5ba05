/*
 * Unlike Tag_sky_user_fetched, this extends Tag_sky_db_field rather than Tag. It exposes five
 * lazily created children, whose ids append a dot and the key, such as "u.seeded_with".
 */
package com.welravel.skynamespace

open class Tag_sky_user_is ( _id: String ) : Tag_sky_db_field( _id ) {


    val activated by lazy {
        Tag_sky_user_is_activated( _id + "." + "activated" )
    }


    val authorized by lazy {
        Tag_sky_user_is_authorized( _id + "." + "authorized" )
    }


    val onboarded by lazy {
        Tag_sky_user_is_onboarded( _id + "." + "onboarded" )
    }


    val seeded_with by lazy {
        Tag_sky_user_is_seededWith( _id + "." + "seeded_with" )
    }


    val staff by lazy {
        Tag_sky_user_is_staff( _id + "." + "staff" )
    }


}
