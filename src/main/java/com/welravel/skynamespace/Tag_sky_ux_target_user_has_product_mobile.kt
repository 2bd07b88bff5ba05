/*
 * Represents the mobile node of a dotted tag path; it has devices and sims child tags, and each
 * child's id extends this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_product_mobile(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_boolean(_id) {
    /**
     * Each child is created on its first read and reused after that; for example, id "x" gives
     * "x.devices".
     */
    val devices: Tag_sky_ux_target_user_has_product_mobile_devices by lazy {
          Tag_sky_ux_target_user_has_product_mobile_devices(_id + ".devices")
      }
    val sims: Tag_sky_ux_target_user_has_product_mobile_sims by lazy {
          Tag_sky_ux_target_user_has_product_mobile_sims(_id + ".sims")
      }
}
