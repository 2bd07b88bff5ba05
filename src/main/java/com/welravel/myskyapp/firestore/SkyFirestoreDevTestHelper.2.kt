package com.welravel.myskyapp.firestore

/**
 * Uses Kotlin's remainder, so negatives work too: -4 % 2 is 0 (even), -3 % 2 is -1 (odd).
 */
internal fun Int.isEven(): Boolean = this % 2 == 0
