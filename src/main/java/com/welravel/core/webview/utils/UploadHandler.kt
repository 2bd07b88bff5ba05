package com.welravel.core.webview.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.welravel.core.webview.SkyWebChromeClient

/**
 * A class which handles the logic for dealing with uploaded items
 **/
class UploadHandler {

    //Handles the resulting item that is uploaded
    fun handleUploadedItem(requestCode: Int, resultCode: Int, data: Intent?,
                                   skyWebChromeClient: SkyWebChromeClient) {
        // Stays null unless a URI is found, so a cancelled or empty pick answers the stored
        // callback with null.
        var result: Array<Uri>? = null

        if (Activity.RESULT_OK == resultCode) {
            // With no intent data the camera branch is assumed, and the photo path held by the
            // chrome client is used.
            if (data == null) {
                val cameraPhoto = skyWebChromeClient.cameraPhotoPath
                if (cameraPhoto != null) {
                    result = arrayOf(Uri.parse(cameraPhoto))
                }
            } else {
                val dataString = data.getDataString()
                if (dataString != null) {
                    result = arrayOf(Uri.parse(dataString))
                }
            }
        }

        // The callback is always answered and then cleared, so the next chooser request
        // starts with no pending callback.
        (skyWebChromeClient.filePathCallback as? ValueCallback<Array<Uri>?>)?.onReceiveValue(result)
        skyWebChromeClient.filePathCallback = null
    }
}
