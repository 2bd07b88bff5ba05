/*
 * Reacts to app state updates from the repository and runs side effects only when the state
 * changes. Nothing is handled until subscribeToAppState is called. After that, each value passes
 * through setCurrentState, which ignores repeats. An authenticated user is signed in to the garden
 * with the stored user id, tracking id and OAuth token, then prepared for Airship. An
 * unauthenticated user has the authenticated flag set to false, and the language state resets
 * garden observers.
 */
package com.welravel.core.appstate

import android.annotation.SuppressLint
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class AppStateHandler(private val appStateRepository: AppStateRepository,
                      private val garden: GardenProtocol,
                      private val airshipAppState: AirshipAppState,
                      private val logger: SkyLogger = SkyNoOpLogger) {

    companion object {
        const val LOG_TAG = "AppStateHandler"
    }

    /**
     * Starts as STARTING, so a first STARTING update triggers nothing.
     */
    private var currentState: AppState = AppState.STARTING

    private fun handleAuthenticatedUser() {
        logger.d(LOG_TAG, "handleAuthenticatedUser: User is authenticated, calling sign in")
        val userId = appStateRepository.userId
        // The tracking id and token are read from garden state at this moment, so sign-in uses
        // whatever is stored when this state arrives.
        val tracking = garden.state.get(
            sky.user.tracking.id,
            object : TypeToken<String>() {})
        val authToken = garden.state.get(
            sky.user.token.OAuth,
            object : TypeToken<String>() {})

        garden.signIn(userId, tracking, authToken)
        airshipAppState.prepare(userId = userId)
    }

    private fun handleUnauthenticatedUser() {
        logger.d(LOG_TAG, "handleUnauthenticatedUser: User is not authenticated")
        garden.state.set(sky.ui.device.app.`is`.authenticated, false)
    }

    private fun setCurrentState(value: AppState) {
        if (value == currentState) {
            return
        }

        currentState = value

        // STARTING and READY only record the new state and run no further action.
        when (value) {
            AppState.USER_AUTHENTICATED -> handleAuthenticatedUser()
            AppState.USER_NOT_AUTHENTICATED -> handleUnauthenticatedUser()
            AppState.NAMESPACE_LANGUAGE -> {
                logger.d(LOG_TAG, "currentState: $value, resetting observers \uD83D\uDC40")
                garden.reset(AppStateHandler::class.java.simpleName)
            }
            else -> Unit
        }
    }

    @SuppressLint
    fun subscribeToAppState() {
        logger.d(LOG_TAG, "subscribeToAppState: About to start subscribing to app state updates")
        // Every emitted value goes through setCurrentState, so repeated equal values cause no
        // repeated sign-in or reset.
        appStateRepository.state.subscribe { setCurrentState(it) }
    }
}
