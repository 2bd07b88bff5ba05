/*
 * Builds a tag node on top of Tag_sky_db_collection_MIXSky_db_field with three named members. Two
 * of them, policy and data, are new child tags whose ids extend this one. The third, domain,
 * points back to an existing id member instead of creating a child.
 */
package com.welravel.skynamespace

@Suppress("PrivatePropertyName")
open class Tag_sky_name_space_napi_napi (
    _id:String
) : Tag_sky_db_collection_MIXSky_db_field(_id) {
    /**
     * Reuses the id member reached through the superclass, so no ".domain" child id is ever built.
     */
    val domain: Tag_sky_db_collection_id by lazy { id }
    /**
     * With the id "x.napi", the policy id becomes "x.napi.policy" and the data id becomes
     * "x.napi.data".
     */
    val policy: Tag_sky_name_space_napi_napi_policy by lazy {
        Tag_sky_name_space_napi_napi_policy("$_id.policy")
    }
    val data: Tag_sky_name_space_napi_napi_data by lazy {
        Tag_sky_name_space_napi_napi_data("$_id.data")
    }
}
