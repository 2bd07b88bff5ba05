/*
 * Implements the library's Base64Decoder with Android's Base64, using the DEFAULT flags.
 */
package com.welravel.myskyauthandroid

import android.util.Base64
import com.welravel.myskyauthlibrary.services.models.Base64Decoder

class AndroidBase64Decoder : Base64Decoder {
    override fun decode(value: String): ByteArray {
        return Base64.decode(value, Base64.DEFAULT)
    }
}
