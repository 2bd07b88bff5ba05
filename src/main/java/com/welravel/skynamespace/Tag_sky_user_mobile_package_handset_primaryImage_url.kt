/*
 * Types the primary image's url field as a url database tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_primaryImage_url(_id: String) : Tag_sky_db_type_url(_id)
