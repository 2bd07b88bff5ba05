/*
 * Leaf Tag with no members, reached through Tag_sky_name_value_privacy_scope.app.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_privacy_scope_app`(_id: String) : Tag(_id)
