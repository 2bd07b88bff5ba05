/*
 * Marks the rule action tag, whose id is "<ruleId>.action", with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_rule_action(_id: String) : Tag_sky_db_type_tag(_id) {
}
