package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * USD : 'united states dollar'
 */
open class Tag_sky_type_currency_USD(_id:String):Tag(_id)
