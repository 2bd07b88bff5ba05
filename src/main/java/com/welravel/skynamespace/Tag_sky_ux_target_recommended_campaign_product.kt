package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag whose child tags are created lazily, each id being this tag's id plus the child's name
 */
@Suppress("KDocMissingDocumentation")
open class Tag_sky_ux_target_recommended_campaign_product(_id: String) :
	Tag(_id) {

	/**
	 * Ids nest under product, e.g. "sky_ux.target.recommended_campaign.product" gives
	 * "sky_ux.target.recommended_campaign.product.vip".
	 */
	val vip: Tag_sky_ux_target_recommended_campaign_product_vip by lazy { Tag_sky_ux_target_recommended_campaign_product_vip("$_id.vip") }
	/**
	 * This is a separate class and id from the tv child of the parent campaign tag.
	 */
	val tv: Tag_sky_ux_target_recommended_campaign_product_tv by lazy { Tag_sky_ux_target_recommended_campaign_product_tv("$_id.tv") }
	val broadband: Tag_sky_ux_target_recommended_campaign_product_broadband by lazy { Tag_sky_ux_target_recommended_campaign_product_broadband("$_id.broadband") }
	val mobile: Tag_sky_ux_target_recommended_campaign_product_mobile by lazy { Tag_sky_ux_target_recommended_campaign_product_mobile("$_id.mobile") }

}
