/*
 * Leaf tag under reload that only passes its id on to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_reload_personalizations(_id: String) : Tag("${_id}")
