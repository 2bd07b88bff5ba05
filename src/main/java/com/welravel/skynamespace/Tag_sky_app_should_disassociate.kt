/*
 * Field tag with one lazily built child whose id ends in ".channel_id".
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_disassociate(_id: String) : Tag_sky_db_field(_id) {

	val channel_id: Tag_sky_app_should_disassociate_channelId by lazy {
		Tag_sky_app_should_disassociate_channelId("$_id.channel_id")
	}

}
