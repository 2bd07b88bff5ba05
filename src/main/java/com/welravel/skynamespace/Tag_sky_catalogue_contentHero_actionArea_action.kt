package com.welravel.skynamespace

/**
 * The cms action associated with the CTA button
 */
open class Tag_sky_catalogue_contentHero_actionArea_action(_id: String) : Tag_sky_catalogue_type_cmsAction(_id)
