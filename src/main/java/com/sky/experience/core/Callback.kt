package com.sky.experience.core

/**
 * Responsible for listening for callback in core SDK.
 */
interface Callback<T> {
    /**
     * Receives the delivered item; T may be nullable, as with Callback<String?>.
     */
    fun call(item: T)
}
