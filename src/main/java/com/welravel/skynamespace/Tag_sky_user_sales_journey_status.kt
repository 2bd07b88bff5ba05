/*
 * Enum-typed tag with three child tags, each built on first access, whose ids append ".started",
 * ".error" or ".finished" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_status (_id: String) : Tag_sky_db_type_enum(_id) {
    val started by lazy { Tag_sky_user_sales_journey_status_started(_id + ".started") }
    val error by lazy { Tag_sky_user_sales_journey_status_error(_id + ".error") }
    val finished by lazy { Tag_sky_user_sales_journey_status_finished(_id + ".finished") }
}
