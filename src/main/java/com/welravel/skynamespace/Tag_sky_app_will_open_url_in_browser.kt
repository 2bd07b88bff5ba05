/*
 * Subclass of the url tag, so it inherits its own lazy `in` child.
 */
package com.welravel.skynamespace

open class Tag_sky_app_will_open_url_in_browser(_id: String) : Tag_sky_app_will_open_url(_id)
