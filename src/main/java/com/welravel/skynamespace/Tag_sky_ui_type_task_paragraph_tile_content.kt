/*
 * A tag node whose four children are built lazily on first read and cached.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_paragraph_tile_content(_id: String) : Tag_sky_ui_type_control_MIXSky_ui_type_underscored(_id)
{
    val media: Tag_sky_ui_type_task_paragraph_tile_content_media by lazy { Tag_sky_ui_type_task_paragraph_tile_content_media(_id + ".media") }
    /**
     * The id suffix follows the property name, ".channel_logo", not the class name's channelLogo;
     * a lookup by id must use the underscored form.
     */
    val channel_logo: Tag_sky_ui_type_task_paragraph_tile_content_channelLogo by lazy { Tag_sky_ui_type_task_paragraph_tile_content_channelLogo(_id + ".channel_logo") }
    val subtitle: Tag_sky_ui_type_task_paragraph_tile_content_subtitle by lazy { Tag_sky_ui_type_task_paragraph_tile_content_subtitle(_id + ".subtitle") }
    /**
     * Same rule here, so content id "c" gives child id "c.action_area".
     */
    val action_area: Tag_sky_ui_type_task_paragraph_tile_content_actionArea by lazy { Tag_sky_ui_type_task_paragraph_tile_content_actionArea(_id + ".action_area") }

}
