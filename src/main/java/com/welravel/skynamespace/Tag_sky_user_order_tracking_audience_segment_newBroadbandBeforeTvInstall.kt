package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Namespace tag class
 * @param _id tag id for this class
 */
public open class Tag_sky_user_order_tracking_audience_segment_newBroadbandBeforeTvInstall(_id: String) : Tag(_id)
