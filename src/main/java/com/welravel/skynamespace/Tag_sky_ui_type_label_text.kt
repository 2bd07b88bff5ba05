package com.welravel.skynamespace

/**
 * 
 *
 * ed: Pass in data key value string e.g sky.network.sports.client.boxDesigner::english.errors.noSatFinderServices
 *
 */
open class Tag_sky_ui_type_label_text(_id: String): Tag_sky_db_type_string(_id) {

}
