/*
 * Exposes child tags whose ids extend this tag's id by one dotted segment, each built on demand.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app(_id: String): Tag( _id ) {
    /**
     * Created on first read and reused after that; with id "root" this child gets id
     * "root.Firebase", and each sibling below follows the same pattern.
     */
    public val Firebase: Tag_sky_ui_device_app_Firebase by lazy { Tag_sky_ui_device_app_Firebase( _id + ".Firebase" ) }
    public val state: Tag_sky_ui_device_app_state by lazy { Tag_sky_ui_device_app_state( _id + ".state" ) }
    public val `is`: Tag_sky_ui_device_app_is by lazy { Tag_sky_ui_device_app_is( _id + ".is" ) }
    public val environment: Tag_sky_ui_device_app_environment by lazy { Tag_sky_ui_device_app_environment( _id + ".environment" ) }
    public val version: Tag_sky_ui_device_app_version by lazy { Tag_sky_ui_device_app_version( _id + ".version" ) }
    public val launch: Tag_sky_ui_device_app_launch by lazy { Tag_sky_ui_device_app_launch( _id + ".launch" ) }
    public val prefix: Tag_sky_ui_device_app_prefix by lazy { Tag_sky_ui_device_app_prefix( _id + ".prefix" ) }
}
