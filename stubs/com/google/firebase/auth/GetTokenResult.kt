// Stand-in for Firebase Authentication (firebase-auth is not served): an ID token and its claims.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?, val claims: Map<String, Any>)
