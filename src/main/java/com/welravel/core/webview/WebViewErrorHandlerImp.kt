/*
 * Posts the text of a web page load error to the Garden under a path built from the page tag's
 * error event and resolved with the given indices. HTTP errors go under error.http, and SSL errors
 * go under error itself.
 */
package com.welravel.core.webview

import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.Tag_sky_ui_type_page_web
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.unaryMinus

class WebViewErrorHandlerImp : WebViewErrorHandler {
    override fun onHttpError(url: String?, statusCode: Int?, error: String?, webPageTag: Tag_sky_ui_type_page_web?, garden: Garden<Store, SkyFirestore.Functions>, indices: HashMap<Tag, String>?) {
        // Nothing is posted when the tag, the message or the indices are missing, and url and
        // statusCode are not used.
        if (webPageTag == null || error == null || indices == null) return
        garden.post(
                error, -webPageTag
                .event
                .error
                .http()
                .pathFromTag(indices), this
        )
    }

    override fun onSslError(url: String?, error: String, webPageTag: Tag_sky_ui_type_page_web?, garden: Garden<Store, SkyFirestore.Functions>, indices: Map<Tag, String>?) {
        // Here only a missing tag or missing indices stop the post, because error cannot be null.
        if (webPageTag == null || indices == null) return
        garden.post(
                error, -webPageTag
            .event
                .error()
            .pathFromTag(indices), this
        )
    }
}
