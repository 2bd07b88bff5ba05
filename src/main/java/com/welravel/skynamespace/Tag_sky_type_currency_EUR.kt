package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * EUR : 'euro'
 */
open class Tag_sky_type_currency_EUR(_id:String):Tag(_id)
