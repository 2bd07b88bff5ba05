package com.welravel.skynamespace.compute.exception

/**
 * Thrown when a text keyword holds no formatter that it supports.
 */
class TextFormatException(message: String) : Exception(message)
