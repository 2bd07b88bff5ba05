package com.welravel.skynamespace

/**
 * A nested array of maps, so one rule can list several parameters, each with its own name and
 * alias.
 */
open class Tag_sky_app_deepLink_rule_parameter(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    // name
    // The name of a query parameter
    val name by lazy { Tag_sky_app_deepLink_rule_parameter_name("$_id.name") }
    // alias
    // An encoding alias for the parameter name
    val alias by lazy { Tag_sky_app_deepLink_rule_parameter_alias("$_id.alias") }
}
