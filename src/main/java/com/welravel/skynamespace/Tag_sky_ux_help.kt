/*
 * Story tag with eight lazily built children, each id being this id plus a dotted segment. The
 * text_us property and segment map to class Tag_sky_ux_help_textUs, and call is a plain Tag with
 * its own child.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_help(_id:String):Tag_sky_ux_type_story(_id){
	 val broadband by lazy{Tag_sky_ux_help_broadband(_id+".broadband")}
	 val call by lazy{Tag_sky_ux_help_call(_id+".call")}
	 val forum by lazy{Tag_sky_ux_help_forum(_id+".forum")}
	 val home by lazy{Tag_sky_ux_help_home(_id+".home")}
	 val mobile by lazy{Tag_sky_ux_help_mobile(_id+".mobile")}
	 val text_us by lazy{Tag_sky_ux_help_textUs(_id+".text_us")}
	 val tv by lazy{Tag_sky_ux_help_tv(_id+".tv")}
	 val vip by lazy{Tag_sky_ux_help_vip(_id+".vip")}
}
