package com.lanmerio

import android.app.Activity
import android.content.Context
import com.evdedex.api.EvdeDexCallbackImpl
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.ICallback
import com.evdedex.infra.InitEvdeDexProperties
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.messaging.sdk.api.EvdeDex
import com.evdedex.messaging.sdk.api.callbacks.LogoutEvdeDexCallback

/**
 * Each override forwards to the EvdeDex static with the same arguments, so SDK threading and
 * errors reach callers directly.
 */
class EvdeDexService: EvdeDexInterface {
  override fun initialize(context: Context, properties: InitEvdeDexProperties) {
    // Must run before the other calls here, since they all rely on the SDK this sets up.
    EvdeDex.initialize(context, properties)
  }

  override fun setCallback(callback: EvdeDexCallbackImpl) {
    EvdeDex.setCallback(callback)
  }

  override fun getUnreadMessagesCount(
    packageName: String?, authParams: LPAuthenticationParams?,
    callback: ICallback<Int, Exception>
  ) {
    EvdeDex.getUnreadMessagesCount(packageName, authParams, callback)
  }

  override fun checkActiveConversation(callback: ICallback<Boolean, Exception>) {
    EvdeDex.checkActiveConversation(callback)
  }

  override fun logOut(context: Context, accountId: String?, packageName: String?, clearCache: Boolean, unregisterType: PushUnregisterType, callback: LogoutEvdeDexCallback) {
    // Argument order matches EvdeDex.logOut; a reorder would swap the two nullable strings with
    // no compile error.
    EvdeDex.logOut(context, accountId, packageName, clearCache, unregisterType, callback)
  }

  override fun showConversation(
    activity: Activity?,
    authParams: LPAuthenticationParams?,
    conversationViewParams: ConversationViewParams?
  ): Boolean {
    return EvdeDex.showConversation(activity, authParams, conversationViewParams)
  }

  override fun reconnect(authParams: LPAuthenticationParams?) {
    // A null authParams is handed to the SDK unchanged.
    EvdeDex.reconnect(authParams)
  }
}
