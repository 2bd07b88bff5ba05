package com.welravel.skynamespace

/**
 * The loyalty programme unique identifier.
 *
 *
 */
open class Tag_sky_ux_user_vip(
  _id: String
) : Tag_sky_ux_type_story(_id) {
  /**
   * Generic details when data is loading.
   *
   */
  val loading: Tag_sky_ux_user_vip_loading by lazy { Tag_sky_ux_user_vip_loading(_id + ".loading") }
  /**
   * Displays details of the user's VIP tier and progress.
   *
   */
  val tier: Tag_sky_ux_user_vip_tier by lazy { Tag_sky_ux_user_vip_tier(_id + ".tier") }
  /**
   * A prospect of the programme is a subscriber that
   * doesn't belong to the programme yet.
   *
   */
  val prospect: Tag_sky_ux_user_vip_prospect by lazy { Tag_sky_ux_user_vip_prospect(_id + ".prospect") }
  /**
   * User is not elegible for the programme.
   *
   */
  val inelegible: Tag_sky_ux_user_vip_inelegible by lazy { Tag_sky_ux_user_vip_inelegible(_id + ".inelegible") }
  /**
   * Introduction to the programme.
   *
   */
  val intro: Tag_sky_ux_user_vip_intro by lazy { Tag_sky_ux_user_vip_intro(_id + ".intro") }
  /**
   * CTA to join the programme.
   *
   */
  val join: Tag_sky_ux_user_vip_join by lazy { Tag_sky_ux_user_vip_join(_id + ".join") }
  /**
   * Incentive to fulfill a requirement for the user to belong to the programme.
   *
   */
  val terms_and_conditions: Tag_sky_ux_user_vip_termsAndConditions by lazy { Tag_sky_ux_user_vip_termsAndConditions(_id + ".terms_and_conditions") }
  /**
   * Future tier of the programme once the user has fulfilled the terms and conditions.
   *
   */
  val reward: Tag_sky_ux_user_vip_reward by lazy { Tag_sky_ux_user_vip_reward(_id + ".reward") }
  /**
   * Tenure of a subscriber belong to the progamme.
   *
   */
  val tenure: Tag_sky_ux_user_vip_tenure by lazy { Tag_sky_ux_user_vip_tenure(_id + ".tenure") }
}
