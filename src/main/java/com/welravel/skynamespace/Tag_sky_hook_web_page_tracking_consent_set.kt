/*
 * Leaf tag created by the consent tag as "<consent id>.set"; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_hook_web_page_tracking_consent_set(_id: String) : Tag_sky_hook_type_MIXSky_hook_web_page_type(_id)
