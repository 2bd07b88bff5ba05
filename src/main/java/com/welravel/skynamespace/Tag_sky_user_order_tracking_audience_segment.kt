package com.welravel.skynamespace

/**
 * Namespace tag class
 * @param _id tag id for this class
 */
public open class Tag_sky_user_order_tracking_audience_segment(_id: String) : Tag_sky_db_type_enum(_id) {

    /**
     * @return child tag with id "<_id>.existing_same_day_installs"
     */
    public val existing_same_day_installs: Tag_sky_user_order_tracking_audience_segment_existingSameDayInstalls by lazy { 
        // The child is built on first read of this property and the same instance is returned
        // after that. The default lazy mode is synchronized, so concurrent readers also share one
        // instance.
        Tag_sky_user_order_tracking_audience_segment_existingSameDayInstalls("${_id}.${"existing_same_day_installs"}")
    }

    /**
     * @return child tag with id "<_id>.existing_broadband_before_tv_install"
     */
    public val existing_broadband_before_tv_install: Tag_sky_user_order_tracking_audience_segment_existingBroadbandBeforeTvInstall by lazy { 
        // The child id is this tag's id, a dot, then the fixed segment name. For example, an id of
        // "root" gives "root.existing_broadband_before_tv_install".
        Tag_sky_user_order_tracking_audience_segment_existingBroadbandBeforeTvInstall("${_id}.${"existing_broadband_before_tv_install"}")
    }

    /**
     * @return child tag with id "<_id>.existing_tv_before_broadband_install"
     */
    public val existing_tv_before_broadband_install: Tag_sky_user_order_tracking_audience_segment_existingTvBeforeBroadbandInstall by lazy { 
        // Nothing checks the id, so an empty _id still yields a leading dot, as in
        // ".existing_tv_before_broadband_install".
        Tag_sky_user_order_tracking_audience_segment_existingTvBeforeBroadbandInstall("${_id}.${"existing_tv_before_broadband_install"}")
    }

    /**
     * @return child tag with id "<_id>.existing_broadband_only"
     */
    public val existing_broadband_only: Tag_sky_user_order_tracking_audience_segment_existingBroadbandOnly by lazy { 
        Tag_sky_user_order_tracking_audience_segment_existingBroadbandOnly("${_id}.${"existing_broadband_only"}")
    }

    /**
     * @return child tag with id "<_id>.existing_tv_only"
     */
    public val existing_tv_only: Tag_sky_user_order_tracking_audience_segment_existingTvOnly by lazy { 
        Tag_sky_user_order_tracking_audience_segment_existingTvOnly("${_id}.${"existing_tv_only"}")
    }

    /**
     * @return child tag with id "<_id>.new_same_day_installs"
     */
    public val new_same_day_installs: Tag_sky_user_order_tracking_audience_segment_newSameDayInstalls by lazy { 
        // The "new_" and "existing_" children differ only in prefix, so their ids never collide
        // under the same parent.
        Tag_sky_user_order_tracking_audience_segment_newSameDayInstalls("${_id}.${"new_same_day_installs"}")
    }

    /**
     * @return child tag with id "<_id>.new_broadband_before_tv_install"
     */
    public val new_broadband_before_tv_install: Tag_sky_user_order_tracking_audience_segment_newBroadbandBeforeTvInstall by lazy { 
        Tag_sky_user_order_tracking_audience_segment_newBroadbandBeforeTvInstall("${_id}.${"new_broadband_before_tv_install"}")
    }

    /**
     * @return child tag with id "<_id>.new_tv_before_broadband_install"
     */
    public val new_tv_before_broadband_install: Tag_sky_user_order_tracking_audience_segment_newTvBeforeBroadbandInstall by lazy { 
        Tag_sky_user_order_tracking_audience_segment_newTvBeforeBroadbandInstall("${_id}.${"new_tv_before_broadband_install"}")
    }

    /**
     * @return child tag with id "<_id>.new_broadband_only"
     */
    public val new_broadband_only: Tag_sky_user_order_tracking_audience_segment_newBroadbandOnly by lazy { 
        Tag_sky_user_order_tracking_audience_segment_newBroadbandOnly("${_id}.${"new_broadband_only"}")
    }

    /**
     * @return child tag with id "<_id>.new_tv_only"
     */
    public val new_tv_only: Tag_sky_user_order_tracking_audience_segment_newTvOnly by lazy { 
        Tag_sky_user_order_tracking_audience_segment_newTvOnly("${_id}.${"new_tv_only"}")
    }

    /**
     * @return child tag with id "<_id>.default"
     */
    public val default: Tag_sky_user_order_tracking_audience_segment_default by lazy { 
        // The id suffix is the literal "default", which matches this property's name. Each child's
        // id suffix must keep matching its property name, or readers will find the id and the
        // accessor disagree.
        Tag_sky_user_order_tracking_audience_segment_default("${_id}.${"default"}")
    }

    }
