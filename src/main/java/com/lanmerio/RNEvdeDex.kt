/*
 * Exposes a React Native module whose promise-returning methods call the injected messaging and
 * monitoring wrappers, while SDK callbacks reach JavaScript as emitted events. The required call
 * order is initialize, then setAuth, then any method needing auth; until setAuth runs, those
 * methods reject. The engagement path runs through openConversationWithEngagement, then the
 * getEngagement callback, then onGetEngagementSuccess, which shows the conversation with campaign
 * info and then sends an SDE. Failures after that path's auth check do not reject. Instead,
 * fallbackToDefaultConversation emits ON_ERROR and settles the same promise through plain
 * openConversation. Module state is shared across calls, and logout clears only the auth and
 * callback fields.
 */
package com.lanmerio

import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.evdedex.api.EvdeDexCallbackImpl
import com.evdedex.api.sdk.LPConversationData
import com.evdedex.infra.CampaignInfo
import com.evdedex.infra.ConversationViewParams
import com.evdedex.infra.ICallback
import com.evdedex.infra.InitEvdeDexProperties
import com.evdedex.infra.MonitoringInitParams
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.callbacks.InitEvdeDexCallBack
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.messaging.LpError
import com.evdedex.messaging.sdk.api.callbacks.LogoutEvdeDexCallback
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType
import com.evdedex.monitoring.sdk.callbacks.SdeCallback
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse
import com.evdedex.monitoring.sdk.responses.LPSdeResponse

import org.json.JSONArray

/**
 * Bridges the EvdeDex messaging and monitoring SDKs to React Native. The SDK wrappers are
 * injected so they can be replaced; the secondary constructor supplies the real services.
 */
class RNEvdeDex(reactContext: ReactApplicationContext, private val evdeDex: EvdeDexInterface, private val evdeDexMonitoring: EvdeDexMonitoringInterface) : ReactContextBaseJavaModule(reactContext) {
  /**
   * Set by initialize and read later by getInitProperties, logout and the engagement identity; all
   * three stay null until initialize succeeds its key check.
   */
  var accountID: String? = null
  var appInstallID: String? = null
  var packageName: String? = null
  /**
   * Assigned only by setAuth and cleared by logout; a null value makes getUnreadMessagesCount,
   * openConversation, openConversationWithEngagement and reconnect reject.
   */
  var authParams: LPAuthenticationParams? = null
  /**
   * Holds the latest listener built by getCallbackConfig; logout resets it to null.
   */
  var callback: EvdeDexCallbackImpl? = null

  companion object {
    val TAG: String = RNEvdeDex::class.java.name
  }

  /**
   * Used when no wrappers are injected; builds the real services.
   */
  constructor(reactContext: ReactApplicationContext): this(reactContext, EvdeDexService(), EvdeDexMonitoringService())

  override fun getName(): String {
    return "RNEvdeDex"
  }

  fun emitEvent(eventName: RNEvdeDexEvent, data: Any) {
    RNEvdeDexEventEmitter.emitEvent(eventName, data)
  }

  /**
   * The promise is settled by openConversation, not by the error, so JavaScript sees success if
   * the default conversation still opens and only learns of the failure through the ON_ERROR
   * event.
   */
  fun fallbackToDefaultConversation(error: String, promise: Promise) {
    emitEvent(RNEvdeDexEvent.ON_ERROR, error)
    this.openConversation(promise)
  }

  @ReactMethod
  fun addListener(eventName: String) {
    // Required by React Native built in Event Emitter Calls.
  }

  @ReactMethod
  fun removeListeners(count: Int?) {
    // Required by React Native built in Event Emitter Calls.
  }

  @ReactMethod
  fun initialize(config: ReadableMap, promise: Promise) {
    // Only key presence is checked, not the values.
    if (!checkCanInitialize(config)) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Initialization failed - Parameters missing")
    }

    accountID = config.getString("accountID")
    appInstallID = config.getString("appInstallID")
    packageName = reactApplicationContext.packageName

    // Must run after the fields above are assigned, because getInitProperties reads accountID,
    // appInstallID and packageName.
    val initProperties = getInitProperties(promise)

