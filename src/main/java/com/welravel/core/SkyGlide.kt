/*
 * Declares the app's Glide module; it overrides nothing, so Glide defaults apply.
 */
package com.welravel.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class SkyGlide : AppGlideModule() {
}
