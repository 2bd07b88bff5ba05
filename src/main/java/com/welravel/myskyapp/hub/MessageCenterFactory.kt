/*
 * Creates message center fragments and sets which messages they show.
 */
package com.welravel.myskyapp.hub

import com.urbanairship.messagecenter.MessageCenterFragment

interface MessageCenterFactory {
    fun createFragment(): MessageCenterFragment
    fun setPredicateForFragment(fragment: MessageCenterFragment)
}
