/*
 * Story tag with three external child tags, each built lazily on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_prospect(_id:String) : Tag_sky_ux_type_story(_id) {

    /**
     * The id suffix follows the property name, so "p" gives "p.browse_phones" rather than the
     * camel-case class name.
     */
    val browse_phones : Tag_sky_ux_user_mobile_prospect_browsePhones by lazy { Tag_sky_ux_user_mobile_prospect_browsePhones(_id + ".browse_phones") }

    val browse_plans : Tag_sky_ux_user_mobile_prospect_browsePlans by lazy { Tag_sky_ux_user_mobile_prospect_browsePlans(_id + ".browse_plans") }

    val link_account : Tag_sky_ux_user_mobile_prospect_linkAccount by lazy { Tag_sky_ux_user_mobile_prospect_linkAccount(_id + ".link_account") }
}
