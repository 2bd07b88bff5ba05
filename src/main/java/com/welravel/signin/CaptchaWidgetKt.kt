/*
 * Holds the alpha used for the captcha buttons while they are disabled.
 */
package com.welravel.signin

internal const val DISABLED_CAPTCHA_BUTTON_ALPHA = 0.8f
