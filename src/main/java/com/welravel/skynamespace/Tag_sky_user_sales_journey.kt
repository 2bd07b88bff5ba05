/*
 * Models a sales journey as a tag tree: each property lazily builds, once, a child tag whose id is
 * this id plus a dot and segment, so "j" gives "j.status".
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey(_id: String) : Tag_sky_db_field(_id) {
    val session_id by lazy { Tag_sky_user_sales_journey_sessionId(_id + ".session_id") }
    val journey_id by lazy { Tag_sky_user_sales_journey_journeyId(_id + ".journey_id") }
    val started by lazy { Tag_sky_user_sales_journey_started(_id + ".started") }
    val expires by lazy { Tag_sky_user_sales_journey_expires(_id + ".expires") }
    val order_reference by lazy { Tag_sky_user_sales_journey_orderReference(_id + ".order_reference") }
    val status by lazy { Tag_sky_user_sales_journey_status(_id + ".status") }
    val summary by lazy { Tag_sky_user_sales_journey_summary(_id + ".summary") }
}
