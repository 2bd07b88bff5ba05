/*
 * Sealed set of payload-free failure kinds; callers branch on the type alone.
 */
package com.welravel.myskyauthlibrary.models

sealed class ChallengeError {
    class NoData : ChallengeError()
    class DecodeError : ChallengeError()
    class MediaError : ChallengeError()
}
