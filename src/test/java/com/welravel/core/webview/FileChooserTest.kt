package com.welravel.core.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.welravel.core.webview.utils.UploadHandler
import com.welravel.kotlinlogger.SkyNoOpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileChooserTest {
    private var launched: Intent? = null
    private var received: Array<Uri>? = null
    private val callback = ValueCallback<Array<Uri>> { received = it }
    private val client = SkyWebChromeClient(null, SkyNoOpLogger) { launched = it }

    @Test
    fun pickedFileReachesThePageAndTheCallbackIsCleared() {
        client.onShowFileChooser(null, callback, null)
        assertEquals(Intent.ACTION_CHOOSER, launched?.action)

        UploadHandler().handleUploadedItem(
            SkyWebChromeClient.INPUT_FILE_REQUEST_CODE, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://files/1")), client
        )
        assertEquals(listOf(Uri.parse("content://files/1")), received?.toList())
        assertNull(client.filePathCallback)
    }

    @Test
    fun cancelledPickAnswersTheRequestWithNothingAndClearsIt() {
        var answered = false
        client.onShowFileChooser(null, ValueCallback<Array<Uri>> { answered = true; received = it }, null)
        UploadHandler().handleUploadedItem(
            SkyWebChromeClient.INPUT_FILE_REQUEST_CODE, Activity.RESULT_CANCELED, null, client
        )
        assertTrue(answered)
        assertNull(received)
        assertNull(client.filePathCallback)
    }
}
