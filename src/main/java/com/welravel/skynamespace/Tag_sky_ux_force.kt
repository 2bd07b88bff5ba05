/*
 * Parent tag whose single lazy child gets this id plus ".upgrade".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_force(_id:String):Tag(_id){
	 val upgrade by lazy{Tag_sky_ux_force_upgrade(_id+".upgrade")}
}
