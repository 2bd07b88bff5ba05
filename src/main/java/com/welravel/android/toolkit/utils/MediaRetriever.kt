/*
 * Supplies a Glide RequestManager for a view; the companion object is the default, calling
 * Glide.with(view).
 */
package com.welravel.android.toolkit.utils

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

interface MediaRetriever {
    companion object : MediaRetriever {
        override fun getManager(view: View) = Glide.with(view)
    }

    fun getManager(view: View): RequestManager
}
