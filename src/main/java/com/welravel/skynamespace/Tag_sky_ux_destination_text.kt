/*
 * Parent tag with one lazily created child whose id ends in ".us".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_destination_text(_id:String):Tag(_id){
	 val us by lazy{Tag_sky_ux_destination_text_us(_id+".us")}
}
