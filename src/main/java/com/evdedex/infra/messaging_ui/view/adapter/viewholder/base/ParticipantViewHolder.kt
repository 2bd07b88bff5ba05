/*
 * Contract for message rows tied to a participant, covering avatar, nickname, message text, link
 * movement and the contextual action behavior that rows use for selection.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.base

import com.evdedex.infra.messaging_ui.view.adapter.ContextualMovementMethod
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualActionBehavior

interface ParticipantViewHolder {
    fun setContextualActionBehavior(contextualActionBehavior: ContextualActionBehavior)
    /**
     * A null URL is allowed here, as it is for the nickname and text.
     */
    fun setParticipantAvatar(avatarUrl: String?)
    fun setParticipantAvatarAsBrand()
    fun setOnLinkMovementListener(onLinkMovementListener: ContextualMovementMethod.OnLinkMovementListener)
    fun setParticipantNickName(nickName: String?)
    fun setMessageText(text: String?)
}
