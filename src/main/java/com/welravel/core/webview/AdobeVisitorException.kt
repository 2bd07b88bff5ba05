/*
 * Exception holding only a message, emitted when appending visitor info to a URL fails.
 */
package com.welravel.core.webview

class AdobeVisitorException(message: String) : Exception(message)
