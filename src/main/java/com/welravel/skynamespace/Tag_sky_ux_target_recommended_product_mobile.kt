/*
 * Gives four lazily built child tags, each with this tag's id plus a dot and its own suffix, so
 * "m" yields "m.phones", "m.plans", "m.tablets" and "m.none".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_product_mobile(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    /**
     * Nothing is built until a property is first read, and that read caches the child.
     */
    val phones: Tag_sky_ux_target_recommended_product_mobile_phones by lazy { Tag_sky_ux_target_recommended_product_mobile_phones(_id + ".phones") }
    val plans: Tag_sky_ux_target_recommended_product_mobile_plans by lazy { Tag_sky_ux_target_recommended_product_mobile_plans(_id + ".plans") }
    val tablets: Tag_sky_ux_target_recommended_product_mobile_tablets by lazy { Tag_sky_ux_target_recommended_product_mobile_tablets(_id + ".tablets") }
    val none: Tag_sky_ux_target_recommended_product_mobile_none by lazy { Tag_sky_ux_target_recommended_product_mobile_none(_id + ".none") }



}