    // The promise is not settled here; the callback inside initProperties resolves or rejects it
    // once the SDK reports back.
    evdeDex.initialize(reactApplicationContext, initProperties)
  }

  // Compulsory settings
  private fun checkCanInitialize(config: ReadableMap): Boolean {
    return (config.hasKey("accountID")
            && config.hasKey("appInstallID"))
  }

  fun getInitProperties(promise: Promise): InitEvdeDexProperties {
    val back: InitEvdeDexCallBack = object : InitEvdeDexCallBack() {
      override fun onInitSucceed() {
        // Registers a fresh event listener before resolving, so events raised right after
        // initialization already reach JavaScript.
        this@RNEvdeDex.getCallbackConfig()?.let { evdeDex.setCallback(it) }

        promise.resolve(true)
      }

      override fun onInitFailed(e: Exception) {
        promise.reject("Error", "RNEvdeDex Android SDK - Initialization failed - $e")
      }
    }

    val monitoringParams = MonitoringInitParams(this.appInstallID)

    return InitEvdeDexProperties(
      this.accountID,
      this.packageName,
      monitoringParams,
      back
    )
  }

  /**
   * Each call builds a new listener and replaces this.callback; every SDK callback is turned into
   * a small map and emitted under the matching RNEvdeDexEvent.
   */
  fun getCallbackConfig(): EvdeDexCallbackImpl {
    val config: EvdeDexCallbackImpl = object : EvdeDexCallbackImpl() {
      override fun onConnectionChanged(isConnected: Boolean) {
        val params = Arguments.createMap()
        params.putBoolean("isConnected", isConnected)

        emitEvent(RNEvdeDexEvent.ON_CONNECTION_CHANGED, params)
      }

      override fun onConversationStarted(convData: LPConversationData) {
        val conversationId = convData.id

        val params = Arguments.createMap()
        params.putString("conversationId", conversationId)

        emitEvent(RNEvdeDexEvent.ON_CONVERSATION_STARTED, params)
      }

      // A resolved conversation is reported as ON_CONVERSATION_ENDED with the same conversationId
      // payload as the start event.
      override fun onConversationResolved(convData: LPConversationData) {
        val conversationId = convData.id

        val params = Arguments.createMap()
        params.putString("conversationId", conversationId)

        emitEvent(RNEvdeDexEvent.ON_CONVERSATION_ENDED, params)
      }

      override fun onError(lpError: LpError, message: String) {
        val params = Arguments.createMap()
        params.putString("error", lpError.toString())
        params.putString("message", message)

        emitEvent(RNEvdeDexEvent.ON_ERROR, params)
      }

      override fun onTokenExpired() {
        val params = Arguments.createMap()
        params.putString("message", "Token expired")

        emitEvent(RNEvdeDexEvent.ON_TOKEN_EXPIRED, params)
      }
    }

    this.callback = config

    return config
  }

  @ReactMethod
  fun getUnreadMessagesCount(promise: Promise) {
    // Copied into a local so the null check smart-casts it; the field itself is a mutable var.
    val auth = this.authParams
    if (auth == null) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Get unread messages count failed - Auth params undefined")
    }

    // Resolves with the plain Int count, for example 3, or rejects with the exception text.
    evdeDex.getUnreadMessagesCount(this.packageName, auth, object : ICallback<Int, Exception> {
      override fun onError(e: Exception) {
        val error = e.toString()

        Log.e(TAG, "Failed to get unread message count: $error")
        promise.reject("Error", "RNEvdeDex Android SDK - Get unread count failed - $error")
      }

      override fun onSuccess(unreadMessagesCount: Int) {
        Log.d(TAG, "Unread message count: $unreadMessagesCount")
        promise.resolve(unreadMessagesCount)
      }
    })
  }

  @ReactMethod
  fun hasActiveConversation(promise: Promise) {
    // Unlike the other conversation calls, this does not require authParams.
    evdeDex.checkActiveConversation(object : ICallback<Boolean, Exception> {
      override fun onError(e: Exception) {
        val error = e.toString()
        promise.reject("Error", "RNEvdeDex Android SDK - Check active conversation failed - $error")
      }

      override fun onSuccess(activeConversationExists: Boolean) {
        promise.resolve(activeConversationExists)
      }
    })
  }

  @ReactMethod
  fun logout(promise: Promise) {
    // Uses the stored accountID and packageName. On success, later auth-dependent calls reject
    // until setAuth runs again; on failure the stored state is kept.
    evdeDex.logOut(reactApplicationContext, this.accountID, this.packageName, true, PushUnregisterType.ALL, object : LogoutEvdeDexCallback() {
      override fun onLogoutSucceed() {
        Log.d(TAG, "Successfully logged out")

        this@RNEvdeDex.authParams = null
        this@RNEvdeDex.callback = null

        promise.resolve(true)
      }

      override fun onLogoutFailed() {
        Log.e(TAG, "Logout failed")

        promise.reject("Error", "RNEvdeDex Android SDK - Logout failed - Unknown error occurred")
      }
    })
  }

  @ReactMethod
  fun openConversation(promise: Promise) {
    val auth = this.authParams
    if (auth == null) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Open conversation failed - Auth params undefined")
    }

    // Showing the conversation needs a foreground activity, so the promise is rejected when the
    // context has none.
    val activity = reactApplicationContext.currentActivity
    if (activity == null) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Open conversation failed - No active activity")
    }

    val welcomeMessage = LPWelcomeMessage("How can we help you today?")
    val params = ConversationViewParams()
    params.lpWelcomeMessage = welcomeMessage

    // showConversation reports success as a Boolean; false becomes a rejection.
    if (evdeDex.showConversation(activity, auth, params)) {
      return promise.resolve(true)
    }

    promise.reject("Error", "RNEvdeDex Android SDK - Open conversation failed - Unknown error")
  }

  @ReactMethod
  fun openConversationWithEngagement(config: ReadableMap, promise: Promise) {
    val auth = this.authParams
    if (auth == null) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Open conversation failed - Auth params undefined")
    }

    // Missing keys do not reject; they fall back to the default conversation after emitting
    // ON_ERROR.
    if (!canOpenConversation(config)) {
      return fallbackToDefaultConversation("Open conversation failed - Missing required configuration values", promise)
    }

    // The same single-identity list is later reused by sendSDE, so the SDE is reported for the
    // identity that fetched the engagement.
    val consumerID = config.getString("consumerID")
    val sendingIdentity = LPMonitoringIdentity(consumerID, this.appInstallID)
    val identityList = ArrayList<LPMonitoringIdentity>().apply {
      add(sendingIdentity)
    }

    // Each conversion yields either a value or an error, never both. requireNotNull turns a null
    // array into an IllegalArgumentException, which lands in the error slot.
    val (entryPoints, entryPointsError) = convertToJSONArray(config.getArray("entryPoints"))
    entryPointsError?.let {
      return fallbackToDefaultConversation("Open conversation failed - Entry points invalid: $it", promise)
    }

    val (engagementAttributes, engagementAttributesError) = convertToJSONArray(config.getArray("engagementAttributes"))
    engagementAttributesError?.let {
      return fallbackToDefaultConversation("Open conversation failed - Engagement attributes invalid: $it", promise)
    }

    val monitoringParams = MonitoringParams(null, entryPoints, engagementAttributes)

    // The promise is settled later, either in onGetEngagementSuccess or via the fallback in
    // onError.
    evdeDexMonitoring.getEngagement(reactApplicationContext, identityList, monitoringParams, object : EngagementCallback() {
      override fun onSuccess(response: LPEngagementResponse) {
        onGetEngagementSuccess(response, identityList, monitoringParams, promise)
      }

      override fun onError(e: MonitoringErrorType, msg: Exception?) {
        val error = "Failed to get engagement: errorType: $e exception: $msg"
        Log.e(TAG, error)

        fallbackToDefaultConversation(error, promise)
      }
    })
  }

  /**
   * Checks presence only; a key holding null still passes and is caught afterwards by
   * convertToJSONArray.
   */
  fun canOpenConversation(config: ReadableMap): Boolean {
    return (config.hasKey("consumerID")
            && config.hasKey("engagementAttributes")
            && config.hasKey("entryPoints"))
  }

  /**
   * For example, [1, "a"] gives (JSONArray [1,"a"], null), while a null array gives (null,
   * IllegalArgumentException). Only IllegalArgumentException is caught.
   */
  fun convertToJSONArray(array: ReadableArray?): Pair<JSONArray?, Exception?> {
    return try {
      (JSONArray(requireNotNull(array).toArrayList()) to null)
    } catch (error: IllegalArgumentException) {
      null to error
    }
  }

  /**
   * Fire-and-forget: the promise has already been resolved, so success and failure surface only as
   * events.
   */
  fun sendSDE(identityList: ArrayList<LPMonitoringIdentity>, monitoringParams: MonitoringParams) {
    evdeDexMonitoring.sendSde(reactApplicationContext, identityList, monitoringParams, object : SdeCallback() {
      override fun onSuccess(response: LPSdeResponse) {
        Log.d(TAG, "Successfully sent SDE")

        emitEvent(RNEvdeDexEvent.ON_SEND_ENGAGEMENT_SUCCESS, response)
      }

      override fun onError(e: MonitoringErrorType, msg: Exception?) {
        val params = Arguments.createMap()
        params.putString("error", e.toString())
        // Because msg is nullable, a missing exception is recorded as the string "null".
        params.putString("message", msg.toString())

        Log.d(TAG, "Failed to send SDE: $params")

        emitEvent(RNEvdeDexEvent.ON_ERROR, params)
      }
    })
  }

  /**
   * Only the first engagement detail is used; a null or empty list leads to the default
   * conversation.
   */
  fun onGetEngagementSuccess(lpEngagementResponse: LPEngagementResponse, identityList: ArrayList<LPMonitoringIdentity>, monitoringParams: MonitoringParams, promise: Promise) {
    val welcomeMessage = LPWelcomeMessage("How can we help you today?")
    val params = ConversationViewParams().apply {
      lpWelcomeMessage = welcomeMessage
    }

    val details  = lpEngagementResponse.engagementDetailsList?.firstOrNull()
    if (details == null) {
      Log.e(TAG, "No engagement details available")
      return fallbackToDefaultConversation("Failed to configure campaign: No engagement details available", promise)
    }

    val campaignId = details.campaignId.toLong()
    val engagementId = details.engagementId.toLong()
    val contextId = details.contextId
    val connectorId = details.connectorId
    val sessionId = lpEngagementResponse.sessionId
    val visitorId = lpEngagementResponse.visitorId

    Log.d(TAG, "campaignId: $campaignId")
    Log.d(TAG, "engagementId: $engagementId")
    Log.d(TAG, "contextId: $contextId")
    Log.d(TAG, "connectorId: $connectorId")
    Log.d(TAG, "sessionId: $sessionId")
    Log.d(TAG, "visitorId: $visitorId")

    // Attaching the campaign info is what makes this differ from the plain openConversation view.
    params.campaignInfo = CampaignInfo(campaignId, engagementId, contextId, connectorId, sessionId, visitorId)

    val activity = reactApplicationContext.currentActivity
    if (activity == null) {
      return fallbackToDefaultConversation("Failed to open conversation with engagement - No active activity", promise)
    }

    if (evdeDex.showConversation(activity, this.authParams, params)) {
      // The promise is resolved before the SDE is sent, so the SDE outcome cannot change what
      // JavaScript receives.
      promise.resolve(true)

      sendSDE(identityList, monitoringParams)

      return
    }

    fallbackToDefaultConversation("Failed to open conversation with engagement", promise)
  }

  @ReactMethod
  fun reconnect(promise: Promise) {
    val auth = this.authParams
    if (auth == null) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Reconnect failed - Auth params undefined")
    }

    // Resolves right after the request is made, without waiting for a reconnection result.
    evdeDex.reconnect(auth)

    promise.resolve(true)
  }

  @ReactMethod
  fun setAuth(jwt: String, promise: Promise) {
    // Only an empty jwt is rejected; the token's content is not checked.
    if (jwt.count() == 0) {
      return promise.reject("Error", "RNEvdeDex Android SDK - Failed to set auth - jwt missing")
    }

    // Each call replaces any previous params, so the latest jwt wins.
    val auth = LPAuthenticationParams(LPAuthenticationType.AUTH)
    this.authParams = auth
    auth.setHostAppJWT(jwt)

    promise.resolve(true)
  }
}
