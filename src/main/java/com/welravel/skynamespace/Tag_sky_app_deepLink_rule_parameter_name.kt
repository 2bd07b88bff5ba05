/*
 * Marks the parameter name tag, whose id is "<parameterId>.name", extending Tag_sky_db_type_string
 * unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_rule_parameter_name(_id: String) : Tag_sky_db_type_string(_id) {
}
