/*
 * Reports HTTP and SSL load failures of a web page to a Garden, using the page's tag and indices
 * to choose where each report goes.
 */
package com.welravel.core.webview

import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.Tag_sky_ui_type_page_web
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.Tag

interface WebViewErrorHandler {
    /**
     * Every argument except garden may be null, while onSslError needs an error message.
     */
    fun onHttpError(url: String?, statusCode: Int?, error: String?, webPageTag: Tag_sky_ui_type_page_web?, garden: Garden<Store, SkyFirestore.Functions>, indices: HashMap<Tag, String>?)
    fun onSslError(url: String?, error: String, webPageTag: Tag_sky_ui_type_page_web?, garden: Garden<Store, SkyFirestore.Functions>, indices: Map<Tag, String>?)
}
