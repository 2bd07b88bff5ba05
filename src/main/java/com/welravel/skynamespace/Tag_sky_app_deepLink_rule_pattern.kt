/*
 * Marks the rule pattern tag, whose id is "<ruleId>.pattern", as a Tag_sky_db_type_string subclass
 * with no members.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_rule_pattern(_id: String) : Tag_sky_db_type_string(_id) {
}
