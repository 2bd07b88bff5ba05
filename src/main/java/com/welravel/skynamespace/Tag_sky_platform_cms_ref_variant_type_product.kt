package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * CMS ref variant type: product
 */
open class Tag_sky_platform_cms_ref_variant_type_product(_id: String) : Tag(_id)
