/*
 * Builds a tree of dotted string ids on top of Tag_sky_db_type_enum: the class receives its own id
 * and exposes one child tag per property, each built by appending a fixed suffix to that id. All
 * the children are created lazily on first access and then cached on this instance, so building
 * the parent object costs nothing for the unused children. Callers navigate by property chaining,
 * and the resulting object carries the composed id for whatever the base type does with it.
 */
package com.welravel.skynamespace

/**
 * The constructor id is passed unchanged to the base type and reused as the prefix of every child
 * id, so changing its format changes all 33 child ids with it. The class is open, so a subclass
 * inherits all the child properties and prefixes them with its own id.
 */
open class Tag_sky_user_mobile_package_handset_swap_currentState(_id: String) : Tag_sky_db_type_enum(_id){
   /**
    * Kotlin's default lazy is synchronized, so concurrent first reads still get one instance, and
    * later reads return that same object. With an id of "x", this child's id is "x.unknown".
    */
   val unknown: Tag_sky_user_mobile_package_handset_swap_currentState_unknown by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_unknown(_id = "$_id.unknown") }
   val complete: Tag_sky_user_mobile_package_handset_swap_currentState_complete by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_complete(_id = "$_id.complete") }
   /**
    * Each suffix string matches its property name exactly, in snake case, while the child type
    * names are camel case. A rename must update the property and its suffix together, or code and
    * stored ids will diverge.
    */
   val customer_cancelled: Tag_sky_user_mobile_package_handset_swap_currentState_customerCancelled by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_customerCancelled(_id = "$_id.customer_cancelled") }
   val delivering: Tag_sky_user_mobile_package_handset_swap_currentState_delivering by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_delivering(_id = "$_id.delivering") }
   val counterfeit_device: Tag_sky_user_mobile_package_handset_swap_currentState_counterfeitDevice by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_counterfeitDevice(_id = "$_id.counterfeit_device") }
   val incorrect_item: Tag_sky_user_mobile_package_handset_swap_currentState_incorrectItem by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_incorrectItem(_id = "$_id.incorrect_item") }
   val initiated: Tag_sky_user_mobile_package_handset_swap_currentState_initiated by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_initiated(_id = "$_id.initiated") }
   /**
    * Ids here share prefixes, as in "x.locked_to_icloud", "x.locked_to_icloud_timeout" and
    * "x.locked_to_icloud_reprocessing". Each id is a separate full string, so anything matching on
    * them should compare whole ids, not prefixes.
    */
   val locked_to_icloud_reprocessing: Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudReprocessing by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudReprocessing(_id = "$_id.locked_to_icloud_reprocessing") }
   val locked_to_icloud_timeout: Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudTimeout by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudTimeout(_id = "$_id.locked_to_icloud_timeout") }
   /**
    * The order of declaration has no effect on the ids or on creation order. A child is created
    * only when its property is first read.
    */
   val locked_to_icloud: Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloud by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloud(_id = "$_id.locked_to_icloud") }
   val lower_value_rejected: Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueRejected by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueRejected(_id = "$_id.lower_value_rejected") }
   val ineligible: Tag_sky_user_mobile_package_handset_swap_currentState_ineligible by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_ineligible(_id = "$_id.ineligible") }
   val passcode_locked: Tag_sky_user_mobile_package_handset_swap_currentState_passcodeLocked by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_passcodeLocked(_id = "$_id.passcode_locked") }
   val pre_swap: Tag_sky_user_mobile_package_handset_swap_currentState_preSwap by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_preSwap(_id = "$_id.pre_swap") }
   val sky_cancelled: Tag_sky_user_mobile_package_handset_swap_currentState_skyCancelled by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_skyCancelled(_id = "$_id.sky_cancelled") }
   /**
    * Paired children such as window_closed and window_open are independent objects with their own
    * ids, and nothing in this class links or orders them.
    */
   val window_closed: Tag_sky_user_mobile_package_handset_swap_currentState_windowClosed by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_windowClosed(_id = "$_id.window_closed") }
   val grading_matched: Tag_sky_user_mobile_package_handset_swap_currentState_gradingMatched by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_gradingMatched(_id = "$_id.grading_matched") }
   val window_open: Tag_sky_user_mobile_package_handset_swap_currentState_windowOpen by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_windowOpen(_id = "$_id.window_open") }
   val received: Tag_sky_user_mobile_package_handset_swap_currentState_received by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_received(_id = "$_id.received") }
   val passcode_locked_damage: Tag_sky_user_mobile_package_handset_swap_currentState_passcodeLockedDamage by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_passcodeLockedDamage(_id = "$_id.passcode_locked_damage") }
   val incorrect_item_return: Tag_sky_user_mobile_package_handset_swap_currentState_incorrectItemReturn by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_incorrectItemReturn(_id = "$_id.incorrect_item_return") }
   /**
    * The three failed_initial_checks ids share one stem, each with its own suffix, and each child
    * is built and cached on its own.
    */
   val failed_initial_checks_timeout: Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecksTimeout by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecksTimeout(_id = "$_id.failed_initial_checks_timeout") }
   val additional_damage: Tag_sky_user_mobile_package_handset_swap_currentState_additionalDamage by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_additionalDamage(_id = "$_id.additional_damage") }
   val courier_identified_damage: Tag_sky_user_mobile_package_handset_swap_currentState_courierIdentifiedDamage by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_courierIdentifiedDamage(_id = "$_id.courier_identified_damage") }
   val failed_initial_checks: Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecks by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecks(_id = "$_id.failed_initial_checks") }
   val failed_initial_checks_rechecking: Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecksRechecking by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_failedInitialChecksRechecking(_id = "$_id.failed_initial_checks_rechecking") }
   /**
    * The three locked return ids sit side by side, differing only in suffix. Adding a new one
    * follows the same pattern of a type, a property name and the same string after the dot.
    */
   val locked_to_icloud_return: Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudReturn by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedToIcloudReturn(_id = "$_id.locked_to_icloud_return") }
   val locked_to_google_return: Tag_sky_user_mobile_package_handset_swap_currentState_lockedToGoogleReturn by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedToGoogleReturn(_id = "$_id.locked_to_google_return") }
   val locked_return_additional_damage: Tag_sky_user_mobile_package_handset_swap_currentState_lockedReturnAdditionalDamage by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lockedReturnAdditionalDamage(_id = "$_id.locked_return_additional_damage") }
   val lower_value_accepted: Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueAccepted by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueAccepted(_id = "$_id.lower_value_accepted") }
   val lower_value_rejected_timeout: Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueRejectedTimeout by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_lowerValueRejectedTimeout(_id = "$_id.lower_value_rejected_timeout") }
   val operator_locked: Tag_sky_user_mobile_package_handset_swap_currentState_operatorLocked by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_operatorLocked(_id = "$_id.operator_locked") }
   /**
    * This is the last of the 33 child properties. A new state needs its own child type and a lazy
    * property here whose suffix matches the property name.
    */
   val swap_held_pending_checks: Tag_sky_user_mobile_package_handset_swap_currentState_swapHeldPendingChecks by lazy { Tag_sky_user_mobile_package_handset_swap_currentState_swapHeldPendingChecks(_id = "$_id.swap_held_pending_checks") }

}
