/*
 * Marks the parameter alias tag, whose id is "<parameterId>.alias", extending Tag_sky_db_type_tag
 * unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_rule_parameter_alias(_id: String) : Tag_sky_db_type_tag(_id) {
}
