/*
 * Gives the download success tag the boolean tag type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_download_programme_to_device_success(_id: String) :
    Tag_sky_db_type_boolean(_id)
