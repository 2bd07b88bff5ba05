/*
 * Adds nothing; behaves exactly as its Tag_sky_ux_type_analytics_impression superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_state(_id:String) : Tag_sky_ux_type_analytics_impression(_id) {

}
