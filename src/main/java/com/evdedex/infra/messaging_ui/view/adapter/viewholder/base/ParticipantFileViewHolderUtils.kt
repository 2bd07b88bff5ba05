/*
 * Extension helpers for view holders that are both a BaseViewHolder and a
 * ParticipantFileViewHolder. setData fills the avatar, nickname, chat message and file content
 * from a FullMessageRow. registerListeners attaches click and long-click handlers. A tap goes to
 * contextual selection, to a failed-download animation or to an asynchronous dialog lookup, and a
 * long press goes to the contextual behavior.
 */
@file:JvmName("ParticipantFileViewHolderUtils")

package com.evdedex.infra.messaging_ui.view.adapter.viewholder.base

import com.evdedex.infra.log.LPLog
import com.evdedex.infra.messaging_ui.fragment.ConversationViewCallback
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualActionBehavior
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.base.utils.QueryDialogCallbackImpl
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder
import com.evdedex.messaging.MessagingFactory
import com.evdedex.messaging.model.FullMessageRow

private const val TAG = "ParticipantFileViewHolderUtils"

fun <T> T.setData(message: FullMessageRow) where T: BaseViewHolder, T: ParticipantFileViewHolder {
    setParticipantAvatar(message.agentAvatar)
    setParticipantNickName(message.agentNickName)
    // Calls the holder's own setData that takes the chat message, not this extension.
    this.setData(message.messagingChatMessage)
    // File fields are applied only when the row has a file message, and rows without one keep only
    // the text data.
    message.fileMessage?.run {
        fileProcessor.setFileRowId(fileRowId)
        setMessageContent(localUrl, preview, loadStatus, fileType)
    }
}

fun <T> T.registerListeners(brandId: String, row: FullMessageRow, behavior: ContextualActionBehavior, conversationViewCallback: ConversationViewCallback?) where T: BaseViewHolder, T: ParticipantFileViewHolder {
    // With a null callback no behavior or listener is set by this call.
    if(conversationViewCallback != null) {
        setContextualActionBehavior(behavior)
        setOnImageClickListener {
            performDownloadRequestClick(brandId, row, behavior, conversationViewCallback)
        }
        setOnImageLongClickListener {
            performImageLongClick(row, behavior)
        }
    }
}

/**
 * Gives false only when the row has no chat message, and the file message is paired as it is even
 * if null. The timestamp is narrowed with toInt before it goes to the behavior.
 */
private fun <T> T.performImageLongClick(row: FullMessageRow, behavior: ContextualActionBehavior) where T: BaseViewHolder, T: ParticipantFileViewHolder = row
    .fileMessage
    .let { fileMessage -> row.messagingChatMessage?.let { fileMessage to it } }
    ?.let { setContextualBehaviorOnLongClick(behavior.getOnLongClickListener<T>(it.second.timeStamp.toInt(), this, it.first)) }
    ?: false

private fun <T> T.performDownloadRequestClick(brandId: String, row: FullMessageRow, behavior: ContextualActionBehavior, conversationViewCallback: ConversationViewCallback) where T: BaseViewHolder, T: ParticipantFileViewHolder {
    // If the row has no chat message, a tap does nothing and logs nothing.
    row
        .messagingChatMessage
        ?.let { message ->
            row.fileMessage?.run {
                // Checks run in order: selection mode wins first. Next comes a disconnected socket
                // with no local file, where there is nothing to open or fetch. Any other case
                // looks up the dialog and hands it to QueryDialogCallbackImpl with the row.
                when {
                    behavior.isSelectable -> setContextualBehaviorOnClick(behavior.getOnClickListener<T>(message.timeStamp.toInt(), this@performDownloadRequestClick, this))
                    !MessagingFactory.getInstance().controller.mConnectionController.isSocketReady(brandId) && localUrl.isNullOrEmpty() -> fileProcessor.startFailedAnimation()
                    else -> MessagingFactory.getInstance().controller.amsDialogs.getDialogByIdAsync(message.dialogId, QueryDialogCallbackImpl(conversationViewCallback, row))            }
            } ?: LPLog.d(TAG, "file message is null, cannot download or open file")
        }
}
