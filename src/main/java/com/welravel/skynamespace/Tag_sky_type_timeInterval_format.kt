/*
 * Plain Tag holding three child tags: unit, style and context. Each is created on first read and
 * cached, with an id formed from this id plus a dot and the name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_type_timeInterval_format(_id: String) : Tag(_id) {
    /**
     * Reached from timeInterval id "t", this tag's id is "t.format", so unit gets "t.format.unit".
     */
    public val unit: Tag_sky_type_timeInterval_format_unit by lazy {
            Tag_sky_type_timeInterval_format_unit(_id + ".unit")
        }
    public val style: Tag_sky_type_timeInterval_format_style by lazy {
            Tag_sky_type_timeInterval_format_style(_id + ".style")
        }
    public val context: Tag_sky_type_timeInterval_format_context by lazy {
            Tag_sky_type_timeInterval_format_context(_id + ".context")
        }

}
