/*
 * Leaf tag that adds nothing to Tag; its id is passed straight through.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_tv_recontracting_offer_combo   (_id: String): 
  Tag(_id) 
{
}
