/*
 * Builds dotted tag ids. Each child is created on first read and then cached, with its name
 * appended to this id, so "x" gives "x.SkyGo".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_destination_store(_id:String):Tag(_id){
	 val SkyGo by lazy{Tag_sky_ux_destination_store_SkyGo(_id+".SkyGo")}
	 val SkyVR by lazy{Tag_sky_ux_destination_store_SkyVR(_id+".SkyVR")}
	 val MySky by lazy{Tag_sky_ux_destination_store_MySky(_id+".MySky")}
	 val review by lazy{Tag_sky_ux_destination_store_review(_id+".review")}
}
