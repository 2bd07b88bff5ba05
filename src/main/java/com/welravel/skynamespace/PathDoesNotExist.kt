/*
 * Signals a missing path as an IllegalStateException carrying the given message.
 */
package com.welravel.skynamespace

class PathDoesNotExist(message: String) : IllegalStateException(message)
