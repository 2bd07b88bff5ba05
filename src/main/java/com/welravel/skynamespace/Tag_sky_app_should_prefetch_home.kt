/*
 * Leaf tag whose class extends the prefetch type tag, adding nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_prefetch_home(_id: String) : Tag_sky_app_should_prefetch_type(_id) {

}
