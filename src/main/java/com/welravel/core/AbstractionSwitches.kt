/*
 * Compile-time boolean switches; both are set to false here.
 */
package com.welravel.core

object AbstractionSwitches {
    const val ADOBE_PRIVACY_STATUS_CONTROLLED_VIA_NAMESPACE_CMP = false
    const val SHOULD_SPLASH_SHOW_PROGRESS_TO_USERS = false
}
