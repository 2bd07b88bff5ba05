/*
 * Another open subclass of the ux action tag, passing its id straight up.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_action_MIXSky_db_field(_id: String)
    : Tag_sky_ux_type_action(_id)
