package com.welravel.business

/**
 * Exception carrying a message.
 *
 * @property message message describing exception reason.
 */
private class LongDataBindException(message: String) : Exception(message)
