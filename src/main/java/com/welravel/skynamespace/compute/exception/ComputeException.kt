package com.welravel.skynamespace.compute.exception

/**
 * Thrown when a compute keyword can't be evaluated and no default value stands in for it.
 */
class ComputeException(message: String, cause: Throwable? = null) : Exception(message, cause)
