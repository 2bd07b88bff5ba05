/*
 * Like the browser variant, it reuses the url tag and its nested `in` child.
 */
package com.welravel.skynamespace

open class Tag_sky_app_will_open_url_in_webview(_id: String) : Tag_sky_app_will_open_url(_id)
