package com.welravel.skynamespace

/**
 * An array of maps: each entry is one rule, and path, pattern, action and parameter are keys
 * within an entry. Child ids append the key name, for example "x.rule" gives "x.rule.path".
 */
open class Tag_sky_app_deepLink_rule(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    // path
    // A URL path piece that a deep link rule must match
    val path by lazy { Tag_sky_app_deepLink_rule_path("$_id.path") }
    // pattern
    // A regular expression pattern to which a deep link rule must match
    val pattern by lazy { Tag_sky_app_deepLink_rule_pattern("$_id.pattern") }
    // action
    // The action to encode against the supplied URL
    val action by lazy { Tag_sky_app_deepLink_rule_action("$_id.action") }
    // parameter
    val parameter by lazy { Tag_sky_app_deepLink_rule_parameter("$_id.parameter") }
}
