/*
 * Carries Firebase auth changes into the garden. On each callback it reads whether the garden's
 * state marks the app as authenticated and whether Firebase has a signed-in user; it posts a
 * sign-out event only when the garden says authenticated and Firebase has no uid. Nothing is
 * cached here between callbacks.
 */
package com.welravel.core.firebase

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

class FirebaseAuthStateListener(
    private val logger: SkyLogger = SkyNoOpLogger,
    private val garden: GardenProtocol
) : FirebaseAuth.AuthStateListener {

    private val LOG_TAG = FirebaseAuthStateListener::class.java.simpleName

    private fun firebaseUserIsNotLoggedIn(auth: FirebaseAuth) = auth.currentUser?.uid == null

    /**
     * A lookup that throws IllegalArgumentException counts as not logged in.
     */
    private fun userGardenIsLoggedIn() = try {
        garden.state.get(sky.ui.device.app.`is`.authenticated, object : TypeToken<Boolean>() {})
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        if (userGardenIsLoggedIn() && firebaseUserIsNotLoggedIn(auth)) {
            logger.d(LOG_TAG, "🌶 Fire sign out")
            garden.post(-sky.app.sign.out)
        }
    }
}
