// Stand-in for Firebase Authentication (firebase-auth is not served): the user is signed out or gone.
package com.google.firebase.auth

class FirebaseAuthInvalidUserException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)
