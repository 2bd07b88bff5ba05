/*
 * Sealed outcome of a link-account check: linked, not linked, or failed.
 */
package com.welravel.myskyauthlibrary.services

import com.welravel.myskyauthlibrary.models.SirenForm

sealed class LinkAccountStatus {
    class AccountIsLinked: LinkAccountStatus() {
        /**
         * Equality is by identity, so each AccountIsLinked instance equals only itself.
         */
        override fun hashCode(): Int = System.identityHashCode(this)

        override fun equals(other: Any?): Boolean = this === other
    }
    class AccountNotLinked(val linkAccountForm: SirenForm): LinkAccountStatus()
    class LinkAccountError(val error: Exception): LinkAccountStatus()
}
