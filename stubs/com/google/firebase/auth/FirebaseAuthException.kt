// Stand-in for Firebase Authentication (firebase-auth is not served): a failed sign-in or token request.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, detailMessage: String) : FirebaseException(detailMessage)
