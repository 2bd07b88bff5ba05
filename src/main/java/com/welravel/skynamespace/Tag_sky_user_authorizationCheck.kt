/*
 * Adds a lazily created date child whose id is this tag's id plus ".date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_authorizationCheck(_id: String): Tag(_id){

    /**[Tag_sky_user_authorizationCheck_date]*/
    val date by lazy{ Tag_sky_user_authorizationCheck_date("${_id}.date") }
}
