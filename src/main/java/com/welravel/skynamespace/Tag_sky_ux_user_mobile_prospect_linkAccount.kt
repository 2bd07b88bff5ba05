/*
 * Childless external tag that passes its id unchanged to Tag_sky_ux_type_external.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_prospect_linkAccount(_id:String) : Tag_sky_ux_type_external(_id) {
}
