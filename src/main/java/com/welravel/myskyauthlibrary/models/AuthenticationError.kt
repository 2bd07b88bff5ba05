/*
 * Sealed hierarchy of authentication failures where each subclass passes its own string up as the
 * shared error, so callers can branch on the kind with when and still read one message field.
 */
package com.welravel.myskyauthlibrary.models

sealed class AuthenticationError(val error: String){
    class CredentialError(val errorString: String) : AuthenticationError(errorString)
    class ServerError(val errorString: String) : AuthenticationError(errorString)
    class ClientError(val errorString: String) : AuthenticationError(errorString)
    class CustomTokenError(val errorString: String) : AuthenticationError(errorString)
    class NetworkError(val errorString: String) : AuthenticationError(errorString)
    class UnknownError(val errorString: String) : AuthenticationError(errorString)
}
