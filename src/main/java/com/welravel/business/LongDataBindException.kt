package com.welravel.business

/**
 * Exception carrying a message.
 *
 * @property message message describing exception reason.
 */
internal class LongDataBindException(message: String) : Exception(message)
