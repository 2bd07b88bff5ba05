package com.welravel.core.webview

import io.reactivex.rxjava3.core.Single

/**
 * Adds visitor information to a URL asynchronously.
 */
interface VisitorHelper {
    /**
     * This function takes base url and return url as single with visitor information appended.
     */
    fun appendVisitorInfoForURL(baseUrl: String): Single<String>
}
