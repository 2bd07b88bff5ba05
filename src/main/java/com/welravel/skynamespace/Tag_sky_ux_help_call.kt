/*
 * Plain Tag with one lazy child whose id is this id plus ".charges".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_help_call(_id:String):Tag(_id){
	 val charges by lazy{Tag_sky_ux_help_call_charges(_id+".charges")}
}
