/*
 * Shows a progress view while a page loads and turns file-input requests from the page into a
 * chooser intent passed to imageCallback. onShowFileChooser keeps the page's callback in the
 * public filePathCallback field, so whoever starts the chooser must later send the picked Uris to
 * that field. cameraPhotoPath is kept for callers and is not read in this class.
 */
package com.welravel.core.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welravel.kotlinlogger.SkyLogger

class SkyWebChromeClient(
        private val progressView: View?,
        private val logger: SkyLogger,
        val imageCallback: (intent: Intent) -> Unit = { _ -> }
) : WebChromeClient() {

    companion object {
        const val INPUT_FILE_REQUEST_CODE = 101
        private const val MAX_PROGRESS = 100
    }
    private val LOG_TAG: String = SkyWebChromeClient::class.java.simpleName

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    var cameraPhotoPath: String? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (progressView != null) {
            // The view is hidden only at exactly 100, and any lower value, including 0, shows it.
            progressView.visibility = if (newProgress == MAX_PROGRESS) View.GONE else View.VISIBLE
        } else {
            logger.e(LOG_TAG, "Cannot change progressView visibility, it's null")
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // An earlier request that is still open gets null, so it is closed before being replaced.
        if (this.filePathCallback != null)
            this.filePathCallback?.onReceiveValue(null)

        this.filePathCallback = filePathCallback

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        imageCallback.invoke(chooserIntent)
        // Returning true tells WebView that this client handles the request and will call
        // filePathCallback.
        return true
    }
}
