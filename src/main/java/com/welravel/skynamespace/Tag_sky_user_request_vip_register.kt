/*
 * Adds no members, so its behaviour and id handling come wholly from its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_register(_id:String):Tag_sky_user_type_request_by_call(_id){}
