/*
 * Declares a broadband package tag that reuses the triple-play package type unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_broadband_package(_id: String) : Tag_sky_user_type_triplePlay_package(_id)
