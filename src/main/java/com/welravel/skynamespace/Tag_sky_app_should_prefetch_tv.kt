/*
 * Reuses the prefetch type as is, so an id x gains a child x.documents.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_prefetch_tv(_id: String) : Tag_sky_app_should_prefetch_type("${_id}")
