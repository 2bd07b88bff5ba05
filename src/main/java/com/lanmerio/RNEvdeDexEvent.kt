/*
 * Lists the events passed to emitEvent, each carrying its string name, which toString returns so a
 * stringified constant yields that name.
 */
package com.lanmerio

enum class RNEvdeDexEvent(val eventName: String) {
  ON_CONNECTION_CHANGED("com.evdeDex.onConnectionChanged"),
  ON_CONVERSATION_STARTED("com.evdeDex.onConversationStarted"),
  ON_CONVERSATION_ENDED("com.evdeDex.onConversationEnded"),
  ON_ERROR("com.evdeDex.onError"),
  ON_SEND_ENGAGEMENT_SUCCESS("com.evdeDex.onSendEngagementSuccess"),
  ON_TOKEN_EXPIRED("com.evdeDex.onTokenExpired");

  override fun toString(): String {
    return eventName
  }
}
