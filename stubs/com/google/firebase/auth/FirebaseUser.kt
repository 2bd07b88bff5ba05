// Stand-in for Firebase Authentication (firebase-auth is not served): the signed-in user. Its ID
// token is an unsigned JWT (nimbus-jose-jwt) with the uid and the custom token's claims.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.PlainJWT
import java.util.Date

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    private val projectId: String,
    val uid: String,
    private val developerClaims: Map<String, Any>,
) {
    @Volatile
    internal var idToken: String = mintIdToken()
        private set

    /** Fails once the user has signed out, as the user is then no longer valid. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (auth.currentUser !== this) {
            return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user is signed out."))
        }
        if (forceRefresh) idToken = mintIdToken()
        return Tasks.forResult(GetTokenResult(idToken, PlainJWT.parse(idToken).jwtClaimsSet.toJSONObject()))
    }

    private fun mintIdToken(): String {
        val now = System.currentTimeMillis()
        val claims = JWTClaimsSet.Builder()
            .issuer("https://securetoken.google.com/$projectId")
            .audience(projectId)
            .subject(uid)
            .claim("user_id", uid)
            .issueTime(Date(now))
            .expirationTime(Date(now + 3_600_000))
        developerClaims.forEach { (name, value) -> claims.claim(name, value) }
        // This ID token is unsigned, unlike Firebase's, which are RS256-signed and can be verified
        // by a backend.
        return PlainJWT(claims.build()).serialize()
    }
}
