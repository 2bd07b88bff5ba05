package com.evdedex.messaging.offline

import com.evdedex.api.response.types.DialogType
import com.evdedex.infra.database.DataBaseCommand
import com.evdedex.infra.database.DataBaseExecutor
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.model.Dialog
import com.evdedex.messaging.model.FullMessageRow
import com.evdedex.messaging.offline.api.OfflineConversationRepository
import com.evdedex.messaging.offline.api.OfflineDialogRepository
import com.evdedex.messaging.offline.api.OfflineMessagesController
import com.evdedex.messaging.offline.api.OfflineMessagesRepository
import com.evdedex.messaging.wm.WelcomeMessageManager

/**
 * Managing offline mode. This entity responsible for processing messages created in offline mode
 * and sending them after connection resumed and new conversation created.
 */
internal class OfflineMessagingManager(
    private val offlineMessagesController: OfflineMessagesController,
    private val offlineConversationRepository: OfflineConversationRepository,
    private val offlineDialogRepository: OfflineDialogRepository,
    private val offlineMessagesRepository: OfflineMessagesRepository,
    private val welcomeMessageManager: WelcomeMessageManager
) : OfflineMessagesController by offlineMessagesController {

    private companion object {
        const val TAG = "OfflineManager"

        const val BEHAVIOR_DO_NOTHING = 0
        const val BEHAVIOR_CLEAR_OFFLINE_MESSAGES = 1
        const val BEHAVIOR_RESOLVE_PCS_DIALOG = 2

        /**
         * Request id used both for the offline conversation row and for the new conversation
         * request, tying the two together.
         */
        const val OFFLINE_CONVERSATION_REQUEST_ID = 0L
    }

    /**
     * Get offline dialog from database or create new one and return it in [DataBaseCommand]
     */
    @JvmOverloads
    fun getOrCreateOfflineDialog(requestId: Long = OFFLINE_CONVERSATION_REQUEST_ID) = DataBaseCommand<Dialog> {
        val brandId = currentBrandId
        val agentId = currentBrandId
        offlineConversationRepository.getOrCreateOfflineConversation(brandId, agentId, requestId).run {
            offlineDialogRepository.getOrCreateOfflineDialog(brandId, agentId, conversationId, requestId)
        }
    }

    /**
     * Process offline messages, that was created in offline mode.
     * Welcome message will be shown if needed for a new non-PCS dialog.
     * @param activeDialog - currently active dialog
     */
    fun processOfflineMessages(activeDialog: Dialog) {
        DataBaseExecutor.execute {
            // Check if offline messages exists for current brand
            if (!offlineMessagesRepository.areOfflineMessagesExists(activeDialog.brandId)) {
                LPLog.d(TAG, "No offline messages found. Skipping offline messages processing.")
                clearOfflineConversation(activeDialog.targetId)
                return@execute
            }

            // Handle PCS if active dialog is PCS
            if (activeDialog.dialogType == DialogType.POST_SURVEY) {
                proceedPCSFlow(activeDialog)
                return@execute
            }

            // Try to show welcome message if needed
            if (activeDialog.lastServerSequence <= 0) {
                showWelcomeMessage(activeDialog.brandId, activeDialog.dialogId)
            }

            // Send current offline messages for active dialog
            activeDialog.run {
                sendOfflineMessages(activeDialog, loadOfflineMessages(brandId, dialogId))
            }
        }
    }

    /**
     * Create new conversation if needed and if offline messages exists for current brand
     */
    fun createNewConversationIfNeeded() {
        DataBaseExecutor.execute {
            if (!isOfflineModeEnabled) {
                LPLog.d(TAG, "Offline mode is disabled. Skipping sending offline messages.")
                return@execute
            }
            // An empty brand id means no brand is set, so there is nothing to look up or send.
            currentBrandId.takeIf { it.isNotEmpty() }?.let { currentBrandId ->
                if (!offlineMessagesRepository.areOfflineMessagesExists(currentBrandId)) {
                    LPLog.d(TAG, "No offline messages found. Skipping creation of new conversation.")
                    return@execute
                }
            } ?: run {
                LPLog.d(TAG, "Brand id is empty. Skipping sending offline messages.")
                return@execute
            }

            val activeDialog = offlineDialogRepository.run {
                cachedActiveDialog.takeIf {
                    // The placeholder dialogs "OFFLINE_DIALOG" and "TEMP_DIALOG" do not count as a
                    // server conversation, so a cached placeholder or closed dialog falls through
                    // to a database query for a real active dialog.
                    it != null && it.dialogId != "OFFLINE_DIALOG" && it.dialogId != "TEMP_DIALOG"
                }?.takeIf { !it.isClosed } ?: run {
                    queryRealActiveDialog(currentBrandId)
                }
            }

            // A new conversation request is sent only when no real open dialog exists; otherwise
            // messages are sent once that dialog becomes active.
            activeDialog ?: run {
                // The offline dialog and conversation must exist before the request so the
                // response carrying this request id can be matched to them.
                getOrCreateOfflineDialog().executeSynchronously().apply {
                    LPLog.d(TAG, "Sending new conversation request for offline dialog: $this")
                }
                sendNewConversationRequest(OFFLINE_CONVERSATION_REQUEST_ID)
            }
        }
    }

    /**
     * Clear offline messages from database
     * @return [DataBaseCommand]
     */
    fun clearPendingOfflineMessages() = DataBaseCommand<Void> {
        LPLog.d(TAG, "Started removing pending offline messages")
        try {
            offlineMessagesRepository.removePendingOfflineMessages(currentBrandId)
            LPLog.d(TAG, "Pending offline messages successfully deleted")
        } catch (e: Throwable) {
            LPLog.d(TAG, "Error occurred while clearing pending offline messages.")
        }
        // The command is typed as Void, so null is the only value it can return.
        null
    }

    /**
     * Mark [eventId] message as sent
     * @param brandId - Brand id
     * @param eventId - Event id
     */
    fun removePendingOfflineMessage(brandId: String, eventId: String) {
        offlineMessagesRepository.removePendingOfflineMessage(brandId, eventId)
    }

    private fun loadOfflineMessages(brandId: String, dialogId: String) =
        offlineMessagesRepository.run {
            // Offline messages are moved onto the given dialog id before loading, so the load and
            // the later sends refer to the real dialog rather than the offline one.
            updateOfflineMessagesDialogId(dialogId)
            // Loading excludes pending ids here as well, so a caller that deletes rather than
            // sends only touches messages not yet sent.
            getPendingOfflineMessages(brandId).let { pendingOfflineMessages ->
                loadOfflineMessagesExcept(brandId, pendingOfflineMessages)
            }
        }

    /**
     * Show welcome message for offline mode if needed
     * @param brandId - Brand id
     * @param dialogId - Dialog id
     */
    private fun showWelcomeMessage(brandId: String, dialogId: String) {
        if (!isOfflineWelcomeMessageEnabled) {
            LPLog.d(TAG, "Offline welcome message is disabled.")
            return
        }
        // Prevents a second welcome message when processing runs more than once for the same
        // dialog.
        if (offlineMessagesRepository.isOfflineWelcomeMessageExists(dialogId)) {
            LPLog.d(TAG, "Offline welcome message was already added to database.")
            return
        }
        welcomeMessageManager.getWelcomeMessage(brandId).let {
            if (it.messageFrequency == LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION) {
                LPLog.d(
                    TAG, "Welcome message is set for every conversation. Processing..."
                )
                showOfflineWelcomeMessage(brandId, dialogId, it)
            } else if (offlineConversationRepository.queryRealConversationsCount() < 2) {
                LPLog.d(
                    TAG, "Welcome message frequency is set to first conversation. Processing..."
                )
                showOfflineWelcomeMessage(brandId, dialogId, it)
            } else {
                LPLog.d(
                    TAG, "Welcome message should not be shown for this flow."
                )
            }
        }
    }

    /**
     * Proceed PCS flow if active dialog is PCS. Resolve PCS if needed and remove offline messages.
     * If [offlineModePCSBehavior] is set to [BEHAVIOR_DO_NOTHING], then offline messages will be
     * sent to active PCS dialog.
     * @param dialog - PCS dialog
     */
    private fun proceedPCSFlow(dialog: Dialog) {
        LPLog.d(TAG, "Handling active PCS dialog.")
        // remove offline welcome message if dialog PCS
        offlineMessagesRepository.removeOfflineWelcomeMessage()
        when (offlineModePCSBehavior) {
            BEHAVIOR_DO_NOTHING -> {
                // send offline messages to PCS dialog
                dialog.run { sendOfflineMessages(dialog, loadOfflineMessages(brandId, dialogId)) }
            }
            BEHAVIOR_CLEAR_OFFLINE_MESSAGES -> {
                // remove all offline messages from database
                loadOfflineMessages(dialog.brandId, dialog.dialogId).forEach { message ->
                    offlineMessagesRepository.removeMessage(message.messagingChatMessage.eventId)
                }
                // Listeners are notified after the deletes, since rows were removed directly by
                // event id.
                offlineMessagesRepository.triggerUpdateMessagesForDialogId(dialog.dialogId)
                clearOfflineConversation(dialog.targetId)
            }

            BEHAVIOR_RESOLVE_PCS_DIALOG -> {
                // resolve PCS dialog
                resolveActiveDialog(dialog.dialogId, null)
            }

            else -> {
                LPLog.d(
                    TAG,
                    "Unsupported PCS dialog behavior value: $offlineModePCSBehavior. Sending messages as is"
                )
                // Send offline messages as is if unsupported value is set
                dialog.run { sendOfflineMessages(dialog, loadOfflineMessages(brandId, dialogId)) }
            }
        }
    }

    /**
     * Send offline messages. Filter out pending messages.
     * Messages will be sent with [offlineMessagesController].
     * Offline dialog and conversation will be cleared after sending messages.
     * @param dialog [Dialog]
     * @param messages [List<FullMessageRow>]
     */
    private fun sendOfflineMessages(dialog: Dialog, messages: List<FullMessageRow>) {
        val currentlyPendingMessages = offlineMessagesRepository.run {
            getPendingOfflineMessages(currentBrandId).toMutableSet()
        }
        // Messages whose event ids are already stored as pending were handed to the controller on
        // an earlier pass, so only the rest are sent now; this keeps repeated processing from
        // sending duplicates.
        messages.asSequence().filterNot { currentlyPendingMessages.contains(it.messagingChatMessage.eventId) }
            .forEach { fullMessageRow ->
                fullMessageRow.messagingChatMessage.apply {
                    LPLog.d(TAG, "Sending offline message: ${LPLog.mask(this)}")
                    // Each sent id joins the pending set before sending, so the set written below
                    // holds both the earlier pending ids and the ones sent in this pass.
                    currentlyPendingMessages.add(eventId)
                }
                sendOfflineMessage(fullMessageRow)
            }
        // Write pending messages to database
        offlineMessagesRepository.setPendingOfflineMessages(
            dialog.brandId, currentlyPendingMessages
        )
        // clearing offline dialog and conversation after sending messages
        clearOfflineConversation(dialog.targetId)
    }

    /**
     * Clearing offline dialog and conversation from local database
     * @param conversationTargetId - conversation target id
     */
    private fun clearOfflineConversation(conversationTargetId: String) {
        LPLog.d(TAG, "Clear offline dialog and conversation")
        offlineDialogRepository.clearOfflineDialog(conversationTargetId)
        offlineConversationRepository.clearOfflineConversation(conversationTargetId)
    }

    /**
     * True when offline messages should go to a new conversation after the survey is resolved.
     */
    fun shouldCreateConversationAfterPCS() = offlineModePCSBehavior ==
            BEHAVIOR_RESOLVE_PCS_DIALOG

    /**
     * True when the survey behavior is to drop offline messages.
     */
    fun shouldShowPCSOptions() = offlineModePCSBehavior ==
            BEHAVIOR_CLEAR_OFFLINE_MESSAGES
}
