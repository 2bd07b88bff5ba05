/*
 * Builds a plain MessageCenterFragment and copies the shared MessageCenter's predicate onto it.
 * The two steps are separate, so a fragment is filtered only if setPredicateForFragment is also
 * called.
 */
package com.welravel.myskyapp.hub

import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageCenterFragment

class MessageCenterFactoryImpl : MessageCenterFactory {
    override fun createFragment(): MessageCenterFragment {
        return MessageCenterFragment()
    }

    override fun setPredicateForFragment(fragment: MessageCenterFragment) {
        fragment.predicate = MessageCenter.shared().predicate
    }
}
