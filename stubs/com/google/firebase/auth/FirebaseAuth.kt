// Stand-in for Firebase Authentication (firebase-auth is not served; a sign-in service is not
// rebuilt): signing in with a custom token (a JWT) gives a user whose uid is the token's "uid"
// claim, with an unsigned ID token that carries the token's "claims"; auth-state and ID-token
// listeners hear each sign-in and sign-out on the main thread, and sign-out clears the user.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.nimbusds.jwt.JWTParser
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor(private val app: FirebaseApp) {

    interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private val authStateListeners = CopyOnWriteArrayList<AuthStateListener>()
    private val idTokenListeners = CopyOnWriteArrayList<IdTokenListener>()
    private val mainThread = Handler(Looper.getMainLooper())

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val user = try {
            // The token's signature and expiry are not checked here, while Firebase's backend
            // verifies a custom token before signing in.
            val claims = JWTParser.parse(token).jwtClaimsSet
            FirebaseUser(this, app.options.projectId.orEmpty(), claims.getStringClaim("uid")!!,
                claims.getJSONObjectClaim("claims").orEmpty())
        } catch (e: Exception) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN",
                "The custom token format is incorrect. Please check the documentation."))
        }
        currentUser = user
        notifyListeners()
        // The task is already complete on return; the real sign-in completes later.
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        if (currentUser == null) return
        currentUser = null
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners.add(listener)
        mainThread.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners.remove(listener)
    }

    fun addIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.add(listener)
        mainThread.post { listener.onIdTokenChanged(this) }
    }

    fun removeIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.remove(listener)
    }

    private fun notifyListeners() {
        mainThread.post {
            authStateListeners.forEach { it.onAuthStateChanged(this) }
            idTokenListeners.forEach { it.onIdTokenChanged(this) }
        }
    }

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(app) { FirebaseAuth(app) }
        }
    }
}
