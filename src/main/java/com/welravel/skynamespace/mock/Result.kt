package com.welravel.skynamespace.mock

/**
 * A generic class that holds either a success value or a failure.
 * @param <S> Type for the Success value.
 * @param <F> Type for the Failure value.
 */
sealed class Result<out S, out F : Exception> {
    /**
     * Failure is fixed to Nothing, so a Success fits any Result<S, F>.
     */
    class Success<out S>(val data: S) : Result<S, Nothing>()
    /**
     * Success is fixed to Nothing, so a Failure fits any Result<S, F>.
     */
    class Failure<out F : Exception>(val error: F) : Result<Nothing, F>()
}
