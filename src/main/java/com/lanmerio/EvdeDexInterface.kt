package com.lanmerio

import android.app.Activity
import android.content.Context
import com.evdedex.api.EvdeDexCallbackImpl
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.ICallback
import com.evdedex.infra.InitEvdeDexProperties
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.messaging.sdk.api.callbacks.LogoutEvdeDexCallback

/**
 * Seam over the static EvdeDex messaging calls, so callers can depend on an instance and a test
 * double can stand in for the SDK.
 */
interface EvdeDexInterface {
    fun initialize(
        context: Context,
        properties: InitEvdeDexProperties
    )

    /**
     * Only one callback is passed through here; each call hands a single EvdeDexCallbackImpl
     * straight to the SDK.
     */
    fun setCallback(callback: EvdeDexCallbackImpl)

    fun getUnreadMessagesCount(
        packageName: String?, authParams: LPAuthenticationParams?,
        callback: ICallback<Int, Exception>
    )

    fun checkActiveConversation(
        callback: ICallback<Boolean, Exception>
    )

    /**
     * Nullable account and package are forwarded unchanged; clearCache and unregisterType are
     * required, so the caller must choose both.
     */
    fun logOut(
        context: Context,
        accountId: String?,
        packageName: String?,
        clearCache: Boolean,
        unregisterType: PushUnregisterType,
        callback: LogoutEvdeDexCallback
    )

    /**
     * The Boolean result is whatever the SDK returns, passed back to the caller unchanged.
     */
    fun showConversation(
        activity: Activity?,
        authParams: LPAuthenticationParams?,
        conversationViewParams: ConversationViewParams?
    ): Boolean

    fun reconnect(authParams: LPAuthenticationParams?)
}
