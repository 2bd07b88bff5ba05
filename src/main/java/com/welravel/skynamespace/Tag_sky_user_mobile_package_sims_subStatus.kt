/*
 * Builds part of a tree of dotted string ids: the root id goes to Tag_sky_db_type_enum, and each
 * of the seven status properties creates its own node type by appending a fixed suffix, so a root
 * id "s" gives the debt child the id "s.debt".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_subStatus (_id:String):Tag_sky_db_type_enum(_id){
    /**
     * Each child is built once, on first read, by `lazy`; later reads return that same instance,
     * and children never read are never constructed.
     */
    val preactive: Tag_sky_user_mobile_package_sims_subStatus_preactive by lazy { Tag_sky_user_mobile_package_sims_subStatus_preactive("$_id.preactive") }
    val active: Tag_sky_user_mobile_package_sims_subStatus_active by lazy { Tag_sky_user_mobile_package_sims_subStatus_active("$_id.active") }
    val ceased: Tag_sky_user_mobile_package_sims_subStatus_ceased by lazy { Tag_sky_user_mobile_package_sims_subStatus_ceased("$_id.ceased") }
    val lost: Tag_sky_user_mobile_package_sims_subStatus_lost by lazy { Tag_sky_user_mobile_package_sims_subStatus_lost("$_id.lost") }
    val debt: Tag_sky_user_mobile_package_sims_subStatus_debt by lazy { Tag_sky_user_mobile_package_sims_subStatus_debt("$_id.debt") }
    val full: Tag_sky_user_mobile_package_sims_subStatus_full by lazy { Tag_sky_user_mobile_package_sims_subStatus_full("$_id.full") }
    val unknown: Tag_sky_user_mobile_package_sims_subStatus_unknown by lazy { Tag_sky_user_mobile_package_sims_subStatus_unknown("$_id.unknown") }

}
