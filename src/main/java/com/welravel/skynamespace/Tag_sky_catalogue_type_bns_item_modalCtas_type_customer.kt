/*
 * A tag with no members that only passes its id up to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_bns_item_modalCtas_type_customer(_id:String) : Tag(_id) {}
