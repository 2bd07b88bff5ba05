/*
 * Extends the media tag with four lazily built child tags, each given the parent id plus a dot and
 * its own property name, so an id of "a" yields "a.alignment", "a.height", "a.border" and
 * "a.style".
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_media_MIXSky_ui_type_task_section_bulletedList_type_bullet_type internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_media(_id = _id) { 
    /**
     * kotlin.lazy builds each child on first read and then caches it, synchronized by default, so
     * each instance creates at most one child per property.
     */
    public val alignment: com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_alignment by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_alignment(_id = _id + ".alignment") } 

    public val height: com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_height by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_height(_id = _id + ".height") } 

    public val border: com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_border by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_task_section_bulletedList_type_bullet_type_border(_id = _id + ".border") } 

    /**
     * Reuses the shared styled-style tag type, but the id is still scoped under this tag with
     * ".style".
     */
    public val style: com.welravel.skynamespace.Tag_sky_ui_type_styled_style by kotlin.lazy { com.welravel.skynamespace.Tag_sky_ui_type_styled_style(_id = _id + ".style") } 

}
