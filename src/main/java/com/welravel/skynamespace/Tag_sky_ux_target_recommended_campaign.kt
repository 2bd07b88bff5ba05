/*
 * Exposes this tag's named child tags, each built on first read with an id made by appending a dot
 * and the child's name to this tag's id. For example, with id "x", mobile gets "x.mobile" and
 * mobile.ids gets "x.mobile.ids". Kotlin's default lazy is synchronized and builds each child only
 * once per instance, so repeated reads return the same object.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag whose child tags are created lazily, each id being this tag's id plus the child's name
 */
@Suppress("KDocMissingDocumentation")
open class Tag_sky_ux_target_recommended_campaign(_id: String) :
	Tag(_id) {

	/**
	 * featured and box_office share one base type, so both carry the same members, only under
	 * different ids.
	 */
	val featured: Tag_sky_ux_target_recommended_campaign_featured by lazy { Tag_sky_ux_target_recommended_campaign_featured("$_id.featured") }
	val box_office: Tag_sky_ux_target_recommended_campaign_boxOffice by lazy { Tag_sky_ux_target_recommended_campaign_boxOffice("$_id.box_office") }
	val recontracting: Tag_sky_ux_target_recommended_campaign_recontracting by lazy { Tag_sky_ux_target_recommended_campaign_recontracting("$_id.recontracting") }
	/**
	 * product has its own tv, broadband and mobile children, which are separate types from this
	 * tag's children of the same names.
	 */
	val product: Tag_sky_ux_target_recommended_campaign_product by lazy { Tag_sky_ux_target_recommended_campaign_product("$_id.product") }
	val home: Tag_sky_ux_target_recommended_campaign_home by lazy { Tag_sky_ux_target_recommended_campaign_home("$_id.home") }
	val tv: Tag_sky_ux_target_recommended_campaign_tv by lazy { Tag_sky_ux_target_recommended_campaign_tv("$_id.tv") }
	val broadband: Tag_sky_ux_target_recommended_campaign_broadband by lazy { Tag_sky_ux_target_recommended_campaign_broadband("$_id.broadband") }
	val mobile: Tag_sky_ux_target_recommended_campaign_mobile by lazy { Tag_sky_ux_target_recommended_campaign_mobile("$_id.mobile") }

}
