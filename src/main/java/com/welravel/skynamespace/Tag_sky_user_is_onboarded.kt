/*
 * Has one lazily created child, to, whose id is this tag's id plus ".to".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_is_onboarded ( _id: String ) : Tag( _id ) {


    val to by lazy {
        Tag_sky_user_is_onboarded_to( _id + "." + "to" )
    }


}
