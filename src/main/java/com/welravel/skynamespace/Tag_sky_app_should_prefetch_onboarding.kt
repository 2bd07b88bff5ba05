/*
 * Passes its id unchanged to the prefetch type, so it inherits the documents child.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_prefetch_onboarding(_id: String) : Tag_sky_app_should_prefetch_type("${_id}")
