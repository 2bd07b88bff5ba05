/*
 * Registers app-wide Glide options, raising Glide's log level to verbose so it writes its most
 * detailed messages to the Android log.
 */
package com.welravel.signin.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideApp : AppGlideModule() {

  override fun applyOptions(context: Context, builder: GlideBuilder) {
    builder.setLogLevel(Log.VERBOSE)
  }
}
