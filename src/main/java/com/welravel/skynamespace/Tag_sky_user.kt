/*
 * Builds one node of a dotted id tree. Each property lazily creates a child tag whose id is this
 * node's id, a dot and a fixed segment. For example, with an id of "sky.user" the token child gets
 * "sky.user.token". Each child is created on first read, and the same object is returned after
 * that for this instance. Children extend the path the same way, as the authorization check child
 * does with its date child.
 */
package com.welravel.skynamespace

/**
 * The lazy initializers capture the constructor id and append their segment only when first read.
 * Each segment is its own string literal, not the property name, so renaming a property leaves its
 * id unchanged. The backticks on is are needed only because is is a Kotlin keyword.
 */
open class Tag_sky_user(_id: String): Tag_sky_ux_type_analytics_privacy_policy_exclude_MIXSky_db_collection(_id){

    /**[Tag_sky_user_token]*/
    val token by lazy{ Tag_sky_user_token("${_id}.token") }

    /**[Tag_sky_user_tracking]*/
    val tracking by lazy{ Tag_sky_user_tracking("${_id}.tracking") }

    /**[Tag_sky_user_marketingIds]*/
    val marketing_ids by lazy{ Tag_sky_user_marketingIds("${_id}.marketing_ids") }

    /**[Tag_sky_user_is]*/
    val `is` by lazy{ Tag_sky_user_is("${_id}.is") }

    /**[Tag_sky_user_profile]*/
    val profile by lazy{ Tag_sky_user_profile("${_id}.profile") }

    /**[Tag_sky_user_sales]*/
    val sales by lazy{ Tag_sky_user_sales("${_id}.sales") }

    /**[Tag_sky_user_tv]*/
    val tv by lazy{ Tag_sky_user_tv("${_id}.tv") }

    /**[Tag_sky_user_talk]*/
    val talk by lazy{ Tag_sky_user_talk("${_id}.talk") }

    /**[Tag_sky_user_broadband]*/
    val broadband by lazy{ Tag_sky_user_broadband("${_id}.broadband") }

    /**[Tag_sky_user_mobile]*/
    val mobile by lazy{ Tag_sky_user_mobile("${_id}.mobile") }

    /**[Tag_sky_user_portfolio]*/
    val portfolio by lazy{ Tag_sky_user_portfolio("${_id}.portfolio") }

    /**[Tag_sky_user_order]*/
    val order by lazy{ Tag_sky_user_order("${_id}.order") }

    /**[Tag_sky_user_orderTracking]*/
    val order_tracking by lazy{ Tag_sky_user_orderTracking("${_id}.order_tracking") }

    /**[Tag_sky_user_error]*/
    val error by lazy{ Tag_sky_user_error("${_id}.error") }

    /**[Tag_sky_user_authorizationCheck]*/
    val authorization_check by lazy{ Tag_sky_user_authorizationCheck("${_id}.authorization_check") }

    /**[Tag_sky_user_vip]*/
    val vip by lazy{ Tag_sky_user_vip("${_id}.vip") }

    /**[Tag_sky_user_billing]*/
    val billing by lazy{ Tag_sky_user_billing("${_id}.billing") }

    /**[Tag_sky_user_message]*/
    val message by lazy{ Tag_sky_user_message("${_id}.message") }

    /**[Tag_sky_user_request]*/
    val request by lazy{ Tag_sky_user_request("${_id}.request") }

    /**[Tag_sky_user_ui]*/
    val ui by lazy{ Tag_sky_user_ui("${_id}.ui") }

    /**[Tag_sky_user_personalization]*/
    val personalization by lazy{ Tag_sky_user_personalization("${_id}.personalization") }

    /**[Tag_sky_user_type]*/
    val type by lazy{ Tag_sky_user_type("${_id}.type") }

    /**[Tag_sky_user_reward]*/
    val reward by lazy{ Tag_sky_user_reward("${_id}.reward") }

    /**[Tag_sky_user_fetched]*/
    val fetched by lazy{ Tag_sky_user_fetched("${_id}.fetched") }

    /**[Tag_sky_user_serviceStatus]*/
    val service_status by lazy{ Tag_sky_user_serviceStatus("${_id}.service_status") }
}
