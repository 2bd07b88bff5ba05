/*
 * Groups the code and date child tags under this tag's id, each created once on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_error_latest ( _id: String ) : Tag( _id ) {


    val code by lazy {
        Tag_sky_user_error_latest_code( _id + "." + "code" )
    }


    val date by lazy {
        Tag_sky_user_error_latest_date( _id + "." + "date" )
    }


}
