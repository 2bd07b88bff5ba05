/*
 * Adds a lazily built by child, its id suffixed with ".by".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_type_request( _id : String ) : Tag( _id ) {

    val by by lazy { Tag_sky_api_type_request_by( "$_id.by" ) }

}
