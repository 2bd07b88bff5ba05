package com.sky.experience.core

/**
 * Responsible for listening for callback of something has failed.
 */
interface ErrorCallback<T> : Callback<T> {

    /**
     * Called when a failure occurs.
     *
     * @param error: Error captured in a SDK.
     */
    fun fail(error: ExperienceError)
}
