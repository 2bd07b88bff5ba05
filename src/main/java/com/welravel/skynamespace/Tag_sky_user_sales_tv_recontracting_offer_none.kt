/*
 * Memberless tag; the given id goes unchanged to the Tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_tv_recontracting_offer_none   (_id: String): 
  Tag(_id) 
{
}
