/*
 * A story-type tag with no children that passes its id on unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_loading_appPurpose_feedback(_id: String) : Tag_sky_ux_type_story(_id)
